/*
 * View-side callbacks the model uses to show a loaded business summary or an empty message, on top
 * of IBasePresenter.
 */
package common.features.quotes.stockanalytics.businessSummary;

import b2b.android.lib.pojo.stockanalytics.BusinessSummaryResult;

import common.features.base.IBasePresenter;

public interface IBusinessSummaryPresenter extends IBasePresenter{

    void setupBusinessSummary(BusinessSummaryResult businessSummaryResult);

    void setupcontentEmptyMsg(String msg);

}
