/*
 * View-side contract for the quotes header: header name updates, delivery of the short quote
 * response, the counter ID, inflating the EQ row and applying its colour. Through
 * ISubscribeCallback it also takes streaming callbacks.
 */
package common.features.quotes.quotesheader;

import b2b.android.lib.pojo.counter.STShortCounterInfoResult;

import common.features.base.IBasePresenter;

import pmobile.android.lib.pmp.ISubscribeCallback;

public interface IQuotesHeaderViewPresenter extends IBasePresenter, ISubscribeCallback {

    public void changeHeaderName(String counterName, String delayIndicator);

    public void receivedQuoteShortResponse(STShortCounterInfoResult shortCounterInfoResult);

    public String getCounterId();

    public void inflateEQLayout(STShortCounterInfoResult shortCounterInfoResult);

    public void applyEQTextColor(QuotesHeaderFragment.EQViewHolder eqViewHolder, int colorInt);

}
