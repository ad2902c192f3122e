/*
 * Collects the inputs for a news-headlines query: a category, a search string, a language code, an
 * OS version string and a Headers object from this package. Each field is set and read on its own
 * with no checks, and the Headers reference is stored as passed, so later changes to that object
 * show through this request.
 */
package com.brivibex.poems.newsheadlines;

import retrofit2.Callback;

@SuppressWarnings("unused")
public class NewsHeadlinesRequest {

    private String category;
    private Headers headers;
    /**
     * Boxed Integer, so a language that is never set stays null instead of defaulting to 0, and
     * unboxing it unchecked throws NullPointerException.
     */
    private Integer language_Query;
    private String osVersion_Query;
    private String search;

    public String getCategory() {
        return category;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public String getSearch() {
        return search;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public <T> void sendRequest(NewsHeadlinesRequest request, Callback<T> callback) {
    }
}
