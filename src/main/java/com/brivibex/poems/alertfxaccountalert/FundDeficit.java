/*
 * Describes a fund deficit as a list of DeficitAmount entries, a highLight flag and a lastUpdated
 * string.
 */
package com.brivibex.poems.alertfxaccountalert;

import java.util.ArrayList;
import java.util.List;

public class FundDeficit {
    /**
     * Starts empty, and the getter returns this same list, so a caller's changes alter this
     * object; setDeficitAmount(null) makes the getter return null.
     */
    private List<DeficitAmount> deficitAmount = new ArrayList<>();
    private Boolean highLight;
    private String lastUpdated;

    public List<DeficitAmount> getDeficitAmount() {
        return this.deficitAmount;
    }

    public Boolean getHighLight() {
        return this.highLight;
    }

    public String getLastUpdated() {
        return this.lastUpdated;
    }

    public void setDeficitAmount(List<DeficitAmount> deficitAmount) {
        this.deficitAmount = deficitAmount;
    }

    public void setHighLight(Boolean highLight) {
        this.highLight = highLight;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
