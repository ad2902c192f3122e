package com.brivibex.poems.productaccess;

/**
 * Whether the client may use futures.
 */
public class FT {

    private Boolean access;

    public Boolean getAccess() {
        return access;
    }

    public void setAccess(Boolean access) {
        this.access = access;
    }

    @Override
    public String toString() {
        return "FT{" + "access=" + access + "}";
    }
}
