/*
 * Shows the detail figures and a mini chart for one quoted counter, and keeps the figures current
 * with streamed updates. The counter id and symbol arrive as arguments, a QuotesDetailModel
 * fetches the details, and the full result comes back through updateEQDetailResponse. That result
 * is kept and rendered into a view stub that is inflated once. PMobilePMP streaming callbacks
 * merge changed fields into the same stored result and render it again. Lifecycle hooks pause,
 * resume and unsubscribe streaming, and forward pause and resume to child fragments such as the
 * chart.
 */
package common.features.quotes.quotesdetails;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.counter.STDetailCounterInfoResult;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvivo.b2b.R;

import common.features.charts.ChartFragmentNew;
import common.features.charts.ChartInputData;
import common.features.commonviews.CommonFragment;
import common.features.tooltip.ToolTipInformation;
import common.features.tooltip.ToolTipView;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pmobile.android.lib.pmp.PMobilePMP;

import ui.DashedUnderlineSpan;

import utils.MSFLog;
import utils.PoemsUtils;

public class QuotesDetailsFragment extends CommonFragment implements IQuoteDetailsViewPresenter {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.quoteDetailsPlaceHolder)
    LinearLayout quoteDetailsPlaceHolder;
    @BindView(R.id.sr_QuoteDetails_Refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewStubST)
    ViewStub viewStubST;
    @BindView(R.id.viewStubCFD)
    ViewStub viewStubCFD;
    @BindView(R.id.viewStubFT)
    ViewStub viewStubFT;
    @BindView(R.id.flForChart)
    FrameLayout chartFragment;
    /**
     * Stays empty when the fragment has no arguments; swipe refresh and callSendRequest send it as
     * the request symbol.
     */
    private String mSymbol = "";
    /**
     * Set only from the arguments in initVariables; sendRequest reads the id and product from it.
     */
    private CounterID counterID;
    /**
     * Holds the last full response; streaming updates change this object in place, and
     * subscribeCallBack matches incoming topics against its PMP topic.
     */
    private STDetailCounterInfoResult detailCounterInfoResult;
    private IQuotesDetailsModelPresenter model;
    /**
     * Assigned only when the device is a tablet, and the CPF branches in setEQValues read it only
     * under the same tablet check.
     */
    private EQTabletViewHolder eqTabletViewHolder;
    /**
     * The clicked view's tag holds the raw remark text, which is turned into a display message and
     * shown as one tooltip entry with an empty value.
     */
    View.OnClickListener toolTipListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (v.getTag() == null) {
                // No remark attached to this view. Just return.
                return;
            }
            final List<ToolTipInformation> toolTipInformationList = new ArrayList<>();
            ToolTipInformation toolTipInformation = new ToolTipInformation();
            toolTipInformation.setKey(PoemsUtils.getMessageForRemark(getActivity(), (String) v.getTag()));
            toolTipInformation.setValue("");
            toolTipInformationList.add(toolTipInformation);

            ToolTipView.showToolTipView(toolTipInformationList, getActivity(), v, new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

        }
    };


    /**
     * The counter id is stored as its string form and rebuilt with CounterID.fromString in
     * initVariables, so counterId must not be null here.
     */
    public static QuotesDetailsFragment newInstance(CounterID counterId, String symbol) {
        QuotesDetailsFragment quotesDetailsFragment = new QuotesDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("counterID", counterId.getStrCounterID());
        bundle.putString("symbol", symbol);
        quotesDetailsFragment.setArguments(bundle);
        return quotesDetailsFragment;
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.quotes_details_fragment;
    }

    @Override
    protected void initVariables(View view) {
        // Created before the refresh listener is registered, because that listener sends requests
        // through the model.
        model = new QuotesDetailModel(this, getContext());
        if (getArguments() != null) {
            this.counterID = CounterID.fromString(getArguments().getString("counterID"));
            mSymbol = getArguments().getString("symbol");
        }
        disableSwipeToRefresh();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marking the layout as refreshing before the request makes showProgress keep the
                // swipe spinner instead of the centre progress bar, and lets hideProgress stop
                // only the spinner.
                swipeRefreshLayout.setRefreshing(true);
                sendRequest(mSymbol);
            }
        });
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorOrange));
    }

    /**
     * A null delay indicator becomes an empty string, while a missing counter id or market means
     * no chart is created.
     */
    @Override
    public void createChartFragment(String counterId, String productName, String market, String delayIndicator, String symbol) {
        if (delayIndicator == null) {
            delayIndicator = "";
        }
        if (counterId == null || market == null) {
            return;
        }

        final ChartInputData inputData = new ChartInputData();
        inputData.setReceivedCounterId(counterId);
        inputData.setReceivedProductName(productName);
        inputData.setReceivedMarket(market);
        inputData.setReceivedDelayIndicator(delayIndicator);
        inputData.setSymbol(symbol);
        inputData.setFullScreen(false);

        // The chart input travels as a Gson string under CHARTS_INPUT. Replacing into flForChart
        // with the MINI_CHART tag swaps any earlier chart rather than stacking a second one.
        CommonFragment chartFragment = new ChartFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putString("CHARTS_INPUT", ChartInputData.convertToGsonString(inputData));
        chartFragment.setArguments(bundle);
        // commitAllowingStateLoss lets this run even after state is saved, and
        // executePendingTransactions applies the change at once instead of later.
        getChildFragmentManager().beginTransaction().replace(R.id.flForChart, chartFragment, "MINI_CHART").commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
    }


    @Override
    public void onPause() {
        super.onPause();
        PMobilePMP.getInstance().pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PMobilePMP.getInstance().resume(this);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before super.onDestroyView stops streaming callbacks while the views are
        // still attached.
        PMobilePMP.getInstance().unSubscribe(this);
        super.onDestroyView();
    }

    @Override
    public boolean isStreamerComponentCanBeAdded() {
        return true;
    }

    /**
     * Passes true to the inherited setmDisableStreamingToUI flag; udpateToUI below passes false to
     * undo it.
     */
    public void doNotUpdateOnUI() {
        setmDisableStreamingToUI(true);
    }

    public void udpateToUI() {
        setmDisableStreamingToUI(false);
    }

    private void sendRequest(String symbol) {
        model.sendQuoteInfoDetailRequest(counterID.getStrCounterID(), counterID.getProduct(), symbol);
    }

    /**
     * Forwards resume to child fragments only while an activity and host exist.
     */
    @Override
    public void onFragmentResume() {
        if (getActivity() != null) {
            MSFLog.msg(QuotesDetailsFragment.class.getSimpleName(), "onFragmentResume");
            if (getHost() != null && getChildFragmentManager() != null) {
                callOnResumeForChildrenItems(true);
            }
        }
    }

    /**
     * Every child is cast to CommonFragment, and the chart child created in createChartFragment is
     * one. Children without a host are skipped. True calls onResume and false calls onPause, and
     * an empty list does nothing.
     */
    private void callOnResumeForChildrenItems(boolean isResume) {
        List<Fragment> mychildFragments = getChildFragmentManager().getFragments();
        if ((mychildFragments == null) || (mychildFragments.isEmpty())) {
            return;
        }
        for (int i = 0; i < mychildFragments.size(); i++) {
            CommonFragment commonFragment = (CommonFragment) mychildFragments.get(i);
            if (commonFragment != null && commonFragment.getHost() != null) {
                if (isResume) {
                    commonFragment.onResume();
                } else {
                    commonFragment.onPause();
                }
            }
        }
    }

    @Override
    public void onFragmentPause() {
        MSFLog.msg(getClass().getSimpleName(), "onFragmentPause");
        if (getHost() != null && getChildFragmentManager() != null) {
            callOnResumeForChildrenItems(false);
        }
    }


    @Override
    public void updateEQDetailResponse(STDetailCounterInfoResult response) {
        detailCounterInfoResult = response;
        updateEQDetails();
    }

    /**
     * Used both for full responses and for streamed updates, so it quietly returns once the view
     * is gone or the fragment is detached.
     */
    private void updateEQDetails() {
        if (quoteDetailsPlaceHolder == null || getActivity() == null || !isAdded()) {
            return;
        }
        View view = quoteDetailsPlaceHolder.findViewById(R.id.inflatedST);
        // On the first call the stub is inflated and replaced by a view with id inflatedST. Later
        // calls find that view and reuse it, so the stub is never inflated twice.
        if (null == view) {
            view = viewStubST.inflate();
        }

        setEQValues(view, detailCounterInfoResult);
        chartFragment.setVisibility(View.VISIBLE);
    }

    /**
     * A new holder is bound on each render. Each figure shows its value, or the hyphen string when
     * the value is null or empty; for example, an empty open price shows the hyphen.
     */
    private void setEQValues(final View view, STDetailCounterInfoResult response) {
        EQViewHolder eqView = new EQViewHolder(view);
        if (PoemsMobileUtils.isTablet(getActivity())) {
            eqTabletViewHolder = new EQTabletViewHolder(view);
        }
        if (response.getOpen() != null && !response.getOpen().equals("")) {
            eqView.tvValueOpen.setText(response.getOpen());
        } else {
            eqView.tvValueOpen.setText(getResources().getString(R.string.hyphen));
        }
        if (response.getVolK() != null && !response.getVolK().equals("")) {
            eqView.tvVolK.setText(response.getVolK());
        } else {
            eqView.tvVolK.setText(getResources().getString(R.string.hyphen));
        }
        if (response.getPrevClose() != null && !response.getPrevClose().equals("")) {
            eqView.tvPrevClose.setText(response.getPrevClose());
        } else {
            eqView.tvPrevClose.setText(getResources().getString(R.string.hyphen));
        }
        if (response.getFiftyTwoWkLow() != null && !response.getFiftyTwoWkLow().equals("")) {
            eqView.tv52Low.setText(response.getFiftyTwoWkLow());
        } else {
            eqView.tv52Low.setText(getResources().getString(R.string.hyphen));
        }
        if (response.getFiftyTwoWkHigh() != null && !response.getFiftyTwoWkHigh().equals("")) {
            eqView.tv52High.setText(response.getFiftyTwoWkHigh());
        } else {
            eqView.tv52High.setText(getResources().getString(R.string.hyphen));
        }
        if (response.getHigh() != null && !response.getHigh().equals("")) {
            eqView.tvDayHigh.setText(response.getHigh());
        } else {
            eqView.tvDayHigh.setText(getResources().getString(R.string.hyphen));
        }
        if (response.getLow() != null && !response.getLow().equals("")) {
            eqView.tvDayLow.setText(response.getLow());
        } else {
            eqView.tvDayLow.setText(getResources().getString(R.string.hyphen));
        }
        // A remark counts as absent when it is null, empty, or the literal text null in any letter
        // case.
        if (response.getRemark() == null || response.getRemark().isEmpty()
                || response.getRemark().toLowerCase().equalsIgnoreCase("null")) {
                // Clearing the tag and listener makes taps do nothing, and the drawables are reset
                // before the CPF icon may be added again.
                eqView.tvRemarks.setTag(null);
                eqView.tvRemarks.setOnClickListener(null);
                eqView.tvRemarks.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (response.getCpf()) {
                    if(PoemsMobileUtils.isTablet(getActivity())) {
                        eqTabletViewHolder.remarksImageView.setVisibility(View.VISIBLE);
                    } else {
                        eqView.tvRemarks.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cpficon, 0, 0, 0);
                        // The compound drawable padding is 20 pixels between the CPF icon and the
                        // text.
                        eqView.tvRemarks.setCompoundDrawablePadding(20);
                    }
                }
            eqView.tvRemarks.setText(getResources().getString(R.string.hyphen));
        } else {
            // The whole remark gets a dashed underline, coloured white at 50% opacity when the
            // theme value is 1 and black at 27% otherwise.
            final SpannableStringBuilder sb = new SpannableStringBuilder(response.getRemark());
            final int length = sb.length();
            int colorResId = ThemeChanger.getsTheme(getActivity()) == 1 ? com.brivibex.core.R.color.colorWhite_With_50_Opacity : com.brivibex.core.R.color.colorBlack_With_27_Opacity;
            sb.setSpan(new DashedUnderlineSpan(eqView.tvRemarks, ContextCompat.getColor(getActivity(), colorResId), getResources().getDimension(R.dimen.dus_stroke_thickness), getResources().getDimension(R.dimen.dus_dash_path), getResources().getDimension(R.dimen.dus_offset_y), getResources().getDimension(R.dimen.dus_spacing_extra)), 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            eqView.tvRemarks.setText(sb);
            if (response.getCpf()) {
                if(PoemsMobileUtils.isTablet(getActivity())) {
                    eqTabletViewHolder.remarksImageView.setVisibility(View.VISIBLE);
                } else {
                    eqView.tvRemarks.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cpficon, 0, 0, 0);

                }
            }
            // The tag carries the raw remark so toolTipListener can look up the message to show.
            eqView.tvRemarks.setTag(response.getRemark());
            eqView.tvRemarks.setVisibility(View.VISIBLE);
            eqView.tvRemarks.setOnClickListener(toolTipListener);
        }

        // Stores the bound holder on the placeholder view's tag.
        quoteDetailsPlaceHolder.setTag(eqView);
    }


    /**
     * Only tablets lose swipe refresh; on phones the layout is left as it is.
     */
    private void disableSwipeToRefresh() {
        if (null != getActivity() && PoemsMobileUtils.isTablet(getActivity())) {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * When a swipe refresh is already running, the spinner stays and the centre progress bar is
     * not shown.
     */
    @Override
    public void showProgress() {
        if (swipeRefreshLayout != null && getActivity() != null && isAdded()) {
            if (!swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                swipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    /**
     * After a normal load the progress bar is hidden and swipe is enabled, then disabled again on
     * tablets, so it ends enabled only on phones.
     */
    @Override
    public void hideProgress() {
        if (swipeRefreshLayout != null && getActivity() != null && isAdded()) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setEnabled(true);
                disableSwipeToRefresh();
            }
        }
    }

    /**
     * Updates for other topics are ignored. Merging the changed fields and re-rendering run on the
     * UI thread, so both happen together there.
     */
    @Override
    public void subscribeCallBack(final Map<String, String> changedFieldValues, String s) {
        if (isFragmentAvailable() && detailCounterInfoResult.getPmpTopic().equals(s)) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    detailCounterInfoResult.update(changedFieldValues);
                    updateEQDetails();
                }
            });
        }
    }

    @Override
    public void updateStatus(int i) {

    }

    /**
     * Fragment's hashCode is identity based, so each instance returns its own key.
     */
    @Override
    public int getKey() {
        return hashCode();
    }

    /**
     * Does nothing until initVariables has created the model.
     */
    public void callSendRequest() {
        if(null != model) {
            sendRequest(mSymbol);
        }
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    /**
     * Empty base type for the view holders.
     */
    class BaseHolder {

    }

    /**
     * Binds the detail text views by id from the inflated detail layout.
     */
    class EQViewHolder extends BaseHolder {
        @BindView(R.id.valueOpen)
        TextView tvValueOpen;
        @BindView(R.id.valueVolk)
        TextView tvVolK;
        @BindView(R.id.valuePrevClose)
        TextView tvPrevClose;
        @BindView(R.id.value52WeekLow)
        TextView tv52Low;
        @BindView(R.id.value52WeekHigh)
        TextView tv52High;
        @BindView(R.id.valueDayHigh)
        TextView tvDayHigh;
        @BindView(R.id.valueDayLow)
        TextView tvDayLow;
        @BindView(R.id.valueRemarks)
        TextView tvRemarks;

        public EQViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Created only on tablets, where the CPF marker is shown as a separate image instead of a
     * drawable on the remarks text.
     */
    class EQTabletViewHolder {
        @BindView(R.id.remarksImageView)
        ImageView remarksImageView;

        public EQTabletViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
