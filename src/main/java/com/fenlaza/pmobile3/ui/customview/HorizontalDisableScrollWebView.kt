/*
 * Makes a WebView ignore horizontal finger movement. It registers itself as its own touch listener
 * and rewrites the x of each single-finger event before the WebView handles it.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

class HorizontalDisableScrollWebView: WebView, View.OnTouchListener {

    /**
     * The x of the most recent single-finger ACTION_DOWN, reused for every later move, up and
     * cancel until the next down.
     */
    private var downX = 0f

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        this.setOnTouchListener(this)
    }

    // Pins the x coordinate to where the touch started so the page only scrolls vertically;
    // multi-touch events are consumed.
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event?.let {
            when(event.pointerCount) {
                1 -> {
                    when(event.action){
                        MotionEvent.ACTION_DOWN -> {
                            downX = event.x
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                            // The event keeps its y. A drag from (100, 400) to (180, 300)
                            // therefore reaches the WebView as (100, 300), a purely vertical
                            // scroll.
                            event.setLocation(downX, event.y)
                        }
                    }
                }
                else -> return true
            }
        }
        // Returning false lets the WebView's own touch handling run on the altered event.
        return false
    }
}
