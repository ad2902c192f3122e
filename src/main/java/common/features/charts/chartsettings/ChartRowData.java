/*
 * Plain mutable holder with no checks. Each field starts as null or false until its setter runs,
 * and nothing ties the three fields together.
 */
package common.features.charts.chartsettings;

/**
 * One row of the chart settings: its section header, title and whether it is on.
 */
public class ChartRowData {

    private String headerTitle;
    private String title;
    private boolean enabled;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // String concatenation writes the text "null" for an unset header or title, so this never
        // throws and always prints the three fields in the same order.
        return "ChartRowData{" + "headerTitle=" + headerTitle + ", " + "title=" + title + ", " + "enabled=" + enabled + "}";
    }
}
