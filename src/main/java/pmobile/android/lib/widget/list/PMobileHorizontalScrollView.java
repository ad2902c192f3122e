/*
 * HorizontalScrollView that reports each scroll position change to an optional Handler, which
 * PMobileFreezeListView uses to mirror one scroll view's horizontal offset in another.
 */
package pmobile.android.lib.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class PMobileHorizontalScrollView extends HorizontalScrollView {

    public interface Handler {
        void onScrolledChanged(int l, int y);
    }

    private Handler handler;

    public PMobileHorizontalScrollView(Context context) {
        super(context);
    }

    public PMobileHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PMobileHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pass null to stop reports; the freeze list does this while moving a view so the mirrored
     * scroll does not report back.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Reports only the new left and top offsets, after the superclass has handled the change.
        if(handler != null) handler.onScrolledChanged(l, t);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }
}
