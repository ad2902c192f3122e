/*
 * Gives the extensions of the extensions package a plain-function form and some plain functions an
 * extension form, so either calling style reaches the same code. Each function in the first group
 * takes the receiver as its first parameter and calls the extension of the same name on it. Each
 * function in the second group makes the first parameter its receiver and passes this in front of
 * the other arguments. No state is kept and no call order is needed. Where a wrapper declares a
 * default, the wrapper always passes that value itself, so the target's own default for that
 * parameter is never reached through it.
 */
package com.fenlaza.pmobile3.extensions

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.google.android.material.tabs.TabLayout
import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ColorResourcesByNameWithSingleLanguage
import com.fenlaza.pmobile3.constant.ColorTypeOrder
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import java.math.BigDecimal
import java.util.Calendar
import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.fenlaza.pmobile3.constant.AccountID
import com.fenlaza.pmobile3.constant.AmountColor
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.databinding.LayoutTooltipCounterPartyBinding
import com.fenlaza.pmobile3.databinding.LayoutTooltipTradeTicketBinding
import java.text.DecimalFormat
import java.util.Locale
import android.content.Intent
import android.text.InputType
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.utils.USSOSession
import java.text.DecimalFormatSymbols
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import com.fenlaza.pmobile3.constant.EnetTransactionStatus
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import kotlin.Pair
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import com.fenlaza.pmobile3.constant.CurrencyFlag
import com.fenlaza.pmobile3.constant.FinancialStatement
import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.constant.TypeTargetValueTabIdeal
import java.util.regex.Pattern
import kotlin.math.min
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.LinkGenerator
import com.github.mikephil.charting.data.LineDataSet
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.appsflyer.AppsFlyerKey
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.databinding.LayoutTooltipFontChangeBinding
import com.fenlaza.pmobile3.extensions.dialog.ProgressDialogFragment
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.LinkShareDataModel
import kotlin.math.roundToInt
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Layout
import android.text.StaticLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.LayoutTooltipTradeUnitShareTicketBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText
import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest

/*
 * The calls that pass the receiver of an extension of Extensions.kt as the first argument.
 */

fun addChildToView(receiver: Activity, layout: LayoutFundSourceBinding, fundSources: List<FundSource>?) = receiver.addChildToView(layout, fundSources)

/**
 * The receiver is nullable and is passed without a safe call, so the extension decides what a null
 * String gives.
 */
fun convertStringToDoubleOrNull(receiver: String?): Double? = receiver.convertStringToDoubleOrNull()

/**
 * limitQuantity is nullable but defaults to Int.MAX_VALUE. Leaving it out sends Int.MAX_VALUE,
 * while an explicit null reaches the extension as null. Both callbacks default to null and are
 * passed on unchanged.
 */
fun formatInputToIntegerPlaces(receiver: EditText, limitQuantity: Int? = Int.MAX_VALUE,
    callback: (() -> Unit)? = null,
    callbackTw: ((TextWatcher) -> Unit)? = null) = receiver.formatInputToIntegerPlaces(limitQuantity, callback, callbackTw)

fun formatNumberDecimalWithCommma(receiver: Context, number: Float): String = receiver.formatNumberDecimalWithCommma(number)

/**
 * The receiver may be null, but the declared result is a non-null String, so the extension must
 * map null to some text.
 */
fun formatUnderlinedInCounterID(receiver: String?): String = receiver.formatUnderlinedInCounterID()

/**
 * No return type is declared, so it is inferred from the extension, and a change there changes
 * this function's type too.
 */
fun getAmountNumberAfterDotsOfString(receiver: String, string: String) = receiver.getAmountNumberAfterDotsOfString(string)

/**
 * A null nameColor is passed on as is; the Int result comes straight from the extension.
 */
fun getColorResourcesByName(receiver: Context, nameColor: String?): Int = receiver.getColorResourcesByName(nameColor)

/**
 * The result type is inferred from the extension, as for getAmountNumberAfterDotsOfString.
 */
fun getCurrencyFlag(receiver: String) = receiver.getCurrencyFlag()

fun getFileCss(receiver: Context, isFromGuide: Boolean): String = receiver.getFileCss(isFromGuide)

/**
 * The receiver Context comes first and the accountID second; the result type is inferred.
 */
fun getFlagFromAccountID(receiver: Context, accountID: String) = receiver.getFlagFromAccountID(accountID)

fun getOTPFromSecretKey(receiver: Context): String = receiver.getOTPFromSecretKey()

/**
 * Only the Context may be null; the password must be non-null, and the String result is the
 * extension's.
 */
fun getPassWordWithPolicy(receiver: Context?, password: String): String = receiver.getPassWordWithPolicy(password)

fun getProduct(receiver: String?): String = receiver.getProduct()

fun getTextAmountColorId(receiver: String?): Int = receiver.getTextAmountColorId()

fun getTime(receiver: Context): Long = receiver.getTime()

/**
 * tokenLifespan is passed unchanged; the Long result comes from the extension.
 */
fun getTimeRemaining(receiver: Context, tokenLifespan: Int): Long = receiver.getTimeRemaining(tokenLifespan)

fun hashSha256(receiver: String): String = receiver.hashSha256()

/**
 * The EditText comes first and the Context second, matching the extension's receiver and
 * parameter.
 */
fun hideKeyBoardOnTouch(receiver: EditText, context: Context) = receiver.hideKeyBoardOnTouch(context)

fun isCdfIndex(receiver: String?): Boolean = receiver.isCdfIndex()

/**
 * The result type is inferred from the extension.
 */
fun isPDFUrlExist(receiver: String) = receiver.isPDFUrlExist()

fun logOut(receiver: Activity) = receiver.logOut()

/**
 * bundle and popupToId default to null and are passed in the same order. Callers that use named
 * arguments must use this wrapper's names.
 */
fun navigateBackWithAnim(receiver: NavController, idDestination: Int,
    bundle: Bundle? = null,
    popupToId: Int? = null) = receiver.navigateBackWithAnim(idDestination, bundle, popupToId)

/**
 * A null counterID is passed to the extension unchanged.
 */
fun navigateToCounterDetailBonds(receiver: Fragment, counterID: String?) = receiver.navigateToCounterDetailBonds(counterID)

/**
 * onGenLink is handed to the extension as is; the extension decides when, or whether, it is
 * called.
 */
fun onGenerateLink(receiver: Fragment, data: LinkShareDataModel, onGenLink: (String) -> Unit) = receiver.onGenerateLink(data, onGenLink)

fun reFormatDisclaimerCFDString(receiver: String): String = receiver.reFormatDisclaimerCFDString()

fun restartApp(receiver: Activity) = receiver.restartApp()

fun setBackGroundPMPFields(receiver: View, isIncrease: Boolean?) = receiver.setBackGroundPMPFields(isIncrease)

/**
 * The View and both values may be null, and all three reach the extension unchanged, so null
 * handling lies with the extension.
 */
fun setBackGroundTextPMPUSSO(receiver: View?, valueOld: Double?, value: Double?) = receiver.setBackGroundTextPMPUSSO(valueOld, value)

/**
 * Only the receiver and the old and new values may be null; valueColorText must be a Double.
 */
fun setBackGroundTextPMPUSSOBigValue(receiver: TextView?, valueOld: Double?, value: Double?, valueColorText: Double) = receiver.setBackGroundTextPMPUSSOBigValue(valueOld, value, valueColorText)

fun setFontFamilySelectedText(receiver: TextView, isCheck: Boolean) = receiver.setFontFamilySelectedText(isCheck)

fun setFontFamilyTabLayout(receiver: TextView, isActivated : Boolean) = receiver.setFontFamilyTabLayout(isActivated)

fun setFontForTab(receiver: TabLayout) = receiver.setFontForTab()

fun setMaxLinesForControlBar(receiver: LayoutTradeControlBarBinding) = receiver.setMaxLinesForControlBar()

/**
 * Both the Window and the mode are passed on. The default is WindowManager's
 * SOFT_INPUT_ADJUST_PAN, which pans the window for the keyboard rather than resizing it.
 */
fun setSoftInputModeWithNoChangeColorStatusBar(receiver: Window?, inputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) = receiver.setSoftInputModeWithNoChangeColorStatusBar(inputMode)

fun setTextColorIPOPMPField(receiver: TextView, value: String) = receiver.setTextColorIPOPMPField(value)

/**
 * value defaults to null, so a call with only the TextView sends null to the extension.
 */
fun setTextColorUSSOPMPField(receiver: TextView, value: Double? = null) = receiver.setTextColorUSSOPMPField(value)

fun showKeyboard(receiver: Context, view: View) = receiver.showKeyboard(view)

/*
 * The calls that use the first parameter of a function of Extensions.kt as the receiver.
 */

fun AutoFormatEditText.setDecimalForFormatEditText(limit: Int, decimalScale: Int?) = setDecimalForFormatEditText(this, limit, decimalScale)

/**
 * Calls the two-argument getSortDrawableID with this in front. The one-argument name resolves
 * there, not to itself, because this extension takes a single argument.
 */
fun Boolean.getSortDrawableID(mSortType: Int): Int = getSortDrawableID(this, mSortType)

/**
 * The Drawable result may be null, as returned by the function it calls.
 */
fun Context.getBackgroundProductIcon(product: String): Drawable? = getBackgroundProductIcon(this, product)

/**
 * The receiver is nullable, so this can be called on a null Context, and that null is passed on as
 * the first argument.
 */
fun Context?.translateWidgetTitle(lang: String, langCode: Int): String = translateWidgetTitle(this, lang, langCode)

/**
 * colorZero defaults to the resource id R.color.colorRegular, not to a resolved color int. A null
 * receiver is passed on as is.
 */
fun String?.getColorDefaultPMP(colorZero: Int = R.color.colorRegular): Int = getColorDefaultPMP(this, colorZero)

/**
 * colorDefault defaults to the resource id R.color.colorRegular and isPremarket to false; the
 * TextView goes first, then the arguments in the same order.
 */
fun TextView.setBackGroundTextPMP(valueOld: String, value: String, colorDefault: Int = R.color.colorRegular, isPremarket: Boolean = false) = setBackGroundTextPMP(this, valueOld, value, colorDefault, isPremarket)

fun TextView.setBackGroundTextPMPFXInvest(valueOld: String, value: String) = setBackGroundTextPMPFXInvest(this, valueOld, value)

/**
 * The View receiver becomes the first argument and layout the second.
 */
fun View.setCheckItemChild(layout: LayoutFundSourceBinding) = setCheckItemChild(this, layout)
