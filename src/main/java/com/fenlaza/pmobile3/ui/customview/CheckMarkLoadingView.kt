/*
 * Shows a spinning loading icon from construction onward; loadDone swaps it for an animated check
 * mark and then reports completion through a callback. Both constructors start the rotation
 * through initView. loadDone waits one second, stops the spin, starts the check mark on the UI
 * thread, and one second later invokes mLoadingFinishedCallback.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.fenlaza.pmobile3.R
import java.util.Timer
import java.util.TimerTask

class CheckMarkLoadingView : AppCompatImageView {
    var mLoadingFinishedCallback: (() -> Unit)? = null
    var isLoadingEnough: Boolean = false

    /**
     * Turns one full circle around the view's center and is configured in initView before its
     * first start.
     */
    private val loadingAnim by lazy {
        return@lazy RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    fun setLoadingCallback(callback: () -> Unit) {
        mLoadingFinishedCallback = callback
    }

    private fun initView() {
        loadingAnim.apply {
            duration = DURATION_TIME
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }

        setImageResource(R.drawable.ic_loading_squater)
        startAnim()
    }

    private fun startAnim() {
        startAnimation(loadingAnim)
    }

    /**
     * Timer runs its task on a background thread, so the drawable swap is posted to the UI thread;
     * the callback in checkMarkAnimFinished also runs off the UI thread, about two seconds after
     * this call.
     */
    fun loadDone() {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                loadingAnim.cancel()
                post {
                    setImageResource(R.drawable.check_mark_animate)
                    val drawable = drawable
                    // The check mark animates only if the resource inflates to an Animatable
                    // drawable; otherwise it is shown without animation.
                    if (drawable is Animatable) {
                        (drawable as Animatable)?.start()
                    }
                }
                checkMarkAnimFinished()
            }
        }, DELAY_TIME_1S)
    }

    private fun checkMarkAnimFinished() {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Cancelling ends this one-shot timer's thread once its task has run.
                timer.cancel()
                mLoadingFinishedCallback?.invoke()
            }
        }, DELAY_TIME_1S)
    }

    companion object {
        const val DELAY_TIME = 2000L
        const val DELAY_TIME_1S = 1000L
        const val DURATION_TIME = 1000L
        const val REPEAT_COUNT = 1
    }

}
