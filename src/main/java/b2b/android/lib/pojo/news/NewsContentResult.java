/*
 * Holds the five text parts of one news item with plain getters and setters. toString lists them
 * in declaration order and adds the parent Response's text.
 */
package b2b.android.lib.pojo.news;

import b2b.android.lib.pojo.Response;

/**
 * Content of one news item; contentType tells how content is to be shown.
 */
public class NewsContentResult extends Response {

    private String title;
    /**
     * The date stays a string, with no parsing or time-zone handling here.
     */
    private String date;
    private String description;
    private String content;
    /**
     * Nothing here checks that contentType and content agree, so a caller choosing how to render
     * content must read contentType first.
     */
    private String contentType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        return "NewsContentResult{" + "title=" + title + ", " + "date=" + date + ", " + "description=" + description + ", " + "content=" + content + ", " + "contentType=" + contentType + "}" + super.toString();
    }
}
