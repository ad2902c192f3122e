/*
 * Gives three TextView extensions a plain-function form: each takes the TextView first and passes
 * the other arguments, unchanged and in order, to the extension of the same name, which does all
 * the work. Only setAccountInfoValue accepts a nullable TextView. No state is kept.
 */
package com.fenlaza.pmobile3.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.CategoryCd
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.constant.TypeReward
import com.fenlaza.pmobile3.databinding.LayoutItemTooltipBinding
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.GrossValueAndMargin
import com.fenlaza.pmobile3.model.profileModel.RewardModel
import com.fenlaza.pmobile3.utils.convertToDateStr
import java.math.RoundingMode
import java.util.regex.Pattern

/*
 * The calls that pass the receiver of an extension of TextViewExt.kt as the first argument.
 */

fun setAccountInfoValue(receiver: TextView?, accountId: String) = receiver.setAccountInfoValue(accountId)

/**
 * The color text may be null and is passed on as given, while the TextView must be non-null.
 */
fun setColorFromHexCode(receiver: TextView, color: String?) = receiver.setColorFromHexCode(color)

/**
 * The icon Int and the isVisibleUI flag are passed after the message in the extension's order.
 */
fun showPageNotData(receiver: TextView, message: String, icon: Int, isVisibleUI: Boolean) = receiver.showPageNotData(message, icon, isVisibleUI)
