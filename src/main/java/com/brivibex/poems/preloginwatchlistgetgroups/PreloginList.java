package com.brivibex.poems.preloginwatchlistgetgroups;

/**
 * One group of the pre-login watch list and the link of its data.
 */
public class PreloginList {

    private String title;
    private String uri;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "PreloginList{" + "title=" + title + ", " + "uri=" + uri + "}";
    }
}
