/*
 * Runs counter searches for a search screen and passes the results to an ISearchViewPresenter. The
 * presenter first sets the filters (product type, module, market, exchange, keyword, count)
 * through the setters. sendSearchRequest then sends them with STCounterCall. Each response goes
 * one of two ways, chosen by showTheResults: it is trimmed into the SearchResultAdapter list, or
 * it is handed to the presenter unchanged. The same choice decides whether item clicks are
 * forwarded. Call updateSearchList before showTheResults(false), because that call drops the
 * adapter.
 */
package common.features.searchcomponent;

import android.content.Context;
import android.util.Log;
import android.view.View;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STCounterCall;
import b2b.android.lib.pojo.counter.CounterBasicInfo;
import b2b.android.lib.pojo.counter.CounterListResult;

import com.brivibex.poems.fxinvestwatchlist.FXInvestWatchlistRequest;
import com.brivibex.poems.fxinvestwatchlist.Headers;

import common.features.adapter.SearchResultAdapter;
import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.List;

import requests.SearchRequestImpl;
import requests.fxinvest.rates.FXInvestWatchlistImpl;
import requests.trade.utswitchin.TradeUTSwitchInImpl;

import ui.MSFCommonAdapter;

import utils.MSFLog;
import utils.PoemsUtils;

/**
 * Model implementation for Search
 */

public class SearchModel extends  BaseModel implements ISearchModelPresenter {

    /**
     * Receives progress, title, result and click callbacks; every network path reports back
     * through it.
     */
    private ISearchViewPresenter mSearchPresenter = null;
    private Context mContext;
    /**
     * Stays -1 until setTradeRequestProductType or setRequestProductType assigns a code.
     */
    private int requestProductType = -1;
    private int requestModule = 0;
    String requestMarket = "";
    private String requestExchange = "";
    String requestKeyword = "";
    private int requestCount = 50;
    /**
     * Emptied by clearPreviousResults; set by the UT switch-in, FX rates and peer comparison
     * builders.
     */
    private String lastEchoParam = "";
    /**
     * True sends results into the adapter and forwards clicks; false hands raw lists to the
     * presenter and ignores clicks.
     */
    private boolean isResultsShouldbeShown = true;
    private SearchResultAdapter adapter = null;

    public SearchModel(ISearchViewPresenter searchPresenter, Context mContext) {
        this.mSearchPresenter = searchPresenter;
        this.mContext = mContext;
        adapter = new SearchResultAdapter();
    }

    /**
     * Product codes indexed by spinner position; while it is empty, setRequestProductType always
     * falls back to 127.
     */
    ArrayList<Integer> binaryDataFlag = new ArrayList<>();

    /**
     * Only language, the literal 1, echoParam, market, exchange and count go into this request;
     * product type, module and keyword are not sent.
     */
    @Override
    public void sendSearchRequest(String echoParam) {
        mSearchPresenter.showProgress();
        new STCounterCall().sendGetSearchedCounterRequest(PoemsMobileUtils.getLanguage(mContext),
                1, echoParam, requestMarket, requestExchange, requestCount,
                new ResponseCallback<CounterListResult>() {
                    @Override
                    protected void onResponse(CounterListResult response) {
                        // If the fragment is gone, the response is dropped without touching any
                        // view, including the progress indicator.
                        if (mSearchPresenter.isFragmentAvailable()) {
                            mSearchPresenter.setPeersTitle(false);
                            mSearchPresenter.hideProgress();
                            if (isResultsShouldbeShown) {
                                updateSearchAdapter(response.getCounterList());
                            } else {
                                mSearchPresenter.receivedSearchResults(response.getCounterList());
                            }
                        }
                    }

                    @Override
                    protected void onError(int errorCode, Throwable error) {
                        // Error handling is delegated to BaseModel's handleReponseError.
                        handleReponseError(errorCode, error, mContext);
                    }
                });
    }

    /*
    * Update the adapter with the search results
    * */
    private void updateSearchAdapter(List<CounterBasicInfo> list) {
        // Clears the old rows, then keeps at most 5 results on a phone or 3 on a tablet: 8 results
        // on a tablet show the first 3, and 2 results show both.
        adapter.getSearchAdapter().clear();
        int sizeOfTheList = 5;
        if (PoemsMobileUtils.isTablet(mContext)) {
            sizeOfTheList = 3;
        }

        if (list.size() > sizeOfTheList) {
            adapter.getSearchAdapter().addAll(list.subList(0, sizeOfTheList));

        } else {
            adapter.getSearchAdapter().addAll(list);
        }
        mSearchPresenter.updateAdapterWithResults(adapter.getSearchAdapter());
    }

    /**
     * Matching ignores case; an unknown name leaves the previous code, and a null name throws
     * NullPointerException, which the catch logs.
     */
    @Override
    public void setTradeRequestProductType(String productType) {
        try {
            if (productType.equalsIgnoreCase("FX")) {
                requestProductType = 128;
            } else if (productType.equalsIgnoreCase("CFD")) {
                requestProductType = 2;
            } else if (productType.equalsIgnoreCase("CFDDMA")) {
                requestProductType = 4;
            } else if (productType.equalsIgnoreCase("UT")) {
                requestProductType = 64;
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    /**
     * A position past the end of binaryDataFlag selects 127. A negative position passes the size
     * check, and get then throws.
     */
    @Override
    public void setRequestProductType(int position) {
        if (binaryDataFlag != null && binaryDataFlag.size() > position)
            requestProductType = binaryDataFlag.get(position);
        else
            requestProductType = 127;
    }

    @Override
    public void setRequestModule(int requestModule) {
        this.requestModule = requestModule;
    }

    @Override
    public void setRequestMarket(String requestMarket) {
        this.requestMarket = requestMarket;
    }

    @Override
    public void setRequestExchange(String requestExchange) {
        this.requestExchange = requestExchange;
    }

    @Override
    public void setRequestKeyword(String requestKeyword) {
        this.requestKeyword = requestKeyword;
    }

    @Override
    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    /**
     * Passing true later does not rebuild the adapter; only the flag changes.
     */
    @Override
    public void showTheResults(boolean isResultsShouldbeShown) {
        this.isResultsShouldbeShown = isResultsShouldbeShown;
        if (!isResultsShouldbeShown) {
            adapter = null;
            mSearchPresenter.disableListeningItemClick();
        }
    }

    /**
     * Builds a fresh, empty list adapter with this model as its click listener, so taps come back
     * through onClick. If showTheResults(false) has already nulled the adapter, the
     * NullPointerException is caught and logged.
     */
    @Override
    public void updateSearchList() {
        try {
            MSFCommonAdapter adapter = this.adapter.createAdapter(mContext, new ArrayList(), this);
            mSearchPresenter.updateAdapter(adapter);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    /**
     * Resets the remembered echo text before the presenter clears its own list.
     */
    @Override
    public void clearPreviousResults() {
        lastEchoParam = "";
        mSearchPresenter.clearPreviousResults();
    }

    /**
     * The fund source travels as a decimal string; echoParam is both the keyword and the
     * remembered echo.
     */
    @Override
    public void sendUTSwitchInRequest(String echoParam, int fundSource) {
        mSearchPresenter.showProgress();
        TradeUTSwitchInImpl tradeUTSwitchInImpl = new TradeUTSwitchInImpl();
        tradeUTSwitchInImpl.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        tradeUTSwitchInImpl.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        tradeUTSwitchInImpl.setKeyword(echoParam);
        tradeUTSwitchInImpl.setFundSource(String.valueOf(fundSource));
        lastEchoParam = echoParam;
    }

    /**
     * Only language and OS version are filled in; echoParam is just remembered.
     */
    @Override
    public void sendFXRatesSearch(String echoParam) {
        mSearchPresenter.showProgress();
        FXInvestWatchlistRequest fxWatchlistRequest = new FXInvestWatchlistRequest();
        fxWatchlistRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        lastEchoParam = echoParam;
        Headers header = new Headers();
        header.setOsVersion(PoemsUtils.getOSVersion(mContext));
        fxWatchlistRequest.setHeaders(header);
        FXInvestWatchlistImpl fxWatchlistRequestor = new FXInvestWatchlistImpl();
    }

    @Override
    public void initializeTheProductTypeSpinner() {

    }

    /**
     * Clicks are forwarded only while results are shown in the adapter.
     */
    @Override
    public void onClick(View view, int position) {
        if (isResultsShouldbeShown) {
            mSearchPresenter.onClick(view, position);
        }
    }

    /**
     * echoParam is both the geography and the source of the keyword. It must be at least three
     * characters long, or substring throws. "Singapore" gives the keyword "sin".
     */
    @Override
    public void sendPeerComparison(String echoParam) {
        mSearchPresenter.showProgress();
        SearchRequestImpl searchRequestImpl = new SearchRequestImpl();
        searchRequestImpl.setCount_Query("" + requestCount);
        searchRequestImpl.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        searchRequestImpl.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        searchRequestImpl.setGeography(echoParam);
        searchRequestImpl.setProduct_Query(requestProductType);
        searchRequestImpl.setModule_Query("" + requestModule);
        searchRequestImpl.setMarket_Query(requestMarket);
        searchRequestImpl.setExchange_Query(requestExchange);
        searchRequestImpl.setKeyword_Query(echoParam.substring(0, 3).toLowerCase().trim());
        searchRequestImpl.setCount_Query("" + requestCount);
        // Remembers the stored keyword, not echoParam.
        lastEchoParam = requestKeyword;
    }

}
