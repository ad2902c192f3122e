/*
 * Holds the unit-trust validate request that submitUTTradeOrder reads, along with a separate
 * submit request.
 */
package common.features.tradepreview;

import com.brivibex.poems.uttradesubmit.UTTradeSubmitRequest;
import com.brivibex.poems.uttradevalidate.UTTradeValidateRequest;

public class UTInputData {

  UTTradeSubmitRequest utTradeSubmitRequest;

  public UTTradeValidateRequest getRequest() {
    return request;
  }

  public void setRequest(UTTradeValidateRequest request) {
    this.request = request;
  }

  /**
   * Starts null, and submitUTTradeOrder returns without sending anything while it stays null.
   */
  UTTradeValidateRequest request = null;

  public UTTradeSubmitRequest getUtTradeSubmitRequest() {
    return utTradeSubmitRequest;
  }

  public void setUtTradeSubmitRequest(UTTradeSubmitRequest utTradeSubmitRequest) {
    this.utTradeSubmitRequest = utTradeSubmitRequest;
  }
}
