/*
 * Entry point the view calls to request a business summary for one counter ID.
 */
package common.features.quotes.stockanalytics.businessSummary;

public interface IBusinessSummaryModelPresenter {
    void sendGetStockAnalyticsBusinessSummaryRequest(String counterID);
}
