/*
 * Fetches a counter's short quote info, normalizes its bid and ask, hands the result to the view
 * presenter, and then subscribes to live updates through PMobilePMP with that presenter as the
 * listener. The delay indicator is shared state: handleBundleData can seed it from fragment
 * arguments, and each delivered response replaces it. The market is set only when
 * inflateHeaderLayout runs. Progress is shown before each request and hidden on error, on a null
 * response, or after delivery.
 */
package common.features.quotes.quotesheader;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STCounterCall;
import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.counter.STShortCounterInfoResult;

import com.google.gson.Gson;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.renvivo.b2b.R;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;
import common.utils.ValidationStringResponse;

import pmobile.android.lib.pmp.PMobilePMP;

import utils.PoemsUtils;

public class QuotesHeaderModel extends BaseModel implements IQuotesHeaderModelPresenter {

    /**
     * Stays null until a bundle or a response sets it, so getDelayIndicator can return null early
     * on.
     */
    private String mDelayIndicator = null;
    private String mMarket;
    private Context mContext;
    private IQuotesHeaderViewPresenter mQuotesPresenter;

    QuotesHeaderModel(IQuotesHeaderViewPresenter quotesPresenter, Context context) {
        this.mQuotesPresenter = quotesPresenter;
        this.mContext = context;
    }

    @Override
    public void sendQuoteInfoShortRequest(final String counterID) {
        mQuotesPresenter.showProgress();

        STCounterCall stCounterCall = new STCounterCall();
        // The callback runs later, so the fragment may be gone by the time it fires; the language
        // for the request comes from the context.
        stCounterCall.sendGetShortCounterInfoRequest(PoemsMobileUtils.getLanguage(mContext), counterID, new ResponseCallback<STShortCounterInfoResult>() {
            @Override
            protected void onResponse(STShortCounterInfoResult response) {
                //Ignore the response if the fragment is no longer available
                if (mQuotesPresenter.isFragmentAvailable() && response != null) {
                    //Normalize Bid and Ask values for display
                    ValidationStringResponse vs = new ValidationStringResponse();
                    if (response.getBid()!=null)
                    {
                        response.setBid(vs.getBid(response.getBid()));
                    }

                    if (response.getAsk()!=null)
                    {
                        response.setAsk(vs.getAsk(response.getAsk()));
                    }
                    mQuotesPresenter.receivedQuoteShortResponse(response);
                    // Progress stays visible when the fragment is gone, because that case skips
                    // this call.
                    mQuotesPresenter.hideProgress();
                    // Stored after delivery so later reads reflect the newest response, overriding
                    // any value taken from the bundle.
                    mDelayIndicator = response.getDelayIndicator();
                    subscribePMP(counterID, response);
                } else if (mQuotesPresenter.isFragmentAvailable()) {
                    mQuotesPresenter.hideProgress();
                }
            }

            @Override
            protected void onError(int requestCode, Throwable throwable) {
                // Unlike onResponse, this path hides progress without first checking that the
                // fragment is available.
                mQuotesPresenter.hideProgress();
                handleReponseError(requestCode, throwable, mContext);
            }
        });
    }

    @Override
    public void inflateHeaderLayout(STShortCounterInfoResult response) {
        mQuotesPresenter.inflateEQLayout(response);
        // mMarket stays null until this runs, so getMarket called before inflation returns null.
        mMarket = response.getMarket();
    }

    @Override
    public void updateTextColorForEQ(String newValue, QuotesHeaderFragment.EQViewHolder holder) {
        final int colorBasedOnChange = PoemsUtils.updateColorBasedOnChangeForHeader(mContext, newValue);
        // Only a black result is swapped for white; every other change color is applied unchanged.
        if (colorBasedOnChange == ContextCompat.getColor(mContext, R.color.colorBlack)) {
            mQuotesPresenter.applyEQTextColor(holder, ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
        } else {
            mQuotesPresenter.applyEQTextColor(holder, colorBasedOnChange);
        }
    }

    @Override
    public void handleBundleData(Bundle quoteHeaderBundle) {
        // counterObj takes precedence: when it is present, QUOTE_HEADER_ISDELAYED is ignored, and
        // a null parse result leaves the indicator unchanged.
        if (quoteHeaderBundle.containsKey("counterObj")) {
            String jsonLocal = quoteHeaderBundle.getString("counterObj");
            CounterList counter = new Gson().fromJson(jsonLocal, CounterList.class);
            if (counter != null) {
                mDelayIndicator = counter.getDelayIndicator();
            }
        } else
        if (quoteHeaderBundle.containsKey("QUOTE_HEADER_ISDELAYED")) {
            mDelayIndicator = quoteHeaderBundle.getString("QUOTE_HEADER_ISDELAYED");
        }
    }

    @Override
    public String getMarket() {
        return this.mMarket;
    }

    @Override
    public String getDelayIndicator() {
        return this.mDelayIndicator;
    }

    private void subscribePMP(String counterID, STShortCounterInfoResult response) {
        // The exchange is parsed from the counter ID, and the flag is true unless the delay
        // indicator is "*". Each backslash in the topic is doubled, so a\b becomes a\\b.
        PMobilePMP.getInstance().subscribe(
                CounterID.fromString(counterID).getExchange(),
                !("*").equals(response.getDelayIndicator()),
                new String[]{response.getPmpTopic().replace("\\", "\\\\")},
                mQuotesPresenter);
    }
}
