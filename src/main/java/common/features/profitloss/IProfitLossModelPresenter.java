package common.features.profitloss;

/**
 * Requests the profit and loss screen asks its model for.
 */
public interface IProfitLossModelPresenter {

    void sendDetailRequest();

    void enableOrientationSensor();
}
