/*
 * Empty class with no fields, methods or constructors of its own.
 */
package requests.fxinvest.rates;

public class FXInvestWatchlistImpl {
}
