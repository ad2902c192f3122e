/*
 * Groups seven lists of NewsSettingInfo on top of Response, one per setting category from
 * autoDetect to country. Each list has its own plain getter and setter that store and return the
 * reference as given. A caller that mutates a returned list therefore changes this object's
 * contents. No list is created by default.
 */
package b2b.android.lib.pojo.news;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class NewsSettingResult extends Response {
    /**
     * Every list stays null until its setter runs, so callers must check before iterating.
     */
    private List<NewsSettingInfo> autoDetect;
    private List<NewsSettingInfo> language;
    private List<NewsSettingInfo> asset;
    private List<NewsSettingInfo> source;
    private List<NewsSettingInfo> subject;
    private List<NewsSettingInfo> industry;
    private List<NewsSettingInfo> country;

    public List<NewsSettingInfo> getAutoDetect() {
        return autoDetect;
    }

    public void setAutoDetect(List<NewsSettingInfo> autoDetect) {
        this.autoDetect = autoDetect;
    }

    public List<NewsSettingInfo> getLanguage() {
        return language;
    }

    public void setLanguage(List<NewsSettingInfo> language) {
        this.language = language;
    }

    public List<NewsSettingInfo> getAsset() {
        return asset;
    }

    public void setAsset(List<NewsSettingInfo> asset) {
        this.asset = asset;
    }

    public List<NewsSettingInfo> getSource() {
        return source;
    }

    public void setSource(List<NewsSettingInfo> source) {
        this.source = source;
    }

    public List<NewsSettingInfo> getSubject() {
        return subject;
    }

    public void setSubject(List<NewsSettingInfo> subject) {
        this.subject = subject;
    }

    public List<NewsSettingInfo> getIndustry() {
        return industry;
    }

    public void setIndustry(List<NewsSettingInfo> industry) {
        this.industry = industry;
    }

    public List<NewsSettingInfo> getCountry() {
        return country;
    }

    public void setCountry(List<NewsSettingInfo> country) {
        this.country = country;
    }

    /**
     * Prints all seven lists through their own toString, showing null for unset ones. Response's
     * fields are not included.
     */
    @Override
    public String toString() {
        return "NewsSettingResult{" +
                "autoDetect=" + autoDetect +
                ", language=" + language +
                ", asset=" + asset +
                ", source=" + source +
                ", subject=" + subject +
                ", industry=" + industry +
                ", country=" + country +
                '}';
    }
}
