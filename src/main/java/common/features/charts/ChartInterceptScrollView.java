/*
 * A vertical ScrollView that decides, for each touch, whether to take it over or leave it to its
 * children. It keeps horizontal and vertical distances summed from ACTION_DOWN in fields across
 * calls. Once the horizontal sum is larger it stops intercepting; otherwise it defers to
 * ScrollView's own logic.
 */
package common.features.charts;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

import utils.MSFLog;

public class ChartInterceptScrollView extends ScrollView {
    /**
     * Summed absolute movement since the last ACTION_DOWN, plus the last seen position used to
     * compute each step.
     */
    private float xDistance, yDistance, lastX, lastY;

    private  boolean isAPIGreaterThen4 = false;

    public ChartInterceptScrollView(final Context context, AttributeSet set) {
        super(context, set);
        // Round-tripping SDK_INT through a string yields the same number, so the flag is true on
        // API level 5 and above, for example 21.
        int sdkVersion = Build.VERSION.SDK_INT;
        int finalVersion = Integer.parseInt(String.valueOf(sdkVersion));
        if (finalVersion >= 5) {
            isAPIGreaterThen4 = true;
        }
    }

    // Multi-touch and mostly horizontal drags are left to the chart instead of scrolling.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the flag false, the pointer count stays 1 and the multi-touch check never triggers.
        int pointerCount = 1;
        if (isAPIGreaterThen4) {
            pointerCount = ChartWrapper.getPointerCount(ev);
        }

        if (pointerCount > 1) {
            return false;
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Resetting on each down makes every gesture start its sums at zero.
                    xDistance = yDistance = 0f;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float curX = ev.getX();
                    final float curY = ev.getY();
                    // Absolute steps are added, so a wiggle counts in full: x moves +10 then −10
                    // while y moves 3 gives 20 against 3, and interception is refused.
                    xDistance += Math.abs(curX - lastX);
                    yDistance += Math.abs(curY - lastY);
                    lastX = curX;
                    lastY = curY;
                    boolean isScrollable = true;
                    // Returning here skips the super call, so ScrollView does not see this move
                    // event.
                    if(xDistance > yDistance) {
                        isScrollable =  false;
                        return isScrollable;
                    }
                    break;
            }
            boolean temp = false;
            // Any exception from ScrollView's interception is logged and treated as not
            // intercepting.
            try {
                temp =  super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
            return temp;
        }
    }

}
