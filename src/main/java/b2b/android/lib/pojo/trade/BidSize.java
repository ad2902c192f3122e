/*
 * Carries one row of a bid size table as three BigDecimal values: the bid size and the start and
 * end proceeds that bound it. All three stay null until set, and nothing here checks them against
 * one another.
 */
package b2b.android.lib.pojo.trade;

import java.math.BigDecimal;

/**
 * Use to represent a unit in the Bid size table.
 */
public class BidSize {

    private BigDecimal bidSize;
    private BigDecimal strProceed;
    private BigDecimal endProceed;

    public BigDecimal getBidSize() {
        return bidSize;
    }

    public void setBidSize(BigDecimal bidSize) {
        this.bidSize = bidSize;
    }

    public BigDecimal getStrProceed() {
        return strProceed;
    }

    public void setStrProceed(BigDecimal strProceed) {
        this.strProceed = strProceed;
    }

    public BigDecimal getEndProceed() {
        return endProceed;
    }

    public void setEndProceed(BigDecimal endProceed) {
        this.endProceed = endProceed;
    }

    @Override
    public String toString() {
        // Values print unquoted through BigDecimal.toString, so a number with a negative scale can
        // show in exponent form, such as 1E+3.
        return "BidSize{" +
                "bidSize=" + bidSize +
                ", strProceed=" + strProceed +
                ", endProceed=" + endProceed +
                '}';
    }
}
