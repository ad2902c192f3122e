/*
 * Retrofit contract for stock news: categories, headlines for a category, news related to a
 * counter, a pre-login headline list, and the content of one item. All values are marked encoded,
 * so Retrofit inserts them verbatim. Headlines, related news and pre-login news all return
 * NewsHeadLineResult, so one handler can serve all three lists.
 */
package b2b.android.lib.b2bapi.st;

import b2b.android.lib.pojo.news.NewsCategoryResult;
import b2b.android.lib.pojo.news.NewsContentResult;
import b2b.android.lib.pojo.news.NewsHeadLineResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface ISTNewsCall {
    @GET("st/news/category")
    Call<NewsCategoryResult> newsCategory(@Query(value = "osVersion", encoded = true) String osVersion,
                                          @Query(value = "language", encoded = true) int language);

    /**
     * category is placed into the path as given, so it must not contain characters that would
     * break the URL.
     */
    @GET("st/news/headlines/{category}")
    Call<NewsHeadLineResult> newsHeadlines(@Path(value = "category", encoded = true) String category,
                                           @Query(value = "osVersion", encoded = true) String osVersion,
                                           @Query(value = "language", encoded = true) int language,
                                           @Query(value = "count", encoded = true) int count,
                                           @Query(value = "search", encoded = true) String search);

    @GET("st/news/related")
    Call<NewsHeadLineResult> newsRelated(@Query(value = "osVersion", encoded = true) String osVersion,
                                         @Query(value = "language", encoded = true) int language,
                                         @Query(value = "counterID", encoded = true) String counterID,
                                         @Query(value = "count", encoded = true) int count);

    @GET("st/news/prelogin")
    Call<NewsHeadLineResult> newsPrelogin(@Query(value = "osVersion", encoded = true) String osVersion,
                                          @Query(value = "language", encoded = true) int language,
                                          @Query(value = "count", encoded = true) int count);

    /**
     * The entire relative URL is the newsID value, so the request goes to the base URL joined with
     * whatever identifier or path the caller passes.
     */
    @GET("{newsID}")
    Call<NewsContentResult> newsContent(@Path(value = "newsID", encoded = true) String newsID,
                                        @Query(value = "osVersion", encoded = true) String osVersion,
                                        @Query(value = "language", encoded = true) int language);
}
