/*
 * Describes a margin call with amount, name and lastUpdated strings and a highLight flag, each
 * with a getter and setter.
 */
package com.brivibex.poems.alertfxaccountalert;

public class MarginCall {
    private String amount;
    /**
     * Boxed Boolean, so it may be null; testing it directly in an if unboxes it and throws
     * NullPointerException when it is unset.
     */
    private Boolean highLight;
    private String lastUpdated;
    private String name;

    public String getAmount() {
        return this.amount;
    }

    public Boolean getHighLight() {
        return this.highLight;
    }

    public String getLastUpdated() {
        return this.lastUpdated;
    }

    public String getName() {
        return this.name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setHighLight(Boolean highLight) {
        this.highLight = highLight;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }
}
