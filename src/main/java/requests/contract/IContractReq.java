/*
 * Retrofit declarations of three contract GETs that differ only in path prefix and response type:
 * FX and FXMN both parse into ContractFXResponse, and FT parses into ContractFTResponse. Each
 * sends the OS version as an HTTP header, and counter IDs, market depth, price and an int language
 * as query parameters.
 */
package requests.contract;

import com.brivibex.poems.contractft.ContractFTResponse;
import com.brivibex.poems.contractfx.ContractFXResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IContractReq {
    /**
     * The query strings are marked encoded, so Retrofit appends them as given, and a counter list
     * containing reserved characters must be escaped by the caller.
     */
    @GET("FX/contract")
    Call<ContractFXResponse> initFXService(@Header("osVersion") String osVersion,
                                           @Query(value = "counterIDs", encoded = true) String counterIDs,
                                           @Query(value = "marketDepth", encoded = true) String marketDepth,
                                           @Query(value = "price", encoded = true) String price,
                                           @Query(value = "language", encoded = true) int language);

    @GET("FT/contract")
    Call<ContractFTResponse> initFTService(@Header("osVersion") String osVersion,
                                           @Query(value = "counterIDs", encoded = true) String counterIDs,
                                           @Query(value = "marketDepth", encoded = true) String marketDepth,
                                           @Query(value = "price", encoded = true) String price,
                                           @Query(value = "language", encoded = true) int language);

    /**
     * Uses the FX response type, so the same parsing code applies to both FX and FXMN replies.
     */
    @GET("FXMN/contract")
    Call<ContractFXResponse> initFXMNService(@Header("osVersion") String osVersion,
                                           @Query(value = "counterIDs", encoded = true) String counterIDs,
                                           @Query(value = "marketDepth", encoded = true) String marketDepth,
                                           @Query(value = "price", encoded = true) String price,
                                           @Query(value = "language", encoded = true) int language);
}
