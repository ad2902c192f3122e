/*
 * Gives the extensions of ExtensionsKt.kt a plain-function form, and two plain String functions an
 * extension form. The first group takes the receiver as the first parameter and calls the
 * same-named extension on it. The second group passes its nullable String receiver as the first
 * argument. Nothing is stored, and the results are returned unchanged.
 */
package com.fenlaza.pmobile3.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FundSourceUT
import com.fenlaza.pmobile3.ui.common.SafeClickListener
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.spannable.appendIcon
import com.fenlaza.pmobile3.utils.spannable.appendThreeSpace
import java.util.Locale
import kotlinx.coroutines.Job
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import android.app.Dialog
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.DialogAlertBinding
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.ConfigSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFxModel
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.utils.HTMLHelper
import com.fenlaza.pmobile3.utils.formatDateBondDetail
import com.fenlaza.pmobile3.utils.parseBondDate
import java.math.BigDecimal
import org.json.JSONObject

/*
 * The calls that pass the receiver of an extension of ExtensionsKt.kt as the first argument.
 */

fun formatTextDownTheLine(receiver: String): String = receiver.formatTextDownTheLine()

/**
 * The receiver may be null but defaultValue may not; the extension chooses between them.
 */
fun formatUnrealisedPLValue(receiver: String?, defaultValue: String): String = receiver.formatUnrealisedPLValue(defaultValue)

fun getDeviceID(receiver: Context): String = receiver.getDeviceID()

fun getFundSource(receiver: String): Int = receiver.getFundSource()

/**
 * The result is nullable, so a caller must handle a null String from the extension.
 */
fun getStringValue(receiver: JSONObject, key: String): String? = receiver.getStringValue(key)

fun getWindowWidth(receiver: Context): Int = receiver.getWindowWidth()

/**
 * A null Context is allowed and passed on; the Boolean comes from the extension.
 */
fun isLandScapeScreen(receiver: Context?): Boolean = receiver.isLandScapeScreen()

fun isNetworkAvailable(receiver: Context): Boolean = receiver.isNetworkAvailable()

/**
 * Takes the same nullable Context as isLandScapeScreen and returns the extension's Boolean.
 */
fun isPortTraitScreen(receiver: Context?): Boolean = receiver.isPortTraitScreen()

/**
 * Has the same shape and defaults as navigateBackWithAnim in ExtensionsCallForms.kt: bundle and
 * popupToId default to null.
 */
fun navigateWithAnim(receiver: NavController, idDestination: Int,
    bundle: Bundle? = null,
    popupToId: Int? = null) = receiver.navigateWithAnim(idDestination, bundle, popupToId)

/**
 * The Activity may be null and is passed on; no return type is declared, so it is inferred from
 * the extension.
 */
fun rotateScreen(receiver: Activity?) = receiver.rotateScreen()

fun setDrawableByData(receiver: TextView, data: String?) = receiver.setDrawableByData(data)

fun setLeftDrawable(receiver: TextView, drawableID: Int) = receiver.setLeftDrawable(drawableID)

fun setRightDrawable(receiver: TextView, drawableId: Int) = receiver.setRightDrawable(drawableId)

/*
 * The calls that use the first parameter of a function of ExtensionsKt.kt as the receiver.
 */

fun String?.isExchangeOrExchangeDisplay(exchangeDisplay: String?): String? = isExchangeOrExchangeDisplay(this, exchangeDisplay)

/**
 * Mirrors isExchangeOrExchangeDisplay above: a null receiver is passed as the first argument, and
 * the result may be null.
 */
fun String?.isSymbolOrSymbolDisplay(symbolDisplay: String?): String? = isSymbolOrSymbolDisplay(this, symbolDisplay)
