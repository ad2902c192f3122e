/*
 * Adds to BaseResponse one newsHeadline value typed as Object; it stays null until set and must be
 * cast or inspected before use.
 */
package com.brivibex.poems.newsheadlines;

import com.brivibex.json.BaseResponse;

@SuppressWarnings("unused")
public class NewsHeadlinesResponse extends BaseResponse {

    private Object newsHeadline;

    public NewsHeadlinesResponse() {
    }

    public Object getNewsHeadline() {
        return newsHeadline;
    }

    public void setNewsHeadline(Object newsHeadline) {
        this.newsHeadline = newsHeadline;
    }

}
