package com.brivibex.poems.utcounterinfoshort;

import com.brivibex.json.BaseResponse;

/**
 * Short quote summary for one counter. Every value, including numbers and the date, is held as a
 * string exactly as received, so callers must parse before doing arithmetic or comparisons.
 */
public class UTCounterInfoShortResponse extends BaseResponse {
/**
 * Held as text; the absolute change and changePercent are separate fields and are not derived from
 * each other here.
 */
private String change;
private String changePercent;
private String counterName;
private String lastDone;
/**
 * No date format is enforced; the string is stored as given.
 */
private String lastDoneDate;
private String product;
private String productIcon;

/**
*
* @return
* The change
*/
public String getChange() {
return change;
}

/**
*
* @return
* The changePercent
*/
public String getChangePercent() {
return changePercent;
}

/**
*
* @return
* The counterName
*/
public String getCounterName() {
return counterName;
}

/**
*
* @return
* The lastDone
*/
public String getLastDone() {
return lastDone;
}

/**
*
* @return
* The lastDoneDate
*/
public String getLastDoneDate() {
return lastDoneDate;
}

/**
*
* @return
* The product
*/
public String getProduct() {
return product;
}

/**
*
* @return
* The productIcon
*/
public String getProductIcon() {
return productIcon;
}

/**
*
* @param change
* The change
*/
public void setChange(String change) {
this.change = change;
}

/**
*
* @param changePercent
* The changePercent
*/
public void setChangePercent(String changePercent) {
this.changePercent = changePercent;
}

/**
*
* @param counterName
* The counterName
*/
public void setCounterName(String counterName) {
this.counterName = counterName;
}

/**
*
* @param lastDone
* The lastDone
*/
public void setLastDone(String lastDone) {
this.lastDone = lastDone;
}

/**
*
* @param lastDoneDate
* The lastDoneDate
*/
public void setLastDoneDate(String lastDoneDate) {
this.lastDoneDate = lastDoneDate;
}

/**
*
* @param product
* The product
*/
public void setProduct(String product) {
this.product = product;
}

/**
*
* @param productIcon
* The productIcon
*/
public void setProductIcon(String productIcon) {
this.productIcon = productIcon;
}

}
