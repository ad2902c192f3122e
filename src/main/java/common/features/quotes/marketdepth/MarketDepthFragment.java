/*
 * Shows market depth in a grid, with a model object built from the fragment arguments doing the
 * data work. Streamed messages arrive in subscribeCallBack and go to the model, and the model's UI
 * refresh is then posted to the UI thread. The model calls back through the view interface to set
 * the adapter or show an empty message. Taps on the second or third grid column and settled scroll
 * ranges are passed to the model. A successful two-factor dialog opens the trade screen from
 * values in its result bundle.
 */
package common.features.quotes.marketdepth;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.two2fa.TwoFAFragment;

import java.util.Map;

import ui.MSFCommonAdapter;

import utils.MSFLog;

public class MarketDepthFragment extends CommonFragment implements IMarketDepthViewPresenter, TwoFAFragment.ITwoFAResultListener {

    @BindView(R.id.tv_marketdepth_price)
    TextView idTvMarketdepthPrice;
    @BindView(R.id.tv_marketdepth_volume)
    TextView idtv_marketdepth_volume;
    @BindView(R.id.rlTopLayoutDepth)
    RelativeLayout topLayout;
    @BindView(R.id.pb_marketdepth_Progress)
    ProgressBar progressBar;
    @BindView(R.id.gridview_depth)
    GridView depthView;
    @BindView(R.id.vs_TimeAndSalesEmpty)
    ViewStub viewStub;
    private IDepthToQuoteTrade mDataPassInterface;
    /**
     * Created in initVariables only when arguments exist. newInstance always sets arguments, so
     * fragments built through it have a model.
     */
    private IMarketDepthModelPresenter mMarketDepthModelPresenter;

    /**
     * Written by the model through setLoaded and read through isLoaded; nothing in this class acts
     * on it.
     */
    boolean isLoaded = false;

    @Override
    protected int setContentViewLayout() {

        return R.layout.fragment_marketdepth;
    }

    @Override
    protected void initVariables(View view) {
        if (getArguments() != null) {
            getArguments().getString("counterID");
            // The model receives this fragment as its view callback, so it can later call
            // updateGridAdapter or updateEmptyErrorScreen.
            mMarketDepthModelPresenter =  new MarketDepthModel(this , getActivity());
            mMarketDepthModelPresenter.handleBundleData(getArguments());
        }
        progressBar.setVisibility(View.GONE);
        depthView.setOnScrollListener(gridViewScrollListener);
        depthView.setOnItemClickListener(tradeListener);
        logFlurryEvent(getFlurryEventName());
    }

    @Override
    public void onSuccessDialog(CommonDialogFragment dialog, Bundle args) {
        super.onSuccessDialog(dialog, args);
        // A null result bundle opens nothing.
        if(args == null){
            return;
        }
        // The counter object is optional and is passed as null when the key is absent.
        String objString = args.containsKey("counterObj") ? args.getString("counterObj") : null;
        // Missing keys fall back to an empty counter id and a flag of -1. Compared with the tap
        // path at the override below, this call fixes the isST and shldResumeReq slots to true and
        // false, and it forwards the stored counter object instead of null.
        super.moveToTradeFragment(args.getString("TRADE_TWOFA_COUNTERID",""),
                args.getString("TRADE_TWOFA_NAME"),
                args.getString("TRADE_TWOFA_MARKET"),
                args.getString("TRADE_TWOFA_COLUMN"),
                args.getInt("TRADE_TWOFA_ISBID_ASK",-1),
                true, false, objString);
    }

    // Only the bid and ask quantity columns open the trade screen
    AdapterView.OnItemClickListener tradeListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapter, View v, int position,
                                long arg3) {

            // The column is the position modulo the column count. With four columns, for example,
            // position 6 gives 2 and is forwarded, while position 4 gives 0 and is ignored.
            if (position % depthView.getNumColumns() == 1
                    || position % depthView.getNumColumns() == 2) {

                mMarketDepthModelPresenter.moveToTrade(position);
            }

        }
    };


    @Override
    public void updateEmptyErrorScreen(String onMessage) {
        // The fragment may be detached when the model reports, so view work is skipped then.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        if (topLayout != null) {
            // A ViewStub can be inflated only once, because inflating removes it from its parent.
            // The inflated view is therefore looked up by id first, and the stub is inflated only
            // when that lookup fails.
            View emptyViewStubInflated = topLayout.findViewById(R.id.emptyViewStubInflated);
            if (emptyViewStubInflated == null) {
                emptyViewStubInflated = viewStub.inflate();
                setEmptyText(emptyViewStubInflated, onMessage);
                return;
            }
            setEmptyText(emptyViewStubInflated, onMessage);
        }
    }

    private void setEmptyText(View emptyViewStubInflated, String onMessage) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        TextView textView = (TextView) emptyViewStubInflated.findViewById(R.id.tv_detailedMessage_empty_view);
        textView.setText(onMessage);
        // The grid stays visible, with the stub registered as its empty view.
        depthView.setEmptyView(viewStub);
        depthView.setVisibility(View.VISIBLE);
    }


    @Override
    public void removeEmptyErrorScreen() {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // After inflation, setting visibility on the stub applies to the view it inflated. Before
        // inflation, it just keeps the stub uninflated.
        viewStub.setVisibility(View.GONE);
        depthView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLastVisiblePos() {
        // Returns 0 when the grid is not bound.
        if (null != depthView) {
            return depthView.getLastVisiblePosition();
        }
        return 0;
    }

    AbsListView.OnScrollListener gridViewScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Only the idle state acts, so the model sees the visible range once scrolling has
            // settled, not during a fling or drag.
            switch (scrollState) {
                case SCROLL_STATE_FLING:
                    break;
                case SCROLL_STATE_TOUCH_SCROLL:
                    break;
                case SCROLL_STATE_IDLE:
                    // Any exception is logged so that a failure in the model does not escape the
                    // scroll callback.
                    try {
                        int firstVisiblePosition = view.getFirstVisiblePosition();
                        int lastVisiblePosition = view.getLastVisiblePosition();

                        mMarketDepthModelPresenter.scrollListener(firstVisiblePosition,lastVisiblePosition);

                    } catch (Exception e) {
                        MSFLog.error(Log.getStackTraceString(e));
                    }
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

        }
    };


    /**
     * The caller's bundle is reused and receives the counterID key; a null bundle is replaced by a
     * new one.
     */
    public static MarketDepthFragment newInstance(String counterId, Bundle bundle) {
        MarketDepthFragment fragment = new MarketDepthFragment();
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putString("counterID", counterId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void updateMarketDepthData() {
    }

    @Override
    public void updateGridAdapter(MSFCommonAdapter mAdapter) {
        depthView.setAdapter(mAdapter);
    }

    @Override
    public void onFragmentPause() {
    }

    @Override
    public void onFragmentResume() {
    }

    @Override
    public void moveToTradeFragment(String counterId, String name, String columnValue, String columnName, String lastPrice, int id, boolean isST, boolean shldResumeReq) {
        // The name argument is not passed on: the base call gets the counter id, column value,
        // column name, last price, id and flags, plus null for the counter object.
        super.moveToTradeFragment(counterId, columnValue, columnName, lastPrice, id, isST, shldResumeReq, null);
    }

    @Override
    public boolean isStreamerComponentCanBeAdded() {
        return true;
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    public void setDepthToTradeDataPassInterface(IDepthToQuoteTrade dataPassInterface) {
        this.mDataPassInterface =dataPassInterface;
    }

    @Override
    public void updateStatus(int marketStatus) {

    }

    public boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public void setLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    @Override
    public void updateListenerForEquities() {
        if (depthView != null) {
            depthView.setOnItemClickListener(tradeListener);
        }
    }

    @Override
    public void onPause() {
        // Streaming updates to the UI stay off while paused. They are turned back on in onResume
        // before super.onResume runs.
        setmDisableStreamingToUI(true);
        super.onPause();
    }

    @Override
    public void onResume() {
        setLogOutRequiredOnPause(false);
        setmDisableStreamingToUI(false);
        super.onResume();
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_MARKET_DEPTH);
    }

    @Override
    public void subscribeCallBack(Map<String, String> msg, String schemeCode) {
        // The model parses the message on the calling thread, and only the refresh is posted with
        // runOnUiThread.
        if (isFragmentAvailable()) {
            mMarketDepthModelPresenter.handleDepthResponse(msg);

            getActivity().runOnUiThread(updateUI);
        }
    }

    /**
     * A single runnable is reused for every streamed message.
     */
    public Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            mMarketDepthModelPresenter.updateStreamingReponseToUI();

        }
    };


    @Override
    public int getKey() {
        // Fragment's hashCode is identity-based, so the key identifies this instance.
        return hashCode();
    }

    public void sendStockMarketDepthRequest() {
        // The request is skipped when there is no model or no counter id.
        if(mMarketDepthModelPresenter != null && mMarketDepthModelPresenter.getCounterId() != null)
            mMarketDepthModelPresenter.sendStockMarketDepthRequest(mMarketDepthModelPresenter.getCounterId());
    }
}
