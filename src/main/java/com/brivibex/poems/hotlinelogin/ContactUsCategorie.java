/*
 * Pairs a contact-us category's display text with its value, both plain strings.
 */
package com.brivibex.poems.hotlinelogin;

/**
 * One contact-us category.
 */
public class ContactUsCategorie {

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
        // Prints text and then value; with neither set, the result is
        // ContactUsCategorie{text=null, value=null}.
        return "ContactUsCategorie{" + "text=" + text + ", " + "value=" + value + "}";
    }
}
