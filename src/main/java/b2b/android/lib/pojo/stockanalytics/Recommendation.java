/*
 * Pairs a description with a currentWeek string, with no logic, and toString prints both.
 */
package b2b.android.lib.pojo.stockanalytics;

/**
 * Analysts' recommendation count of one kind (description) for the current week.
 */
public class Recommendation {

    private String description;
    /**
     * Kept as a String, so adding counts across Recommendation entries means parsing each value
     * first.
     */
    private String currentWeek;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrentWeek() {
        return currentWeek;
    }

    public void setCurrentWeek(String currentWeek) {
        this.currentWeek = currentWeek;
    }

    @Override
    public String toString() {
        return "Recommendation{" + "description=" + description + ", " + "currentWeek=" + currentWeek + "}";
    }
}
