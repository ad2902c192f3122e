/*
 * Wraps a list of NewsCategory entries, and toString prints each entry before the parent's text.
 */
package b2b.android.lib.pojo.news;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * The news categories offered.
 */
public class NewsCategoryResult extends Response {

    /**
     * The setter stores the given list itself, so later changes to that list are seen here.
     */
    private List<NewsCategory> newsCategory;

    public List<NewsCategory> getNewsCategory() {
        return newsCategory;
    }

    public void setNewsCategory(List<NewsCategory> newsCategory) {
        this.newsCategory = newsCategory;
    }

    @Override
    public String toString() {
        return "NewsCategoryResult{" + "newsCategory=" + newsCategory + "}" + super.toString();
    }
}
