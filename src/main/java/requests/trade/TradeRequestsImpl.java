/*
 * Declares TradeRequestsImpl, a class with no members, beside the request interface.
 */
package requests.trade;

public class TradeRequestsImpl {}
