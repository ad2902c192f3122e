/*
 * Builds the watchlist context menu for one counter and turns the chosen label into navigation:
 * trade, quote details, chart, news, price alert, stock analytics, market depth, time and sales,
 * or removal from the watchlist. populateItems should run before an item is chosen, because it
 * stores the counter name that the trade and quote screens receive. navigateToScreens matches the
 * chosen label against string resources and opens a fragment through the hosting CommonActivity,
 * in a tablet or phone container. Trade and chart go through validator requests that take this
 * model as their presenter. Deletion is handed to the presenter's confirm dialog, while
 * sendRemoveWatchListRequest makes the server call and reports back to the presenter.
 */
package common.features.watchlist.contextmenu;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.WatchlistCall;
import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.watchlist.WatchlistDetailResult;

import com.google.gson.Gson;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.editpricelist.PriceListListUpdateFragment;
import common.features.base.BaseModel;
import common.features.base.IBasePresenter;
import common.features.charts.ChartInputData;
import common.features.charts.ChartInputValidaterRequest;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.trade.TradeInputData;
import common.features.trade.TradeInputValidaterRequest;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;
import common.utils.UIEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;

import utils.AppCache;

public class WatchListContextMenuModel extends BaseModel implements IWatchListContextMenuModelPresenter, IBasePresenter {

    private IWatchListContextMenuViewPresenter mPresenter;
    /**
     * Must be a CommonActivity, because every navigation path casts it to one; any other Context
     * fails with a ClassCastException.
     */
    private Context mContext;
    /**
     * Stays empty until populateItems runs; the trade and quote screens are sent this name.
     */
    private String counterName = "";
    private ArrayAdapter<String> mMenuListAdapter;
    private boolean isTimeAndSalesRemoved = false;
    private boolean isIndicesMarket;

    WatchListContextMenuModel(IWatchListContextMenuViewPresenter mPresenter, Context mContext) {
        this.mPresenter = mPresenter;
        this.mContext = mContext;
    }


    /**
     * Rebuilds the menu on every call and gives the presenter a new adapter each time; nothing is
     * reused from an earlier call.
     */
    public void populateItems(String market, String counterName) {
        this.counterName = counterName;
        List<String> menuItemList = new ArrayList<>();
        List<String> mMenuListItem = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.contextmenu_ST)));
        menuItemList.addAll(mMenuListItem);

        // If "IS_SHOW_STOCK_ANALYTIC" was never cached, the stock analytics entry is hidden.
        if(!Boolean.TRUE.equals(AppCache.getInstance(mContext).get("IS_SHOW_STOCK_ANALYTIC")))
        {
            menuItemList.remove(mContext.getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_STOCK_ANALYTICS));
        }

        // The indices branch clears the list, so the stock analytics check above has no effect for
        // "SI"; the match ignores case.
        if(market != null && "SI".equalsIgnoreCase(market))
        {

            // Indices use their own menu, with the fifth entry replaced by the delete option
            menuItemList.clear();
            List<String> mMenulist = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.contextMenuIndices_ST)));
            menuItemList.addAll(mMenulist);
            // The indices array needs at least five entries; with fewer, remove(4) throws
            // IndexOutOfBoundsException.
            menuItemList.remove(4);
            menuItemList.add(4, mContext.getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_DELETE_WATCHLIST));

            isIndicesMarket = true;
            mMenuListAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, menuItemList);
            mPresenter.updateContextMenuAdapter(mMenuListAdapter);

        }
        else {
            mMenuListAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, menuItemList);
            mPresenter.updateContextMenuAdapter(mMenuListAdapter);
        }


    }

    /**
     * The position argument is ignored; routing depends only on the item label.
     */
    public void navigateToScreens(int pos, CounterID counterID, String symbol, String mWatchListID, String item) {

        navigateToSTProduct(counterID,symbol, mWatchListID, item);

    }


    /**
     * Packs the counter into a CounterList, sends it as JSON under the "WATCHLISTID" key, and
     * pushes the alert editor onto the back stack without clearing it.
     */
    private void moveToUpdateFragment(CounterID counterID) {

        CounterList selectedCounterList = new CounterList();

        selectedCounterList.setMarket(counterID.getMarket());
        selectedCounterList.setProduct(counterID.getProduct());
        selectedCounterList.setName(counterID.getCompanyCode());
        selectedCounterList.setCounterID(counterID.getStrCounterID());
        selectedCounterList.setExchange(counterID.getExchange());
        // The topic is set to an empty string instead of being left unset.
        selectedCounterList.setPmpTopic("");


        String jsonCounterList = new Gson().toJson(selectedCounterList);

        Bundle bundle = new Bundle();
        bundle.putString("WATCHLISTID", jsonCounterList);

        PriceListListUpdateFragment priceListListUpdateFragment = new PriceListListUpdateFragment();
        priceListListUpdateFragment.setArguments(bundle);

        addFragment(priceListListUpdateFragment, true, false);
    }


    private void moveToTradeWithData(CounterID counterID) {
        Bundle bundleTrade = new Bundle();

        bundleTrade.putString("TRADE_TWOFA_COUNTERID", counterID.getStrCounterID());
        bundleTrade.putString("TRADE_TWOFA_NAME", counterName);
        bundleTrade.putString("TRADE_TWOFA_MARKET", null);
        bundleTrade.putString("TRADE_TWOFA_COLUMN", null);
        bundleTrade.putInt("TRADE_TWOFA_ISBID_ASK", -1);

        // Uses the name stored by populateItems, no market, no limit price and action -1, so the
        // trade screen opens with nothing preselected.
        this.moveToTradeFragment(counterID.getStrCounterID(), counterName, null, null, -1);

    }


    /**
     * Compares the label with each localized menu string, ignoring case; the first match wins, and
     * a label that matches none does nothing.
     */
    private void navigateToSTProduct(CounterID counterID, String symbol, String mWatchListID, String item)
    {

        if (PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.WAT_LIST_CTX_MNU_TRADE).equalsIgnoreCase(item)) {
            moveToTradeWithData(counterID);
        } else if (PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.WAT_LIST_CTX_MNU_DETAIL).equalsIgnoreCase(item)) {

            moveToQuote(counterID, symbol, UIEnum.WatchlistModule.DETAILS);

        } else if (PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.WAT_LIST_CTX_MNU_CHART).equalsIgnoreCase(item)) {

            // Chart data comes from the presenter's current counter object, not from the counterID
            // argument, except for the product type; without that object or its price list, no
            // chart opens.
            if (mPresenter.getCounterObject() != null && mPresenter.getCounterObject().getPriceList() != null) {
                moveToChartFragment(mPresenter.getCounterObject().getCounterID(), counterID.getProduct(), mPresenter.getCounterObject().getPriceList().getCounterName(), mPresenter.getCounterObject().getMarket(),
                        mPresenter.getCounterObject().getPriceList().getDelayIndiciator(), mPresenter.getCounterObject().getPriceList().getSymbol());
            }
        } else if (PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.WAT_LIST_CTX_MNU_NEWS).equalsIgnoreCase(item)) {
            moveToQuote(counterID, symbol, UIEnum.WatchlistModule.NEWS);
        } else if (PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.WAT_LIST_CTX_MNU_SETALERT).equalsIgnoreCase(item)) {
            moveToUpdateFragment(counterID);
        } else if (PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.WAT_LIST_CTX_MNU_STOCK_ANALYTICS).equalsIgnoreCase(item)) {

            moveToQuote(counterID, symbol, UIEnum.WatchlistModule.STOCKANALYTICS);

        } else if (PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.WAT_LIST_CTX_MNU_MARKET_DEPTH).equalsIgnoreCase(item)) {
            moveToQuote(counterID, symbol, UIEnum.WatchlistModule.MARKETDEPTH);
        }else if (PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.WAT_LIST_CTX_MNU_TIME_SALES).equalsIgnoreCase(item)) {
            moveToQuote(counterID, symbol, UIEnum.WatchlistModule.TIMEANDSALES);
        }else if (PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.WAT_LIST_CTX_MNU_DELETE_WATCHLIST).equalsIgnoreCase(item)) {
            // A single counter is wrapped in a list to fit the delete call's signature; the
            // presenter confirms before any deletion.
            List<String> mCounterList = new ArrayList<>();
            mCounterList.add(counterID.getStrCounterID());
            mPresenter.openDeleteConfirmDialog(mCounterList, mWatchListID);
        }
    }


    /**
     * Tablets load the quote screen into the middle pane and phones into the main content layout;
     * both calls pass the same true/false flags.
     */
    private void moveToQuote(CounterID counterID, String symbol, UIEnum.WatchlistModule module) {
        if (PoemsMobileUtils.isTablet(mContext)) {
            ((CommonActivity) mContext).moveToQuoteDetailsScreen(R.id.content_middle, counterName, counterID.getStrCounterID(), symbol, module,  true, false);
        } else {
            ((CommonActivity) mContext).moveToQuoteDetailsScreen(R.id.fl_contentLayout, counterName, counterID.getStrCounterID(), symbol, module,  true, false);
        }
    }


    /**
     * Checks the cached trade permission first. If it was never cached, the method does nothing.
     * If it is false, an alert is shown. Only true builds the trade input and starts validation.
     */
    public void moveToTradeFragment(String strCounterId, String receivedProductName,
                                    String receivedMarket, String priceEdittxt, int action) {
        Boolean isTradeEnable = (Boolean) AppCache.getInstance(mContext).get("IS_TRADE_ENABLE");
        if(isTradeEnable!=null) {
            if (!isTradeEnable) {
                // The constant comparison is always false, so the ITS title is used; the OK
                // handler does nothing, so the dialog only closes.
                PMobileDialog.show(mContext, "ITS".equalsIgnoreCase("b2b") ? com.brivibex.core.R.string.POEMS_LBL_TITLE : com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS, mContext.getResources().getString(com.brivibex.core.R.string.YOU_DONT_HAVE_PERMISSION_TO_TRADE), R.string.PHILLIP_DIALOG_OK, new PMobileDialogHandler() {
                    @Override
                    public void onClickButton(PMobileDialog.DialogButtons dialogButton) {

                    }
                });

            } else {

                TradeInputData tradeInputData = new TradeInputData();

                tradeInputData.setReceivedCounterId(strCounterId);
                tradeInputData.setReceivedProductName(receivedProductName);
                tradeInputData.setReceivedMarket(receivedMarket);

                tradeInputData.setEditableLimitPrice(priceEdittxt);
                tradeInputData.setSelectedAction(action);
                // The validator receives this model as its IBasePresenter, so its screen changes
                // come back through moveToScreen.
                TradeInputValidaterRequest tradeInputValidaterRequest = new TradeInputValidaterRequest(this, mContext, tradeInputData);
                tradeInputValidaterRequest.request();
            }
        }

    }



    /**
     * Opens the chart in full screen every time; the delay indicator is passed through unchanged.
     */
    public void moveToChartFragment(String strCounterId, String receivedProductType,
                                    String receivedProductName, String receivedMarket, String delayIndicator, String receivedSymbol) {
        ChartInputData chartInputData = new ChartInputData();

        chartInputData.setReceivedCounterId(strCounterId);
        chartInputData.setReceivedProductType(receivedProductType);
        chartInputData.setReceivedProductName(receivedProductName);
        chartInputData.setReceivedMarket(receivedMarket);
        chartInputData.setSymbol(receivedSymbol);
        chartInputData.setFullScreen(true);

        chartInputData.setReceivedDelayIndicator(delayIndicator);

        // Like the trade path, the chart validator gets this model and navigates through
        // moveToScreen.
        ChartInputValidaterRequest priceChartInputValidaterRequest = new ChartInputValidaterRequest(this, mContext, chartInputData);
        priceChartInputValidaterRequest.request();

    }





    @Override
    public boolean getUserVisibleHint() {
        return mPresenter.getUserVisibleHint();
    }

    /**
     * The bundle is ignored; the fragment is expected to carry its own arguments.
     */
    @Override
    public void moveToScreen(Bundle bundle, CommonFragment commonFragment, boolean addFragment, boolean clearBackStack) {

        addFragment(commonFragment, addFragment, clearBackStack);
    }

    /**
     * Picks the same tablet or phone container as moveToQuote and always passes -1 as the last
     * argument.
     */
    public void addFragment(Fragment fragment, boolean addFragmentToStack, boolean clearBackStack) {
        if (PoemsMobileUtils.isTablet(mContext)) {
            ((CommonActivity) mContext).addFragment(R.id.content_middle, fragment, addFragmentToStack, clearBackStack, -1);
        } else {
            ((CommonActivity) mContext).addFragment(R.id.fl_contentLayout, fragment, addFragmentToStack, clearBackStack, -1);
        }
    }


    /**
     * Sends the language, watchlist id and counter ids to the delete endpoint.
     */
    public void sendRemoveWatchListRequest(List<String> mCounterList, String mWatchListId) {
        new WatchlistCall().sendDeleteWatchlistCounterRequest(PoemsMobileUtils.getLanguage(mContext), mWatchListId, mCounterList,
                new ResponseCallback<WatchlistDetailResult>() {
                    @Override
                    protected void onResponse(WatchlistDetailResult response) {
                        // Code 1 counts as success and lets the presenter refresh; any other code
                        // shows the server's message in an alert.
                        if(response.getCode()==1) {
                            mPresenter.updatewatchlistRemoveResponse();
                        }else{
                            MSFDialog.alertDialogOnly(mContext, "ITS".equalsIgnoreCase("b2b") ? mContext.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : mContext.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS), response.getMsg());
                        }
                    }

                    @Override
                    protected void onError(int code, Throwable error) {
                        // Transport and HTTP failures go to the shared handler in BaseModel
                        // instead of the alert used for non-1 codes.
                        handleReponseError(code, error, mContext);
                    }
                });
    }

    /**
     * Progress is not shown here; the view side decides what to display during requests.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public boolean isFragmentAvailable() {
        return false;
    }

    @Override
    public void showProgress() {

    }
}
