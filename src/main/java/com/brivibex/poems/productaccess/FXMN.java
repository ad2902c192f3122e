package com.brivibex.poems.productaccess;

/**
 * Whether the client may use forex margin.
 */
public class FXMN {

    private Boolean access;

    public Boolean getAccess() {
        return access;
    }

    public void setAccess(Boolean access) {
        this.access = access;
    }

    @Override
    public String toString() {
        return "FXMN{" + "access=" + access + "}";
    }
}
