/*
 * Stores a column's title and key as Strings that stay null until set; setters replace the value
 * unchecked and toString prints both as name=value pairs.
 */
package com.brivibex.poems.preloginwatchlistworldindices;

/**
 * One column of the pre-login watch list.
 */
public class Column {

    private String title;
    private String key;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "Column{" + "title=" + title + ", " + "key=" + key + "}";
    }
}
