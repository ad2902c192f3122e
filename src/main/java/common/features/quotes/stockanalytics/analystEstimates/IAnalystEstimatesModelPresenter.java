/*
 * Requests a view can make for a stock code: its analyst estimates and its disclaimer.
 */
package common.features.quotes.stockanalytics.analystEstimates;

public interface IAnalystEstimatesModelPresenter {

    void sendAnalystEstimatesRequest(String stockCode);

    void sendDisclaimerRequest(String stockCode);
}
