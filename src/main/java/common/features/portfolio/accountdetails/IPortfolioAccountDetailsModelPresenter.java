package common.features.portfolio.accountdetails;

import android.os.Bundle;

import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;

/**
 * Interface serves as a Model Presenter, to communicate with Model
 */
public interface IPortfolioAccountDetailsModelPresenter {

  /**
   * Expects a Bundle that may hold the portfolio data and a row index; may be null.
   */
  void sendDetailRequest(Bundle bundle);

  /**
   * resPosition must be a valid index into the response's balance list.
   */
  void showAccordingToResponseData(EquityPortfolioBalanceResponse response, int resPosition);
}
