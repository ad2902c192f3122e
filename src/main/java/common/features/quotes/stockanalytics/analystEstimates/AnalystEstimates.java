/*
 * Shows analyst estimates for one counter: a consensus panel and a phillip research panel, each
 * with a recommendation, target price, potential change, last traded price and date, plus a
 * six-row bar chart of counts out of 24. initVariables builds the model with this fragment as its
 * callback and reads the counter ID, which sendAnalystEstimatesRequest and disclaimer then pass to
 * that model. Results arrive through the IAnalystEstimatesPresenter methods: setupAnalystEstimates
 * fills both panels and routes each raw potential change through changeBackgroundColor,
 * createChart drives progressTheBar once per row, and showEmptyView swaps the content for a
 * message.
 */
package common.features.quotes.stockanalytics.analystEstimates;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import b2b.android.lib.pojo.stockanalytics.AnalystEstimateResult;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.features.commonviews.WebViewFragment;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.List;

import utils.MSFLog;
import utils.PoemsUtils;

/**
 * Fragment that acts as the view side of the analyst estimates screen; the model created in
 * initVariables holds this instance and calls back into the overridden interface methods.
 */
public class AnalystEstimates extends CommonFragment implements IAnalystEstimatesPresenter {
    /**
     * Message view shown by showEmptyView; setupAnalystEstimates hides it whenever target price
     * data is present, so only one of it and svAnalystEstimate is visible at a time.
     */
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;


    @BindView(R.id.consensus_recommendation_value_textView)
    TextView consensus_txt_recommendation_value;

    @BindView(R.id.consensus_targetPrice_value_textView)
    TextView consensus_txt_sgd_lastTradedPrice;

    @BindView(R.id.phillip_research_TargetPrice_value_txt)
    TextView phillip_txt_buy_traget_price;

    @BindView(R.id.phillip_research_Recommendation_value_textview)
    TextView phillip_txt_recommendation_value;

    @BindView(R.id.consensus_change_value_text)
    TextView txt_consensus_change_value;

    @BindView(R.id.phllip_res_change_value_txt)
    TextView txt_phllip_res_change_value;

    @BindView(R.id.phllip_res_date_txt)
    TextView txt_phllip_res_date;


    @BindView(R.id.consensus_date_value_textview)
    TextView txt_consensus_date_value;

    /**
     * Icon view whose glyph is set to "d" or "b" by changeBackgroundColor and whose visibility
     * depends on whether the consensus potential change is "N/A".
     */
    @BindView(R.id.consensus_icon_textview)
    TextView txt_consensus_icon;

    @BindView(R.id.lastTradedPrice_textview)
    TextView tvLabelCOnsensusLTP;

    @BindView(R.id.PotentialUpside_textview)
    TextView tvLabelConsensusPotentialUpside;


    /**
     * Background of the phillip potential change block, coloured by the sign of
     * getPhillipPotentialChange in changeBackgroundColor.
     */
    @BindView(R.id.PhilipPotentialUpdateLayout)
    RelativeLayout PhilipPotentialUpdateLayout;

    /**
     * Background of the consensus potential change block, coloured by the sign of
     * getReuterPotentialChange in changeBackgroundColor.
     */
    @BindView(R.id.consensusPotentialUpdateLayout)
    RelativeLayout consensusPotentialUpdateLayout;



    @BindView(R.id.phllip_res_lastTradedPrice_value_txt)
    TextView txt_phllip_res_lastTradedPrice_value;

    @BindView(R.id.consensus_lastTradedPrice_value_txt)
    TextView consensus_lastTradedPrice_valuetxt_txt;




    @BindView(R.id.phllip_res_PotentialUpside_txt)
    TextView tvLabelPhilipPotenitalUpside;

    @BindView(R.id.phllip_res_LastTradedPrice_txt)
    TextView tvLabelPhilipLastTradedPrice;


    @BindView(R.id.phllip_res_icon_txt)
    TextView txt_phllip_res_icon;


    /**
     * Chart rows pair a label view ending in 1, a progress bar ending in 2 and a count view ending
     * in 3; createChart gathers them into arrays by row index, so row n uses tvColumnn1,
     * pbColumnn2 and tvColumnn3.
     */
    @BindView(R.id.tvColumn11)
    TextView tvColumn11;

    @BindView(R.id.tvColumn13)
    TextView tvColumn13;

    @BindView(R.id.tvColumn21)
    TextView tvColumn21;

    @BindView(R.id.tvColumn23)
    TextView tvColumn23;

    @BindView(R.id.tvColumn31)
    TextView tvColumn31;

    @BindView(R.id.tvColumn33)
    TextView tvColumn33;

    @BindView(R.id.tvColumn41)
    TextView tvColumn41;

    @BindView(R.id.tvColumn43)
    TextView tvColumn43;

    @BindView(R.id.tvColumn51)
    TextView tvColumn51;

    @BindView(R.id.tvColumn53)
    TextView tvColumn53;

    @BindView(R.id.tvColumn61)
    TextView tvColumn61;

    @BindView(R.id.tvColumn63)
    TextView tvColumn63;

    @BindView(R.id.noDataAvailable)
    TextView tvNoDataAvailable;

    /**
     * Container of all estimate content; toggled against tvEmpty by setupAnalystEstimates and
     * showEmptyView.
     */
    @BindView(R.id.svAnalystEstimate)
    LinearLayout svAnalystEstimate;

    @BindView(R.id.pbColumn12)
    ProgressBar pbColumn12;

    @BindView(R.id.pbColumn22)
    ProgressBar pbColumn22;

    @BindView(R.id.pbColumn32)
    ProgressBar pbColumn32;

    @BindView(R.id.pbColumn42)
    ProgressBar pbColumn42;

    @BindView(R.id.pbColumn52)
    ProgressBar pbColumn52;

    @BindView(R.id.pbColumn62)
    ProgressBar pbColumn62;

    @BindView(R.id.date_text)
    TextView date_text;

    /**
     * Left-hand panel backgrounds, replaced with themed drawables only on API 16 and below in
     * initVariables.
     */
    @BindView(R.id.phillip_research_layout_left)
    RelativeLayout leftBottom;

    @BindView(R.id.consensus_left_layout)
    RelativeLayout leftTop;


    @BindView(R.id.relativeLayout_row1)
    PercentRelativeLayout percentRelativeLayout1;
    @BindView(R.id.relativeLayout_row2)
    PercentRelativeLayout percentRelativeLayout2;
    @BindView(R.id.relativeLayout_row3)
    PercentRelativeLayout percentRelativeLayout3;
    @BindView(R.id.relativeLayout_row4)
    PercentRelativeLayout percentRelativeLayout4;
    @BindView(R.id.relativeLayout_row5)
    PercentRelativeLayout percentRelativeLayout5;
    @BindView(R.id.relativeLayout_row6)
    PercentRelativeLayout percentRelativeLayout6;

    /**
     * Model built in initVariables and used for both the estimates request and the disclaimer
     * request; null until initVariables runs.
     */
    private IAnalystEstimatesModelPresenter iBusinessSummaryModelPresenter;
    /**
     * Starts empty and stays empty when the arguments lack "counterID"; an empty value blocks
     * sendAnalystEstimatesRequest but is still passed on by disclaimer.
     */
    private String mCounterID = "";


    @Override
    protected int setContentViewLayout() {
        // Layout inflated by CommonFragment; every @BindView id above must exist in it.
        return R.layout.analyst_estimates;
    }

    @Override
    protected void initVariables(View view) {
        // The model needs this fragment as its callback, so it is created here before any request
        // can be sent.
        iBusinessSummaryModelPresenter = new AnalystEstimatesModel(this, getContext());

        Bundle bundle = getArguments();
        if (null != bundle) {
            // Missing arguments or a missing key both leave the counter ID as the empty string.
            mCounterID = bundle.getString("counterID", "");
            MSFLog.error("Stock_BUNDLE YES----->"+bundle.getString("BUNDLE_FRAGMENT"));
        }
        // On API 16 and below the left panels get an explicit background chosen by theme, where a
        // theme value of 1 selects the dark drawable and any other value the light one; newer
        // versions keep the layout's own background.
        if(Build.VERSION.SDK_INT <= 16){
            if (ThemeChanger.getsTheme(getActivity()) == 1) {
                leftTop.setBackgroundResource(R.drawable.analyst_dark_bg);
                leftBottom.setBackgroundResource(R.drawable.analyst_dark_bg);
            } else {
                leftTop.setBackgroundResource(R.drawable.analyst_light_bg);
                leftBottom.setBackgroundResource(R.drawable.analyst_light_bg);
            }


        }
    }


    /**
     * Fills both panels from one result; if getTargetPrice is null nothing is changed, so neither
     * the content nor the empty view is switched and whatever was shown before stays on screen.
     */
    @Override
    public void setupAnalystEstimates(AnalystEstimateResult analystEstimateResult) {
        if (null != analystEstimateResult.getTargetPrice()) {


            // Recommendation and target price texts map "N/A", in any case, to "-"; prices are
            // prefixed with the currency and a space, so currency "SGD" with price "1.20" gives
            // "SGD 1.20" and with "N/A" gives "SGD -".
            consensus_txt_recommendation_value.setText((analystEstimateResult.getTargetPrice().getReuterRecommendation().equalsIgnoreCase("N/A")) ? "-" : analystEstimateResult.getTargetPrice().getReuterRecommendation());
            consensus_txt_sgd_lastTradedPrice.setText(analystEstimateResult.getTargetPrice().getPriceCurrency() + " " + ((analystEstimateResult.getTargetPrice().getReuterTargetPrice().equalsIgnoreCase("N/A")) ? "-" : analystEstimateResult.getTargetPrice().getReuterTargetPrice()));
            phillip_txt_recommendation_value.setText((analystEstimateResult.getTargetPrice().getPhillipRecommendation().equalsIgnoreCase("N/A")) ? "-" : analystEstimateResult.getTargetPrice().getPhillipRecommendation());
            phillip_txt_buy_traget_price.setText(analystEstimateResult.getTargetPrice().getPriceCurrency() + " " + ((analystEstimateResult.getTargetPrice().getPhillipTargetPrice().equalsIgnoreCase("N/A")) ? "-" : analystEstimateResult.getTargetPrice().getPhillipTargetPrice()));


            // The raw value, before "%" is added, is kept for changeBackgroundColor, which must
            // see a parsable number to colour the block.
            String value = analystEstimateResult.getTargetPrice().getReuterPotentialChange();

            // For "N/A" the icon becomes INVISIBLE rather than GONE so it keeps its space, and the
            // hyphen string resource is shown; otherwise "%" is appended, so "12.5" shows as
            // "12.5%".
            if(analystEstimateResult.getTargetPrice().getReuterPotentialChange().equalsIgnoreCase("N/A")){
                txt_consensus_icon.setVisibility(View.INVISIBLE);
                txt_consensus_change_value.setText(PoemsMobileUtils.getString(getContext(), R.string.hyphen));
            }else{
                txt_consensus_icon.setVisibility(View.VISIBLE);
                txt_consensus_change_value.setText(analystEstimateResult.getTargetPrice().getReuterPotentialChange()+"%");
            }

            // "N/A" fails the number check there and gives the grey block with primary-coloured
            // text.
            changeBackgroundColor(value, true);

            String valueof = analystEstimateResult.getTargetPrice().getPhillipPotentialChange();
            if(analystEstimateResult.getTargetPrice().getPhillipPotentialChange().equalsIgnoreCase("N/A")){
                txt_phllip_res_icon.setVisibility(View.INVISIBLE);
                txt_phllip_res_change_value.setText(PoemsMobileUtils.getString(getContext(), R.string.hyphen));
            }else{

                txt_phllip_res_icon.setVisibility(View.VISIBLE);
                txt_phllip_res_change_value.setText(analystEstimateResult.getTargetPrice().getPhillipPotentialChange()+"%");
            }

            changeBackgroundColor(valueof, false);

            // The phillip date view is filled from getReuterLastTradedPriceDate, the same source
            // the consensus date uses below.
            String phillipReserchLTP = analystEstimateResult.getTargetPrice().getReuterLastTradedPriceDate();

            // An empty or null date shows the hyphen resource; otherwise it is wrapped in
            // brackets, so "12 Mar" becomes "(12 Mar)".
            if (TextUtils.isEmpty(phillipReserchLTP)) {
                txt_phllip_res_date.setText(PoemsMobileUtils.getString(getContext(), R.string.hyphen));
            } else {
                phillipReserchLTP = "(" + phillipReserchLTP + ")";
                txt_phllip_res_date.setText(phillipReserchLTP);

            }


            String phillipReserchLTP1 = analystEstimateResult.getTargetPrice().getReuterLastTradedPriceDate();

            if (TextUtils.isEmpty(phillipReserchLTP1)) {
                txt_consensus_date_value.setText(PoemsMobileUtils.getString(getContext(), R.string.hyphen));
            } else {
                phillipReserchLTP1 = "(" + phillipReserchLTP1 + ")";
                txt_consensus_date_value.setText(phillipReserchLTP1);

            }


            // Both last traded price views read getReuterLastTradedPrice with the same currency
            // prefix and "N/A" to "-" mapping, so they always show the same text.
            txt_phllip_res_lastTradedPrice_value.setText(analystEstimateResult.getTargetPrice().getPriceCurrency() + " " + ((analystEstimateResult.getTargetPrice().getReuterLastTradedPrice().equalsIgnoreCase("N/A")) ? "-" : analystEstimateResult.getTargetPrice().getReuterLastTradedPrice()));


            consensus_lastTradedPrice_valuetxt_txt.setText(analystEstimateResult.getTargetPrice().getPriceCurrency() + " " + ((analystEstimateResult.getTargetPrice().getReuterLastTradedPrice().equalsIgnoreCase("N/A")) ? "-" : analystEstimateResult.getTargetPrice().getReuterLastTradedPrice()));
            date_text.setText(analystEstimateResult.getLastUpdated());

            // Content is made visible only after every field is filled, reversing any earlier
            // showEmptyView.
            tvEmpty.setVisibility(View.GONE);
            svAnalystEstimate.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Colours one potential change block: isConsensous true selects the consensus views, false the
     * phillip views. A number above zero gives a green background with icon "d", below zero a red
     * background with icon "b", and both use white text; zero or a non-number gives grey with the
     * activity's primary colour. For example "-3.2" gives red, "b" and white, while "0.00" parses
     * to 0.0 and gives grey.
     */
    private void changeBackgroundColor(String value, boolean isConsensous) {
        if (isConsensous) {
            // Parsing runs only after PoemsUtils.isDouble accepts the string, so "N/A" or an empty
            // value reaches the grey branch instead of Double.parseDouble.
            if (PoemsUtils.isDouble(value)) {

                Double actualValue = Double.parseDouble(value);
                if (actualValue > 0) {
                    consensusPotentialUpdateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen_dark));
                    txt_consensus_icon.setText("d");
                    // The icon letter is shown through setTextViewTypeFace, so the typeface must
                    // be applied each time the letter changes.
                    setTextViewTypeFace(txt_consensus_icon);
                    tvLabelConsensusPotentialUpside.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    tvLabelCOnsensusLTP.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));

                    txt_consensus_change_value.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    txt_consensus_icon.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    txt_consensus_date_value.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    consensus_lastTradedPrice_valuetxt_txt.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));

                } else if (actualValue == 0) {

                    consensusPotentialUpdateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorGray_400));

                    tvLabelConsensusPotentialUpside.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                    tvLabelCOnsensusLTP.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));

                    txt_consensus_change_value.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                    txt_consensus_icon.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                    txt_consensus_date_value.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                    consensus_lastTradedPrice_valuetxt_txt.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                } else {
                    consensusPotentialUpdateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorRed_dark));
                    txt_consensus_icon.setText("b");
                    setTextViewTypeFace(txt_consensus_icon);

                    tvLabelConsensusPotentialUpside.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    tvLabelCOnsensusLTP.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));

                    txt_consensus_change_value.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    txt_consensus_icon.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    txt_consensus_date_value.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    consensus_lastTradedPrice_valuetxt_txt.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                }

            } else {
                consensusPotentialUpdateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorGray_400));

                tvLabelConsensusPotentialUpside.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                tvLabelCOnsensusLTP.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));

                txt_consensus_change_value.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                txt_consensus_icon.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                txt_consensus_date_value.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                consensus_lastTradedPrice_valuetxt_txt.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
            }

        } else {

            // The phillip side picks the background and icon first, then applies white text once
            // for both non-zero cases in the block below.
            if (PoemsUtils.isDouble(value)) {
                Double actualValue = Double.parseDouble(value);
                if (actualValue > 0) {
                    PhilipPotentialUpdateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen_dark));
                    txt_phllip_res_icon.setText("d");
                    setTextViewTypeFace(txt_phllip_res_icon);

                } else if (actualValue == 0) {
                    PhilipPotentialUpdateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorGray_400));
                    txt_phllip_res_icon.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                    txt_phllip_res_change_value.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                    txt_phllip_res_date.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                    txt_phllip_res_lastTradedPrice_value.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                    tvLabelPhilipPotenitalUpside.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                    tvLabelPhilipLastTradedPrice.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                } else {
                    PhilipPotentialUpdateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorRed_dark));
                    txt_phllip_res_icon.setText("b");
                    setTextViewTypeFace(txt_phllip_res_icon);
                }

                // White text only on the green or red background; zero keeps the primary colour
                if (actualValue != 0) {
                    txt_phllip_res_icon.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    txt_phllip_res_change_value.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    txt_phllip_res_date.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    txt_phllip_res_lastTradedPrice_value.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    tvLabelPhilipPotenitalUpside.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                    tvLabelPhilipLastTradedPrice.setTextColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorWhite));
                }
            } else {
                PhilipPotentialUpdateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorGray_400));
                txt_phllip_res_icon.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                txt_phllip_res_change_value.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                txt_phllip_res_date.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                txt_phllip_res_lastTradedPrice_value.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                tvLabelPhilipPotenitalUpside.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
                tvLabelPhilipLastTradedPrice.setTextColor(PoemsMobileUtils.getPrimaryColor(getActivity()));
            }
        }
    }

    /**
     * Fills chart rows in order from index 0; dayCount must have at most six entries, since the
     * view arrays hold six, and modelItems must have at least as many entries as dayCount, or
     * indexing throws. Rows past dayCount.size() keep their previous contents.
     */
    @Override
    public void createChart(List<String> modelItems, List<Integer> dayCount) {
        // Skipped when the fragment is not available, so a late callback does not touch the views.
        if (isFragmentAvailable()) {
            ProgressBar[] pbArray = {pbColumn12, pbColumn22, pbColumn32, pbColumn42, pbColumn52, pbColumn62};

            TextView[] tvCValueArray = {tvColumn11, tvColumn21, tvColumn31, tvColumn41, tvColumn51, tvColumn61};
            TextView[] tvCCountArray = {tvColumn13, tvColumn23, tvColumn33, tvColumn43, tvColumn53, tvColumn63};

            for (int i = 0; i < dayCount.size(); i++) {

                tvCValueArray[i].setText(modelItems.get(i));

                progressTheBar(pbArray[i], dayCount.get(i));

                // The count view shows the day count, the slash_seperator string and "24",
                // matching the bar maximum of 24 set in progressTheBar.
                tvCCountArray[i].setText(String.valueOf(dayCount.get(i)) + getString(R.string.slash_seperator) + "24");

            }
        }
    }

    @Override
    public void moveToWebViewFragment(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("HTML_TEXT", data);
        WebViewFragment mWebView = new WebViewFragment();
        mWebView.setArguments(bundle);
        addFragment(mWebView, true, false);
    }

    @Override
    public void showEmptyView(String message) {
        // Shows the message and hides the estimate content; setupAnalystEstimates reverses this
        // when data arrives.
        tvEmpty.setText(message);
        tvEmpty.setVisibility(View.VISIBLE);
        svAnalystEstimate.setVisibility(View.GONE);
    }

    // Animates the bar up in steps of two, then to the odd remainder if any
    private void progressTheBar(final ProgressBar pb, final int k) {

        // Every call first sets the scale to 24 and resets to 0, so a redrawn chart starts from
        // empty rather than from the previous value.
        pb.setMax(24);
        pb.setProgress(0);
        // Values 0, 1 and 2 are set at once with no thread; larger values are animated.
        if (k != 0 && k != 1 && k != 2) {
            // The steps run on a new background thread so the 100 ms sleeps do not block the main
            // thread; each view change is posted back with pb.post because views must be changed
            // on the main thread.
            new Thread(new Runnable() {
                public void run() {
                    int i = k;
                    // Rounds down to an even target so the loop stops on an even step; with k = 7,
                    // i is 6, steps post 2, 4 and 6, then 7 is posted by the odd check below,
                    // while k = 8 posts 2, 4, 6 and 8.
                    if (i % 2 != 0) {
                        i--;
                    }
                    int j = 1, sleep = 100;
                    while (j * 2 <= i) {
                        final int progress = j * 2;
                        pb.post(new Runnable() {
                            @Override
                            public void run() {
                                // Each animator runs for 200 ms but steps are posted 100 ms apart,
                                // so a new animation starts from wherever the previous one has
                                // reached.
                                ObjectAnimator animation = ObjectAnimator.ofInt(pb, "progress", progress);
                                animation.setDuration(200);
                                animation.setInterpolator(new DecelerateInterpolator());
                                animation.start();
                            }
                        });
                        try {
                            Thread.sleep(sleep);
                        } catch (InterruptedException e) {
                            MSFLog.error(Log.getStackTraceString(e));
                        }
                        j++;
                    }
                    if (k % 2 != 0) {
                        pb.post(new Runnable() {
                            @Override
                            public void run() {
                                ObjectAnimator animation = ObjectAnimator.ofInt(pb, "progress", k);
                                animation.setDuration(200);
                                animation.setInterpolator(new DecelerateInterpolator());
                                animation.start();
                            }
                        });
                    }
                }
            }).start();
        } else {
            pb.setProgress(k);
        }
    }

    /**
     * Tapping the disclaimer menu item sends the disclaimer request for the current counter ID,
     * even when that ID is empty.
     */
    @OnClick(R.id.menu_disclaimer)
    public void disclaimer() {
        iBusinessSummaryModelPresenter.sendDisclaimerRequest(mCounterID);
    }

    /**
     * Called from outside this class; before initVariables has run the presenter is null and the
     * call does nothing.
     */
    public void sendAnalystEstimatesRequest() {
        // A request is sent only once the presenter exists and a counter ID is set.
        if (null != iBusinessSummaryModelPresenter && !mCounterID.equalsIgnoreCase("")) {
            iBusinessSummaryModelPresenter.sendAnalystEstimatesRequest(mCounterID);
        }
    }

    @Override
    public boolean isFontChangeRequired() {
        // Always true, telling CommonFragment that this screen uses font changes.
        return true;
    }

    @Override
    public void onFragmentPause() {
    }

    @Override
    public void onFragmentResume() {
    }

}
