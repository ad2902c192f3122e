/*
 * A ViewPager that does not turn the page when a horizontal drag lands on a HorizontalScrollView.
 * That child keeps the gesture instead.
 */
package common.features.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returns true whatever dx is, even when the scroll view is already at its edge; every
        // other view gets ViewPager's normal check.
        if (v instanceof HorizontalScrollView) {
            return true;
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
