/*
 * Carries a list of NewsHeadLine items on top of Response, which callers can replace or extend.
 */
package b2b.android.lib.pojo.news;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class NewsHeadLineResult extends Response {
    private List<NewsHeadLine> newsHeadline;

    public List<NewsHeadLine> getNewsHeadLine() {
        return newsHeadline;
    }

    /**
     * Needs a non-null, modifiable list from setNewsHeadLine first, and appends into that same
     * list object.
     */
    public void addAllNewsHeadline(List<NewsHeadLine> headline) {
        newsHeadline.addAll(headline);
    }

    public void setNewsHeadLine(List<NewsHeadLine> newsHeadline) {
        this.newsHeadline = newsHeadline;
    }

    @Override
    public String toString() {
        return "NewsHeadLineResult{" +
                "newsHeadline=" + newsHeadline +
                '}';
    }
}
