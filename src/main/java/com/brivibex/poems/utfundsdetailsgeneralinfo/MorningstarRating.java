package com.brivibex.poems.utfundsdetailsgeneralinfo;

/**
 * Ratings over several periods plus an overall one, each held as text; the overall value is not
 * computed from the period values here.
 */
public class MorningstarRating {
    private String fiveYears;
    private String overall;
    private String tenYears;
    private String threeYears;

    /**
     * @return The fiveYears
     */
    public String getFiveYears() {
        return fiveYears;
    }

    /**
     * @return The overall
     */
    public String getOverall() {
        return overall;
    }

    /**
     * @return The tenYears
     */
    public String getTenYears() {
        return tenYears;
    }

    /**
     * @return The threeYears
     */
    public String getThreeYears() {
        return threeYears;
    }

    /**
     * @param fiveYears The fiveYears
     */
    public void setFiveYears(String fiveYears) {
        this.fiveYears = fiveYears;
    }

    /**
     * @param overall The overall
     */
    public void setOverall(String overall) {
        this.overall = overall;
    }

    /**
     * @param tenYears The tenYears
     */
    public void setTenYears(String tenYears) {
        this.tenYears = tenYears;
    }

    /**
     * @param threeYears The threeYears
     */
    public void setThreeYears(String threeYears) {
        this.threeYears = threeYears;
    }

}
