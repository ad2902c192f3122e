/*
 * Text and value pair held as Strings that start as null; each setter overwrites its field, and
 * toString prints both inside Language{...}.
 */
package com.brivibex.poems.retrieveclientsettings;

/**
 * The client's language.
 */
public class Language {

    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Language{" + "text=" + text + ", " + "value=" + value + "}";
    }
}
