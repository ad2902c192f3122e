package com.brivibex.poems.stockanalyticsbasicstockinfo;

/**
 * One peer row in the comparison table.
 */
public class PeerComparison {

/**
 * The ratio fields are Strings and need parsing for any sorting or maths.
 */
private String roe;
private String roa;
private String pe;
/**
 * Boxed Boolean that is null when absent. Use Boolean.TRUE.equals to test it so an unset value
 * cannot throw.
 */
private Boolean flagCurrentCompany;
private String divYield;
private String industryPeer;

/**
* 
* @return
* The roe
*/
public String getRoe() {
return roe;
}

/**
* 
* @param roe
* The ROE
*/
public void setRoe(String roe) {
this.roe = roe;
}

/**
* 
* @return
* The roa
*/
public String getRoa() {
return roa;
}

/**
* 
* @param roa
* The ROA
*/
public void setRoa(String roa) {
this.roa = roa;
}

/**
* 
* @return
* The pe
*/
public String getPe() {
return pe;
}

/**
* 
* @param pe
* The PE
*/
public void setPe(String pe) {
this.pe = pe;
}

/**
* 
* @return
* The flagCurrentCompany
*/
public Boolean getFlagCurrentCompany() {
return flagCurrentCompany;
}

/**
* 
* @param flagCurrentCompany
* The flagCurrentCompany
*/
public void setFlagCurrentCompany(Boolean flagCurrentCompany) {
this.flagCurrentCompany = flagCurrentCompany;
}

/**
* 
* @return
* The divYield
*/
public String getDivYield() {
return divYield;
}

/**
* 
* @param divYield
* The DivYield
*/
public void setDivYield(String divYield) {
this.divYield = divYield;
}

/**
* 
* @return
* The industryPeer
*/
public String getIndustryPeer() {
return industryPeer;
}

/**
* 
* @param industryPeer
* The IndustryPeer
*/
public void setIndustryPeer(String industryPeer) {
this.industryPeer = industryPeer;
}

}
