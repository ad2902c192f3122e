/*
 * An empty class; its body declares no fields, methods or constructors.
 */
package requests.stockanalytics;

public class StockAnalyticsRequestImpl {
}
