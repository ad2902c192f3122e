/*
 * Wraps the news endpoints of ISTNewsCall in the same way as the other call classes. Each method
 * gets a proxy from API2, adds the OS version from API2Settings and the user id, and enqueues the
 * call with the caller's typed callback. Headlines, related news and pre-login news all report
 * through NewsHeadLineResult, so one callback type can serve those lists.
 */
package b2b.android.lib.b2bapi.st;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.news.NewsCategoryResult;
import b2b.android.lib.pojo.news.NewsContentResult;
import b2b.android.lib.pojo.news.NewsHeadLineResult;

public class STNewsCall {

    public void sendGetNewsCategoryRequest(int userId, ResponseCallback<NewsCategoryResult> callback) {
        API2.getInstance().getProxyImplementation(ISTNewsCall.class)
                .newsCategory(API2Settings.getInstance().getOsVersion(), userId).enqueue(callback);
    }

    /**
     * newsCategory is sent ahead of the OS version, count gives how many headlines to request, and
     * lastNewsId goes last.
     */
    public void sendGetNewsHeadlinesRequest(int userId, String newsCategory, int count, String lastNewsId, ResponseCallback<NewsHeadLineResult> callback){
        API2.getInstance().getProxyImplementation(ISTNewsCall.class)
                .newsHeadlines(newsCategory, API2Settings.getInstance().getOsVersion(), userId, count, lastNewsId).enqueue(callback);
    }

    public void sendGetNewsContent(int userId, String newsId, ResponseCallback<NewsContentResult> callback){
        API2.getInstance().getProxyImplementation(ISTNewsCall.class)
                .newsContent(newsId, API2Settings.getInstance().getOsVersion(), userId).enqueue(callback);
    }

    public void sendGetRelatedNews(int userId, String newsId, int count, ResponseCallback<NewsHeadLineResult> callback){
        API2.getInstance().getProxyImplementation(ISTNewsCall.class)
                .newsRelated(API2Settings.getInstance().getOsVersion(), userId, newsId, count).enqueue(callback);
    }

    /**
     * Goes through the pre-login proxy rather than the regular one used by the other methods in
     * this class.
     */
    public void sendGetPreloginNews(int userId, int count, ResponseCallback<NewsHeadLineResult> callback) {
        API2.getInstance().getPreLoginProxyImplementation(ISTNewsCall.class)
                .newsPrelogin(API2Settings.getInstance().getOsVersion(), userId, count).enqueue(callback);
    }
}
