/*
 * One row of quarterly ratio and other data with a CSS class name, a description and a list of
 * value strings. Because the list field starts as an empty ArrayList, callers can iterate it
 * without a null check until setValues assigns another list.
 */
package com.brivibex.poems.stockanalyticsfinancialsummary;

import java.util.ArrayList;
import java.util.List;

public class QuarterRatioAndOtherData {

    private String cssClass;

    private String description;

    private List<String> values = new ArrayList<String>();

    public String getCssClass() {
        return cssClass;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getValues() {
        return values;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

}
