/*
 * Model side of the basic stock info screen: fetching and clearing.
 */
package common.features.quotes.stockanalytics.basicStockInfo;

public interface IBasicStockInfoModel {
    void clearAdapter();

    void sendGetStockAnalyticsBasicInfo(String criteria);
}
