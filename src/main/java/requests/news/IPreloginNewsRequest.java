/*
 * Retrofit declaration of one pre-login news GET that sends the OS version and language as query
 * parameters.
 */
package requests.news;

import com.brivibex.poems.newsprelogin.NewsPreloginResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IPreloginNewsRequest {

    @GET("st/news/prelogin")
    Call<NewsPreloginResponse> preloginNews(@Query(value = "osVersion", encoded = true) String osVersion,
                                            @Query(value = "language", encoded = true) int language);
}
