package com.brivibex.poems.productaccess;

/**
 * Whether the client may use CFD DMA.
 */
public class CFDDMA {

    private Boolean access;

    public Boolean getAccess() {
        return access;
    }

    public void setAccess(Boolean access) {
        this.access = access;
    }

    @Override
    public String toString() {
        return "CFDDMA{" + "access=" + access + "}";
    }
}
