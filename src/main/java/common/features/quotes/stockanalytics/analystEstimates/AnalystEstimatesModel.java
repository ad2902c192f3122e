/*
 * Fetches analyst recommendation data and a disclaimer for a stock code through
 * STStockAnalyticsCall, passing the app language taken from the context, and hands the results to
 * the presenter. Each callback first checks isFragmentAvailable, so a response that arrives after
 * the fragment is gone is ignored. Recommendation rows become two parallel lists, labels and
 * whole-number values, for the presenter's chart. The disclaimer request drives an activity-level
 * loader, so the context must be a CommonActivity or the cast throws ClassCastException.
 */
package common.features.quotes.stockanalytics.analystEstimates;

import android.content.Context;
import android.util.Log;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STStockAnalyticsCall;
import b2b.android.lib.pojo.stockanalytics.AnalystEstimateResult;
import b2b.android.lib.pojo.stockanalytics.DisclaimerResult;

import com.renvivo.b2b.R;

import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;

import utils.MSFLog;

public class AnalystEstimatesModel extends BaseModel implements IAnalystEstimatesModelPresenter {

    private final IAnalystEstimatesPresenter iAnalystEstimatesPresenter;
    private final Context mContext;

    /**
     * The context supplies the language code and string resources, and is cast to CommonActivity
     * for the disclaimer loader.
     */
    public AnalystEstimatesModel(AnalystEstimates analystEstimates, Context context) {
        iAnalystEstimatesPresenter = analystEstimates;
        this.mContext = context;
    }

    @Override
    public void sendAnalystEstimatesRequest(String stockCode) {

        iAnalystEstimatesPresenter.showProgress();
        STStockAnalyticsCall stStockAnalyticsCall = new STStockAnalyticsCall();
        stStockAnalyticsCall.sendGetAnalystEstimateRequest(PoemsMobileUtils.getLanguage(mContext), stockCode, new ResponseCallback<AnalystEstimateResult>() {
            @Override
            protected void onResponse(AnalystEstimateResult response) {
                if (iAnalystEstimatesPresenter.isFragmentAvailable()) {
                    // The chart is built only for a non-empty recommendation list; otherwise the
                    // no-data text is shown. In both cases progress is hidden and
                    // setupAnalystEstimates receives the full response.
                    if (response.getRecommendations() != null && !response.getRecommendations().isEmpty()) {
                        createChart(response);
                    } else {
                        iAnalystEstimatesPresenter.showEmptyView(mContext.getResources().getString(R.string.POEMS_NO_DATA_AVAILABLE));
                    }
                    iAnalystEstimatesPresenter.hideProgress();
                    iAnalystEstimatesPresenter.setupAnalystEstimates(response);
                }
            }

            @Override
            protected void onError(int errorCode, Throwable e) {
                if (iAnalystEstimatesPresenter.isFragmentAvailable()) {
                    iAnalystEstimatesPresenter.hideProgress();
                    // An error code of -1 puts the throwable's own message into the empty view;
                    // any other code goes to handleReponseError with the context.
                    if (-1 == errorCode) {
                        iAnalystEstimatesPresenter.showEmptyView(e.getMessage());
                    } else {
                        handleReponseError(errorCode, e, mContext);
                    }
                }
            }
        });
    }

    @Override
    public void sendDisclaimerRequest(String stockCode) {
        ((CommonActivity) mContext).showProgressLoader();
        STStockAnalyticsCall stockAnalyticsCall = new STStockAnalyticsCall();
        stockAnalyticsCall.sendGetDisclaimerRequest(PoemsMobileUtils.getLanguage(mContext), stockCode, new ResponseCallback<DisclaimerResult>() {
            @Override
            protected void onResponse(DisclaimerResult response) {
                if (iAnalystEstimatesPresenter.isFragmentAvailable()) {
                    ((CommonActivity) mContext).hideProgressLoader();
                    // The web view opens only when both the response and its disclaimer text are
                    // non-null; otherwise the loader is hidden and nothing else happens.
                    if (null != response) {
                        if (null != response.getDisclaimer())
                            iAnalystEstimatesPresenter.moveToWebViewFragment(response.getDisclaimer());
                    }
                }
            }

            @Override
            protected void onError(int errorCode, Throwable e) {
                if (iAnalystEstimatesPresenter.isFragmentAvailable()) {
                    // This hides the presenter's progress and the activity loader shown above.
                    iAnalystEstimatesPresenter.hideProgress();
                    ((CommonActivity) mContext).hideProgressLoader();
                    handleReponseError(errorCode, e, mContext);
                }
            }
        });
    }

    private void createChart(AnalystEstimateResult response) {
        ArrayList<String> xValList = new ArrayList<>();
        ArrayList<Integer> yValList = new ArrayList<>();
        for (int i = 0; i < response.getRecommendations().size(); i++) {
            // Rows missing either a current-week value or a description are skipped entirely, so
            // both lists keep the same length and stay matched by index.
            if (response.getRecommendations().get(i).getCurrentWeek() != null && response.getRecommendations().get(i).getDescription() != null) {
                xValList.add(response.getRecommendations().get(i).getDescription());
                try {
                    // The value is parsed as a double and the cast truncates toward zero, so "4.7"
                    // becomes 4 and "-1.5" becomes -1.
                    yValList.add((int) Double.parseDouble(response.getRecommendations().get(i).getCurrentWeek()));
                } catch (NumberFormatException e) {
                    MSFLog.error(Log.getStackTraceString(e));
                    // An unparseable value is charted as 0, so its label still has a matching
                    // entry.
                    yValList.add(0);
                }
            }
        }
        iAnalystEstimatesPresenter.createChart(xValList, yValList);
    }
}
