/*
 * Empty model contract for the unrealized profit or loss feature; it declares no methods.
 */
package common.features.portfolio.unrealizedprofilorloss;

public interface IUnrealizedProfitOrLossModelPresenter {
}
