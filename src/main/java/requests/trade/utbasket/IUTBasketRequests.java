/*
 * Declares Retrofit endpoints under ut/trade/basket for reading, adding to, validating,
 * submitting, deleting from and updating a basket. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it. Every endpoint carries osVersion and language.
 * Every annotated parameter uses encoded = true, so Retrofit sends values as given without
 * URL-encoding them, and callers must escape any reserved characters themselves.
 */
package requests.trade.utbasket;

import com.brivibex.poems.utbasketadd.UTBasketAddResponse;
import com.brivibex.poems.utbasketdelete.UTBasketDeleteResponse;
import com.brivibex.poems.utbasketget.UTBasketGetResponse;
import com.brivibex.poems.utbasketsubmit.UTBasketSubmitResponse;
import com.brivibex.poems.utbasketupdate.UTBasketUpdateResponse;
import com.brivibex.poems.utbasketvalidate.UTBasketValidateResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IUTBasketRequests {
    /**
     * A GET, so osVersion and language go into the query string rather than a body.
     */
    @GET("ut/trade/basket/getbygroup")
    Call<UTBasketGetResponse> getBasket(@Query(encoded = true, value = "osVersion") String osversion, @Query (encoded = true,value = "language") int lang);

    /**
     * invAmount is a String, so whatever number format the caller builds is sent unchanged.
     */
    @FormUrlEncoded
    @POST("ut/trade/basket/add")
    Call<UTBasketAddResponse> addToBasket(@Field(encoded = true, value = "osVersion") String osversion, @Field(encoded = true, value = "language") int lang,
                           @Field(encoded = true, value = "counterID") String counterID, @Field (encoded = true, value = "fundSource")String fundSource,
                           @Field (encoded = true,value = "paymentCurrency") String paymentCurrency, @Field (encoded = true,value = "invAmount") String invAmount);

    @FormUrlEncoded
    @POST("ut/trade/basket/validate")
    Call<UTBasketValidateResponse> validateBasket(@Field(encoded = true, value = "osVersion") String osversion, @Field(encoded = true, value = "language") int lang);

    /**
     * encryptedPIN travels as an HTTP header, while the remaining five values are form fields in
     * the body.
     */
    @FormUrlEncoded
    @POST("ut/trade/basket/submit")
    Call<UTBasketSubmitResponse> submitBasket(@Header ("encryptedPIN") String epin, @Field(encoded = true, value = "emailNotification") String emailNotification,
                                              @Field(encoded = true, value = "declaration") String declaration, @Field(encoded = true, value = "termCondition") String termCondition,
                                              @Field(encoded = true, value = "osVersion") String osVersion, @Field(encoded = true, value = "language") int lang);

    /**
     * basketIds is one String, so the caller decides how several ids are joined into it.
     */
    @FormUrlEncoded
    @POST("ut/trade/basket/delete")
    Call<UTBasketDeleteResponse> deleteBasket(@Field(encoded = true, value = "osVersion") String osVersion, @Field(encoded = true, value = "language") int lang,
                                              @Field(encoded = true, value = "basketIds") String basketIds, @Field(encoded = true, value = "counterID") String counterID);

    /**
     * All changes go in the single updateEntry string, whose format is set by the caller.
     */
    @FormUrlEncoded
    @POST("ut/trade/basket/update")
    Call<UTBasketUpdateResponse> updateBasket(@Field(encoded = true, value = "osVersion") String osVersion, @Field(encoded = true, value = "language") int lang,
                                              @Field(encoded = true, value = "updateEntry") String updateEntry);

}
