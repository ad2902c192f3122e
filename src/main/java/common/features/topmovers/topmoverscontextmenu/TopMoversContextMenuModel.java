/*
 * Backs the top movers context menu. populateItems builds a list adapter of menu labels from
 * string-array resources and passes it to the view presenter. navigateToScreens later takes the
 * label the user picked and routes it to trade, quote, chart, alert or watchlist flows by
 * comparing that text case-insensitively against string resources, so labels and routing must come
 * from the same resources. The market, product type and counter name stored by populateItems are
 * reused by trade and quote navigation, so populateItems must run before a selection is routed;
 * otherwise those values are empty strings.
 */
package common.features.topmovers.topmoverscontextmenu;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.WatchlistCall;
import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.counter.STTopCounter;
import b2b.android.lib.pojo.watchlist.WatchlistInfo;

import com.google.gson.Gson;
import com.brivibex.core.R;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.brivibex.poems.topcountersuttopmover.UtTopCounter;

import common.features.alerts.pricealerts.editpricelist.PriceListListUpdateFragment;
import common.features.base.BaseModel;
import common.features.base.IBasePresenter;
import common.features.charts.ChartInputData;
import common.features.charts.ChartInputValidaterRequest;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.topmovers.TopMoversFragment;
import common.features.trade.TradeInputData;
import common.features.trade.TradeInputValidaterRequest;
import common.utils.PoemsMobileUtils;
import common.utils.UIEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobile.MainMobileActivity;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;

import utils.AppCache;

/**
 * Acts as both the model for the context menu and the base presenter handed to the trade and chart
 * validator requests. Fragment navigation goes through mContext, which must be a CommonActivity
 * for the casts below to succeed.
 */
public class TopMoversContextMenuModel extends BaseModel implements ITopMoversContextMenuModelPresenter, IBasePresenter {

    /**
     * Supplies resources and the AppCache instance, and is cast to CommonActivity for every screen
     * change.
     */
    private Context mContext = null;
    /**
     * Rebuilt on each populateItems call, but only when one of its two branches matches; otherwise
     * the adapter from the previous call, or null on the first call, is what the presenter
     * receives.
     */
    private ArrayAdapter<String> mMenuListAdapter;

    /**
     * These three fields are set by populateItems and later read by moveToTradeWithData(CounterID)
     * and moveToQuote, not taken from the counter passed at selection time.
     */
    private String counterName = "";
    private String mProductType = "";
    private String market = "";

    private ITopMoversContextMenuViewPresenter mTopMoversContextMenuViewPresenter = null;


    /**
     * Stores the view presenter that receives the adapter and watchlist results, and the context
     * used for resources and navigation.
     */
    public TopMoversContextMenuModel(ITopMoversContextMenuViewPresenter contextMenuViewPresenter, Context mContext) {
        this.mContext                               = mContext;
        this.mTopMoversContextMenuViewPresenter     = contextMenuViewPresenter;
    }

    /**
     * Stores the counter details first so later navigation can use them, then picks the menu
     * labels. The indices menu is chosen when mMenuListType equals the market-indices label
     * ignoring case; otherwise the stock menu is used only for product type "ST" exactly.
     */
    @Override
    public void populateItems(String productType, String market, String counterName,String mMenuListType) {
        this.market = market;
        mProductType = productType;
        this.counterName  = counterName;
        // The null check keeps the equalsIgnoreCase call from receiving a null menu type, which
        // would then fall through to the product type test.
        if (mMenuListType != null && mContext.getResources().getString(R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(mMenuListType)) {

            //Get values as array.
            String valuesAsArray [] = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.contextMenuIndices_ST);
            //Set the string values as list values.
            List<String> acticonArrayList = new ArrayList<>();
            // The resource array is copied into an ArrayList because the list returned by
            // Arrays.asList cannot grow or shrink, and the stock branch removes and adds entries.
            acticonArrayList.addAll(Arrays.asList(valuesAsArray));
            //Package the list as a data type.
            mMenuListAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, acticonArrayList);
        }
        else if (mProductType != null && mProductType.equals("ST")) {
            //Get values as array.
            String valuesAsArray [] = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.contextmenu_ST);
            //Set the string values as list values.
            List<String> acticonArrayList = new ArrayList<>();
            acticonArrayList.addAll(Arrays.asList(valuesAsArray));
            // Replaces the array's last entry with the add-to-watchlist label, so a five-entry
            // array still yields five items. The array must not be empty, or size()-1 becomes -1
            // and remove throws.
            acticonArrayList.remove(acticonArrayList.size()-1);
            acticonArrayList.add(mContext.getResources().getString(R.string.WATCHLIST_LBL_ADDTOWATCHLIST));
            // If IS_SHOW_STOCK_ANALYTIC was never cached, the stock analytics entry is hidden.
            // The stock analytics entry is removed by matching its label
            // text, so it must match the string resource exactly.
            if(!Boolean.TRUE.equals(AppCache.getInstance(mContext).get("IS_SHOW_STOCK_ANALYTIC"))){
                // remove(Object) drops only the first matching label and leaves the list unchanged
                // when no entry matches.
                acticonArrayList.remove(mContext.getString(R.string.WAT_LIST_CTX_MNU_STOCK_ANALYTICS));
            }
            //Package the list as a data type.
            mMenuListAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, acticonArrayList);
        }
        // Always called, even when neither branch above ran, so the view always receives some
        // adapter value.
        mTopMoversContextMenuViewPresenter.updateContextMenuAdapter(mMenuListAdapter);
    }

    @Override
    public void navigateToScreensBasedOnProductType(int selectedPosition, STTopCounter selectedSTTopCounterObject, String action) {

    }

    /**
     * Only the action text decides the screen; selectedPosition and product are not used on this
     * path.
     */
    @Override
    public void navigateToScreens(int selectedPosition,CounterID counterID,String exchange, String product, String action) {
        navigateToSTProduct(counterID,exchange,product, action);
    }

    /**
     * Tests the action against each menu label in turn, and the first match wins. An action
     * matching no label does nothing.
     */
    private void navigateToSTProduct(CounterID counterID ,String exchange,String product, String action) {
        if (PoemsMobileUtils.getString(mContext, R.string.WAT_LIST_CTX_MNU_TRADE).equalsIgnoreCase(action)) {
            moveToTradeWithData(counterID);

        } else if (PoemsMobileUtils.getString(mContext, R.string.WAT_LIST_CTX_MNU_DETAIL).equalsIgnoreCase(action)) {
            moveToQuote(counterID,exchange,  UIEnum.WatchlistModule.DETAILS);
        } else if (PoemsMobileUtils.getString(mContext, R.string.WAT_LIST_CTX_MNU_CHART).equalsIgnoreCase(action)) {
            // The chart takes its counter ID, name, market, delay flag and symbol from the
            // presenter's counter object, and only the product from counterID, so nothing happens
            // when no object is held.
            if(mTopMoversContextMenuViewPresenter.getCounterObject()==null)
                return;
            moveToChartFragment(mTopMoversContextMenuViewPresenter.getCounterObject().getCounterID(), counterID.getProduct(), mTopMoversContextMenuViewPresenter.getCounterObject().getCounterName(), mTopMoversContextMenuViewPresenter.getCounterObject().getMarket(), mTopMoversContextMenuViewPresenter.getCounterObject().getDelayIndiciator(),mTopMoversContextMenuViewPresenter.getCounterObject().getSymbol());
        } else if (PoemsMobileUtils.getString(mContext, R.string.WAT_LIST_CTX_MNU_NEWS).equalsIgnoreCase(action)) {
            moveToQuote(counterID,exchange,  UIEnum.WatchlistModule.NEWS);
        } else if (PoemsMobileUtils.getString(mContext, R.string.WAT_LIST_CTX_MNU_SETALERT).equalsIgnoreCase(action)) {
            moveToUpdateFragment(counterID);
        } else if (PoemsMobileUtils.getString(mContext, R.string.WAT_LIST_CTX_MNU_STOCK_ANALYTICS).equalsIgnoreCase(action)) {
            moveToQuote(counterID,exchange,  UIEnum.WatchlistModule.STOCKANALYTICS);
        } else if (PoemsMobileUtils.getString(mContext, R.string.WAT_LIST_CTX_MNU_MARKET_DEPTH).equalsIgnoreCase(action)) {
            moveToQuote(counterID,exchange,  UIEnum.WatchlistModule.MARKETDEPTH);
        } else if (PoemsMobileUtils.getString(mContext, R.string.WAT_LIST_CTX_MNU_TIME_SALES).equalsIgnoreCase(action)) {
            moveToQuote(counterID,exchange,  UIEnum.WatchlistModule.TIMEANDSALES);
        }
        else if(PoemsMobileUtils.getString(mContext, R.string.WATCHLIST_LBL_ADDTOWATCHLIST).equalsIgnoreCase(action)){
            sendwatchlistGroupRequest(counterID.getStrCounterID(),exchange);
        }
    }

    /**
     * Copies the counter's fields into a CounterList, serialises it with Gson and passes the JSON
     * to the price alert fragment under "WATCHLISTID", with an empty PMP topic.
     */
    private void moveToUpdateFragment(CounterID counterID) {


        CounterList counterListObj = new CounterList();
        counterListObj.setMarket(counterID.getMarket());
        counterListObj.setProduct(counterID.getProduct());
        counterListObj.setName(counterID.getCompanyCode());
        counterListObj.setCounterID(counterID.getStrCounterID());
        counterListObj.setExchange(counterID.getExchange());
        counterListObj.setPmpTopic("");
        Gson gson = new Gson();
        String json = gson.toJson(counterListObj);
        Bundle bundle = new Bundle();
        bundle.putString("WATCHLISTID", json);
        PriceListListUpdateFragment mAlertUpdateFragment = new PriceListListUpdateFragment();
        mAlertUpdateFragment.setArguments(bundle);
        // true and false are passed through as addFragment's isOldView and isRelative arguments.
        addFragment(mAlertUpdateFragment, true, false);

    }

    /**
     * The below method is used to navigate to trade screen with prefilled data
     * @param counterID
     */
    private void moveToTradeWithData(CounterID counterID) {
        // Three cases: a null cache entry does nothing, false shows a no-permission dialog, and
        // true opens the trade flow.
        Boolean isShowTrade = ((Boolean) AppCache.getInstance(mContext).get("IS_TRADE_ENABLE"));
        if (isShowTrade != null) {
            if (!isShowTrade) {
            // The two literals being compared differ, so the title is always POEMS_LBL_TITLE_ITS.
            // The empty handler only lets the OK button dismiss the dialog.
            PMobileDialog.show(mContext, "ITS".equalsIgnoreCase("b2b") ? R.string.POEMS_LBL_TITLE : R.string.POEMS_LBL_TITLE_ITS, mContext.getResources().getString(R.string.YOU_DONT_HAVE_PERMISSION_TO_TRADE), com.renvivo.b2b.R.string.PHILLIP_DIALOG_OK, new PMobileDialogHandler() {
                @Override
                public void onClickButton(PMobileDialog.DialogButtons button) {

                }
            });
            } else {

                Bundle args = new Bundle();
                args.putString("TRADE_TWOFA_COUNTERID", counterID.getStrCounterID());
                args.putString("TRADE_TWOFA_NAME", counterName);
                args.putString("TRADE_TWOFA_MARKET", null);
                args.putString("TRADE_TWOFA_COLUMN", null);
                args.putInt("TRADE_TWOFA_ISBID_ASK", -1);
                // The trade opens with the stored product type, name and market, no price (null)
                // and selected action -1.
                moveToTradeFragment(counterID.getStrCounterID(), mProductType, counterName, market, null, -1);
            }
        }
    }


    /**
     * The below method is used to navigate to trade screen with prefilled data
     */
    private void moveToTradeWithData(UtTopCounter utTopCounterObj) {

            // Packs the counter into trade 2FA arguments for the hosting fragment's
            // openTwoFaDialog.
            Bundle args = new Bundle();
            args.putString("TRADE_TWOFA_COUNTERID", utTopCounterObj.getCounterID());
            args.putString("TRADE_TWOFA_PRODUCT", utTopCounterObj.getProduct());
            args.putString("TRADE_TWOFA_NAME", utTopCounterObj.getCounterName());
            args.putString("TRADE_TWOFA_MARKET", null);
            args.putString("TRADE_TWOFA_COLUMN", null);
            args.putInt("TRADE_TWOFA_ISBID_ASK", -1);
            // Looks up the top movers fragment first. On tablets it falls back to the third
            // fragment in the manager, and any failure there, such as fewer than three fragments,
            // is caught and printed.
            CommonFragment commonFragment = (CommonFragment)((CommonActivity) mContext).getFragmentWithClass(TopMoversFragment.class);
            if(commonFragment == null) {
                try {
                    if (PoemsMobileUtils.isTablet(mContext))
                        commonFragment = (CommonFragment) ((CommonActivity) mContext).getSupportFragmentManager().getFragments().get(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(commonFragment != null) {
                // openTwoFaDialog returning false leads straight to the trade screen with this
                // counter's own ID, product and name. When no fragment is found, nothing happens.
                if (!commonFragment.openTwoFaDialog(args)) {
                    moveToTradeFragment(utTopCounterObj.getCounterID(), utTopCounterObj.getProduct(), utTopCounterObj.getCounterName(), null, null, -1);
                }
            }

    }

    /**
     * The below method is used to navigate to alert screen with the counter data.
     * @param utTopCounterObj - the counter object
     */
    private void moveToUTAlertScreen(UtTopCounter utTopCounterObj) {
        // Builds the same "WATCHLISTID" JSON payload as moveToAlertScreen, but from a
        // UtTopCounter, and lets the view presenter open the alert screen.
        CounterList counterListObj = new CounterList();
        counterListObj.setCounterID(utTopCounterObj.getCounterID());
        counterListObj.setProduct(utTopCounterObj.getProduct());
        counterListObj.setName(utTopCounterObj.getCounterName());
        counterListObj.setProductIcon(utTopCounterObj.getProductIcon());
        Gson gson = new Gson();
        String json = gson.toJson(counterListObj);
        Bundle bundle = new Bundle();
        bundle.putString("WATCHLISTID", json);
        mTopMoversContextMenuViewPresenter.moveToUpAlertUpdateFragment(bundle);
    }

    /**
     * the below method is used to navigate to quote screen
     *
     * @param mStTopCounterObject - the counter object
     */
    private void moveToQuote(STTopCounter mStTopCounterObject, int position) {
        Bundle detailBundle = new Bundle();
        Gson gson = new Gson();
        String json = gson.toJson(mStTopCounterObject);
        detailBundle.putString("counterObj", json);
        detailBundle.putInt("position", position);
        if (mContext instanceof MainMobileActivity) {

        } else {

        }
    }

    /**
     * The below method is used to navigate to Quote screen
     * @param counterID -counterId
     * @param position - selected position (news,chart...)
     */
    private void moveToQuote(CounterID counterID,String exchange, UIEnum.WatchlistModule position) {
        // Tablets load the quote into content_middle and phones into fl_contentLayout. The name
        // shown is the stored counterName, while the ID comes from counterID.
        if(PoemsMobileUtils.isTablet(mContext))
            ((CommonActivity) mContext).moveToQuoteDetailsScreen(com.renvivo.b2b.R.id.content_middle,counterName,counterID.getStrCounterID(),exchange,position,true,false);
        else
            ((CommonActivity) mContext).moveToQuoteDetailsScreen(com.renvivo.b2b.R.id.fl_contentLayout,counterName,counterID.getStrCounterID(),exchange,position,true,false);

    }
    /**
     * The below method is used for moving to trade screen
     *
     * @param counterID - counter symbol
     * @param product - product type of the counter
     */
    public void moveToTradeFragment(String counterID, String product, String counterName, String market, String price, int selectedAction) {
        // Copies the trade details into TradeInputData. The validator request, given this model as
        // its presenter, decides whether and how the trade screen opens.
        TradeInputData inputData = new TradeInputData();
        inputData.setReceivedCounterId(counterID);
        inputData.setReceivedProductType(product);
        inputData.setReceivedProductName(counterName);
        inputData.setReceivedMarket(market);
        inputData.setEditableLimitPrice(price);

        inputData.setSelectedAction(selectedAction);
        TradeInputValidaterRequest tradeInputValidaterRequest = new TradeInputValidaterRequest(this, mContext, inputData);
        tradeInputValidaterRequest.request();

    }

    /**
     * The below is used to move the selected counter details to alert screen
     *
     * @param mStTopCounterObject - the counter object
     */
    private void moveToAlertScreen(STTopCounter mStTopCounterObject) {
        // Serialises a CounterList built from the top counter's ID, product, name and icon under
        // "WATCHLISTID", then leaves the opening of the alert fragment to the view presenter.
        CounterList counterListObj = new CounterList();

        counterListObj.setCounterID(mStTopCounterObject.getCounterID());
        counterListObj.setProduct(mStTopCounterObject.getProduct());
        counterListObj.setName(mStTopCounterObject.getCounterName());
        counterListObj.setProductIcon(mStTopCounterObject.getProductIcon());
        Gson gson = new Gson();
        String json = gson.toJson(counterListObj);
        Bundle bundle = new Bundle();
        bundle.putString("WATCHLISTID", json);
        mTopMoversContextMenuViewPresenter.moveToUpAlertUpdateFragment(bundle);
    }

    /**
     * the below method is used to move to  chart detail screen
     *
     * @param counterID  - the counter ID
     * @param product     - the product type of the counter
     * @param symbol      - the symbol of the counter
     * @param market      -  market type of the counter
     * @param delayIndicator - delay indicator of the counter
     */
    public void moveToChartFragment(String counterID, String product, String symbol, String market, String delayIndicator,String chartSymbol) {
        // Maps symbol to the product name and chartSymbol to the chart symbol, and always asks for
        // full screen, before handing the data to the chart validator request.
        ChartInputData inputData = new ChartInputData();
        inputData.setReceivedCounterId(counterID);
        inputData.setReceivedProductType(product);
        inputData.setReceivedProductName(symbol);
        inputData.setReceivedMarket(market);
        inputData.setFullScreen(true);
        inputData.setSymbol(chartSymbol);
        inputData.setReceivedDelayIndicator(delayIndicator);
        ChartInputValidaterRequest chartInputValidaterRequest = new ChartInputValidaterRequest(this, mContext, inputData);
        chartInputValidaterRequest.request();
    }

    /**
     * Both answers are fixed, so the validator requests always see this model as visible but with
     * no fragment available.
     */
    @Override
    public boolean getUserVisibleHint() {
        return true;
    }

    @Override
    public boolean isFragmentAvailable() {
        return false;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
    /**
     * The bundle is not used; only the fragment and the two flags reach addFragment.
     */
    @Override
    public void moveToScreen(Bundle bundle,CommonFragment commonFragment,boolean isboolean,boolean isAnimate) {
        addFragment(commonFragment,isboolean,isAnimate);
    }

    /**
     * Chooses the same tablet or phone container as moveToQuote, so every screen opened from this
     * menu lands in the main content area.
     */
    public void addFragment(Fragment fragment, boolean isOldView ,boolean isRelative ) {
        if(PoemsMobileUtils.isTablet(mContext))
            ((CommonActivity) mContext).addFragment(com.renvivo.b2b.R.id.content_middle,fragment,isOldView,isRelative,-1);
        else
            ((CommonActivity) mContext).addFragment(com.renvivo.b2b.R.id.fl_contentLayout,fragment,isOldView,isRelative,-1);
    }

    /**
     * Fetches the user's watchlist groups in the app's language. The counter ID and exchange are
     * captured for the callback, so the chosen group can later be matched to this counter.
     */
    public void sendwatchlistGroupRequest(final String watchlistCounterID ,final String exchange) {
        WatchlistCall watchlistCall = new WatchlistCall();
        watchlistCall.sendGetWatchlistRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<WatchlistInfo>() {
            @Override
            protected void onResponse(WatchlistInfo watchlistInfo) throws CloneNotSupportedException {
                handleGroupResponse(watchlistInfo,watchlistCounterID,exchange);
            }

            @Override
            protected void onError(int errorCode, Throwable throwable) {
                // Failures go to the inherited error handler with this model's context.
                handleReponseError(errorCode,throwable,mContext);
            }
        });
    }

    /**
     * Passes the groups unchanged to the view presenter, along with the counter ID and exchange
     * captured when the request was sent.
     */
    private void handleGroupResponse(WatchlistInfo watchlistInfo,String watchlistCounterID ,String exchange){
        mTopMoversContextMenuViewPresenter.onSuccess(watchlistInfo,watchlistCounterID,exchange);
    }
}
