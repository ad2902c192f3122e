/*
 * Callbacks the model uses to show the summary text with its table adapter, the currency and the
 * last-updated time, and to show or hide the empty view.
 */
package common.features.quotes.stockanalytics.financialsummary;

import common.features.adapter.FinancialSummaryHorizontalAdapter;
import common.features.base.IBasePresenter;

public interface IFinancialSummaryViewPresenter extends IBasePresenter {
    void updateDescription(String finalcialSummary, FinancialSummaryHorizontalAdapter financialSummaryHorizontalAdapter);
    void updateCurrency(String currency);
    void updateLastUpdated(String lastUpdated);
    void setUpEmptyView(String error);
    void hideEmptyData();

}
