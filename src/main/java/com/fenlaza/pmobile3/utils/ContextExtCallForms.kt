/*
 * Top-level forms of two extensions: each takes the extension's receiver as its first argument and
 * forwards to that extension unchanged, so a caller can use them as ordinary functions.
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

/*
 * The calls that pass the receiver of an extension of ContextExt.kt as the first argument.
 */

fun initStreakCheckInObserver(receiver: BaseFragment, viewModels: StreakCheckInViewModel) = receiver.initStreakCheckInObserver(viewModels)

/**
 * The url may be null; what a null or malformed url does rests with the extension being called.
 */
fun openBrowser(receiver: Context, url: String?) = receiver.openBrowser(url)
