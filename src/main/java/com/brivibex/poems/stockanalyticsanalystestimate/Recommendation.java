package com.brivibex.poems.stockanalyticsanalystestimate;

/**
 * One recommendation entry: a week value and its description, both as text.
 */
public class Recommendation {


/**
 * Stored as a String, so any week arithmetic or ordering needs parsing first.
 */
private String currentWeek;
private String description;

/**
* 
* @return
* The currentWeek
*/
public String getCurrentWeek() {
return currentWeek;
}

/**
* 
* @param currentWeek
* The currentWeek
*/
public void setCurrentWeek(String currentWeek) {
this.currentWeek = currentWeek;
}

/**
* 
* @return
* The description
*/
public String getDescription() {
return description;
}

/**
* 
* @param description
* The description
*/
public void setDescription(String description) {
this.description = description;
}

}
