/*
 * Model-side contract for the quotes header: the fragment uses it to request short quote info for
 * a counter, hand over the response, and colour an EQ row by its change value.
 */
package common.features.quotes.quotesheader;

import android.os.Bundle;

import b2b.android.lib.pojo.counter.STShortCounterInfoResult;

public interface IQuotesHeaderModelPresenter {

    public String getMarket();

    public String getDelayIndicator();

    public void handleBundleData(Bundle bundle);

    public void inflateHeaderLayout(STShortCounterInfoResult shortCounterInfoResult);

    public void sendQuoteInfoShortRequest(String counterName);

    public void updateTextColorForEQ(String change, QuotesHeaderFragment.EQViewHolder eqViewHolder);

}
