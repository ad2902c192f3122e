/*
 * Adds to BaseResponse a list of NewsHeadline entries.
 */
package com.brivibex.poems.newsprelogin;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class NewsPreloginResponse extends BaseResponse {

    /**
     * Starts as an empty ArrayList, so the getter returns an empty list instead of null before any
     * set; setNewsHeadline stores the list passed, null included, and the getter hands back that
     * same list object.
     */
    private List<NewsHeadline> newsHeadline = new ArrayList<NewsHeadline>();


    public NewsPreloginResponse() {
    }

    /**
     * @return The newsHeadline
     */
    public List<NewsHeadline> getNewsHeadline() {
        return newsHeadline;
    }

    /**
     * @param newsHeadline The newsHeadline
     */
    public void setNewsHeadline(List<NewsHeadline> newsHeadline) {
        this.newsHeadline = newsHeadline;
    }

}
