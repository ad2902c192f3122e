/*
 * Runs the splash start-up. It clears the app cache, fills the shared API2Settings singleton with
 * connection values, and requests a presession. The returned session id, public key and random
 * number go into API2Settings and, with the returned links, into AppCache. Results go back to the
 * ISplashPresenter, which is asked whether it can still take them before each update. The context
 * passed in must be an Activity, since several methods cast it.
 */
package common.features.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.OneFACall;
import b2b.android.lib.pojo.onefa.Presession;

import com.brivibex.core.R;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;

import utils.AppCache;
import utils.MSFLog;
import utils.PoemsUtils;

public class SplashModel extends BaseModel implements ISplashModlePresenter {

    private ISplashPresenter mSplashPresenter = null;
    private Context mContext;
    private boolean isDelayCompleted = false;


    public SplashModel(ISplashPresenter splashPresenter, Context ctx) {
        mSplashPresenter = splashPresenter;
        mContext = ctx;
    }

    @Override
    public void killIfInstanceIsTaskRoot() {
        AppCache.getInstance(mContext).clearCache();
        // The activity finishes when it is not the task root or when its intent carries
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT; the cache is cleared in every case before these checks.
        if (!((Activity) mContext).isTaskRoot()) {
            ((Activity) mContext).finish();
        }
        if ((((Activity) mContext).getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            ((Activity) mContext).finish();
        }
    }

    @Override
    public void initializeConnectionSetUp() {
        API2Settings.getInstance().setApiKey("YOUR_API_KEY");
        API2Settings.getInstance().setBasedUrl("https://api.example/b2bapi/");
        API2Settings.getInstance().setFirmID("ITS");
        API2Settings.getInstance().setVersionNo("1.1.0");
        API2Settings.getInstance().setDeviceId(PoemsUtils.getAndroidDeviceID(mContext));
        API2Settings.getInstance().setOsVersion(PoemsUtils.getOSVersion(mContext));
        // Both timeouts are 15 * 1000 = 15000 milliseconds.
        API2Settings.getInstance().setConnectTimeOut(15 * 1000);
        API2Settings.getInstance().setReadTimeOut(15 * 1000);
    }

    @Override
    public void sendBaseSessionRequest() {
        // Progress is shown on each call, including retries from the error dialog. It is hidden
        // again on response or error only while the presenter is available.
        mSplashPresenter.showProgress();
        new OneFACall().sendPresessionRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<Presession>() {
            @Override
            protected void onResponse(Presession result) {
                // API2Settings gets the session values even when the presenter is gone; caching
                // and moving on happen only while it is available.
                API2Settings.getInstance().setSessionId(result.getSessionID());
                API2Settings.getInstance().setPublicKey(result.getPublicKey());
                API2Settings.getInstance().setRandomNumber(result.getRandomNo());
                if (mSplashPresenter.isFragmentAvailable()) {
                    cacheSessionData(result);
                    mSplashPresenter.onSuccessfullPresessionResponse();
                    mSplashPresenter.hideProgress();
                }
            }
            @Override
            protected void onError(int responseCode, Throwable e) {
                if (mSplashPresenter.isFragmentAvailable()) {
                    mSplashPresenter.hideProgress();
                    // The title comes from POEMS_LBL_TITLE_ITS because the two fixed strings
                    // differ. The message is the exception's text, and pressing the button sends
                    // the request again, so each failure offers another retry.
                    PMobileDialog.show(mContext, "ITS".equalsIgnoreCase("b2b") ? R.string.POEMS_LBL_TITLE :
                            R.string.POEMS_LBL_TITLE_ITS, e.getMessage(), R.string.POEMS_RETRY, new PMobileDialogHandler() {
                        @Override
                        public void onClickButton(PMobileDialog.DialogButtons button) {
                            sendBaseSessionRequest();
                        }
                    });
                }
            }
        });
    }

    private void showUpdateDialog() {
        mSplashPresenter.showMandatoryDialog();
    }

    @Override
    public void haveDelayForSplash() {
        mSplashPresenter.showProgress();
        // The Handler binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isDelayCompleted = true;
                // After 1000 ms the next screen opens only if a session id has already been
                // cached; otherwise nothing more happens here.
                if (AppCache.getInstance(mContext).contains("SESSION_ID")) {
                    mSplashPresenter.onSuccessfullPresessionResponse();
                    mSplashPresenter.hideProgress();
                }
            }
        }, 1000);
    }

    /**
     * Copies the presession into AppCache: null flags become false and null links become empty
     * strings, while the random number and public key are stored as returned.
     */
    public void cacheSessionData(Presession response) {
        MSFLog.msg("session received");
        AppCache.getInstance(mContext).put("CACHE_TOUCH_ID", response.getTouchIDEnabled() != null ? response
                .getTouchIDEnabled() : false);
        AppCache.getInstance(mContext).put("SESSION_ID", response.getSessionID() != null ? response.getSessionID() : "");
        // getUrls() is dereferenced for each link, so the response must carry a urls object.
        AppCache.getInstance(mContext).put("CACHE_FACEBOOK",
                response.getUrls().getFacebook() != null ? response.getUrls().getFacebook() : "");
        AppCache.getInstance(mContext).put("CACHE_TWITTER",
                response.getUrls().getTwitter() != null ? response.getUrls().getTwitter() : "");
        AppCache.getInstance(mContext).put("CACHE_YOUTUBE",
                response.getUrls().getYoutube() != null ? response.getUrls().getYoutube() : "");
        AppCache.getInstance(mContext).put("CACHE_ACCOUNT_OPENING",
                response.getUrls().getAcct_open() != null ? response.getUrls().getAcct_open() : "");
        AppCache.getInstance(mContext).put("CACHE_TERMS_CONDITION",
                response.getUrls().getTerms_condition() != null ? response.getUrls().getTerms_condition() :

                        "");
        AppCache.getInstance(mContext).put("CACHE_FORGOT_PASSWORD",
                response.getUrls().getPwd_reset() != null ? response.getUrls().getPwd_reset() : "");
        AppCache.getInstance(mContext).put("CACHE_FAQ",
                response.getUrls().getFaq() != null ? response.getUrls().getFaq() : "");
        AppCache.getInstance(mContext).put("CACHE_APP_STORE",
                response.getUrls().getApp_store() != null ? response.getUrls().getApp_store() : "");
        AppCache.getInstance(mContext).put("CACHE_RESEARCH",
                response.getUrls().getResearch() != null ? response.getUrls().getResearch() : "");
        AppCache.getInstance(mContext).put("RANDOM_NO", response.getRandomNo());
        AppCache.getInstance(mContext).put("PUBLIC_KEY", response.getPublicKey());

        // CACHE_WEBSITE is written only when a markets link is present; since the cache was
        // cleared at start, it is otherwise absent.
        if (response.getUrls().getMarkets() != null) {
            AppCache.getInstance(mContext).put("CACHE_WEBSITE", response.getUrls().getMarkets());
        }

    }
}
