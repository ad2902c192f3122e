/*
 * Public class that declares no fields or methods.
 */
package requests.trade.utbasket;

public class UTBasketRequestsImpl {}
