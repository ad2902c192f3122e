/*
 * Forwards the scroll view's scroll-offset and size changes to one optional listener and lets that
 * listener take over touches. On each touch event the listener is asked first. If it returns true,
 * the event is consumed without scrolling. Otherwise the platform handles it, and ACTION_UP or
 * ACTION_CANCEL is reported as the end of the touch scroll. With no listener set, it acts as a
 * plain ScrollView.
 */
package ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** ScrollView that reports its scroll changes to an {@link MSFScrollListener}. */
public class MSFScrollView extends ScrollView {

    private MSFScrollListener<MSFScrollView> mScrollListener;

    public MSFScrollView(Context context) {
        super(context);
    }

    public MSFScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSFScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(MSFScrollListener<MSFScrollView> listener) {
        mScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollListener != null) mScrollListener.onScrollChanged(this, x, y, oldx, oldy);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mScrollListener != null) mScrollListener.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A claimed touch never reaches super, so the view does not move and no onScrollFinished
        // follows for that event.
        if (mScrollListener != null && mScrollListener.onTouch()) {
            return true;
        }
        boolean handled = super.onTouchEvent(ev);
        // Reported after super has handled the lift, so a fling started by that lift may still
        // move the view afterwards.
        if (mScrollListener != null
                && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            mScrollListener.onScrollFinished(this);
        }
        return handled;
    }
}
