/*
 * Four strings describe one headline, and nothing is fetched or parsed here, so the link and logo
 * stay as given until a caller loads them. toString prints all four in declaration order.
 */
package b2b.android.lib.pojo.news;

/**
 * One news headline: title, publish time, the content link and the source logo.
 */
public class NewsHeadLine {

    private String title;
    /**
     * The publish time is kept as text, so sorting headlines by it compares strings unless the
     * caller parses it.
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
        return "NewsHeadLine{" + "title=" + title + ", " + "publishedTime=" + publishedTime + ", " + "contentURI=" + contentURI + ", " + "logoURL=" + logoURL + "}";
    }
}
