/*
 * Mutable holder for one headline, with a getter and setter for each of its six String fields and
 * no logic between them; any field not set reads as null, and setters accept any value, null
 * included.
 */
package com.brivibex.poems.relatednews;

/**
 * One news headline.
 */
public class NewsHeadline {

    private String title;
    private String description;
    private String source;
    /**
     * The published time is kept as text, so no date parsing or time zone handling happens here.
     */
    private String publishedTime;
    private String contentURI;
    private String logoURL;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    public String getContentURI() {
        return contentURI;
    }

    public void setContentURI(String contentURI) {
        this.contentURI = contentURI;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order as name=value pairs inside NewsHeadline{...},
        // with unset ones shown as null.
        return "NewsHeadline{" + "title=" + title + ", " + "description=" + description + ", " + "source=" + source + ", " + "publishedTime=" + publishedTime + ", " + "contentURI=" + contentURI + ", " + "logoURL=" + logoURL + "}";
    }
}
