/*
 * Declares the callbacks the account-details model uses to drive its view: showing and hiding the
 * error screen, handing over the horizontal list adapter, the last-update date, disclaimer
 * handling, shadow toggling and event parameters, plus getName for a cache key.
 */
package common.features.portfolio.accountdetails;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.base.IBasePresenter;
import common.features.portfolio.common.MSFHorizontalCellData;

/**
 * Interface serves as a View Presenter, to communicate with View
 */
public interface IPortfolioAccountDetailsViewPresenter extends IBasePresenter {

  void showErrorScreen(String title, String message);

  void updateHorizantalList(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> msfAdapter);

  void hideErrorScreen();

  void receivedLastUpdateDateFromResponse(String updatedDate);

  void manageDisclaimer(boolean needDisclaimer);

  String getName();

  void updateDisclaimerForTablet(boolean needDisclaimer);

  void sendFlurryEventParams(String... params);

  void showShadow();

  void hideShadow();

}
