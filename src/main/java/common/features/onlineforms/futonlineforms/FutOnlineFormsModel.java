/*
 * Picks where the terms text comes from, using the PRODUCT_ACCESS_KEY string in the fragment's
 * arguments. The match ignores case, so "cfd" is handled like "CFD". EQ, ST and CFD all send a
 * bundled string resource to the view. Any other value, including a missing key, takes the FX
 * branch, which builds a request object from the OS version and the language.
 */
package common.features.onlineforms.futonlineforms;

import android.content.Context;
import android.os.Bundle;

import com.brivibex.poems.onlinefxwithdrawalledger.OnlineFXWithdrawalLedgerRequest;
import com.renvivo.b2b.R;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import requests.onlineforms.OnlineFormsReqImpl;

import utils.PoemsUtils;

public class FutOnlineFormsModel extends BaseModel implements IFutOnlineFormsModelPresenter {

    /**
     * This context supplies string resources and the OS-version and language values for the
     * request.
     */
    private Context mContext;
    private IFutOnlineFormsViewPresenter iFutOnlineFormsViewPresenter = null;

    public FutOnlineFormsModel(IFutOnlineFormsViewPresenter iViewPresenter, Context context) {

        this.mContext = null;
        this.iFutOnlineFormsViewPresenter = null;
        this.iFutOnlineFormsViewPresenter = iViewPresenter;
        this.mContext = context;

    }

    @Override
    public void handleArquments(Bundle bundle) {

        // The loader is shown before the branch. On the EQ path, updateFxTermsAndCondition hides
        // it again in the same call chain.
        iFutOnlineFormsViewPresenter.showProgress();

        // A missing key gives null, and equalsIgnoreCase treats null as no match. So a bundle
        // without the key reaches the FX branch.
        if ((bundle != null && "EQ".equalsIgnoreCase(bundle.getString("PRODUCT_ACCESS_KEY"))) || (bundle != null && "ST".equalsIgnoreCase(bundle.getString("PRODUCT_ACCESS_KEY")))) {
            sendEqTermsAndConditionsRequest();
        } else if (bundle != null && "CFD".equalsIgnoreCase(bundle.getString("PRODUCT_ACCESS_KEY"))) {
            sendEqTermsAndConditionsRequest();
        } else if (bundle != null) {
            sendFxTermsAndConditionsRequest();
        }


    }


    private void sendEqTermsAndConditionsRequest() {

        iFutOnlineFormsViewPresenter.updateFxTermsAndCondition(mContext.getResources().getString(R.string.ONLINEFORMS_TERMSANDCONDITION));

    }

    private void sendFxTermsAndConditionsRequest() {

        OnlineFXWithdrawalLedgerRequest fxTermsAndConditionRequest = new OnlineFXWithdrawalLedgerRequest();
        fxTermsAndConditionRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        fxTermsAndConditionRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));

        new OnlineFormsReqImpl();

    }

}
