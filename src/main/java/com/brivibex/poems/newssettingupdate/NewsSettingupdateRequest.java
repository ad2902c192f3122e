/*
 * Collects a news-settings update: seven strings (assets, autoDetect, country, industry,
 * newsLanguage, source and subject) plus a Headers object, a language code and an OS version.
 * Every field is independent and set through its own setter with no validation, so any combination
 * of nulls is accepted.
 */
package com.brivibex.poems.newssettingupdate;

import retrofit2.Callback;

@SuppressWarnings("unused")
public class NewsSettingupdateRequest {

    private String assets;
    /**
     * Typed String here, while NewsSettingResponse holds autoDetect as Object, so a value read
     * from that response has to be converted before it is passed to this setter.
     */
    private String autoDetect;
    private String country;
    /**
     * The Headers reference is kept as passed; changing that object afterwards changes what this
     * request holds.
     */
    private Headers headers;
    private String industry;
    /**
     * Boxed Integer language code, separate from the String newsLanguage below; nothing here links
     * or checks the two against each other.
     */
    private Integer language;
    private String newsLanguage;
    private String osVersion;
    private String source;
    private String subject;

    public String getAssets() {
        return assets;
    }

    public String getAutoDetect() {
        return autoDetect;
    }

    public String getCountry() {
        return country;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getIndustry() {
        return industry;
    }

    public Integer getLanguage() {
        return language;
    }

    public String getNewsLanguage() {
        return newsLanguage;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getSource() {
        return source;
    }

    public String getSubject() {
        return subject;
    }

    public void setAssets(String assets) {
        this.assets = assets;
    }

    public void setAutoDetect(String autoDetect) {
        this.autoDetect = autoDetect;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public void setNewsLanguage(String newsLanguage) {
        this.newsLanguage = newsLanguage;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public <T> void sendRequest(NewsSettingupdateRequest request, Callback<T> callback) {
    }
}
