/*
 * Context and fragment extensions that open the Play Store or a browser, copy text to the
 * clipboard, build a fixed list of localized outstanding-order labels, and wire the streak
 * check-in LiveData observers. Both streak observers store today's date through PrefUser; the
 * notification observer first shows a coin toast. showAppUpdateAlert chains the update dialog into
 * moveToPlayStore.
 */
package com.fenlaza.pmobile3.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showUpdateAppDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.profile.gamification.StreakCheckInViewModel
import timber.log.Timber

/**
 * Returns true only when startActivity returns without throwing. A null url, or any exception such
 * as no app handling the package-restricted intent, yields false, and the exception is logged
 * rather than rethrown.
 */
fun Context.moveToPlayStore(url: String?): Boolean {
    var isSuccess = false
    if (url == null) return false
    try {
        Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)).setPackage("com.android.vending")
            .apply {
                startActivity(this)
            }
        isSuccess = true
    } catch (e: Exception) {
        Timber.e(e)
    }
    return isSuccess
}

fun Context.openBrowser(url: String?) {
    // Null or blank urls return early, so Uri.parse never sees empty input.
    if (url.isNullOrBlank()) return
    try {
        Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
            // Only launched when the context is the main activity
            if (this@openBrowser is MainActivity) startActivity(this)
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}


/**
 * A null receiver or null text makes the call a no-op. A missing clipboard service is skipped
 * silently, and the label falls back to "text".
 */
fun Context?.copyToClipboard(text: String?, label: String? = null) {
    if (this == null) return
    if (text == null) return
    val clipboard =
        applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText(label ?: "text", text)
    clipboard?.setPrimaryClip(clip)
}


/**
 * Builds a new fourteen-entry list on each call, in the fixed order shown.
 */
fun Context.getListStringTitleOutStanding(): ArrayList<String> {
    return arrayListOf(
        this.getString(R.string.fundSourceLabel),
        this.getString(R.string.dueDateLabel),
        this.getString(R.string.fundCurrencyLabel),
        this.getString(R.string.giroLabel),
        this.getString(R.string.epsLabel),
        this.getString(R.string.bankLabel),
        this.getString(R.string.bankAccountLabel),
        this.getString(R.string.outstandingNumberofDaysLabel),
        this.getString(R.string.settlementDateLabel),
        this.getString(R.string.investmentTypeLabel),
        this.getString(R.string.transactionTypeLabel),
        this.getString(R.string.orderSourceLabel),
        this.getString(R.string.orderStatusLabel),
        this.getString(R.string.settlementAmountLabel)
    )
}

/**
 * Observers are bound to viewLifecycleOwner, so this must be called once the fragment's view
 * exists.
 */
fun BaseFragment.initStreakCheckInObserver(viewModels: StreakCheckInViewModel) {
    /**
     * saves today's date once the streak check-in call succeeds
     */
    viewModels.mStreakCheckInLiveData.observe(
        viewLifecycleOwner
    ) { res ->
        handleSuccessResult(res) {
            PrefUser.saveDateStreakCheckIn(getDateToday())
        }
    }

    viewModels.mStreakNotificationLiveData.observe(viewLifecycleOwner) { res ->
        handleSuccessResult(res) { data ->
            if (data != null) {
                // Only a positive coin count shows the toast and saves the date. For example,
                // coins = 5 formats the label with "5", while null or 0 stores nothing.
                if (data.coins != null && data.coins!! > 0) {
                    val coins = data.coins
                    val dateToday = getDateToday()
                    val streakNotification =
                        getString(R.string.coinsEarnedForCheckInLabel, coins.toString())
                    // If the fragment has no activity, the toast is skipped but the date is still
                    // saved.
                    this.activity?.showCustomToast(
                        streakNotification,
                        true,
                        R.drawable.icon_coins
                    )
                    PrefUser.saveDateStreakCheckIn(dateToday)
                }
            }
        }
    }
}

fun Context.showAppUpdateAlert() {
    // The Boolean result of moveToPlayStore is discarded.
    this.showUpdateAppDialog {
        this.moveToPlayStore("https://play.google.com/store/apps/details?id=com.example.mobile")
    }
}
