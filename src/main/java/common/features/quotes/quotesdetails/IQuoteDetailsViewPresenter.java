/*
 * Callbacks the model drives on the quote-details view, covering the one-shot detail response and
 * chart setup on top of streamed field updates.
 */
package common.features.quotes.quotesdetails;

import b2b.android.lib.pojo.counter.STDetailCounterInfoResult;

import common.features.base.IBasePresenter;

import pmobile.android.lib.pmp.ISubscribeCallback;

public interface IQuoteDetailsViewPresenter extends IBasePresenter, ISubscribeCallback {
    /**
     * Builds the mini chart for one counter from the detail response's name, market and delay
     * indicator.
     */
    void createChartFragment(String counterId, String productName, String market, String delayIndicator, String symbol);

    void updateEQDetailResponse(STDetailCounterInfoResult stDetailCounterInfoResult);
}
