package com.brivibex.poems.stfrportfolioholdings;

import java.util.ArrayList;

/**
 * Groups holding rows that share one currency. The list starts empty rather than null, so callers
 * can iterate without a null check unless setList is given null.
 */
public class Currencie {

/**
 * Fully qualified because the element type is this package's own class named List, which clashes
 * with java.util.List.
 */
private java.util.List<com.brivibex.poems.stfrportfolioholdings.List> list = new ArrayList<com.brivibex.poems.stfrportfolioholdings.List>();
private String currency;
/**
 * Kept as a String, so any sum or comparison must parse it first.
 */
private String totalmarketvalue;

/**
* 
* @return
* The list
*/
public java.util.List<com.brivibex.poems.stfrportfolioholdings.List> getList() {
return list;
}

/**
* 
* @param list
* The list
*/
public void setList(java.util.List<com.brivibex.poems.stfrportfolioholdings.List> list) {
this.list = list;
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

/**
* 
* @return
* The totalmarketvalue
*/
public String getTotalmarketvalue() {
return totalmarketvalue;
}

/**
* 
* @param totalmarketvalue
* The totalmarketvalue
*/
public void setTotalmarketvalue(String totalmarketvalue) {
this.totalmarketvalue = totalmarketvalue;
}

}
