/*
 * Extends BaseResponse with a list of NewsHeadline entries.
 */
package com.brivibex.poems.relatednews;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class RelatedNewsResponse extends BaseResponse {

    private List<NewsHeadline> newsHeadline;

    /**
     * Starts with an empty list, so a new response reads as having no headlines rather than null.
     * The setter can still store null.
     */
    public RelatedNewsResponse() {
        newsHeadline = new ArrayList<>();
    }

    public List<NewsHeadline> getNewsHeadline() {
        return newsHeadline;
    }

    public void setNewsHeadline(List<NewsHeadline> newsHeadline) {
        this.newsHeadline = newsHeadline;
    }
}
