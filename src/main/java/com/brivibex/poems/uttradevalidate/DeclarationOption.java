/*
 * Plain mutable data for one declaration choice: a title and description to show, an alert message
 * and an allowTrade flag, each read and written through its own getter and setter with no checks.
 */
package com.brivibex.poems.uttradevalidate;

public class DeclarationOption
{
    private String alertMsg;
    /**
     * Boxed, so it stays null until set; unboxing it in a condition before then throws
     * NullPointerException.
     */
    private Boolean allowTrade;
    private String desc;
    private String title;

    public DeclarationOption() {
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public Boolean getAllowTrade() {
        return allowTrade;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    public void setAllowTrade(Boolean allowTrade) {
        this.allowTrade = allowTrade;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
