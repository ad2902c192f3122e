/*
 * Holds one row of twelve string values, such as ask, bid, high, low, spread, symbol and
 * counterID, each with a plain getter and setter. Nothing is parsed or validated here. Every field
 * starts as null, and because prices are kept as text, any numeric comparison or arithmetic must
 * convert them first.
 */
package com.brivibex.poems.preloginwatchlistfx;

public class CounterData {
    /**
     * Stored as a String like the other price fields, so a value such as "1.2345" must be parsed
     * before it can be compared with bid.
     */
    private String ask;
    private String bid;
    private String counterID;
    private String high;
    private String low;
    private String market;
    private String name;
    private String pmpTopic;
    private String product;
    private String productIcon;
    /**
     * Set on its own, apart from ask and bid; nothing here recomputes it when either of those
     * changes, so the three can fall out of step.
     */
    private String spread;
    private String symbol;

 public String getAsk() {
  return ask;
 }

 public String getBid() {
  return bid;
 }

 public String getCounterID() {
  return counterID;
 }

 public String getHigh() {
  return high;
 }

 public String getLow() {
  return low;
 }

 public String getMarket() {
  return market;
 }

 public String getName() {
  return name;
 }

 public String getPmpTopic() {
  return pmpTopic;
 }

 public String getProduct() {
  return product;
 }

 public String getProductIcon() {
  return productIcon;
 }

 public String getSpread() {
  return spread;
 }

 public String getSymbol() {
  return symbol;
 }

 public void setAsk(String ask) {
  this.ask = ask;
 }

 public void setBid(String bid) {
  this.bid = bid;
 }

 public void setCounterID(String counterID) {
  this.counterID = counterID;
 }

 public void setHigh(String high) {
  this.high = high;
 }

 public void setLow(String low) {
  this.low = low;
 }

 public void setMarket(String market) {
  this.market = market;
 }

 public void setName(String name) {
  this.name = name;
 }

 public void setPmpTopic(String pmpTopic) {
  this.pmpTopic = pmpTopic;
 }

 public void setProduct(String product) {
  this.product = product;
 }

 public void setProductIcon(String productIcon) {
  this.productIcon = productIcon;
 }

 public void setSpread(String spread) {
  this.spread = spread;
 }

 public void setSymbol(String symbol) {
  this.symbol = symbol;
 }
}
