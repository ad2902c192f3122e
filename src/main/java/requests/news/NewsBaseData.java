/*
 * Gson model of the news settings reply: seven lists of NewsBaseDataAdapter options, one per
 * setting group, on top of BaseResponse. Each list starts empty, so a missing key yields an empty
 * list. The getters hand out the stored list itself, so changing an option's checked flag through
 * it changes this object.
 */
package requests.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NewsBaseData extends BaseResponse {

    @SerializedName("autoDetect")
    @Expose
    List<NewsBaseDataAdapter> autoDetect = new ArrayList<>();

    /**
     * These are news-language options read from the key language, and they are unrelated to the
     * int language parameter that the requests send.
     */
    @SerializedName("language")
    @Expose
    List<NewsBaseDataAdapter> language = new ArrayList<>();

    /**
     * The JSON key is asset, in the singular, whereas the settings update posts a field named
     * assets.
     */
    @SerializedName("asset")
    @Expose
    List<NewsBaseDataAdapter> asset = new ArrayList<>();

    @SerializedName("source")
    @Expose
    List<NewsBaseDataAdapter> source = new ArrayList<>();

    @SerializedName("subject")
    @Expose
    List<NewsBaseDataAdapter> subject = new ArrayList<>();


    @SerializedName("industry")
    @Expose
    List<NewsBaseDataAdapter> industry = new ArrayList<>();

    @SerializedName("country")
    @Expose
    List<NewsBaseDataAdapter> country = new ArrayList<>();


    public List<NewsBaseDataAdapter> getAutoDetect() {
        return autoDetect;
    }

    /**
     * Each setter stores the given reference without copying it, so passing null makes the
     * matching getter return null.
     */
    public void setAutoDetect(List<NewsBaseDataAdapter> autoDetect) {
        this.autoDetect = autoDetect;
    }

    public List<NewsBaseDataAdapter> getLanguage() {
        return language;
    }

    public void setLanguage(List<NewsBaseDataAdapter> language) {
        this.language = language;
    }

    public List<NewsBaseDataAdapter> getAsset() {
        return asset;
    }

    public void setAsset(List<NewsBaseDataAdapter> asset) {
        this.asset = asset;
    }

    public List<NewsBaseDataAdapter> getSource() {
        return source;
    }

    public void setSource(List<NewsBaseDataAdapter> source) {
        this.source = source;
    }

    public List<NewsBaseDataAdapter> getSubject() {
        return subject;
    }

    public void setSubject(List<NewsBaseDataAdapter> subject) {
        this.subject = subject;
    }

    public List<NewsBaseDataAdapter> getIndustry() {
        return industry;
    }

    public void setIndustry(List<NewsBaseDataAdapter> industry) {
        this.industry = industry;
    }

    public List<NewsBaseDataAdapter> getCountry() {
        return country;
    }

    public void setCountry(List<NewsBaseDataAdapter> country) {
        this.country = country;
    }
}
