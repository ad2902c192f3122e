package com.brivibex.poems.stfrportfolioholdings;

/**
 * One holding row. The name clashes with java.util.List, so code that imports both must qualify
 * one of them.
 */
public class List {

private String counterID;
/**
 * Quantity, price and value are Strings, so arithmetic needs parsing and a blank or non-numeric
 * value fails at that point.
 */
private String qty;
private String closingPrice;
private String mktValue;
private String name;
private String market;
private String exchange;
private String delayIndicator;
/**
 * Boxed Boolean, so it is null when unset; unboxing it in a condition then throws
 * NullPointerException.
 */
private Boolean tradable;
/**
 * Each row carries its own currency alongside the one on the enclosing Currencie.
 */
private String currency;

/**
* 
* @return
* The counterID
*/
public String getCounterID() {
return counterID;
}

/**
* 
* @param counterID
* The counterID
*/
public void setCounterID(String counterID) {
this.counterID = counterID;
}

/**
* 
* @return
* The qty
*/
public String getQty() {
return qty;
}

/**
* 
* @param qty
* The qty
*/
public void setQty(String qty) {
this.qty = qty;
}

/**
* 
* @return
* The closingPrice
*/
public String getClosingPrice() {
return closingPrice;
}

/**
* 
* @param closingPrice
* The closingPrice
*/
public void setClosingPrice(String closingPrice) {
this.closingPrice = closingPrice;
}

/**
* 
* @return
* The mktValue
*/
public String getMktValue() {
return mktValue;
}

/**
* 
* @param mktValue
* The mktValue
*/
public void setMktValue(String mktValue) {
this.mktValue = mktValue;
}

/**
* 
* @return
* The name
*/
public String getName() {
return name;
}

/**
* 
* @param name
* The name
*/
public void setName(String name) {
this.name = name;
}

/**
* 
* @return
* The market
*/
public String getMarket() {
return market;
}

/**
* 
* @param market
* The market
*/
public void setMarket(String market) {
this.market = market;
}

/**
* 
* @return
* The exchange
*/
public String getExchange() {
return exchange;
}

/**
* 
* @param exchange
* The exchange
*/
public void setExchange(String exchange) {
this.exchange = exchange;
}

/**
* 
* @return
* The delayIndicator
*/
public String getDelayIndicator() {
return delayIndicator;
}

/**
* 
* @param delayIndicator
* The delayIndicator
*/
public void setDelayIndicator(String delayIndicator) {
this.delayIndicator = delayIndicator;
}

/**
* 
* @return
* The tradable
*/
public Boolean getTradable() {
return tradable;
}

/**
* 
* @param tradable
* The Tradable
*/
public void setTradable(Boolean tradable) {
this.tradable = tradable;
}

/**
* 
* @return
* The currency
*/
public String getCurrency() {
return currency;
}

/**
* 
* @param currency
* The currency
*/
public void setCurrency(String currency) {
this.currency = currency;
}

}
