/*
 * Shows a quote header for one counter and relays its name and prices to a parent screen.
 * initVariables finds the optional listeners in the parent fragment, or on a tablet with no parent
 * in the content_middle fragment. It then reads the counter id and name from the arguments and
 * asks QuotesHeaderModel for short quote info. receivedQuoteShortResponse passes the result to the
 * model, stores it and forwards the header name. Streamed values reach subscribeCallBack; they are
 * merged into the stored result and redrawn by updateStreamForST, which relies on that first
 * response having been stored. PMobilePMP is resumed, paused and unsubscribed in step with the
 * fragment lifecycle.
 */
package common.features.quotes.quotesheader;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import b2b.android.lib.pojo.counter.STShortCounterInfoResult;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.editpricelist.PriceListListUpdateFragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.orderdetails.OrderDetailsFragment;
import common.features.outstandingposition.outstandingdetails.OutStandingDetailsfragment;
import common.features.portfolio.preview.PortfolioPreViewFragment;
import common.features.settingapppreference.AppPreferenceGetData;
import common.features.trade.fx.TradeFXFragment;
import common.features.trade.tablet.TradeTabletActivity;
import common.features.tradepreview.TradePreviewFragment;
import common.utils.PoemsMobileUtils;
import common.utils.StringFormatter;

import java.util.Map;

import mobile.MainMobileActivity;

import pmobile.android.lib.pmp.PMobilePMP;

import tablet.MainTabletAcivity;

import ui.autofit.AutofitTextView;

import utils.MSFLog;
import utils.PoemsUtils;

public class QuotesHeaderFragment extends CommonFragment implements IQuotesHeaderViewPresenter {

    private String mCounterId;
    /**
     * mCounterName starts as "-". It becomes "" if the arguments lack "counter_name", and each
     * non-null response replaces it with the response's counter name.
     */
    private String mCounterName = "-", mLanguage;
    private IQuotesHeaderModelPresenter quotesModel = null;

    private STShortCounterInfoResult shortCounterInfoResult;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.inflateLayout)
    FrameLayout inflateLayout;
    /**
     * Holds the last non-null delay indicator from a response, so onFragmentResume can prefix it
     * to the header name again.
     */
    private String delayIndicator = null;
    /**
     * Comes from the mobile toolbar or from the tablet activity; onFragmentPause hides it unless
     * the parent is one of the screens in dontUpdateForTheseScreens.
     */
    TextView toolbarProductIcon;

    /**
     * The three listeners are set only in initVariables and may stay null; changeHeaderName,
     * updatePriceST and sendSymbolToQuote then do nothing.
     */
    private IHeaderNameChange mHeaderNameChange;
    private IUpdateSymbol updateSymbol;
    private IUpdateDefaultPriceST updateDefaultPriceST;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initVariables(View view) {
        // initWidth casts inflateLayout's layout params to RelativeLayout.LayoutParams, so
        // inflateLayout must already be bound and sit inside a RelativeLayout.
        if (getActivity() instanceof TradeTabletActivity) {
            initWidth();
        }
        // The cast runs before any instanceof check, so a parent fragment that is not a
        // CommonFragment throws ClassCastException here.
        CommonFragment cf = (CommonFragment) getParentFragment();
        if (cf != null && cf instanceof IHeaderNameChange) {
            mHeaderNameChange = (IHeaderNameChange) cf;
        }
        if (cf != null && cf instanceof IUpdateDefaultPriceST) {
            updateDefaultPriceST = (IUpdateDefaultPriceST) cf;
        }
        if (cf != null && cf instanceof IUpdateSymbol) {
            updateSymbol = (IUpdateSymbol) cf;
        }
        // The middle pane is used only when there is no parent fragment on a tablet. It may
        // implement any subset of the three interfaces.
        if (cf == null && PoemsMobileUtils.isTablet(getActivity())) {
            Fragment middlefragment = getFragmentManager().findFragmentById(R.id.content_middle);
            if (middlefragment != null && middlefragment instanceof IHeaderNameChange) {
                mHeaderNameChange = (IHeaderNameChange) middlefragment;
            }
            if (middlefragment != null && middlefragment instanceof IUpdateDefaultPriceST) {
                updateDefaultPriceST = (IUpdateDefaultPriceST) middlefragment;
            }
            if (middlefragment != null && middlefragment instanceof IUpdateSymbol) {
                updateSymbol = (IUpdateSymbol) middlefragment;
            }
        }
        quotesModel = new QuotesHeaderModel(this, getContext());
        Bundle args = getArguments();
        if (args != null) {
            mCounterId = args.getString("counterID");
            // The default here is "", not the field's initial "-".
            mCounterName = args.getString("counter_name", "");
        }
        // On the mobile activity the toolbar icon is hidden at once. On the tablet activity it is
        // only fetched, and is hidden later on pause.
        if (getActivity().findViewById((R.id.toolbar)) != null && getActivity() instanceof MainMobileActivity) {
            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbarProductIcon = toolbar.findViewById(R.id.toolbarProductIcon);
                toolbarProductIcon.setVisibility(View.GONE);
            }
        } else if (getActivity() instanceof MainTabletAcivity) {
            toolbarProductIcon = ((MainTabletAcivity) getActivity()).getIconTextLeft();
        }
        // If there were no arguments, the request goes out with a null counter id.
        quotesModel.sendQuoteInfoShortRequest(mCounterId);
        mLanguage = AppPreferenceGetData.getLanguageValues(false, getActivity());

    }

    /**
     * True only when the parent fragment is one of these six screens. onFragmentPause then returns
     * before touching the toolbar icon.
     */
    private boolean dontUpdateForTheseScreens() {
        Fragment fragment = getParentFragment();
        return fragment != null && (fragment instanceof PriceListListUpdateFragment
                || fragment instanceof OrderDetailsFragment
                || fragment instanceof OutStandingDetailsfragment
                || fragment instanceof PortfolioPreViewFragment
                || fragment instanceof TradeFXFragment
                || fragment instanceof TradePreviewFragment);

    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.quotes_header_fragment;
    }

    @Override
    public void onFragmentResume() {
        // Re-sends the name with the stored indicator so the parent's header is restored. For
        // example, name "ABC" with indicator "D" gives "DABC".
        changeHeaderName(mCounterName, delayIndicator);
        PMobilePMP.getInstance().resume(this);

    }

    @Override
    public void onFragmentPause() {
        // Pausing comes before the early return, so streaming is paused for every parent screen.
        PMobilePMP.getInstance().pause(this);
        if (dontUpdateForTheseScreens()) {
            return;
        }
        if (toolbarProductIcon != null) {
            toolbarProductIcon.setVisibility(View.GONE);
        }
        MSFLog.msg(this.getClass().getSimpleName(), "onFragmentPause");
        if (PoemsMobileUtils.isTablet(getActivity())) {
            if (getActivity() instanceof TradeTabletActivity) {
            }
        }
    }


    @Override
    public void receivedQuoteShortResponse(STShortCounterInfoResult shortCounterInfoResult) {
        // Responses that arrive after the fragment has detached are ignored.
        if (getActivity() != null && isAdded()) {
            if (shortCounterInfoResult != null) {
                quotesModel.inflateHeaderLayout(shortCounterInfoResult);
                this.shortCounterInfoResult = shortCounterInfoResult;
                // The indicator is only overwritten by a non-null value, so a later response
                // without one keeps the earlier indicator.
                if (shortCounterInfoResult.getDelayIndicator() != null) {
                    changeHeaderName(shortCounterInfoResult.getCounterName(), shortCounterInfoResult.getDelayIndicator());
                    delayIndicator = shortCounterInfoResult.getDelayIndicator();
                }
                mCounterName = shortCounterInfoResult.getCounterName();
            }
        }
    }

    /**
     * Empty base type for the holder kept as inflateLayout's tag; updateSTStreamerValues checks
     * the tag's subtype before use.
     */
    class BaseHolder {

    }

    /**
     * Reads market and delay indicator from the model rather than from the stored response.
     */
    private boolean isJPDelayed() {
        return PoemsMobileUtils.isJPDelayed(quotesModel.getMarket(), quotesModel.getDelayIndicator());
    }

    @Override
    public void updateStatus(int StatusId) {

    }

    /**
     * Binds the views of counter_headerlayout_eq through ButterKnife in the constructor.
     */
    class EQViewHolder extends BaseHolder {

        @BindView(R.id.lastDoneQuote)
        TextView tvLastDone;
        @BindView(R.id.changeQuote)
        TextView tvChange;
        @BindView(R.id.changePercentQuote)
        TextView tvChangePercent;
        @BindView(R.id.valueBid)
        AutofitTextView tvBid;
        @BindView(R.id.valueAsk)
        AutofitTextView tvAsk;
        @BindView(R.id.valueBVol)
        TextView tvBVol;
        @BindView(R.id.valueSVol)
        TextView tvSVol;
        @BindView(R.id.arrowQuote)
        TextView tvArrow;
        @BindView(R.id.labelBVol)
        TextView tvLabelBVol;
        @BindView(R.id.labelSVol)
        TextView tvLabelSVol;

        EQViewHolder(View containerView) {
            super();
            ButterKnife.bind(this, containerView);
        }
    }

    @Override
    public void inflateEQLayout(STShortCounterInfoResult shortCounterInfoResult) {
        if (getActivity() != null && isAdded()) {
            // attachToRoot is false, so the view takes inflateLayout's layout params but is added
            // explicitly below.
            View inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.counter_headerlayout_eq, inflateLayout, false);
            QuotesHeaderFragment.EQViewHolder eqViewHolder = new QuotesHeaderFragment.EQViewHolder(inflatedView);
            // The null check comes after inflating; a null root is allowed by LayoutInflater, so
            // only adding the view needs inflateLayout.
            if (inflateLayout == null) {
                return;
            }
            inflateLayout.addView(inflatedView);
            // The holder is stored as the tag so later stream updates can find the same views
            // without inflating again.
            inflateLayout.setTag(eqViewHolder);
            String market = shortCounterInfoResult.getMarket();
            String delayIndicator = shortCounterInfoResult.getDelayIndicator();
            eqViewHolder.tvLastDone.setText(shortCounterInfoResult.getLastDone());
            eqViewHolder.tvChange.setText(shortCounterInfoResult.getChange());
            if (shortCounterInfoResult.getChangePercent() != null) {
                eqViewHolder.tvChangePercent.setText(shortCounterInfoResult.getChangePercent());
            }
            // For JP delayed quotes, bid and ask show "-" instead of values.
            if (PoemsMobileUtils.isJPDelayed(shortCounterInfoResult.getMarket(), shortCounterInfoResult.getDelayIndicator())) {
                eqViewHolder.tvAsk.setText("-");
                eqViewHolder.tvBid.setText("-");
            } else {
                eqViewHolder.tvAsk.setText(shortCounterInfoResult.getAsk());
                eqViewHolder.tvBid.setText(shortCounterInfoResult.getBid());
            }
            eqViewHolder.tvBVol.setText(shortCounterInfoResult.getbVolK());
            eqViewHolder.tvSVol.setText(shortCounterInfoResult.getsVolK());
            // Tablets other than TradeTabletActivity get 15 px right padding and a minimum autofit
            // text size of 20 on bid and ask.
            if (PoemsMobileUtils.isTablet(getActivity()) && !(getActivity() instanceof TradeTabletActivity)) {
                eqViewHolder.tvBid.setPadding(0, 0, 15, 0);
                eqViewHolder.tvBid.setMinTextSize(20);
                eqViewHolder.tvAsk.setPadding(0, 0, 15, 0);
                eqViewHolder.tvAsk.setMinTextSize(20);
            }
            quotesModel.updateTextColorForEQ(shortCounterInfoResult.getChange(), eqViewHolder);
            // The listener is notified only when bid, ask and last done are all non-null; JP
            // delayed quotes send "NA" for bid and ask.
            if (shortCounterInfoResult.getBid() != null && shortCounterInfoResult.getAsk() != null && shortCounterInfoResult.getLastDone() != null) {
                if (PoemsMobileUtils.isJPDelayed(market, delayIndicator)) {
                    updatePriceST("NA", "NA", shortCounterInfoResult.getLastDone());
                } else {
                    updatePriceST(shortCounterInfoResult.getBid(), shortCounterInfoResult.getAsk(), shortCounterInfoResult.getLastDone());
                }
            }
            // With language value "2" on a phone, the BVol and SVol labels are passed to
            // setTextSizeForChinese.
            if (mLanguage.equals("2") && !PoemsMobileUtils.isTablet(getActivity())) {
                PoemsUtils.setTextSizeForChinese(eqViewHolder.tvLabelBVol);
                PoemsUtils.setTextSizeForChinese(eqViewHolder.tvLabelSVol);
            }
        }
    }

    public void updateSTStreamerValues() {
        if (inflateLayout == null) {
            return;
        }
        // A missing tag gives null, which fails the instanceof check, so nothing is updated before
        // the layout exists.
        BaseHolder baseHolder = (BaseHolder) inflateLayout.getTag();
        if (baseHolder instanceof QuotesHeaderFragment.EQViewHolder) {
            updateStreamForST((QuotesHeaderFragment.EQViewHolder) baseHolder);
        }
    }

    /**
     * Applies the values merged into shortCounterInfoResult by subscribeCallBack; runs on the UI
     * thread.
     */
    private void updateStreamForST(EQViewHolder eqViewHolder) {

        int redColorDrawable = ContextCompat.getColor(getContext(), R.color.colorRed_dark);
        int greenColorDrawable = ContextCompat.getColor(getContext(), R.color.colorGreen_dark);
        int defPrimaryColor = ContextCompat.getColor(getContext(), com.brivibex.core.R.color.colorPrimary);
        // From Lollipop on, the default color comes from the theme's colorPrimary attribute
        // instead of the resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            defPrimaryColor = PoemsUtils.getCustomDefinedColor(getContext(), android.R.attr.colorPrimary);
        }
        String lastDone = shortCounterInfoResult.getLastDone();
        if (lastDone != null) {
            // Compares the text currently shown with the new last done. A positive result flashes
            // green, a negative one red, and zero flashes nothing.
            int colorCheckedResult = PoemsUtils.updateValuesAccordingToPrevAndCurrent(eqViewHolder.tvLastDone.getText().toString(), lastDone);
            if (colorCheckedResult != 0) {
                PoemsMobileUtils.setStreamAnimation(eqViewHolder.tvLastDone, getContext(), colorCheckedResult >= 0 ? greenColorDrawable : redColorDrawable, defPrimaryColor);
            }
            // The formatted text becomes the "previous" value for the next comparison.
            eqViewHolder.tvLastDone.setText(StringFormatter.formatPrice(lastDone));
        }
        eqViewHolder.tvBVol.setText(StringFormatter.formatVolume(shortCounterInfoResult.getbVolK()));
        eqViewHolder.tvSVol.setText(StringFormatter.formatVolume(shortCounterInfoResult.getsVolK()));
        eqViewHolder.tvChange.setText(StringFormatter.formatChange(shortCounterInfoResult.getChange()));
        eqViewHolder.tvChangePercent.setText(StringFormatter.formatChangePercent(shortCounterInfoResult.getChangePercent()));
        // Colors and arrow are recomputed only when a change value is present; otherwise the
        // previous colors stay.
        if (shortCounterInfoResult.getChange() != null) {
            quotesModel.updateTextColorForEQ(shortCounterInfoResult.getChange(), eqViewHolder);
        }
        // Unlike inflateEQLayout, this always notifies the listener, even with null values; like it,
        // it sends "NA" for bid and ask for JP delayed quotes.
        if (isJPDelayed()) {
            eqViewHolder.tvBid.setText("-");
            eqViewHolder.tvAsk.setText("-");
            updatePriceST("NA", "NA", shortCounterInfoResult.getLastDone());
        } else {
            eqViewHolder.tvBid.setText(StringFormatter.formatPrice(shortCounterInfoResult.getBid()));
            eqViewHolder.tvAsk.setText(StringFormatter.formatPrice(shortCounterInfoResult.getAsk()));
            updatePriceST(shortCounterInfoResult.getBid(), shortCounterInfoResult.getAsk(), shortCounterInfoResult.getLastDone());
        }
    }

    @Override
    public boolean isStreamerComponentCanBeAdded() {
        return true;
    }

    /**
     * Receives the counter name, prefixed by the delay indicator when there is one.
     */
    public interface IHeaderNameChange {
        void headerReceived(String counterName);

    }

    /**
     * Receives unformatted bid, ask and last done strings, or "NA" for bid and ask on JP delayed
     * quotes.
     */
    public interface IUpdateDefaultPriceST {
        void priceUpdatedST(String bidstr, String askstr, String lastDonestr);
    }

    public interface IUpdateSymbol {
        void updateSymbolToQuote(String symbol);

    }


    public interface TradeTableFTFXListener {
        void setCounterName(String counterName);
    }

    @Override
    public void applyEQTextColor(EQViewHolder eqViewHolder, int colorInt) {
        // All four views share one color. The arrow glyph is then chosen by comparing that color
        // with the dark red and dark green resources.
        eqViewHolder.tvLastDone.setTextColor(colorInt);
        eqViewHolder.tvChange.setTextColor(colorInt);
        eqViewHolder.tvChangePercent.setTextColor(colorInt);
        eqViewHolder.tvArrow.setTextColor(colorInt);
        // "b" and "d" are icon font glyphs for the down and up arrows
        if (colorInt == ContextCompat.getColor(getContext(), R.color.colorRed_dark)) {
            eqViewHolder.tvArrow.setText("b");
            eqViewHolder.tvArrow.setVisibility(View.VISIBLE);
            ((CommonActivity) getActivity()).setTypefaceForIcon(eqViewHolder.tvArrow);
        } else if (colorInt == ContextCompat.getColor(getContext(), R.color.colorGreen_dark)) {
            eqViewHolder.tvArrow.setText("d");
            eqViewHolder.tvArrow.setVisibility(View.VISIBLE);
            ((CommonActivity) getActivity()).setTypefaceForIcon(eqViewHolder.tvArrow);
        } else {
            // For any other color the arrow text is cleared, but its visibility is left as it was.
            eqViewHolder.tvArrow.setText("");
        }

    }

    @Override
    public void showProgress() {
        if (getActivity() != null && isAdded()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null && getActivity() != null && isAdded()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public String getCounterId() {
        return mCounterId;
    }

    @Override
    public void changeHeaderName(String counterName, String delayIndicator) {
        if (mHeaderNameChange != null) {
            // A null or empty indicator sends the bare name. Otherwise the two are concatenated
            // with no separator, so "D" and "ABC" give "DABC".
            if (delayIndicator != null && !"".equalsIgnoreCase(delayIndicator)) {
                mHeaderNameChange.headerReceived(delayIndicator + counterName);
            } else {
                mHeaderNameChange.headerReceived(counterName);
            }
        }
    }

    private void updatePriceST(String bidstr, String askstr, String lastDonestr) {
        if (updateDefaultPriceST != null) {
            updateDefaultPriceST.priceUpdatedST(bidstr, askstr, lastDonestr);
        }
    }

    private void sendSymbolToQuote(String symbol) {
        if (updateSymbol != null) {
            updateSymbol.updateSymbolToQuote(symbol);
        }
    }


    /**
     * Centers inflateLayout horizontally. Passing 0 as the anchor removes the ALIGN_PARENT_RIGHT
     * rule.
     */
    private void initWidth() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                inflateLayout.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
    }

    @Override
    public void subscribeCallBack(final Map<String, String> values, String topic) {
        if (isFragmentAvailable()) {
            // Only updates whose topic equals the stored result's PMP topic are applied; all
            // others are ignored.
            if (shortCounterInfoResult.getPmpTopic().equals(topic)) {
                // Streaming callbacks come off the UI thread, so the values are merged and the
                // views updated through runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shortCounterInfoResult.update(values);
                        updateSTStreamerValues();
                    }
                });
            }
        }
    }

    @Override
    public int getKey() {
        // Every instance returns the same value, because it is derived from the class name alone.
        return QuotesHeaderFragment.class.getName().hashCode();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the view is torn down, so no stream update is delivered to views
        // that are being released.
        PMobilePMP.getInstance().unSubscribe(this);
        super.onDestroyView();
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }
}
