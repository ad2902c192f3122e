package common.features.charts;

import android.view.MotionEvent;

/**
 * Multi-touch calls kept apart so callers only make them where the platform has them.
 */
public class ChartWrapper {

    /** Number of fingers on the screen in this event. */
    public static int getPointerCount(MotionEvent event) {
        return event.getPointerCount();
    }
}
