package com.brivibex.poems.onlinegetwithdrawaltypes;

/**
 * One withdrawal type: the text shown in the spinner and the id sent back as the withdrawal type.
 */
public class Data {

    private String display;
    private Integer id;

    public String getDisplay() {
        return display;
    }

    public Integer getId() {
        return id;
    }
}
