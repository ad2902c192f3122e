/*
 * Adds to BaseResponse three String values named cfddma, ftfx and stocks, plus a list of
 * ContactUsCategorie entries, each exposed through a plain getter and setter.
 */
package com.brivibex.poems.settingshotline;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class SettingsHotlineResponse extends BaseResponse {

    /**
     * These three String fields have no default, so each stays null until its setter runs.
     */
    private String cfddma;
    /**
     * Starts as an empty ArrayList, so the getter returns an empty list until
     * setContactUsCategories replaces it. The setter accepts null as well.
     */
    private List<ContactUsCategorie> contactUsCategories = new ArrayList<>();
    private String ftfx;
    private String stocks;

    public String getCfddma() {
        return cfddma;
    }

    public List<ContactUsCategorie> getContactUsCategories() {
        return contactUsCategories;
    }

    public String getFtfx() {
        return ftfx;
    }

    public String getStocks() {
        return stocks;
    }

    public void setCfddma(String cfddma) {
        this.cfddma = cfddma;
    }

    public void setContactUsCategories(List<ContactUsCategorie> contactUsCategories) {
        this.contactUsCategories = contactUsCategories;
    }

    public void setFtfx(String ftfx) {
        this.ftfx = ftfx;
    }

    public void setStocks(String stocks) {
        this.stocks = stocks;
    }

}
