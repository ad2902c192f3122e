package com.brivibex.poems.productaccess;

/**
 * Whether the client may use forex.
 */
public class FX {

    private Boolean access;

    public Boolean getAccess() {
        return access;
    }

    public void setAccess(Boolean access) {
        this.access = access;
    }

    @Override
    public String toString() {
        return "FX{" + "access=" + access + "}";
    }
}
