/*
 * A ViewPager that leaves horizontal drags on a TableFixHeaders to that table instead of paging.
 * Only the constructor with attributes exists, so it is built from XML layouts.
 */
package common.features.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import common.features.tableFixHeaders.TableFixHeaders;

public class HorizontalScrollCustomViewPager extends ViewPager {

    public HorizontalScrollCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returns true for any dx, even at the table's edge, so a drag on the table never turns
        // the page.
        if (v instanceof TableFixHeaders) {
            return true;
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
