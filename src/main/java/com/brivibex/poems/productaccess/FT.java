package com.brivibex.poems.productaccess;

/**
 * Whether the client may use futures, the icon of its search filter and its bit in the search filter value.
 */
public class FT {

    private Boolean access;
    private String icon;
    private Integer binaryFlag;

    public Boolean getAccess() {
        return access;
    }

    public void setAccess(Boolean access) {
        this.access = access;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getBinaryFlag() {
        return binaryFlag;
    }

    public void setBinaryFlag(Integer binaryFlag) {
        this.binaryFlag = binaryFlag;
    }

    @Override
    public String toString() {
        return "FT{" + "access=" + access + ", " + "icon=" + icon + ", " + "binaryFlag=" + binaryFlag + "}";
    }
}
