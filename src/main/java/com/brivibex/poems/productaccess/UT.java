package com.brivibex.poems.productaccess;

/**
 * Whether the client may use unit trusts.
 */
public class UT {

    private Boolean access;

    public Boolean getAccess() {
        return access;
    }

    public void setAccess(Boolean access) {
        this.access = access;
    }

    @Override
    public String toString() {
        return "UT{" + "access=" + access + "}";
    }
}
