/*
 * Empty class with no fields, methods or constructors of its own.
 */
package requests.fxinvest.equitybalance;

public class EquityBalanceImpl {
}
