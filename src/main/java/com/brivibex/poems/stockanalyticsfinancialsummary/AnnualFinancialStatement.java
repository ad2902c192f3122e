/*
 * One row of an annual financial statement table: a CSS class name, a description and a list of
 * value strings. The list starts as an empty ArrayList, so getValues returns an empty list rather
 * than null until setValues replaces it.
 */
package com.brivibex.poems.stockanalyticsfinancialsummary;

import java.util.ArrayList;
import java.util.List;

public class AnnualFinancialStatement {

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
