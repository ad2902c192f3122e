package com.brivibex.poems.productaccess;

/**
 * Whether the client may use CFD.
 */
public class CFD {

    private Boolean access;

    public Boolean getAccess() {
        return access;
    }

    public void setAccess(Boolean access) {
        this.access = access;
    }

    @Override
    public String toString() {
        return "CFD{" + "access=" + access + "}";
    }
}
