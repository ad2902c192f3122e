package com.brivibex.poems.stfrportfolioholdings;

import java.util.ArrayList;

/**
 * One group of holdings under a header, split by currency.
 */
public class Holding {

/**
 * Starts empty so iteration works before any data is set.
 */
private java.util.List<Currencie> currencies = new ArrayList<Currencie>();
private String groupHeader;

/**
* 
* @return
* The currencies
*/
public java.util.List<Currencie> getCurrencies() {
return currencies;
}

/**
* 
* @param currencies
* The currencies
*/
public void setCurrencies(java.util.List<Currencie> currencies) {
this.currencies = currencies;
}

/**
* 
* @return
* The groupHeader
*/
public String getGroupHeader() {
return groupHeader;
}

/**
* 
* @param groupHeader
* The groupHeader
*/
public void setGroupHeader(String groupHeader) {
this.groupHeader = groupHeader;
}

}
