/*
 * Fetches a counter's business summary from the stock analytics API and passes it to the view
 * through IBusinessSummaryPresenter. The progress indicator is shown before the call and hidden in
 * both callbacks. Each callback touches the view only when isFragmentAvailable reports the
 * fragment is still there.
 */
package common.features.quotes.stockanalytics.businessSummary;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STStockAnalyticsCall;
import b2b.android.lib.pojo.stockanalytics.BusinessSummaryResult;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

public class BusinessSummaryModel extends BaseModel implements IBusinessSummaryModelPresenter {

    private final IBusinessSummaryPresenter iBusinessSummaryPresenter;
    private final Context mContext;


    public BusinessSummaryModel(BusinessSummaryFragment businessSummaryFragment, Context mContext) {
        iBusinessSummaryPresenter = businessSummaryFragment;
        this.mContext = mContext;
    }

    @Override
    public void sendGetStockAnalyticsBusinessSummaryRequest(String counterID) {
        iBusinessSummaryPresenter.showProgress();
        // The request carries the app's current language from the context and the counter ID;
        // results arrive later in the callback below.
        new STStockAnalyticsCall().sendGetBusinessSummaryRequest(PoemsMobileUtils.getLanguage(mContext), counterID, new ResponseCallback<BusinessSummaryResult>() {

            @Override
            protected void onResponse(BusinessSummaryResult result) {

                if (iBusinessSummaryPresenter.isFragmentAvailable()) {
                    iBusinessSummaryPresenter.hideProgress();
                    // The result is applied first; when it has no summary text, the empty message
                    // then replaces the content area with the result's message.
                    iBusinessSummaryPresenter.setupBusinessSummary(result);

                    if (result.getBusinessSummary() == null) {
                        iBusinessSummaryPresenter.setupcontentEmptyMsg(result.getMsg());
                    }
                }

            }

            @Override
            protected void onError(int errorCode, Throwable error) {

                if (iBusinessSummaryPresenter.isFragmentAvailable()) {
                    iBusinessSummaryPresenter.hideProgress();
                    // Error code -1 shows the error's own message in the view; any other code goes
                    // to the base model's handleReponseError.
                    if (-1 == errorCode) {
                        iBusinessSummaryPresenter.setupcontentEmptyMsg(error.getMessage());
                    } else {
                        handleReponseError(errorCode, error, mContext);
                    }

                }
            }
        });
    }
}
