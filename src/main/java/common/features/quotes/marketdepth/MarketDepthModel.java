/*
 * Loads a counter's market depth through a request and response call, lays it out as a flat grid
 * of cells, four per price level (buy volume, buy, sell, sell volume), and keeps those cells
 * current by subscribing to a streaming topic. handleBundleData must run first to set the counter,
 * market, exchange, delay flag and starting topic. sendStockMarketDepthRequest then fetches the
 * snapshot, and its callback rebuilds the adapter and, half a second later, subscribes to the
 * fields named by the cell keys. Streamed updates come back through handleDepthResponse, which
 * rewrites cells in place, and updateStreamingReponseToUI then redraws the grid. moveToTrade turns
 * a tapped cell into a request to open the trade screen.
 */
package common.features.quotes.marketdepth;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STCounterCall;
import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.counter.MarketDepthResult;

import com.renvivo.b2b.R;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pmobile.android.lib.pmp.PMobilePMP;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.MSFLog;
import utils.PoemsUtils;

/**
 * This Model will handle the business logic of the MarketDepth
 */
public class MarketDepthModel extends BaseModel implements IMarketDepthModelPresenter {

    private static final String TAG = MarketDepthModel.class.getSimpleName();
    private Context mContext = null;
    private IMarketDepthViewPresenter mIMarketDepthViewPresenter = null;
    String mMarket = null;
    String mExchange = null;
    /**
     * Delay flag from the bundle; only "*" subscribes to live data, and any other value, including
     * null, subscribes as delayed. moveToTrade replaces null with an empty string.
     */
    String mDelayIndicator = null;
    /**
     * Rebuilt from each market depth response and null until the first one arrives, which is why
     * the streaming methods check it before use.
     */
    MSFCommonAdapter mMarketDepthGridAdapter = null;
    /**
     * Starts from the bundle and is replaced by the topic in each response; subscribePMP calls
     * replace on it, so it must be non-null by the time a subscription is sent.
     */
    private String mPmpTopic = null;
    private String mCounterId;
    private String mCounterProduct;
    private String mCounterName;
    /**
     * Maps each cell key from the resource array to its grid position, rebuilt on every response
     * so streamed fields can be matched to cells.
     */
    HashMap<String, Integer> mStreamPositionMapWithFID = new HashMap<>();
    HashMap<String, Integer> mStreamPositionMapWithFIDSELL = new HashMap<>();

    public MarketDepthModel(IMarketDepthViewPresenter iMarketDepthViewPresenter, Context context) {
        this.mContext = context;
        this.mIMarketDepthViewPresenter = iMarketDepthViewPresenter;
    }

    /**{@inheritDoc}*/
    @Override
    public void sendStockMarketDepthRequest(String counterId) {
        mIMarketDepthViewPresenter.setLoaded(true);
        final STCounterCall marketDepthCall = new STCounterCall();
        marketDepthCall.sendGetMarketDepthRequest(PoemsMobileUtils.getLanguage(mContext),
                counterId, new ResponseCallback<MarketDepthResult>() {
                    @Override
                    protected void onResponse(MarketDepthResult data) {
                        // The callback may arrive after the screen is gone, so both branches first
                        // check that the fragment is still available.
                        if(mIMarketDepthViewPresenter.isFragmentAvailable()) {
                            mPmpTopic = data.getPmpTopic();
                            // Drops the earlier subscription before the grid is rebuilt;
                            // updateAdapter subscribes again once the new cells exist.
                            PMobilePMP.getInstance().unSubscribe(mIMarketDepthViewPresenter);
                            updateAdapter(data);
                            // isST always returns true in this class, so every successful response
                            // also updates the equities listener.
                            if (isST()) {
                                mIMarketDepthViewPresenter.updateListenerForEquities();
                            }
                        }
                    }

                    @Override
                    protected void onError(int i, Throwable throwable) {
                        if(mIMarketDepthViewPresenter.isFragmentAvailable()) {
                            mIMarketDepthViewPresenter.hideProgress();
                            handleReponseError(i, throwable, mContext);
                            mIMarketDepthViewPresenter.updateEmptyErrorScreen(throwable.getMessage());
                        }
                    }
                });
        // Called right after the request is issued, not from the callback, so it does not wait for
        // the response data.
        mIMarketDepthViewPresenter.updateMarketDepthData();

    }

    /**{@inheritDoc}*/
    @Override
    public void handleBundleData(Bundle bundle) {
        mCounterId = bundle.getString("counterID");
        mCounterName = bundle.getString("counter_name", "");
        mCounterProduct = bundle.getString("counter_type");

        // The counter ID is parsed here for the market, which decides the grid size, and for the
        // exchange used when subscribing.
        final CounterID counterID = CounterID.fromString(mCounterId);
        mMarket = counterID.getMarket();
        mExchange = counterID.getExchange();
        mDelayIndicator = bundle.getString("QUOTE_HEADER_ISDELAYED", null);
        mPmpTopic = bundle.getString("COUNTER_PMP", null);


    }

    /**
     * Update the adapter to the UI
     * @param marketDepthResult the market depth response
     */
    private void updateAdapter(MarketDepthResult marketDepthResult) {
        mIMarketDepthViewPresenter.removeEmptyErrorScreen();
        String[] marketDepthArray = mContext.getResources().getStringArray(R.array.marketDepthFTArray);

        List<DepthValue> array = new ArrayList<>();
        // Cleared here so keys from an earlier response cannot point at stale positions; the loop
        // below puts each key back.
        mStreamPositionMapWithFID.clear();

        List<String> streamingFiedValues = new ArrayList<>();

        // each row is added as buy volume, buy, sell, sell volume
        if(marketDepthResult.getMarketDepth() != null) {
            for (int i = 0; i < marketDepthResult.getMarketDepth().size(); i++) {
                if (marketDepthResult.getMarketDepth().get(i) != null) {
                    if (marketDepthResult.getMarketDepth().get(i).getBuyVol() != null) {
                        // Volumes are shown in thousands through getKValue, while prices are kept
                        // as received.
                        streamingFiedValues.add(getKValue(marketDepthResult.getMarketDepth().get(i).getBuyVol()));
                    } else {
                        streamingFiedValues.add("-");
                    }
                    if (marketDepthResult.getMarketDepth().get(i).getBuy() != null) {
                        streamingFiedValues.add(marketDepthResult.getMarketDepth().get(i).getBuy());
                    } else {
                        streamingFiedValues.add("-");
                    }
                    if (marketDepthResult.getMarketDepth().get(i).getSell() != null) {
                        streamingFiedValues.add(marketDepthResult.getMarketDepth().get(i).getSell());
                    } else {
                        streamingFiedValues.add("-");
                    }
                    if (marketDepthResult.getMarketDepth().get(i).getSellVol() != null) {
                        streamingFiedValues.add(getKValue(marketDepthResult.getMarketDepth().get(i).getSellVol()));
                    } else {
                        streamingFiedValues.add("-");
                    }
                }

            }
        }
        // HK shows 40 cells (10 levels of four), other markets 80 (20 levels). The resource array
        // must hold at least that many keys, and values past the count are dropped.
        int count = "HK".equalsIgnoreCase(mMarket) ? 40 : 80;
        final boolean isHKMarket = "HK".equalsIgnoreCase(mMarket);
        int padding = getPadding(mContext);
        for (int i = 0; i < count; i++) {
            DepthValue depthValue = new DepthValue();
            depthValue.setKey(marketDepthArray[i]);
            // Values fill cells in arrival order, with a null field shown as "-"; cells beyond
            // the received values show "-".
            if (marketDepthResult.getMarketDepth() != null && i < streamingFiedValues.size()) {
                depthValue.setValue(streamingFiedValues.get(i));
            } else {
                depthValue.setValue("-");
            }
            array.add(depthValue);
            // Each key maps to its grid index, so a streamed field with that key updates this
            // cell.
            mStreamPositionMapWithFID.put(marketDepthArray[i], i);
        }
        mMarketDepthGridAdapter = new MSFCommonAdapter<DepthValue>(mContext, array);
        int[] walletRes = {R.id.gV_MarketDepth};
        mMarketDepthGridAdapter.setLayoutTextViews(R.layout.market_depth_view, walletRes);
        mMarketDepthGridAdapter.setPopulationListener(new IMSFPopulationListener<DepthValue>() {
            @Override
            public void populateFrom(View rowView, int position, DepthValue entity, View[] holdedSubViews) {
                TextView txtView = (TextView) holdedSubViews[0];
                txtView.setText(entity.getValue());
                // Four cells make one price level, so the background bands alternate per level:
                // position 5 is level 1, odd, while position 9 is level 2, even.
                int rowPosition = position / 4;
                int rem = rowPosition % 2;
                // On tablets, odd levels take black or white depending on the theme and even
                // levels take the divider gray; on phones, odd levels use the menu selector color
                // and even levels the window background.
                if (PoemsMobileUtils.isTablet(mContext)) {
                    if (rem != 0) {
                        if (ThemeChanger.getsTheme(mContext) == 1) {
                            holdedSubViews[0].setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                        } else {
                            holdedSubViews[0].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
                        }
                    } else {
                        if (rem == 0) {
                            holdedSubViews[0].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.gray_divider));
                        }
                    }
                } else {
                    if (rem != 0) {
                        holdedSubViews[0].setBackgroundColor(ContextCompat.getColor(mContext, R.color.menu_selector));
                    } else {
                        if (rem == 0) {
                            holdedSubViews[0].setBackgroundColor(PoemsUtils.getCustomDefinedColor(mContext, android
                                    .R.attr.windowBackground));
                        }
                    }
                }
                // Non-HK cells get a fixed 10-pixel vertical padding, while HK cells use the
                // screen-size padding from getPadding.
                if (!isHKMarket) {
                    holdedSubViews[0].setPadding(0, 10, 0, 10);
                } else {
                    holdedSubViews[0].setPadding(0, padding, 0, padding);
                }
            }

            @Override
            public void onRowCreate(View row, int position, DepthValue entity, View[] holdedSubViews) {

            }
        });

        mIMarketDepthViewPresenter.updateGridAdapter(mMarketDepthGridAdapter);

        // The subscription is deferred until after the new adapter has been handed to the view.
        sendStreamingRequest();
    }

    /**
     * method to get the padding value according to device size
     * @param context the context used to read the screen configuration
     * @return the vertical padding for a cell
     */
    private static int getPadding(Context context) {
        int mediumPadding = 40;
        int defaultPadding = 25;
        // Small, normal and large screens get 40 pixels; extra-large or undefined sizes fall to
        // the default of 25.
        int screenSize = context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        switch(screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return mediumPadding;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return mediumPadding;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return mediumPadding;
            default:
                return defaultPadding;
        }
    }

    @Override
    public void moveToTrade(int position) {
        boolean isBuy;
        // Reads from the adapter, so this only works after a response has built the grid.
        final DepthValue marketDepthValues = (DepthValue) mMarketDepthGridAdapter.getItem(position);
        // Even positions count as buy and are sent with bid/ask flag 2, odd ones with flag 1; for
        // example, position 6 gives 6 % 2 = 0, so flag 2.
        int odd = position % 2;
        if(odd==0){
            isBuy = true;
        }else {
            isBuy = false;
        }

        Bundle bundle = new Bundle();
        bundle.putString("TRADE_TWOFA_COUNTERID",mCounterId);
        bundle.putString("TRADE_TWOFA_PRODUCT", mCounterProduct);
        bundle.putString("TRADE_TWOFA_NAME", mCounterName);
        bundle.putString("TRADE_TWOFA_MARKET", mMarket);
        // The empty string replaces null and stays in the field; subscribePMP still treats it as
        // delayed, because it is not "*".
        mDelayIndicator = mDelayIndicator == null ? "" : mDelayIndicator;
        bundle.putString("QUOTE_HEADER_ISDELAYED", mDelayIndicator);
        bundle.putString("TRADE_TWOFA_COLUMN", marketDepthValues.getValue());
        bundle.putInt("TRADE_TWOFA_ISBID_ASK", isBuy ? 2 : 1);
        bundle.putString("counterObj",null);
        // The tapped cell's displayed text is passed as the trade value, together with the counter
        // details read from the bundle.
        mIMarketDepthViewPresenter.moveToTradeFragment(mCounterId, mCounterProduct, mCounterName, mMarket,
                marketDepthValues.getValue(), isBuy ? 2 : 1, true, false);
    }

    /**
     * Sending the streaming request after a short delay.
     *
     */
    private void sendStreamingRequest() {
        // new Handler() binds to the calling thread's looper, so the subscription runs on that
        // thread after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sendInitialStreamingRequest();
            }
        }, 500);
    }

    /**
     * Sending the streaming request starting from the first cell
     *
     */
    private void sendInitialStreamingRequest() {
        // Starts from the first cell and passes along the view's last visible position.
        scrollListener(0, mIMarketDepthViewPresenter.getLastVisiblePos());
    }
    /**
     * Handling the streaming response String and setting to the array
     * @param results streamed values keyed by field
     */
    @Override
    public void handleDepthResponse(Map<String, String> results) {
        // Each streamed field is matched to a cell by its key; unknown keys, positions beyond the
        // current grid, null values or a missing adapter are skipped.
        for (String field : results.keySet()) {
            Integer position = mStreamPositionMapWithFID.get(field);
            Integer sellPosition = -1;
            if (mStreamPositionMapWithFIDSELL.containsKey(field)) {
                sellPosition = mStreamPositionMapWithFIDSELL.get(field);
            }
            if (position != null && mMarketDepthGridAdapter != null && position < mMarketDepthGridAdapter.getCount()) {
                if (results.get(field) == null)
                    continue;

                // The cell is changed in place, and nothing is redrawn until
                // updateStreamingReponseToUI notifies the adapter.
                DepthValue marketDepthValues = (DepthValue) mMarketDepthGridAdapter.getItem(position);
                String fieldValue = results.get(field).toString();
                //Quantity fields (ending in 1 or 4) are shown in thousands.
                String lastChar = field.substring(field.length() - 1);
                // Example: a field ending in 4 with the value "12,500" becomes 12500 / 1000 = 12.5
                // before formatting; text that is not numeric after removing commas is stored as
                // received.
                if (lastChar.equals("1") || lastChar.equals("4")) {
                    String plainValue = fieldValue;
                    if (fieldValue.contains(",")) {
                        plainValue = fieldValue.replace(",", "");
                    }
                    if (PoemsUtils.isDouble(plainValue)) {
                        marketDepthValues.setValue(PoemsMobileUtils.thousandSeparatorWithTrailingZero(String.valueOf((Double.parseDouble(plainValue) / 1000))));
                    } else {
                        marketDepthValues.setValue(fieldValue);
                    }
                } else {
                    // Price fields are reformatted only when numeric, without dividing.
                    if (PoemsUtils.isDouble(fieldValue)) {
                        marketDepthValues.setValue(PoemsMobileUtils.thousandSeparatorWithTrailingZero(fieldValue));
                    } else {
                        marketDepthValues.setValue(fieldValue);
                    }
                }

            }
        }
    }
    /**
     * Updating the data to the UI
     */
    @Override
    public void updateStreamingReponseToUI() {
        // Meant to follow handleDepthResponse, so that the cells changed in place are drawn.
        if(mMarketDepthGridAdapter != null)
            mMarketDepthGridAdapter.notifyDataSetChanged();
    }
    /**
     * Subscribes to streaming for the fields of the adapter items
     * @param visiblePos position of the first field
     * @param totalVisibleItems last visible position
     */
    @Override
    public void scrollListener(int visiblePos, int totalVisibleItems) {
        // Nothing to subscribe to before the first response has filled the grid.
        if (mMarketDepthGridAdapter == null || mMarketDepthGridAdapter.getCount() == 0)
            return;

        // The list starts with the key at visiblePos, then adds every item from index 1 to the
        // end, whatever totalVisibleItems is; with visiblePos 0 and 40 cells, it names all 40 keys
        // once.
        String field = ((DepthValue) (mMarketDepthGridAdapter.getItem(visiblePos))).getKey();
        for (int index = 1; index < mMarketDepthGridAdapter.getCount(); index++) {
            if (index != 0) {
                field += "," + ((DepthValue) (mMarketDepthGridAdapter.getItem(index))).getKey();
                // Logs the growing list at each step, so one subscription produces a log line per
                // cell.
                MSFLog.msg(TAG, "Subscribe for : fields" + field);
            }
        }
        subscribePMP(mExchange, mPmpTopic, field, mDelayIndicator);
    }

    /**
     * Get the counterId
     */
    @Override
    public String getCounterId() {
        return mCounterId;

    }


    /**
     * Converts a volume to thousands, the same way as streamed quantity fields: "2,000" becomes
     * 2000 / 1000 = 2.0 and is then formatted. Text that is not a number after removing commas is
     * returned unchanged, commas included.
     */
    private String getKValue(String volume) {
        String plainVolume = volume;
        if (volume.contains(",")) {
            plainVolume = volume.replace(",", "");
        }
        if (PoemsUtils.isDouble(plainVolume)) {
            return PoemsMobileUtils.thousandSeparatorWithTrailingZero(String.valueOf(Double.valueOf((Double.parseDouble(plainVolume) / 1000))));
        }
        return volume;
    }

    private void subscribePMP(String exchange, String pmpTopic,
                              String field, String delayIndicator) {
        // Backslashes in the topic are doubled before it is sent; a null topic would throw here.
        String replaceString = pmpTopic.replace("\\", "\\\\");
        boolean isDelayed = !"*".equals(delayIndicator);
        // The presenter is registered as the listener, which is what the unsubscribe call in the
        // response callback removes.
        PMobilePMP.getInstance().subscribe(exchange, isDelayed,
                new String[]{replaceString},
                new String[]{field}, this.mIMarketDepthViewPresenter);
    }

    @Override
    public boolean isST() {
        return true;
    }
}
