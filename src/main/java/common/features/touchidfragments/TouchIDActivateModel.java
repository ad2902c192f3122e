/*
 * Fetches the touch ID terms text for the device's current language and passes the response to the
 * fragment through its presenter interface. The constructor takes the fragment itself as that
 * presenter. The response is passed on only while the fragment reports itself available, and an
 * error makes no call back to the fragment.
 */
package common.features.touchidfragments;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.PortfolioCall;
import b2b.android.lib.pojo.acctmgt.touchidterm.TouchIDTermsCondictionResponse;

import common.utils.PoemsMobileUtils;

public class TouchIDActivateModel  implements ITouchIdActivateModelPersenter{
    private ITouchIdActivatePersenter  touchIdActivatePersenter;
    private Context mContext;
    public TouchIDActivateModel(TouchIDActivateFragment touchIdActivatePersenter,Context mContext){
        this.touchIdActivatePersenter = touchIdActivatePersenter;
        this.mContext = mContext;
    }
    @Override
    public void getDisclaimer() {
        new PortfolioCall().sendTouchIDTermsConditionRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<TouchIDTermsCondictionResponse>() {
            @Override
            protected void onResponse(TouchIDTermsCondictionResponse response) throws CloneNotSupportedException {
                // The callback can arrive after the fragment has gone, so the update is skipped
                // unless the fragment is still available.
                if(touchIdActivatePersenter.isFragmentAvailable())
                touchIdActivatePersenter.updateDisclaimerResponse(response);
            }

            @Override
            protected void onError(int errorCode, Throwable throwable) {

            }
        });
    }
}
