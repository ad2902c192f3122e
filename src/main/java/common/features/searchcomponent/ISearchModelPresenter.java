package common.features.searchcomponent;

import android.view.View;

/**
 * Commands the search component issues: what to search, the request parameters to use, and what
 * happens to results.
 */
public interface ISearchModelPresenter {

    /**
     * This method initializes the product type spinner list
     */
    void initializeTheProductTypeSpinner();

    /**
     * This method clears any results received and related objects holding it
     */
    void clearPreviousResults();

    /**
     * This method sets a flag to indicate if the results should be shown or not
     */
    void showTheResults(boolean showTheResults);

    /**
     * Rebuilds the shown list from the results already received.
     */
    void updateSearchList();

    /**
     * Each send method starts one kind of request with the given text or counter code.
     */
    void sendSearchRequest(String searchText);
    void sendFXRatesSearch(String searchText);
    void sendPeerComparison(String counterCode);
    /**
     * thirdPartyId is sent along with the counter code.
     */
    void sendUTSwitchInRequest(String counterCode, int thirdPartyId);

    void onClick(View v, int parentPos);

    /**
     * This method sets the product type
     * @param productType the product type
     */
    void setRequestProductType(int productType);

    /**
     * This method sets the exchange
     * @param exchange the exchange
     */
    void setRequestExchange(String exchange);

    /**
     * Sets the market used in the next request, alongside exchange, keyword, module and count.
     */
    void setRequestMarket(String market);

    /**
     * This method sets the keyword
     * @param keyword the keyword
     */
    void setRequestKeyword(String keyword);

    /**
     * This method sets the module
     * @param module the module
     */
    void setRequestModule(int module);

    /**
     * This method sets the count
     * @param count the count
     */
    void setRequestCount(int count);

    void setTradeRequestProductType(String mObsType);

}
