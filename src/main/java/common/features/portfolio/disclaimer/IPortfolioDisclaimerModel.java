package common.features.portfolio.disclaimer;

/**
 * Model interface for backend call rquest
 */
public interface IPortfolioDisclaimerModel {

    /**
     * Takes no arguments, unlike the presenter method of the same name that takes an account id.
     */
    void sendPortfolioDisclaimerRequest( );
}
