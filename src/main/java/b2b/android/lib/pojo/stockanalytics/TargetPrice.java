/*
 * Holds one stock's target-price view as nine text fields. There are two prefixed groups, each
 * with a recommendation, a target price and a potential change, plus one shared price currency
 * and, for the second group only, a last traded price with its date. Every value, numbers
 * included, is stored as a String and never parsed or checked here, so callers must convert it
 * themselves and handle null for any field never set. Setters fill the object, getters read it
 * back, and toString only formats the current values.
 */
package b2b.android.lib.pojo.stockanalytics;

public class TargetPrice {

    private String phillipPotentialChange;
    private String phillipRecommendation;
    private String phillipTargetPrice;
    /**
     * The only currency field in the class; nothing in the code ties it to either prefixed group.
     */
    private String priceCurrency;
    private String reuterPotentialChange;
    private String reuterRecommendation;
    private String reuterTargetPrice;
    /**
     * Kept as text like the target prices, so comparing it with a target needs parsing first; as
     * Strings, "9.50" and "9.5" compare unequal.
     */
    private String reuterLastTradedPrice;
    /**
     * Raw text; no date format is enforced or checked here.
     */
    private String reuterLastTradedPriceDate;

    public String getPhillipPotentialChange() {
        return phillipPotentialChange;
    }

    public void setPhillipPotentialChange(String phillipPotentialChange) {
        this.phillipPotentialChange = phillipPotentialChange;
    }

    public String getPhillipRecommendation() {
        return phillipRecommendation;
    }

    public void setPhillipRecommendation(String phillipRecommendation) {
        this.phillipRecommendation = phillipRecommendation;
    }

    public String getPhillipTargetPrice() {
        return phillipTargetPrice;
    }

    public void setPhillipTargetPrice(String phillipTargetPrice) {
        this.phillipTargetPrice = phillipTargetPrice;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    public String getReuterPotentialChange() {
        return reuterPotentialChange;
    }

    public void setReuterPotentialChange(String reuterPotentialChange) {
        this.reuterPotentialChange = reuterPotentialChange;
    }

    public String getReuterRecommendation() {
        return reuterRecommendation;
    }

    public void setReuterRecommendation(String reuterRecommendation) {
        this.reuterRecommendation = reuterRecommendation;
    }

    public String getReuterTargetPrice() {
        return reuterTargetPrice;
    }

    public void setReuterTargetPrice(String reuterTargetPrice) {
        this.reuterTargetPrice = reuterTargetPrice;
    }

    public String getReuterLastTradedPrice() {
        return reuterLastTradedPrice;
    }

    public void setReuterLastTradedPrice(String reuterLastTradedPrice) {
        this.reuterLastTradedPrice = reuterLastTradedPrice;
    }

    public String getReuterLastTradedPriceDate() {
        return reuterLastTradedPriceDate;
    }

    public void setReuterLastTradedPriceDate(String reuterLastTradedPriceDate) {
        this.reuterLastTradedPriceDate = reuterLastTradedPriceDate;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a field never set prints as 'null'. So
        // output such as priceCurrency='null' cannot tell an unset field from one holding the text
        // "null".
        return "TargetPrice{" +
                "phillipPotentialChange='" + phillipPotentialChange + '\'' +
                ", phillipRecommendation='" + phillipRecommendation + '\'' +
                ", phillipTargetPrice='" + phillipTargetPrice + '\'' +
                ", priceCurrency='" + priceCurrency + '\'' +
                ", reuterPotentialChange='" + reuterPotentialChange + '\'' +
                ", reuterRecommendation='" + reuterRecommendation + '\'' +
                ", reuterTargetPrice='" + reuterTargetPrice + '\'' +
                ", reuterLastTradedPrice='" + reuterLastTradedPrice + '\'' +
                ", reuterLastTradedPriceDate='" + reuterLastTradedPriceDate + '\'' +
                '}';
    }
}
