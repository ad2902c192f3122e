/*
 * Declares the online-forms HTTP endpoints as a Retrofit service interface: Retrofit builds the
 * implementation at runtime, and each method returns an unexecuted Call that the caller runs with
 * execute or enqueue. Stock and CFD endpoints take the product prefix as a path value and send an
 * accountType header, while the NFX endpoints use fixed paths and no accountType. Validate and
 * submit endpoints come in pairs with identical form fields: validate sends an encryptedPIN
 * header, and submit sends an authToken header (the NFX submit sends both). Every query and form
 * value is marked encoded, so callers must percent-encode them first.
 */
package requests.onlineforms;

import com.brivibex.poems.onlineformsstocknote.OnlineFormsStockNoteResponse;
import com.brivibex.poems.onlinefxwithdrawalledger.OnlineFXWithdrawalLedgerResponse;
import com.brivibex.poems.onlinefxwithdrawaltermsandconditions.OnlineFXWithdrawalTermsandConditionsResponse;
import com.brivibex.poems.onlinefxwithdrawbanklist.OnlineFXWithdrawBankListResponse;
import com.brivibex.poems.onlinegetwithdrawaltypes.OnlineGetWithdrawalTypesResponse;
import com.brivibex.poems.onlinewithdrawalform.OnlineWithdrawalFormResponse;
import com.brivibex.poems.onlinewithdrawalinterestrates.OnlineWithdrawalInterestRatesResponse;
import com.brivibex.poems.stockscurrencyconversionforminfo.StocksCurrencyConversionFormInfoResponse;
import com.brivibex.poems.stockscurrencyconversionsubmit.StocksCurrencyConversionSubmitResponse;
import com.brivibex.poems.stockscurrencyconversionvalidate.StocksCurrencyConversionValidateResponse;
import com.brivibex.poems.stocksonlineformcancel.StocksOnlineFormCancelResponse;
import com.brivibex.poems.stocksonlineformhistory.StocksOnlineFormHistoryResponse;
import com.brivibex.poems.stockswithdrawalforminfo.StocksWithdrawalFormInfoResponse;
import com.brivibex.poems.stockwithdrawalformsubmit.StockWithdrawalFormSubmitResponse;
import com.brivibex.poems.stockwithdrawalformvalidate.StockWithdrawalFormValidateResponse;
import com.brivibex.poems.stwithdrawalforminfo.STWithdrawalFormInfoResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL and keeps any path
 * it carries. For example, a base URL ending in /api/ turns cfd/onlineforms/withdrawal/note into
 * /api/cfd/onlineforms/withdrawal/note.
 */
public interface IOnlineFormsReq {

    /**
     * Same request as the stocks note below, but fixed to the cfd prefix, and both decode into the
     * same response type. Because encoded = true, a currency or withdrawalType containing a space
     * or an ampersand passes through unescaped and can break the query string. The int language
     * goes out as its decimal text, so 1 becomes language=1.
     */
    @GET("cfd/onlineforms/withdrawal/note")
    Call<OnlineFormsStockNoteResponse> getCFDWithdrawalNote(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language, @Query(value = "withdrawalType", encoded = true) String withdrawalType, @Query(value = "currency", encoded = true) String currency);


    /**
     * Identical parameters to the CFD note above; only the fixed st prefix differs, so the two
     * must be kept in step when a query parameter changes.
     */
    @GET("st/onlineforms/withdrawal/note")
    Call<OnlineFormsStockNoteResponse> getStocksWithdrawalNote(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language, @Query(value = "withdrawalType", encoded = true) String withdrawalType, @Query(value = "currency", encoded = true) String currency);

    /**
     * The {st} placeholder is filled from productID, so one method serves any product prefix. Path
     * values are percent-encoded by default, so a productID of a/b becomes a%2Fb rather than an
     * extra segment. A null accountType makes Retrofit leave the header out.
     */
    @GET("{st}/onlineforms/history")
    Call<StocksOnlineFormHistoryResponse> stockOnlineFormHistory(@Path("st") String productID, @Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language, @Header("accountType") String accountType, @Query(value = "period", encoded = true) int historyPeriod);

    /**
     * Both process-number strings go in one form body. Retrofit drops a field whose argument is
     * null rather than sending it empty, so a caller can send just one of the two lists. Joining
     * several numbers into one string is left to the caller.
     */
    @FormUrlEncoded
    @POST("{product}/onlineforms/cancel")
    Call<StocksOnlineFormCancelResponse> stockOnlineFormCancel(@Path("product") String productID, @Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language, @Header("accountType") String accountType, @Header("encryptedPIN") String pin, @Field(value = "wdProcessNos", encoded = true) String Withdrawalprocessnum, @Field(value = "ccProcessNos", encoded = true) String Conversionprocessnum);

    /**
     * Reads the conversion form data for a product; unlike the validate and submit calls below, it
     * sends no PIN or token header.
     */
    @GET("{product}/onlineforms/currencyconversion")
    Call<StocksCurrencyConversionFormInfoResponse> onLineCurrencyConversionFormInfo(@Path("product") String productID, @Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language, @Header("accountType") String accountType);

    /**
     * The form fields match the validate call below one for one, so renaming a field here must be
     * mirrored there. All amounts are Strings, so their number format is whatever the caller
     * builds. Authorisation rides on the authToken header, not the PIN.
     */
    @FormUrlEncoded
    @POST("{product}/onlineforms/currencyconversion/submit")
    Call<StocksCurrencyConversionSubmitResponse> onLineCurrencyConversionFormSubmit(@Path("product") String productID, @Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language, @Header("accountType") String accountType, @Header("authToken") String authToken, @Field(value = "processDate", encoded = true) String ProcessDate, @Field(value = "conversionType", encoded = true) String ConversionType, @Field(value = "sourceCurrency", encoded = true) String SourceCurrency, @Field(value = "sourceAmount", encoded = true) String SourceAmount, @Field(value = "targetCurrency", encoded = true) String TargetCurrency, @Field(value = "targetAmount", encoded = true) String TargetAmount, @Field(value = "offsetSourceCurrency", encoded = true) String OffsetSourceCurrency, @Field(value = "offsetTargetCurrency", encoded = true) String OffsetTargetCurrency, @Field(value = "remarks", encoded = true) String Remarks);

    /**
     * Same body as the submit above, but authenticated with the encryptedPIN header instead of
     * authToken.
     */
    @FormUrlEncoded
    @POST("{product}/onlineforms/currencyconversion/validate")
    Call<StocksCurrencyConversionValidateResponse> onLineCurrencyConversionFormValidate(@Path("product") String productID, @Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language, @Header("accountType") String accountType, @Header("encryptedPIN") String pin, @Field(value = "processDate", encoded = true) String ProcessDate, @Field(value = "conversionType", encoded = true) String ConversionType, @Field(value = "sourceCurrency", encoded = true) String SourceCurrency, @Field(value = "sourceAmount", encoded = true) String SourceAmount, @Field(value = "targetCurrency", encoded = true) String TargetCurrency, @Field(value = "targetAmount", encoded = true) String TargetAmount, @Field(value = "offsetSourceCurrency", encoded = true) String OffsetSourceCurrency, @Field(value = "offsetTargetCurrency", encoded = true) String OffsetTargetCurrency, @Field(value = "remarks", encoded = true) String Remarks);

    /**
     * Uses the withdrawal path, which differs from the withdrawalforminfo path further down; the
     * two decode into different response types.
     */
    @GET("{product}/onlineforms/withdrawal")
    Call<StocksWithdrawalFormInfoResponse> onLineStockWithdrawal(@Path("product") String productID, @Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language, @Header("accountType") String accountType);

    /**
     * The double amount goes through Retrofit's default string conversion, Double.toString, so
     * 1500 is sent as 1500.0 and ten million as 1.0E7. The tt, ta, dc and rp field groups are all
     * declared, and any passed as null are left out of the body.
     */
    @FormUrlEncoded
    @POST("{product}/onlineforms/withdrawal/submit")
    Call<StockWithdrawalFormSubmitResponse> onLineStockWithdrawalFormSubmit(@Path("product") String productID, @Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language, @Header("accountType") String accountType, @Header("authToken") String authToken, @Field(value = "withdrawalType", encoded = true) String WithdrawalType, @Field(value = "amount", encoded = true) double Amount, @Field(value = "currency", encoded = true) String Currency, @Field(value = "processDate", encoded = true) String ProcessDate, @Field(value = "remarks", encoded = true) String Remarks, @Field(value = "ttAcctNo", encoded = true) String TTAccountNo, @Field(value = "ttAcctName", encoded = true) String TTAccountName, @Field(value = "ttBank", encoded = true) String TTBank, @Field(value = "ttDetail", encoded = true) String TTDetails, @Field(value = "ttBranch", encoded = true) String TTBranch, @Field(value = "ttSwiftCd", encoded = true) String TTSwiftCode, @Field(value = "ttInterBank", encoded = true) String TTItermediaryBank, @Field(value = "ttInterSwiftCd", encoded = true) String TTIntermediarySwiftCode, @Field(value = "taAcctNo", encoded = true) String TAAccountNo, @Field(value = "taSpelCd", encoded = true) String TASpelCD, @Field(value = "taRemisierCd", encoded = true) String TARemisierCD, @Field(value = "taDetails", encoded = true) String TADetails, @Field(value = "dcBank", encoded = true) String DCBank, @Field(value = "dcAcctNo", encoded = true) String DCAcctNo, @Field(value = "rpCode", encoded = true) String RPCode, @Field(value = "rpOthers", encoded = true) String RPOthers);

    /**
     * Field list and order match the submit above exactly, so the same arguments can be passed to
     * both. Only the header differs: encryptedPIN here, authToken there.
     */
    @FormUrlEncoded
    @POST("{product}/onlineforms/withdrawal/validate")
    Call<StockWithdrawalFormValidateResponse> onLineStockWithdrawalFormValidate(@Path("product") String productID, @Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language, @Header("accountType") String accountType, @Header("encryptedPIN") String pin, @Field(value = "withdrawalType", encoded = true) String WithdrawalType, @Field(value = "amount", encoded = true) double Amount, @Field(value = "currency", encoded = true) String Currency, @Field(value = "processDate", encoded = true) String ProcessDate, @Field(value = "remarks", encoded = true) String Remarks, @Field(value = "ttAcctNo", encoded = true) String TTAccountNo, @Field(value = "ttAcctName", encoded = true) String TTAccountName, @Field(value = "ttBank", encoded = true) String TTBank, @Field(value = "ttDetail", encoded = true) String TTDetails, @Field(value = "ttBranch", encoded = true) String TTBranch, @Field(value = "ttSwiftCd", encoded = true) String TTSwiftCode, @Field(value = "ttInterBank", encoded = true) String TTItermediaryBank, @Field(value = "ttInterSwiftCd", encoded = true) String TTIntermediarySwiftCode, @Field(value = "taAcctNo", encoded = true) String TAAccountNo, @Field(value = "taSpelCd", encoded = true) String TASpelCD, @Field(value = "taRemisierCd", encoded = true) String TARemisierCD, @Field(value = "taDetails", encoded = true) String TADetails, @Field(value = "dcBank", encoded = true) String DCBank, @Field(value = "dcAcctNo", encoded = true) String DCAcctNo, @Field(value = "rpCode", encoded = true) String RPCode, @Field(value = "rpOthers", encoded = true) String RPOthers);

    /**
     * Decodes into STWithdrawalFormInfoResponse rather than the StocksWithdrawalFormInfoResponse
     * used by the withdrawal path above, even though both take the same arguments.
     */
    @GET("{product}/onlineforms/withdrawalforminfo")
    Call<STWithdrawalFormInfoResponse> onLineStockWithdrawalInfo(@Path("product") String productID, @Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language, @Header("accountType") String accountType);

    /**
     * Notes and terms share one response type, so a single parser handles both endpoints.
     */
    @GET("NFX/onlinewithdrawal/notes")
    Call<OnlineFXWithdrawalTermsandConditionsResponse> getOnlineWithdrawalImportantNotes(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    /**
     * Takes the same two query values as the notes call; only the path segment differs.
     */
    @GET("NFX/onlinewithdrawal/terms")
    Call<OnlineFXWithdrawalTermsandConditionsResponse> getOnlineWithdrawalTermsandCondition(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    /**
     * Like the other NFX reads, it sends only osVersion and language, with no product, accountType
     * or PIN.
     */
    @GET("NFX/onlinewithdrawal/interestrate")
    Call<OnlineWithdrawalInterestRatesResponse> getOnlineWithdrawalInterestRate(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    /**
     * The funds path decodes into the ledger response type.
     */
    @GET("NFX/onlinewithdrawal/funds")
    Call<OnlineFXWithdrawalLedgerResponse> getOnlineFXWithdrawalLedger(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    /**
     * The currency is placed in the URL path, and Retrofit percent-encodes it there, unlike the
     * pre-encoded query values beside it.
     */
    @GET("NFX/onlinewithdrawal/withdrawaltype/{currency}")
    Call<OnlineGetWithdrawalTypesResponse> getOnlineFXWithdrawalTypes(@Path("currency") String currency,@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    /**
     * The banks and group-list endpoints share one response type, so code reading either list sees
     * the same structure.
     */
    @GET("NFX/onlinewithdrawal/banks")
    Call<OnlineFXWithdrawBankListResponse> getBankList(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    /**
     * Same parameters and response type as the bank list; only the path segment differs.
     */
    @GET("NFX/onlinewithdrawal/phillipgroups")
    Call<OnlineFXWithdrawBankListResponse> getPhillipGroupList(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    /**
     * Here withdrawalType is an int and the amount is a String, the reverse of the stock
     * withdrawal forms. bankAccountNo and accountNo are separate adjacent String fields, so
     * swapped arguments compile without error.
     */
    @FormUrlEncoded
    @POST("NFX/onlinewithdrawal/validate")
    Call<OnlineWithdrawalFormResponse> ValidateFxWithdrawalForm(@Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language, @Header("encryptedPIN") String pin, @Field(value = "currency", encoded = true) String Currency, @Field(value = "amountWithdrawn", encoded = true) String AmountWithdrawn, @Field(value = "withdrawalType", encoded = true) int WithdrawalType, @Field(value = "bankName", encoded = true) String BankName, @Field(value = "bankAccountNo", encoded = true) String AccountNumber, @Field(value = "accountNo", encoded = true) String AccountNo, @Field(value = "name", encoded = true) String Name, @Field(value = "nricPassport", encoded = true) String NRICPassportNo, @Field(value = "swiftCode", encoded = true) String SwiftCode, @Field(value = "beneficiary", encoded = true) String BeneficiaryAccountNo, @Field(value = "otherInfo", encoded = true) String AdditionalInfo);


    /**
     * Sends both encryptedPIN and authToken headers. After those headers, the form fields match
     * the validate call above one for one.
     */
    @FormUrlEncoded
    @POST("NFX/onlinewithdrawal")
    Call<OnlineWithdrawalFormResponse> SubmitOnlineWithdrawalForm(@Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language, @Header("encryptedPIN") String pin, @Header("authToken") String authToken, @Field(value = "currency", encoded = true) String Currency, @Field(value = "amountWithdrawn", encoded = true) String AmountWithdrawn, @Field(value = "withdrawalType", encoded = true) int WithdrawalType, @Field(value = "bankName", encoded = true) String BankName, @Field(value = "bankAccountNo", encoded = true) String AccountNumber, @Field(value = "accountNo", encoded = true) String AccountNo, @Field(value = "name", encoded = true) String Name, @Field(value = "nricPassport", encoded = true) String NRICPassportNo, @Field(value = "swiftCode", encoded = true) String SwiftCode, @Field(value = "beneficiary", encoded = true) String BeneficiaryAccountNo, @Field(value = "otherInfo", encoded = true) String AdditionalInfo);

}
