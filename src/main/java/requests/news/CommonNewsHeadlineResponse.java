/*
 * Gson model holding the newsHeadline list returned by both the st and ut headline requests.
 */
package requests.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CommonNewsHeadlineResponse extends BaseResponse {

    /**
     * The list starts empty, so a reply without the newsHeadline key yields an empty list rather
     * than null.
     */
    @SerializedName("newsHeadline")
    @Expose
    List<NewsHeadline> headlines = new ArrayList<>();

    public List<NewsHeadline> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<NewsHeadline> headlines) {
        this.headlines = headlines;
    }
}
