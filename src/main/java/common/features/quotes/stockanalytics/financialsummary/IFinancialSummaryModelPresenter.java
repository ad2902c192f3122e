/*
 * Operations for fetching a share's financial summary and showing its annual or quarterly table.
 */
package common.features.quotes.stockanalytics.financialsummary;

public interface IFinancialSummaryModelPresenter {
    void sendGetStockAnalyticsFinancialSummary(String shareCode);
    void setUpQuarterFinancialSummaryadapter();
    void setUpAnnualFinancialSummaryadapter();

}
