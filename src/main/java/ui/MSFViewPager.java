package ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the older screens; ignores a touch event with a stale pointer index instead of
 * crashing (IllegalArgumentException from the platform's multi-touch handling).
 */
public class MSFViewPager extends ViewPager {

    public MSFViewPager(Context context) {
        super(context);
    }

    public MSFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
