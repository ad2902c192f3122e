package com.brivibex.poems.newsforexheadlines;

/**
 * One FX news headline: its title and the time it was published.
 */
public class Data {

    private String title;
    private String publishedTime;

    public String getTitle() {
        return title;
    }

    public String getPublishedTime() {
        return publishedTime;
    }
}
