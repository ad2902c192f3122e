package ui;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the older portfolio screens for the MPAndroidChart pie: a plain, non-interactive
 * donut without legend or description, filled with one slice per value.
 */
public final class PieChart {

    private PieChart() {
    }

    public static void setChartSettings(Context context, com.github.mikephil.charting.charts.PieChart chart) {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setDrawEntryLabels(false);
        chart.setRotationEnabled(false);
        chart.setTouchEnabled(false);
        chart.setHoleColor(Color.TRANSPARENT);
        chart.setHoleRadius(60f);
        chart.setTransparentCircleRadius(0f);
    }

    /** One slice per y value (labelled with the x value at the same index), coloured from colors. */
    public static void addChartValues(List<String> xValues, List<Float> yValues, List<Integer> colors,
                                      String label, com.github.mikephil.charting.charts.PieChart chart) {
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            String entryLabel = xValues != null && i < xValues.size() ? xValues.get(i) : "";
            entries.add(new PieEntry(yValues.get(i), entryLabel));
        }
        PieDataSet dataSet = new PieDataSet(entries, label);
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        chart.setData(new PieData(dataSet));
        chart.invalidate();
    }
}
