/*
 * Declares an empty class with no fields or methods.
 */
package requests.alerts;

public class AlertsPriceListReqImpl {
}
