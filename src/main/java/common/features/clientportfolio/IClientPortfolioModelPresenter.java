/*
 * Requests the portfolio model accepts from its fragment.
 */
package common.features.clientportfolio;

public interface IClientPortfolioModelPresenter {

	void sendDetailRequest();

	void enableOrientationSensor();

}
