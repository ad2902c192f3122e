/*
 * Fetches disclaimer text for a portfolio type and hands it to the view presenter, or shows a
 * no-data alert. sendPortfolioDisclaimerRequest starts a PortfolioDisclaimerCall. Its callback
 * turns the returned list into an array for handleDisclaimerResponse. Errors reported through
 * onError go to BaseModel's handleReponseError.
 */
package common.features.portfolio.disclaimer;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.clientportfolio.PortfolioDisclaimerCall;
import b2b.android.lib.pojo.acctmgt.clientportolio.DisclaimerResult;

import com.brivibex.core.R;

import common.features.base.BaseModel;
import common.ui.MSFDialog;

public class PortfolioDisclaimerModel extends BaseModel implements IPortfolioDisclaimerModelPresenter {

    Context mContext;
    /**
     * The view side that receives the joined disclaimer parts. It is set once in the constructor.
     */
    IPortfolioDisclaimerViewPresenter mProfitViewPresenter;

    public PortfolioDisclaimerModel(Context context, IPortfolioDisclaimerViewPresenter presenter) {
        this.mContext = context;
        this.mProfitViewPresenter = presenter;
    }

    @Override
    public void sendPortfolioDisclaimerRequest(String portfolioType){
        PortfolioDisclaimerCall call = new PortfolioDisclaimerCall();
        call.sendGetPortfolioDisclaimerRequest(1, portfolioType, new ResponseCallback<DisclaimerResult>() {
            @Override
            protected void onResponse(DisclaimerResult response) throws CloneNotSupportedException {
                // A null result or a null disclaimer list leads to the alert, so the view is
                // called only with real content.
                if(response != null
                        && response.getDisclaimer() != null){
                    // toArray with an empty array yields a new String array sized to the list.
                    mProfitViewPresenter.handleDisclaimerResponse(response.getDisclaimer().toArray(new String[0]));
                }else{
                    MSFDialog.alertDialogOnly(mContext, "ITS".equalsIgnoreCase("b2b") ? mContext.getString(R.string.POEMS_LBL_TITLE) : mContext.getString(R.string.POEMS_LBL_TITLE_ITS), mContext.getString(com.renvivo.b2b.R.string.POEMS_NO_DATA_AVAILABLE), "Ok");
                }
            }

            @Override
            protected void onError(int httpCode, Throwable e) {
                handleReponseError(httpCode, e, mContext);
            }
        });
    }
}
