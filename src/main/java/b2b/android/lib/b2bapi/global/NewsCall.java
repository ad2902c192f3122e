package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.news.NewsHeadLineResult;
import b2b.android.lib.pojo.news.NewsSettingResult;

/**
 * Thin wrappers that add the stored osVersion and enqueue asynchronously. Results arrive only
 * through the callback.
 */
public class NewsCall {
    /**
     * This API provides the functionality for mobile client to get their news setting.
     */
    public void sendGetNewsSettingsRequest (int language, ResponseCallback<NewsSettingResult> callback) {
        // enqueue returns at once. The callback runs wherever the client's executor delivers it.
        API2.getInstance().getProxyImplementation(INewsCall.class).getNewsSettings(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API helps with operation "Update My News Settings"
     */
    public void sendNewsSettingsUpdateRequest(int language, String displayNewPanel, String displayNewsBubble, String onlyLatestNews, String displayGenericNews, String displayCorpAct, String displayCorpInfo, String displayCorpWatch, ResponseCallback<Response> callback) {
        // The seven display flags are passed in this exact positional order. Swapping two String
        // arguments still compiles but sends wrong values.
        API2.getInstance().getProxyImplementation(INewsCall.class).updateNewsSettings(API2Settings.getInstance().getOsVersion(), language, displayNewPanel, displayNewsBubble, onlyLatestNews, displayGenericNews, displayCorpAct, displayCorpInfo, displayCorpWatch).enqueue(callback);
    }

    /**
     * This API provides the functionality for mobile client to view the news of the selected company.
     */
    public void sendGetMyNewsRequest(int language, int recentNewsMaxNo, String newsType, ResponseCallback<NewsHeadLineResult> callback) {
        // recentNewsMaxNo caps how many headlines the server returns.
        API2.getInstance().getProxyImplementation(INewsCall.class).getMyNews(API2Settings.getInstance().getOsVersion(), language, recentNewsMaxNo, newsType).enqueue(callback);
    }

}
