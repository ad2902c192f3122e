package com.brivibex.poems.alertsfxannouncementalerts;

/**
 * One FX announcement alert. highlight is a Boolean and may be null when the answer omits it.
 */
public class Data {

    private String id;
    private Boolean highlight;
    private String product;
    private String time;
    private String title;

    public String getId() {
        return id;
    }

    public Boolean getHighlight() {
        return highlight;
    }

    public String getProduct() {
        return product;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
