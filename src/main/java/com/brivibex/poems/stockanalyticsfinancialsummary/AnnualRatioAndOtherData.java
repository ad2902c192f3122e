/*
 * One row of annual ratio and other data: a CSS class name, a description and a list of value
 * strings. The values list starts empty, not null; setValues swaps in the caller's list itself, so
 * later changes to that list show through getValues.
 */
package com.brivibex.poems.stockanalyticsfinancialsummary;

import java.util.ArrayList;
import java.util.List;

public class AnnualRatioAndOtherData {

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
