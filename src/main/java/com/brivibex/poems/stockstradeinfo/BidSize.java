/*
 * Holds one bid size together with a start and an end proceed value, all as boxed Doubles that
 * stay null until set.
 */
package com.brivibex.poems.stockstradeinfo;

public class BidSize {

    /**
     * Unboxing an unset field to double throws NullPointerException.
     */
    private Double bidSize;
    private Double endProceed;
    private Double strProceed;

    public Double getBidSize() {
        return bidSize;
    }

    public Double getEndProceed() {
        return endProceed;
    }

    public Double getStrProceed() {
        return strProceed;
    }

    public void setBidSize(Double bidSize) {
        this.bidSize = bidSize;
    }

    public void setEndProceed(Double endProceed) {
        this.endProceed = endProceed;
    }

    public void setStrProceed(Double strProceed) {
        this.strProceed = strProceed;
    }
}
