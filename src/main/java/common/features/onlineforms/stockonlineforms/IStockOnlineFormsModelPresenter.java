/*
 * Declares the request side of the stock currency conversion form: converting a process date
 * string, fetching form info, validating and submitting a conversion, choosing convert direction
 * and product type, and reporting two-factor, opt-in and password flags.
 */
package common.features.onlineforms.stockonlineforms;

public interface IStockOnlineFormsModelPresenter {

    String convertStringToDate(String processDate);

    void sendCurrencyInfoRequest();

    void sendCurrencyValidateRequest(String amountLineItem, String convertLineItem, String amountTo, final String processDate, final String remarks, final String password, final boolean isOptInRate, final String optInPassword);

    void sendSubmitRequest(String from, String to, String amount, final String processDate, final String remarks, final String password,final  String optInPassword,final String amountFrom);

   void setUpCovertType(boolean isConvertFrom);

    void setProductType(String productType);

    boolean getIsTwoFARequired();

     boolean isOptInEnable();
     boolean isPasswordRequired();
}
