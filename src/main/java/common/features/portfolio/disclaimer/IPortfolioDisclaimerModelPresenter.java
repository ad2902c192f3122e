/*
 * Contract for a model-side presenter to start a disclaimer request for one account.
 */
package common.features.portfolio.disclaimer;

public interface IPortfolioDisclaimerModelPresenter {
    void sendPortfolioDisclaimerRequest( String accountId );
}
