package com.brivibex.poems.utfundsdetailsgeneralinfo;

/**
 * High and low over the period, each paired with its date. Both are strings, so high is not
 * checked to be at least low.
 */
public class Price4Week {
    private String high;
    private String highDate;
    private String low;
    private String lowDate;

    /**
     * @return The high
     */
    public String getHigh() {
        return high;
    }

    /**
     * @return The highDate
     */
    public String getHighDate() {
        return highDate;
    }

    /**
     * @return The low
     */
    public String getLow() {
        return low;
    }

    /**
     * @return The lowDate
     */
    public String getLowDate() {
        return lowDate;
    }

    /**
     * @param high The high
     */
    public void setHigh(String high) {
        this.high = high;
    }

    /**
     * @param highDate The highDate
     */
    public void setHighDate(String highDate) {
        this.highDate = highDate;
    }

    /**
     * @param low The low
     */
    public void setLow(String low) {
        this.low = low;
    }

    /**
     * @param lowDate The lowDate
     */
    public void setLowDate(String lowDate) {
        this.lowDate = lowDate;
    }
}
