// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// the type of a chart's gesture listener. The app only ever clears it, so no gesture is
// reported through it and it declares no callbacks.
package com.github.mikephil.charting.listener;

public interface OnChartGestureListener {
}
