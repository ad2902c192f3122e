/*
 * One row of a quarterly financial statement table, holding a CSS class name, a description and
 * its value strings. The values list is created empty at construction, so a row with no data
 * yields an empty list, and getValues returns the live list, not a copy.
 */
package com.brivibex.poems.stockanalyticsfinancialsummary;

import java.util.ArrayList;
import java.util.List;

public class QuarterFinancialStatement {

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
