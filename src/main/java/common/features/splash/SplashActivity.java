/*
 * Splash screen that prepares the network settings, asks the server for a presession and then
 * opens the login screen. It creates a SplashModel before the layout is set. On start the model
 * clears the cache, configures the API settings and sends the request, reporting back through the
 * ISplashPresenter callbacks here. The app language is applied from the saved preference on every
 * start, and the activity registers itself as the application's current activity while shown.
 */
package common.features.splash;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvivo.b2b.R;

import common.features.base.PoemsApplication;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.login.LoginActivity;
import common.features.settingapppreference.AppPreferenceGetData;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.util.Locale;

import utils.AppCache;
import utils.MSFSharedPreference;

public class SplashActivity extends CommonActivity implements ISplashPresenter {

    private ISplashModlePresenter mSplashModel = null;

    @BindView(R.id.logo)
    ImageView imgLogo;

    @Override
    protected int setContentViewLayout() {
        // The model is built here, before initVariables runs, so it exists when initConnections
        // uses it.
        mSplashModel = new SplashModel(SplashActivity.this, SplashActivity.this);
        setOrientation(PoemsMobileUtils.isTablet(this));
        return R.layout.activity_splash;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if("ITS".equalsIgnoreCase("ITS"))
            imgLogo.setImageResource(R.drawable.ic_login_logo_its);
        // A splash instance that is not the task root finishes without contacting the server;
        // updateLanguage below still runs in both cases.
        if (!isTaskRoot()) {
            finish();
        } else {
            initConnections();
        }

        updateLanguage();
    }

    private void updateLanguage() {
        Locale myLocale;
        // A saved value of "1" means English; any other value selects Chinese and also clears the
        // stored order status and top movers column settings.
        if( AppPreferenceGetData.getLanguageValues(false,this).equals("1")) {
             myLocale = new Locale("en") ;
        } else {
             myLocale = new Locale("zh");
            MSFSharedPreference sharedPreference = new MSFSharedPreference(this);
            sharedPreference.clearString("ORDERSTATUS_COLUMNS");
            sharedPreference.clearString("TOPMOVERS_COLUMN");
        }
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    private void initConnections() {
        // Order matters: the cache is cleared first, and the API settings must be set before the
        // presession request is sent with them.
        mSplashModel.killIfInstanceIsTaskRoot();
        mSplashModel.initializeConnectionSetUp();
        mSplashModel.sendBaseSessionRequest();
    }

    @Override
    public void showMandatoryDialog() {
        MSFDialog.alertDialog(SplashActivity.this, 0,
                "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) :
                        getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS), getString(com.brivibex.core.R.string.APP_UPDATE), "Ok", false,
                new MSFDialog.DialogListener() {

                    @Override
                    public void alertDialogAction(MSFDialog.Action action, Object... params) {
                        // Any button opens the app store link that cacheSessionData saved under
                        // CACHE_APP_STORE, then closes the splash.
                        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri
                                .parse((String) AppCache.getInstance(SplashActivity.this).get("CACHE_APP_STORE"))));
                        SplashActivity.this.finish();
                    }
                });
    }

    @Override
    public void onFailure(String errorMessage) {

    }

    /**
     * Registers this activity with the application on each resume; clearReferences undoes it on
     * destroy.
     */
    @Override
    protected void onActivityResume() {
        ((PoemsApplication) getApplicationContext()).setCurrentActivity(this);
    }

    @Override
    protected void onActivityStop() {

    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment currentFrag, boolean isNeedToSendAnalytics, boolean
            shouldPlayAnimation) {

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onSuccessfullPresessionResponse() {
        // The splash is finished before LoginActivity starts, and SPLASH_LOGIN_KEY is passed to it
        // as true.
        finish();
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("SPLASH_LOGIN_KEY", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        showProgressLoader();
    }

    @Override
    public void hideProgress() {
        hideProgressLoader();
    }

    @Override
    protected void onDestroy() {
        clearReferences();
        super.onDestroy();
    }

    private void clearReferences() {
        PoemsApplication currentApp = (PoemsApplication) getApplicationContext();
        // Clears the application's current activity only when it is still this one, so a screen
        // that registered later is kept.
        if (this.equals(currentApp.getCurrentActivity())) {
            currentApp.setCurrentActivity(null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
    @Override
    public boolean getUserVisibleHint() {
        return true;
    }

    /**
     * Always true, so SplashModel's response and error callbacks always go on to update this
     * screen.
     */
    @Override
    public boolean isFragmentAvailable() {
        return true;
    }


}
