package com.brivibex.poems.onlinefxwithdrawbanklist;

/**
 * One bank of the FX withdrawal bank list: its code and the name shown for it.
 */
public class Data {

    private String code;
    private String displayName;

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }
}
