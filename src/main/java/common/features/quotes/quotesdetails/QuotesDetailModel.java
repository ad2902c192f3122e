/*
 * Fetches a counter's detail info in the user's language and hands it to the view presenter, then
 * has the presenter build the mini chart. After that it subscribes the presenter to live PMP
 * updates on the counter's topic. The presenter serves as both the result sink and the streaming
 * callback. Subscription happens only after a successful response arrives while the fragment is
 * still available.
 */
package common.features.quotes.quotesdetails;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STCounterCall;
import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.counter.STDetailCounterInfoResult;

import com.brivibex.poems.searchgetsearchlist.CounterList;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import pmobile.android.lib.pmp.PMobilePMP;

public class QuotesDetailModel extends BaseModel implements IQuotesDetailsModelPresenter {

    private final String TAG = QuotesDetailModel.class.getSimpleName();
    private IQuoteDetailsViewPresenter mQuotesPresenter;
    private Context mContext;

    /**
     * The presenter is kept for every callback, and the context supplies the language and error
     * handling.
     */
    public QuotesDetailModel(IQuoteDetailsViewPresenter quoteDetailsViewPresenter, Context context) {
        this.mQuotesPresenter = quoteDetailsViewPresenter;
        this.mContext = context;
    }

    @Override
    public void sendQuoteInfoDetailRequest(final String counterID, String product, final String mSymbol) {
        mQuotesPresenter.showProgress();
        STCounterCall stCounterCall = new STCounterCall();
        stCounterCall.sendGetDetailsCounterInfoRequest(PoemsMobileUtils.getLanguage(mContext), counterID, new ResponseCallback<STDetailCounterInfoResult>() {
            @Override
            protected void onResponse(STDetailCounterInfoResult response) {
                // If the fragment is gone when the response lands, all UI work is skipped,
                // including hideProgress and the subscription.
                if (mQuotesPresenter.isFragmentAvailable()) {
                    mQuotesPresenter.updateEQDetailResponse(response);
                    mQuotesPresenter.createChartFragment(counterID, response.getCounterName(),
                            response.getMarket(), response.getDelayIndicator(), mSymbol);
                    mQuotesPresenter.hideProgress();
                    // Subscribing last means the view already holds the response whose topic
                    // subscribeCallBack compares against.
                    subscribePMP(counterID, response);
                }
            }

            @Override
            protected void onError(int resultCode, Throwable error) {
                handleReponseError(resultCode, error, mContext);
            }
        });
    }

    private void subscribePMP(String counterID, STDetailCounterInfoResult stDetailCounterInfoResult) {
        CounterID counterIds = CounterID.fromString(counterID);
        // The flag is true unless the delay indicator is exactly "*". Backslashes in the topic are
        // doubled before subscribing, so a\b becomes a\\b.
        PMobilePMP.getInstance().subscribe(counterIds.getExchange(),
                !"*".equals(stDetailCounterInfoResult.getDelayIndicator()), new String[]{stDetailCounterInfoResult.getPmpTopic().replace("\\","\\\\")}, mQuotesPresenter);

    }



    /**
     * Has no effect here; the fragment reads its counter ID and symbol from its own arguments in
     * initVariables.
     */
    @Override
    public void handleArguments(CounterList counterList) {

    }
}
