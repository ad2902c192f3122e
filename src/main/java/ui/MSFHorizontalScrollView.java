/*
 * A horizontal scroll view that passes each scroll position change to one optional listener after
 * the platform has handled it. The listener sits in a single field: setting another replaces it,
 * and null stops the callbacks.
 */
package ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** HorizontalScrollView that reports its scroll changes to a scroll detector. */
public class MSFHorizontalScrollView extends HorizontalScrollView {

    public interface IMSFHorizontalScrollViewScrollDetector {
        void onMSFScrollChanged(int x, int y, int oldx, int oldy);
    }

    private IMSFHorizontalScrollViewScrollDetector mScrollListener;

    public MSFHorizontalScrollView(Context context) {
        super(context);
    }

    public MSFHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSFHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmScrollListener(IMSFHorizontalScrollViewScrollDetector listener) {
        mScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first, so the listener sees the view already at its new offset; x is
        // the new horizontal scroll and oldx the previous one.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollListener != null) mScrollListener.onMSFScrollChanged(x, y, oldx, oldy);
    }
}
