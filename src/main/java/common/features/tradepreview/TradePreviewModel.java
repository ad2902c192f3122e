/*
 * Drives a trade-preview screen: it reads the order passed in a Bundle, sends the footer, the
 * header quote and each preview row to the presenter, and submits the order when asked.
 * handleReceivedData must run first, because it fills mPreviewInputData, which every display,
 * submit and navigation method reads. The stock path builds an STTradeCall from the stored
 * validate request. On success its callback shows the result message and moves to the order-status
 * screen with the order number; on error it hides the loader and passes the error on. The
 * unit-trust path checks the password when one is required, then fills the request with OS
 * version, language, fixed flags and an encrypted PIN header from encryptPIN.
 */
package common.features.tradepreview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STTradeCall;
import b2b.android.lib.pojo.trade.STOrderSubmitResult;

import com.brivibex.core.R;
import com.brivibex.poems.cfdvalidateorder.CFDValidateOrderRequest;
import com.brivibex.poems.cfdvalidateorder.CFDValidateOrderResponse;
import com.brivibex.poems.fxfttradevalidate.FXFTTradeValidateRequest;
import com.brivibex.poems.fxfttradevalidate.FXFTTradeValidateResponse;
import com.brivibex.poems.fxfttradevalidate.Headers;
import com.brivibex.poems.tradestvalidate.TradeSTValidateRequest;
import com.brivibex.poems.uttradesubmit.UTTradeSubmitResponse;
import com.brivibex.poems.uttradevalidate.UTTradeValidateRequest;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.ui.MSFToast;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.math.BigDecimal;
import java.util.List;

import requests.trade.TradeRequestsImpl;

import utils.AppCache;
import utils.MSFLog;
import utils.PoemsUtils;

/**
 * Model implementation
 */
public class TradePreviewModel extends BaseModel implements ITradePreviewModelPresenter {

  private String mDescription;
  private String mTitle;
  /**
   * Only ever read in this class, so it keeps its initial false unless code elsewhere changes it.
   * While false, submitUTTradeOrder skips the empty-password check and sendSubmitOrderRequestUT
   * encrypts an empty PIN.
   */
  private boolean isPasswordRequired = false;
  private ITradePreViewPresenter mTradeViewPresenter = null;

  private String receivedCounterId = null;
  /**
   * Parsed order shown on the preview and used for submission. It is null until handleReceivedData
   * parses a bundle, and the display, submit and navigation methods dereference it without a null
   * check.
   */
  private TradePreviewInput mPreviewInputData = null;
  /**
   * Cast to CommonActivity wherever the progress loader is shown or hidden, so it must be a
   * CommonActivity or those casts throw ClassCastException.
   */
  private Context mContext;

  public TradePreviewModel(ITradePreViewPresenter tradeviewPresenter, Context context) {
    mTradeViewPresenter = tradeviewPresenter;
    mContext = context;
  }

  @Override
  public void handleReceivedData(Bundle bundle) {
    // A null bundle changes nothing and keeps any earlier preview data.
    if (bundle == null) {
      return;
    }

    TradePreviewInput tradePreviewData = mPreviewInputData;
    // The earlier value is overwritten before the check below, so a bundle whose JSON does not
    // parse leaves mPreviewInputData null rather than keeping the old order.
    mPreviewInputData = TradePreviewInput.getTradeGsonString(bundle.getString("TR_TRADE_TRADE_PREVIEW"));

    if (mPreviewInputData == null) {
      return;
    }
    // A bundle without this key stops here, before any view is touched.
    if(bundle.getString("TR_TRADE_TRADE_PREVIEW") == null){
      return;
    }

    // The footer is set up first, then the header quote fragment, then the detail rows and submit
    // button.
    inflateFooterlayout();
    loadQuoteData(bundle);
    handleInfoResponse();

  }

  private void inflateFooterlayout() {
    mTradeViewPresenter.showSTFooter();
    mTradeViewPresenter.setFlurryEvent("");
  }

  @Override
  public void submitTradeOrder() {
    // The toast appears even when validationsDependingUponProductType then finds no stock request
    // and sends nothing.
    MSFToast.showToast(mContext,mContext.getResources().getString(R.string.TRADE_SENDING_ORDER));
    validationsDependingUponProductType();
  }

  @Override
  public void submitUTTradeOrder(boolean emailNotification) {
    // getUtData() is dereferenced directly. A missing validate request makes the whole submit a
    // silent no-op.
    UTTradeValidateRequest utTradeValidateRequest = mPreviewInputData.getUtData().getRequest();

    if (utTradeValidateRequest == null) {
      return;
    }

    if (isPasswordRequired) {
      String userPasword = mTradeViewPresenter.getPassword();
      if (TextUtils.isEmpty(userPasword)) {
        // "ITS".equalsIgnoreCase("b2b") evaluates to false, so the dialog title is always
        // POEMS_LBL_TITLE_ITS.
        MSFDialog.alertDialogOnly(mContext, "ITS".equalsIgnoreCase("b2b")? mContext.getString(R.string.POEMS_LBL_TITLE) :
            mContext.getString(R.string.POEMS_LBL_TITLE_ITS), mContext.getResources().getString(R.string.TRADE_PWD_EMPTY));

      } else {
        sendSubmitOrderRequestUT(utTradeValidateRequest, emailNotification);
      }
    } else {
      sendSubmitOrderRequestUT(utTradeValidateRequest, emailNotification);
    }
  }

  /**
   * Builds the header fragment's arguments from the parsed order. counterObj is copied only when
   * the incoming bundle has that key, so the header gets no counterObj entry otherwise.
   */
  private void loadQuoteData(Bundle bundle) {
    Bundle quoteBundle = new Bundle();
    quoteBundle.putString("counterID", mPreviewInputData.getCounterId());
    quoteBundle.putString("counter_type", mPreviewInputData.getProductType());
    quoteBundle.putString("counter_name", mPreviewInputData.getCounterName());
    if (bundle.containsKey("counterObj")) {
      // Pass the received counter object on to the header
      quoteBundle.putString("counterObj", bundle.getString("counterObj"));
    }
    mTradeViewPresenter.insertHeaderFragment(quoteBundle);
  }

  private void handleInfoResponse() {
    // The action text is upper-cased for display, and its colour comes from the action code in
    // updateAction.
    updateAction(mContext.getResources().getString(R.string.ACTION), mPreviewInputData.getAction().toUpperCase());
    updateOrderType(mContext.getResources().getString(R.string.ORDERTYPE), mPreviewInputData.getOrderType());
    // Trigger price and trigger basis rows are added only when the order-type id is exactly "SLO"
    // or "LIT". getOrderTypeIDEQ() must not be null because equals is called on it.
    if (mPreviewInputData.getOrderTypeIDEQ().equals("SLO") || mPreviewInputData.getOrderTypeIDEQ().equals("LIT")) {
      updateTriggerPrice(mContext.getResources().getString(R.string.TRADE_TRIGGER_PRICE), mPreviewInputData.getTriggerPrice());
      updateTriggerBasedOn(mContext.getResources().getString(R.string.ALERT_TRIGGERBASED), mPreviewInputData.getTriggerBasedOn());
    }

    updateLimitPrice(mContext.getResources().getString(R.string.LIMITPRICE), mPreviewInputData.getLimitPrice());
    updateQuantity(mContext.getResources().getString(R.string.QUANTITY), mPreviewInputData.getQuantity());

    updateGrossValue(mContext.getResources().getString(R.string.GROSSVALUE), mPreviewInputData.getGrossValue());
    updateSettlementCurrency(mContext.getResources().getString(R.string.SETTLEMENTCURRENCY), mPreviewInputData.getSettlementCurrency());
    // A validity matching the TRADE_VALIDITY_GTD resource, ignoring case, is shown with its value
    // in brackets; for example validity "GTD" and value v gives "GTD(v)". Any other validity,
    // including null, is passed unchanged.
    if (mPreviewInputData.getValidity() != null && mPreviewInputData.getValidity().equalsIgnoreCase(mContext.getResources().getString(R.string.TRADE_VALIDITY_GTD))) {
      updateValidity(mContext.getResources().getString(R.string.VALITITY), mPreviewInputData.getValidity() + "(" + mPreviewInputData.getValidityValue() + ")");

    } else {
      updateValidity(mContext.getResources().getString(R.string.VALITITY), mPreviewInputData.getValidity());
    }
    mTradeViewPresenter.updateBuyLimitBal(mPreviewInputData.getBuyLimitBal());
    mTradeViewPresenter.updateSellLimitBal(mPreviewInputData.getSellLimtiBal());
    // Action code 1 enables the buy button, 2 the sell button and 5 the short-sell button. Any
    // other code enables none of them.
    if (1 == mPreviewInputData.getActionCode()) {
      mTradeViewPresenter.enableBuySubmitButton();
    } else if (2 == mPreviewInputData.getActionCode()) {
      mTradeViewPresenter.enableSellSubmitButton();
    } else if (5 == mPreviewInputData.getActionCode()) {
      mTradeViewPresenter.enableShortSellSubmitButton();
    }
  }

  /**
   * Each update helper with a title and a value forwards the pair unchanged to the matching
   * presenter setter.
   */
  private void updateIndNavSwitchIn(String title, String desc) {
    mTradeViewPresenter.updateIndNavSwitchIn(title, desc);
  }

  private void updateSalesChargeSwitchIn(String title, String desc) {
    mTradeViewPresenter.updateSalesChargeSwitchIn(title, desc);
  }

  private void updateIndNav(String title, String desc) {
    mTradeViewPresenter.updateIndNav(title, desc);
  }

  /**
   * Does the same as the GTD branch in handleInfoResponse, but compares against the literal "GTD"
   * instead of the TRADE_VALIDITY_GTD string resource.
   */
  private void updateValidity() {
    if (mPreviewInputData.getValidity() != null && mPreviewInputData.getValidity().equalsIgnoreCase("GTD")) {
      updateValidity(mContext.getResources().getString(R.string.VALITITY), mPreviewInputData.getValidity() + "(" + mPreviewInputData.getValidityValue() + ")");
    } else {
      updateValidity(mContext.getResources().getString(R.string.VALITITY), mPreviewInputData.getValidity());
    }
  }

  private void updateMaintenanceMargin(String title, String desc) {
    mTradeViewPresenter.updateMaintenanceMargin(title, desc);
  }

  private void updateInitialMargin(String title, String desc) {
    mTradeViewPresenter.updateInitialMargin(title, desc);
  }

  private void updateIndicativeDateSwitchIN(String title, String desc) {
    mTradeViewPresenter.updateIndicativeNavDateSwitchIn(title, desc);
  }

  private void updateIndicativeDate(String title, String desc) {
    mTradeViewPresenter.updateIndicativeNavDate(title, desc);
  }

  private void updatePaymentCurrencySwitchIN(String title, String desc) {
    mTradeViewPresenter.updateCurrencySwitchIn(title, desc);
  }

  private void updateFundSourceSwitchIN(String title, String desc) {
    mTradeViewPresenter.updateFundSourceSwitchIn(title, desc);
  }

  private void updateActionSwitchIN(String title, String desc) {
    mTradeViewPresenter.updateActionSwitchIn(title, desc);
  }

  private void updateUnits(String title, String desc) {
    mTradeViewPresenter.updateUnit(title, desc);
  }

  private void updateSalesCharge(String title, String desc) {
    mTradeViewPresenter.updateSalesCharge(title, desc);
  }

  private void updateInvestmentAmount(String title, String desc) {
    mTradeViewPresenter.updateInvestmentAmount(title, desc);
  }

  private void updatePaymentCurrency(String title, String desc) {
    mTradeViewPresenter.updatePaymentCurrency(title, desc);
  }

  private void updateFundSource(String title, String desc) {
    mTradeViewPresenter.updateFundSource(title, desc);
  }

  private void updateMarginRequirement(String title, String desc) {
    mTradeViewPresenter.updateMarginRequirement(title, desc);
  }

  private void updateSettlementCurrency(String title, String desc) {
    mTradeViewPresenter.updateSettlementCurrency(title, desc);
  }

  private void updateOCOPrice(String title, String desc) {
    mTradeViewPresenter.updateOCOPrice(title, desc);
  }

  private void updateSymbol(String title, String desc) {
    mTradeViewPresenter.updateSymbol(title, desc);
  }

  private void updateOrderNumber(String title, String desc) {
    mTradeViewPresenter.setUpLimitOrderIFDone(title, desc);
  }

  private void updateConditionPrice(String title, String desc) {
    mTradeViewPresenter.setUpConditionPrice(title, desc);
  }

  private void updateCompanyCode(String title, String desc) {
    mTradeViewPresenter.setUpConditionCompany(title, desc);
  }

  private void updateConditionOperator(String title, String desc) {
    mTradeViewPresenter.setUpConditionOperator(title, desc);
  }

  private void updateLimitSpread(String title, String desc) {
    mTradeViewPresenter.setUpLimitSpread(title, desc);
  }

  private void updateTrailingStep(String title, String desc) {
    mTradeViewPresenter.setUpTrailingStep(title, desc);
  }

  private void updateStopLimitQuantity(String title, String desc) {
    mTradeViewPresenter.setUpStopLimitQuantity(title, desc);
  }

  private void updateStopLimitPrice(String title, String desc) {
    mTradeViewPresenter.setupStopLimitPrice(title, desc);
  }

  private void updateTriggerPrice(String title, String desc) {
    mTradeViewPresenter.setUpTriggerPrice(title, desc);
  }

  private void updateTriggerBasedOn(String title, String desc) {
    mTradeViewPresenter.setUpTriggerBased(title, desc);
  }

  private void updateStopPrice(String title, String desc) {
    mTradeViewPresenter.setUpStopPrice(title, desc);
  }

  private void updateQuantityMarketCFD(String title, String desc) {
    mTradeViewPresenter.setUpQuantityMarketCFD(title, desc);
  }

  private void updatePaymentType(String title, String desc) {
    mTradeViewPresenter.setUpPaymentType(title, desc);
  }

  private void updateGrossValue(String title, String desc) {
    mTradeViewPresenter.setUpGrossValue(title, desc);
  }

  private void updateValidity(String title, String desc) {
    mTradeViewPresenter.setUpValidity(title, desc);
  }

  private void updateValidityValue(String title, String desc) {
    mTradeViewPresenter.setUpValidityValue(title, desc);
  }

  private void updateQuantity(String title, String desc) {
    mTradeViewPresenter.setUpQuantity(title, desc);
  }

  private void updateLimitPrice(String title, String desc) {
    mTradeViewPresenter.setUpLimitPrice(title, desc);
  }

  private void updateAction(String title, String desc) {
    // Picks the action row colour from the action code. For example, code 2 gives colorRed_dark
    // and code 3 gives -1, which is passed to setUpAction unchanged.
    int color = 0;
    if (mPreviewInputData.getActionCode() == 1) {
      color = ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorGreen_dark);
    } else if (mPreviewInputData.getActionCode() == 2) {
      color = ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorRed_dark);
    } else if (mPreviewInputData.getActionCode() == 5) {
      color = ContextCompat.getColor(mContext, R.color.colorOrange_dark);
    }else{
      color = -1;
    }

    mTradeViewPresenter.setUpAction(title, desc, color);
  }

  private void updateOrderType(String title, String desc) {
    mTradeViewPresenter.setUpOrderType(title, desc);
  }

  private void validationsDependingUponProductType() {
      // getmSTData() is dereferenced without a check. A null stock request ends the submit here,
      // with only the sending toast shown.
      TradeSTValidateRequest tradeSTValidateRequest = mPreviewInputData.getmSTData().getRequest();
      if (tradeSTValidateRequest == null) {
        return;
      }
      sendSubmitOrderRequest(tradeSTValidateRequest);
  }

  /**
   * Prepares an FT validate request: it shows the loader, sets the query language and attaches a
   * Headers object carrying the encrypted password and the OS version.
   */
  private void sendSubmitOrderRequestFT(final FXFTTradeValidateRequest fxftRequest, String userPassword) {
    ((CommonActivity) mContext).showProgressLoader();
    fxftRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
    Headers headers = new Headers();
    // encryptPIN returns null when encryption fails, and that null is what gets stored as the
    // encrypted password.
    headers.setEncryptedPassword(encryptPIN(userPassword));
    headers.setOsVersion(PoemsUtils.getOSVersion(mContext));
    fxftRequest.setHeaders(headers);

    TradeRequestsImpl tradeRequests = new TradeRequestsImpl();

  }

  /**
   * Applies the same preparation steps as sendSubmitOrderRequestFT to an FX request.
   */
  private void sendSubmitOrderRequestFX(final FXFTTradeValidateRequest fxRequest, String userPassword) {

    ((CommonActivity) mContext).showProgressLoader();
    fxRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
    Headers headers = new Headers();
    headers.setEncryptedPassword(encryptPIN(userPassword));
    headers.setOsVersion(PoemsUtils.getOSVersion(mContext));
    fxRequest.setHeaders(headers);

    TradeRequestsImpl tradeRequests = new TradeRequestsImpl();

  }

  /**
   * For CFD the OS version and language go directly on the request, and no PIN header is built.
   */
  private void sendSubmitOrderRequestCFD(final CFDValidateOrderRequest cfdValidateOrderRequest) {
    ((CommonActivity) mContext).showProgressLoader();
    cfdValidateOrderRequest.setOsVersion(PoemsUtils.getOSVersion(mContext));
    cfdValidateOrderRequest.setLanguage(PoemsMobileUtils.getLanguage(mContext));
    TradeRequestsImpl tradeRequests = new TradeRequestsImpl();

  }

  /**
   * Submits the stock order through STTradeCall, taking every order field from the stored validate
   * request and the auth token from the parsed preview input.
   */
  public void sendSubmitOrderRequest(final TradeSTValidateRequest stRequest) {
    ((CommonActivity) mContext).showProgressLoader();

    final String authToken = mPreviewInputData.getAuthToken();

    STTradeCall call = new STTradeCall();
    // Integer.parseInt and new BigDecimal throw when the action, quantity, limit price or trigger
    // price string is null or not numeric, and this happens after the progress loader is shown.
    // The literals "R", 0 and "" are passed at fixed positions.
    call.sendSubmitOrderRequest(PoemsMobileUtils.getLanguage(mContext), authToken, stRequest.getCounterID(), "R", Integer.parseInt(stRequest.getAction()),
        stRequest.getOrderType(), new BigDecimal(stRequest.getLimitPrice()), new BigDecimal(stRequest.getTriggerPrice()), Integer.parseInt(stRequest.getQuantity()),
        stRequest.getSettlementCurrency(), 0, stRequest.getTriggerPriceType(), stRequest.getValidity(), stRequest.getGtd(), "", new ResponseCallback<STOrderSubmitResult>() {
          @Override
          protected void onResponse(STOrderSubmitResult result) {
            // The result is acted on only while the presenter's fragment is available. In that
            // branch the success message is shown, submit is disabled, the loader is hidden and
            // the screen moves to order status.
            if (mTradeViewPresenter.isFragmentAvailable()) {
              mTradeViewPresenter.successfullSubmittedorder(result.getMsg());
              mTradeViewPresenter.disableSubmit();
              ((CommonActivity) mContext).hideProgressLoader();

              moveToOrderDetail(result);
            }
          }

          @Override
          protected void onError(int errorCode, Throwable errorMsg) {
            ((CommonActivity) mContext).hideProgressLoader();
            // Failures go to the handleReponseError handler inherited from the base model,
            // together with the code and throwable.
            handleReponseError(errorCode, errorMsg, mContext);
          }
        });

    // These query fields are written on the request object itself. The call above already received
    // its values as separate arguments.
    stRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
    stRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
    TradeRequestsImpl tradeRequests = new TradeRequestsImpl();
  }

  /**
   * An error list takes priority over warnings: only its first entry is shown, and pressing the
   * button sends the counter details to submitFailureDueToValidation. Warnings are shown only when
   * there are no errors, and null or empty lists are skipped.
   */
  private void handleErrorWarningData(List<String> errorList, List<String> warningList, String errCode, String action) {
    if (errorList != null && errorList.size() > 0) {
      MSFDialog.alertDialog(mContext, 0, "ITS".equalsIgnoreCase("b2b")? mContext.getString(R.string.POEMS_LBL_TITLE) :
              mContext.getString(R.string.POEMS_LBL_TITLE_ITS), errorList.get(0), "Ok",
              false, new MSFDialog.DialogListener() {

                @Override
                public void alertDialogAction(MSFDialog.Action action, Object... data) {
                  Bundle bundle = new Bundle();
                  bundle.putString("counterID", mPreviewInputData.getCounterId());
                  bundle.putString("OrderStatus", "");
                  bundle.putString("counter_name", mPreviewInputData.getCounterName());
                  bundle.putString("All", mPreviewInputData.getProductType());
                  bundle.putString("counterObj", null);
                  mTradeViewPresenter.submitFailureDueToValidation(bundle);
                }
              });

    } else if (warningList != null && warningList.size() > 0) {
      // Each warning is followed by a newline, so ["A", "B"] becomes "A\nB\n".
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < warningList.size(); i++) {
        builder.append(warningList.get(i));
        builder.append("\n");
      }
      MSFDialog.alertDialog(mContext, 0, "ITS".equalsIgnoreCase("b2b")? mContext.getString(R.string.POEMS_LBL_TITLE) :
              mContext.getString(R.string.POEMS_LBL_TITLE_ITS), builder.toString(), "Ok",
              false, new MSFDialog.DialogListener() {

                // Closing the warning dialog triggers no further action.
                @Override
                public void alertDialogAction(MSFDialog.Action action, Object... data) {
                }
              });

    }
  }

  /**
   * Opens the order-status screen for the submitted counter. OrderStatus is the order number
   * turned into a string by concatenation, and counterObj is explicitly null.
   */
  private void moveToOrderDetail(STOrderSubmitResult response) {
    Bundle bundle = new Bundle();
    bundle.putString("counterID", mPreviewInputData.getCounterId());
    bundle.putString("OrderStatus", response.getOrderNo() + "");
    bundle.putString("counter_name", mPreviewInputData.getCounterName());
    bundle.putString("All", mPreviewInputData.getProductType());
    bundle.putString("counterObj", null);
    mTradeViewPresenter.moveToOrderStatus(bundle);
  }

  /**
   * Builds the same order-status bundle as moveToOrderDetail, but OrderStatus is an empty string.
   */
  private void moveToOrderDetailCFD(CFDValidateOrderResponse response) {
    Bundle bundle = new Bundle();
    bundle.putString("counterID", mPreviewInputData.getCounterId());
    bundle.putString("OrderStatus", "");
    bundle.putString("counter_name", mPreviewInputData.getCounterName());
    bundle.putString("All", mPreviewInputData.getProductType());
    bundle.putString("counterObj", null);
    mTradeViewPresenter.moveToOrderStatus(bundle);

  }

  /**
   * Builds the same bundle as moveToOrderDetailCFD, with an empty OrderStatus.
   */
  private void moveToOrderDetailFXFT(FXFTTradeValidateResponse response) {
    Bundle bundle = new Bundle();
    bundle.putString("counterID", mPreviewInputData.getCounterId());
    bundle.putString("OrderStatus", "");
    bundle.putString("counter_name", mPreviewInputData.getCounterName());
    bundle.putString("All", mPreviewInputData.getProductType());
    bundle.putString("counterObj", null);
    mTradeViewPresenter.moveToOrderStatus(bundle);

  }

  /**
   * Fills the unit-trust validate request before sending: OS version, language, declaration "1",
   * the email choice as "true" or "false", and terms accepted as "true".
   */
  private void sendSubmitOrderRequestUT(final UTTradeValidateRequest utTradeValidateRequest, boolean emailNotification) {
    ((CommonActivity) mContext).showProgressLoader();
    utTradeValidateRequest.setOsVersion(PoemsUtils.getOSVersion(mContext));
    utTradeValidateRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
    utTradeValidateRequest.setDeclaration("1");
    utTradeValidateRequest.setEmailNotification(String.valueOf(emailNotification));
    utTradeValidateRequest.setTermCondition(String.valueOf(true));

    com.brivibex.poems.uttradevalidate.Headers headers = new com.brivibex.poems.uttradevalidate.Headers();
    // The PIN header is always set: the typed password is encrypted when a password is required,
    // and an empty PIN is encrypted otherwise.
    if (isPasswordRequired) {
      headers.setEncryptedPIN(encryptPIN(mTradeViewPresenter.getPassword()));
    } else {
      headers.setEncryptedPIN(encryptPIN(""));
    }

    utTradeValidateRequest.setHeaders(headers);

    TradeRequestsImpl tradeRequests = new TradeRequestsImpl();

  }

  /**
   * Builds the same bundle as moveToOrderDetailCFD, with an empty OrderStatus.
   */
  private void moveToOrderDetailUT(UTTradeSubmitResponse response) {
    Bundle bundle = new Bundle();
    bundle.putString("counterID", mPreviewInputData.getCounterId());
    bundle.putString("OrderStatus", "");
    bundle.putString("counter_name", mPreviewInputData.getCounterName());
    bundle.putString("All", mPreviewInputData.getProductType());
    bundle.putString("counterObj", null);
    mTradeViewPresenter.moveToOrderStatus(bundle);

  }

  /**
   * Encrypts the PIN with SncE2EEClient, using the public key and random number stored in AppCache
   * under PUBLIC_KEY and RANDOM_NO. Any exception, including a failed cast of a cached value, is
   * logged and leads to a null return.
   */
  private String encryptPIN(String pin) {
    String encryptedPin=null;
    SncE2EEClient client = new SncE2EEClient();

    try {

      String publicKey = (String) AppCache.getInstance(mContext).get("PUBLIC_KEY");
      String randomKey = (String) AppCache.getInstance(mContext).get("RANDOM_NO");

      encryptedPin = client.encryptPIN1(publicKey, randomKey, pin);
    } catch (Exception e) {
      MSFLog.error(Log.getStackTraceString(e));
    }

    return encryptedPin;


  }
}
