// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting, not served by any registry):
// the chart's description text. Only its on/off setting is held; it is not drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
