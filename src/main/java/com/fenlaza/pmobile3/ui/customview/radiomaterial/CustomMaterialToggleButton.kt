/*
 * Draws a toggle whose marker background scales in when checked and out when unchecked, while the
 * text color fades between two colors. The constructor reads colors, a flag and an optional
 * drawable from styled attributes, then builds the background and the animations. setChecked plays
 * them after the base class records the state. Setting the text color rebuilds the animations from
 * the current color fields.
 */
package com.fenlaza.pmobile3.ui.customview.radiomaterial

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R

class CustomMaterialToggleButton : MarkerButton {
    var defaultTextColorChild: Int = 0
    var checkedTextColorChild: Int = 0
    private val mAnimationDuration: Long = 150
    private lateinit var mUncheckAnimation: Animation
    private lateinit var mCheckAnimation: Animation
    private lateinit var mTextColorAnimator: ValueAnimator
    var markerColor: Int = 0
    private var _value: String? = null
    var setSelectTextEnable = false
    private var drawable: Drawable? = null

    fun getValue(): String? {
        return _value
    }

    fun setValue(value: String?) {
        this._value = value
    }
    /**
     * JvmName keeps this property's JVM accessors from clashing with the explicit getValue and
     * setValue above.
     */
    var value: String?
        @JvmName("valueGet") get() = _value
        @JvmName("valueSet") set(value) { _value = value }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomMaterialToggleButton, 0, 0
        )
        // Attributes are read by index, and each getColor falls back to a resource color when the
        // attribute is unset.
        defaultTextColorChild = a.getColor(
            1,
            ContextCompat.getColor(getContext(), R.color.colorSubText)
        )
        checkedTextColorChild = a.getColor(
            0,
            ContextCompat.getColor(getContext(), android.R.color.white)
        )
        markerColor = a.getColor(
            3,
            ContextCompat.getColor(getContext(), R.color.colorSecondary)
        )
        setSelectTextEnable =
            a.getBoolean(4, false)
        drawable = a.getDrawable(2)

        try {
            initBackground()
            initAnimation()
        } catch (e: Exception) {
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        initAnimation()
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        initAnimation()
    }


    /**
     * Falls back to bg_toggle when no drawable attribute was given. Only a GradientDrawable is
     * tinted with markerColor; any other drawable becomes null and clears the image.
     */
    private fun initBackground() {
        var drawable = drawable
        if (drawable == null) drawable = ContextCompat.getDrawable(
            context, R.drawable.bg_toggle
        )
        val bg = drawable as? GradientDrawable
        bg?.setColor(markerColor)
        binding.ivBg.setImageDrawable(bg)
    }

    private fun initAnimation() {
        // Built from the color fields as they are now, so later changes to them apply only after
        // this method runs again.
        mTextColorAnimator =
            ValueAnimator.ofObject(ArgbEvaluator(), defaultTextColorChild, checkedTextColorChild)
        mTextColorAnimator.duration = mAnimationDuration
        mTextColorAnimator.addUpdateListener { valueAnimator ->
            binding.tvText.setTextColor(valueAnimator.animatedValue as Int)
        }

        // Scales from zero to full size around the view's centre, since both pivots are half of
        // its own width and height.
        mCheckAnimation =
            ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
        mCheckAnimation.setDuration(mAnimationDuration)
        mCheckAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.tvText.setTextColor(checkedTextColorChild)
            }
        })

        mUncheckAnimation =
            ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
        mUncheckAnimation.setDuration(mAnimationDuration)

        mUncheckAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // Hides the marker once it has shrunk away and settles the text on the default color.
            override fun onAnimationEnd(animation: Animation) {
                binding.ivBg.visibility = View.INVISIBLE
                binding.tvText.setTextColor(defaultTextColorChild)
            }
        })
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        if (setSelectTextEnable) selectText(checked)
        if (checked) {
            // Both branches show the marker first so that the shrink on uncheck is visible. The
            // listener in the base class runs later from the message queue.
            binding.ivBg.visibility = View.VISIBLE
            binding.ivBg.startAnimation(mCheckAnimation)
            mTextColorAnimator.start()
        } else {
            binding.ivBg.visibility = View.VISIBLE
            binding.ivBg.startAnimation(mUncheckAnimation)
            // Plays the color fade backward, from the checked color to the default color.
            mTextColorAnimator.reverse()
        }
    }
}
