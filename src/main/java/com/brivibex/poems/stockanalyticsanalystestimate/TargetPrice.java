package com.brivibex.poems.stockanalyticsanalystestimate;

/**
 * Target price figures from two named sources, side by side, with one shared currency.
 */
public class TargetPrice {

/**
 * Every figure here is a String, including prices, changes and the date. Parse each one before
 * comparing or computing, and expect blanks to fail that parsing.
 */
private String phillipPotentialChange;
private String reuterLastTradedPriceDate;
private String phillipTargetPrice;
/**
 * A single currency covers every price field in this class, so the two sources' prices are in the
 * same unit.
 */
private String priceCurrency;
private String reuterLastTradedPrice;
private String reuterTargetPrice;
/**
 * The potential change figures arrive ready-made and are not computed here from the target and
 * last traded prices.
 */
private String reuterPotentialChange;
/**
 * Each source's recommendation is kept as free text next to its numbers.
 */
private String reuterRecommendation;
private String phillipRecommendation;

/**
* 
* @return
* The phillipPotentialChange
*/
public String getPhillipPotentialChange() {
return phillipPotentialChange;
}

/**
* 
* @param phillipPotentialChange
* The phillipPotentialChange
*/
public void setPhillipPotentialChange(String phillipPotentialChange) {
this.phillipPotentialChange = phillipPotentialChange;
}

/**
* 
* @return
* The reuterLastTradedPriceDate
*/
public String getReuterLastTradedPriceDate() {
return reuterLastTradedPriceDate;
}

/**
* 
* @param reuterLastTradedPriceDate
* The reuterLastTradedPriceDate
*/
public void setReuterLastTradedPriceDate(String reuterLastTradedPriceDate) {
this.reuterLastTradedPriceDate = reuterLastTradedPriceDate;
}

/**
* 
* @return
* The phillipTargetPrice
*/
public String getPhillipTargetPrice() {
return phillipTargetPrice;
}

/**
* 
* @param phillipTargetPrice
* The phillipTargetPrice
*/
public void setPhillipTargetPrice(String phillipTargetPrice) {
this.phillipTargetPrice = phillipTargetPrice;
}

/**
* 
* @return
* The priceCurrency
*/
public String getPriceCurrency() {
return priceCurrency;
}

/**
* 
* @param priceCurrency
* The priceCurrency
*/
public void setPriceCurrency(String priceCurrency) {
this.priceCurrency = priceCurrency;
}

/**
* 
* @return
* The reuterLastTradedPrice
*/
public String getReuterLastTradedPrice() {
return reuterLastTradedPrice;
}

/**
* 
* @param reuterLastTradedPrice
* The reuterLastTradedPrice
*/
public void setReuterLastTradedPrice(String reuterLastTradedPrice) {
this.reuterLastTradedPrice = reuterLastTradedPrice;
}

/**
* 
* @return
* The reuterTargetPrice
*/
public String getReuterTargetPrice() {
return reuterTargetPrice;
}

/**
* 
* @param reuterTargetPrice
* The reuterTargetPrice
*/
public void setReuterTargetPrice(String reuterTargetPrice) {
this.reuterTargetPrice = reuterTargetPrice;
}

/**
* 
* @return
* The reuterPotentialChange
*/
public String getReuterPotentialChange() {
return reuterPotentialChange;
}

/**
* 
* @param reuterPotentialChange
* The reuterPotentialChange
*/
public void setReuterPotentialChange(String reuterPotentialChange) {
this.reuterPotentialChange = reuterPotentialChange;
}

/**
* 
* @return
* The reuterRecommendation
*/
public String getReuterRecommendation() {
return reuterRecommendation;
}

/**
* 
* @param reuterRecommendation
* The reuterRecommendation
*/
public void setReuterRecommendation(String reuterRecommendation) {
this.reuterRecommendation = reuterRecommendation;
}

/**
* 
* @return
* The phillipRecommendation
*/
public String getPhillipRecommendation() {
return phillipRecommendation;
}

/**
* 
* @param phillipRecommendation
* The phillipRecommendation
*/
public void setPhillipRecommendation(String phillipRecommendation) {
this.phillipRecommendation = phillipRecommendation;
}

}
