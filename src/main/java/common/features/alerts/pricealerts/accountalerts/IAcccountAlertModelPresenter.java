package common.features.alerts.pricealerts.accountalerts;

/**
 * Contract the account-alert screen uses to ask the model for the product spinner and the
 * account alerts of one product.
 */
public interface IAcccountAlertModelPresenter {

    void setUpSpinerAdapter();

    /**
     * pProduct is a spinner label, not a product code.
     */
    void sendAccountRequest(String pProduct);

    void sendFutAccountAlertAcknowledge(String pProduct);

    /**
     * Each position getter returns -1 when that product is absent.
     */
    int getEqPos();

    int getCfdPos();

    int getUtPos();

    int getFxPos();
}
