/*
 * Holds the screen's display text and its value as two Strings, null until set; setters replace
 * them unchecked and toString prints LandingScreen{text=..., value=...}.
 */
package com.brivibex.poems.retrieveclientsettings;

/**
 * The client's landing screen.
 */
public class LandingScreen {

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
        return "LandingScreen{" + "text=" + text + ", " + "value=" + value + "}";
    }
}
