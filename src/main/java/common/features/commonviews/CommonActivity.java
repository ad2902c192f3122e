/*
 * Base activity for the app's screens: it sets the theme and caps the font scale before the layout
 * is built, then leaves setup to subclasses through initVariables, onActivityResume and
 * onActivityStop. Most moveTo* methods build a fragment, attach an optional Bundle, and pass it to
 * addFragment, which keeps one container view and the back stack in step by hand-pausing, hiding
 * and re-showing fragments. removeFragment undoes that and resumes the new top fragment. Logout
 * goes through setLogOutRequest, which sends a server request and then, on a 500 ms timer, clears
 * local login state and restarts at LoginActivity. The stateLost and isOnResumeState flags carry
 * state between fragment transactions and the resume and pause callbacks.
 */
package common.features.commonviews;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.OneFACall;
import b2b.android.lib.pojo.onefa.LogoutResult;

import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.base.IBasePresenter;
import common.features.base.IEventDataTransfer;
import common.features.base.PoemsApplication;
import common.features.clientholdings.ClientHoldingFragment;
import common.features.clientledger.ClientLedgerFragment;
import common.features.clientportfolio.ClientPortfolioFragment;
import common.features.help.HelpFragment;
import common.features.help.tablet.HelpNestedFragment;
import common.features.login.LoginActivity;
import common.features.news.mynewstab.NewsFragment;
import common.features.onlineforms.OnlineFormsBaseFragment;
import common.features.orderdetails.OrderDetailsFragment;
import common.features.orderstatus.OrderStatusFragment;
import common.features.outstandingposition.OutStandingPositionFragment;
import common.features.portfolio.accountsummary.AccountSummaryFragment;
import common.features.portfolio.disclaimer.PortfolioDisclaimerFragment;
import common.features.portfolio.portfoliodetail.PortfolioFragment;
import common.features.portfolio.preference.PortfolioUtil;
import common.features.portfolio.tablet.PortfolioNestedFragment;
import common.features.prelogin.PreLoginActivity;
import common.features.profitloss.ProfitLossFragment;
import common.features.quotes.QuotesFragment;
import common.features.search.SearchFragment;
import common.features.settingapppreference.AppPreferenceFragment;
import common.features.settingchangepassword.ChangePasswordFragment;
import common.features.settings.SettingsFragment;
import common.features.settings.tablet.SettingsNestedFragment;
import common.features.topmovers.TopMoversFragment;
import common.features.transactionhistory.Transactionhistory;
import common.features.twofaAcknowledgement.TwoFaAcknowledementFragment;
import common.features.watchlist.WatchlistFragmentNew;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;
import common.utils.UIEnum;
import common.utils.Utility;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import mobile.MainMobileActivity;

import pmobile.android.lib.framework.PMobileDialog;

import tablet.MainTabletAcivity;

import utils.AppCache;
import utils.MSFLog;

public abstract class CommonActivity extends AppCompatActivity implements IBasePresenter {

    private IEventDataTransfer eventDataTransfer = null;
    /**
     * Set by showProgressLoader and set back to null by hideProgressLoader only when dismiss
     * succeeds, so a non-null value that is not showing is replaced on the next show.
     */
    ProgressDialogFragment mProgressDialogFragment;
    /**
     * Starts true, is set false in onPause, and is set true again only 200 ms after onResume if
     * the lifecycle is still at least RESUMED.
     */
    private boolean isOnResumeState = true;
    private boolean isMobileThemeRequired = true;
    /**
     * Set when a commit in addFragment throws; the next onResume clears it and calls
     * exceptionHandle once.
     */
    private boolean stateLost = false;
    private IErrorListener iErrorListener;
    /**
     * Holds the last instance built by moveToOnlineFormsFragment, so getOnlineFormsBaseFragment
     * returns null until that method has run.
     */
    private OnlineFormsBaseFragment onlineFormsBaseFragment;
    public ProgressDialogFragment getProgressDialogFragment() {
        return mProgressDialogFragment;
    }

    public interface IErrorListener {
        void errorConfirmListner(boolean z);

        void errorOkClickListner(boolean z);
    }

    /**
     * Both typefaces stay null until initializeTypeFace runs in onCreate, so the setTypeface
     * helpers give a null typeface if called earlier.
     */
    private Typeface textViewTypeface = null;
    private Typeface textViewTypeface_expand = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the views inflated
        // from the layout pick it up.
        if (isMobileThemeRequired()) {
            ThemeChanger.onActivityCreateSetTheme(this);
        } else {
            handleTheme();
        }
        super.onCreate(savedInstanceState);

        // Font scaling is capped before setContentView so the layout is inflated with the capped
        // scale.
        restrictFontScaling();
        setContentView(setContentViewLayout());
        initializeTypeFace();
        // Subclass setup runs last, after the content view and typefaces exist, so it can look up
        // views and style icons.
        initVariables(savedInstanceState);
        isOnResumeState = true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        PoemsApplication.watch(this,this);
    }

    public void exceptionHandle() {
    }

    private void initializeTypeFace() {
        // Each asset path comes from a string resource; createFromAsset throws if the asset named
        // there is missing.
        textViewTypeface = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.fontPath));
        textViewTypeface_expand = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.fontPath_expand));
    }

    /**
     * @param textView set typeface of Given text view
     */
    public void setTypefaceForIcon(TextView textView) {
        textView.setTypeface(textViewTypeface);
    }

    public void setTypefaceForExpandCollapseIcon(TextView textView) {
        textView.setTypeface(textViewTypeface_expand);
    }

    protected abstract void onActivityResume();

    @Override
    protected void onResume()
    {
        // The cache is persisted on every resume, before the settings-logout check, so it is saved
        // even when that check logs out and returns early.
        AppCache.getInstance(this).persist();
        //Logout alone if required on changing settings.
        if (((PoemsApplication) getApplication()).isFromSettings()) {
            // Only the main mobile or tablet activity acts on the FROM_SETTINGS flag; for any
            // other activity, or when the flag is absent or false, the application flag is just
            // cleared below.
            if ((this instanceof MainMobileActivity || this instanceof MainTabletAcivity)
                    && AppCache.getInstance(this).contains("FROM_SETTINGS") && (boolean) AppCache.getInstance(this).get("FROM_SETTINGS")) {
                // super.onResume must still be called before returning early, or the framework
                // throws; onActivityResume is skipped because the user is being logged out.
                super.onResume();
                // The key is removed before logging out so the next resume does not trigger a
                // second logout.
                AppCache.getInstance(this).removeKey("FROM_SETTINGS");
                setLogOutRequest();
                return;
            }
            ((PoemsApplication) getApplication()).setFromSettings(false);
        }
        super.onResume();
        // If a fragment commit failed while state could not be saved, the subclass gets one chance
        // to recover now that the activity is resumed again.
        if (stateLost) {
            stateLost = false;
            exceptionHandle();
        }
        onActivityResume();

        //Mark the activity as resumed again after a short delay.
        Handler handler = new Handler();
        // The 200 ms delay keeps isOnResumeState false for a moment after resume, and the
        // lifecycle check stops it turning true if the activity paused again in the meantime.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    isOnResumeState = true;
                }
            }
        }, 200);
    }

    /**
     * Returns true when the top fragment's class is the target's class or a subclass of it, and
     * also when there is no manager, no target or no top fragment. The top is the fragment tagged
     * with the newest back stack entry's name, or when the stack is empty the fragment in the
     * tablet or phone content container. The cast throws if that fragment is not a CommonFragment.
     */
    public boolean isTopFragment(CommonFragment targetFragment) {
        if (getSupportFragmentManager() == null || targetFragment == null) {
            return true;
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            CommonFragment fragment = null;
            if (fragmentManager.getBackStackEntryCount() != 0) {
                fragment = (CommonFragment) fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName());
            } else {
                if (PoemsMobileUtils.isTablet(this))
                    fragment = (CommonFragment) fragmentManager.findFragmentById(R.id.content_middle);
                else
                    fragment = (CommonFragment) fragmentManager.findFragmentById(R.id.fl_contentLayout);
            }
            if (fragment == null) {
                return true;
            } else {
                return targetFragment.getClass().isAssignableFrom(fragment.getClass());
            }

        }


    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so callers checking isOnResumeState see false as soon as
        // pausing starts.
        isOnResumeState = false;
        super.onPause();
    }

    protected abstract void onActivityStop();

    @Override
    protected void onStop() {
        super.onStop();
        onActivityStop();
    }

    /**
     * Acts only below API 26 (Build.VERSION_CODES.O); on newer versions the call does nothing and
     * the orientation is left as it is.
     */
    public void setOrientation(boolean isLandscape) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (isLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }


    /**
     * Shows the fragment in the container contentId. With isFirstChild it clears the back stack
     * and replaces the container; otherwise it adds over the current fragment with slide
     * animations and hides it. The tag is the fragment's class string, for example "class
     * common.features.quotes.QuotesFragment", and it is also used as the back stack entry name,
     * which is how other methods find the top fragment by tag.
     */
    public void addFragment(final int contentId, Fragment fragment
            , boolean addToBackStack, boolean isFirstChild, int requestCode) {

        if (fragment == null) {
            MSFLog.error("Fragment is null.");
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        String fragmentTag = fragment.getClass().toString();
        // The outgoing top fragment gets onPause called by hand, because hiding or adding over a
        // fragment does not pause it.
        if (fm.getBackStackEntryCount() != 0) {
            CommonFragment commonFragment = (CommonFragment) fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());
            if (commonFragment != null)
                commonFragment.onPause();
        } else {
            CommonFragment commonFragment = (CommonFragment) fm.findFragmentById(contentId);
            if (commonFragment != null)
                commonFragment.onPause();
        }
        final FrameLayout content = (FrameLayout) findViewById(contentId);
        // The last child view of the container is hidden by hand; removeFragment makes the last
        // child visible again when going back.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(content.getChildCount() - 1).setVisibility(View.GONE);
        }
        if (isFirstChild) {

            // popBackStack only queues a pop, so the count stays the same while the loop runs and
            // one pop is queued for each entry; executePendingTransactions then runs them all
            // before the replace.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                MSFLog.msg("LOGS FOR STACK CLEAR:  i: " + i + "    " + fm.getBackStackEntryAt(i).getName());
                fm.popBackStack();
            }
            try {
                fm.executePendingTransactions();
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        } else {
            // The four animations are enter, exit, pop-enter and pop-exit, so going back plays the
            // reverse slide.
            transaction.setCustomAnimations(com.brivibex.core.R.anim.enter_from_right, com.brivibex.core.R.anim.exit_to_left, com.brivibex.core.R.anim.enter_from_left, com.brivibex.core.R.anim.exit_to_right);
        }

        // A fragment already attached to the manager is only shown again, not added a second time.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            if (!isFirstChild) {
                transaction.add(contentId, fragment, fragmentTag);
                // The current fragment is looked up before the commit, so it is the one on screen
                // now, not the one being added.
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(contentId);
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
            } else
                transaction.replace(contentId, fragment, fragmentTag);
        }
        // Without back stack, entries named with this tag and every entry above them are popped,
        // so an earlier instance of the same class does not stay in the stack.
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        } else {
            fm.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        try {
            // Committing after onSaveInstanceState throws IllegalStateException; this is caught,
            // logged and marked in stateLost so onResume can call exceptionHandle.
            transaction.commit();
            fm.executePendingTransactions();
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
            stateLost = true;
        }

    }

    /**
     * Reverses addFragment: the fragment first gets a back key through its own onKeyDown with a
     * null event, then it is removed and the top back stack entry is popped right away. After that
     * the container's last child is shown again and the new top fragment is resumed by hand. Any
     * exception, including a missing container view, is only logged.
     */
    public void removeFragment(Fragment fragment) {
        if (fragment == null) {
            MSFLog.error("Fragment is null.");
            return;
        }
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragment instanceof CommonFragment) {
                ((CommonFragment) fragment).onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
            transaction.remove(fragment);
            transaction.commit();
            fm.popBackStackImmediate();
            // The container is chosen by activity type: content_middle for the tablet activity,
            // fl_contentLayout for the others.
            int container = R.id.fl_contentLayout;
            if (this instanceof MainTabletAcivity) {
                container = R.id.content_middle;
            }

            FrameLayout content = (FrameLayout) findViewById(container);
            if (content.getChildCount() > 0) {
                content.getChildAt(content.getChildCount() - 1).setVisibility(View.VISIBLE);
            }

            // With entries left, the new top is found by the newest entry's name; with none left,
            // it is the fragment in the container, and on the tablet the back button is hidden and
            // the menu shown again.
            if (fm.getBackStackEntryCount() != 0) {
                CommonFragment commonFragment = (CommonFragment) fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());
                if (commonFragment != null)
                    commonFragment.onResume();
            } else {
                CommonFragment commonFragment = (CommonFragment) getSupportFragmentManager().findFragmentById(container);
                if (commonFragment != null)
                    commonFragment.onResume();
                if (this instanceof MainTabletAcivity) {
                    ((MainTabletAcivity) this).setBackVisibility(false);
                    ((MainTabletAcivity) this).setMenuVisibilityTab(true);
                }
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

    }

    public void syncHamburgerMenu(boolean isHomePage) {
        // The up arrow shows only with more than one back stack entry; for example, 2 entries
        // enable it and 1 or 0 disable it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    protected abstract int setContentViewLayout();

    public void setToolBarTitle(String toolBartitle) {

    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context with ViewPump makes view inflation in this activity go through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    public boolean isGuestUser() {
        // Guest means the API settings hold no logged-in session.
        return !(API2Settings.getInstance().hasLoggedIn());
    }

    /**
     * With showDialog false it logs out at once. Otherwise it shows an alert with a null or empty
     * message replaced by the default logout text; needMessage chooses between OK plus Cancel and
     * OK alone. OK logs out, and any other action dismisses the dialog, which the listener expects
     * as params[1].
     */
    public void moveToLogin(String message, boolean showDialog, final boolean needMessage, final boolean cancellable) {


        if (showDialog) {
            if (message == null || "".equals(message)) {
                message = getResources().getString(com.brivibex.core.R.string.POEMS_LOG_OUT);
            }

            if (needMessage)
            {
                MSFDialog.alertDialog(this, 0,
                        "ITS".equalsIgnoreCase("b2b") ? this.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : this.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS), message,
                        PoemsMobileUtils.getString(this, R.string.PHILLIP_DIALOG_OK),
                        PoemsMobileUtils.getString(this, com.brivibex.core.R.string.POEMS_BTN_CANCEL),
                        cancellable, new MSFDialog.DialogListener() {
                            @Override
                            public void alertDialogAction(MSFDialog.Action action, Object... params) {
                                if (action == MSFDialog.Action.OK) {
                                    setLogOutRequest();//Redirect to Login page
                                } else {
                                    DialogInterface dialogInterface = (DialogInterface) params[1];
                                    dialogInterface.dismiss();
                                }

                            }
                        });
            }
            else
            {
                MSFDialog.alertDialog(this, 0,
                        "ITS".equalsIgnoreCase("b2b") ? this.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : this.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS), message,
                        PoemsMobileUtils.getString(this, R.string.PHILLIP_DIALOG_OK), cancellable, new MSFDialog.DialogListener() {
                            @Override
                            public void alertDialogAction(MSFDialog.Action action, Object... params) {
                                if (action == MSFDialog.Action.OK) {
                                    setLogOutRequest();//Redirect to Login page
                                } else {
                                    DialogInterface dialogInterface = (DialogInterface) params[1];
                                    dialogInterface.dismiss();
                                }
                            }
                        });
            }
        } else {
            setLogOutRequest();
        }
    }

    /**
     * On tablets, pending settings are synced before logout: it finds the first
     * SettingsNestedFragment in the list, takes its child in second_layout, and calls syncChanges
     * if that child is an AppPreferenceFragment.
     */
    private void setLogOutRequest() {

        if (PoemsMobileUtils.isTablet(this)) {

            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (!fragmentList.isEmpty()) {
                Fragment settingFragment;
                for (int i = 0; i < fragmentList.size(); i++) {
                    settingFragment = fragmentList.get(i);
                    if (settingFragment instanceof SettingsNestedFragment) {
                        settingFragment = settingFragment.getChildFragmentManager().findFragmentById(R.id.second_layout);
                        if (settingFragment instanceof AppPreferenceFragment) {
                            ((AppPreferenceFragment) settingFragment).syncChanges();
                        }
                        break;
                    }
                }
            }
        }
        // The local logout runs on a fixed 500 ms timer and not from the request's callback, so it
        // happens whether or not the server has answered by then.
        sendLogoutRequest();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                successfullyLoggedOut();
            }
        }, 500);
    }

    private void successfullyLoggedOut() {
        // Cache and login info are cleared before the task is finished and LoginActivity started,
        // so the new screen sees no session.
        AppCache.getInstance(this).clearCache();
        API2Settings.getInstance().clearLoginInfo();
        // On API 16 and later finishAffinity also closes the activities below this one in the
        // task; earlier versions finish only this activity.
        if(Build.VERSION.SDK_INT >= 16){
            finishAffinity();
        }else{
            finish();
        }
        startActivity(new Intent(this, LoginActivity.class));

    }



    /**
     * Each of these navigation helpers sets the bundle as arguments only when it is non-null, and
     * passes needBackArrow to addFragment as its addToBackStack flag.
     */
    public void moveToWatchlistMenuScreen(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        WatchlistFragmentNew watchlistFragment = new WatchlistFragmentNew();
        if (bundle != null) {
            watchlistFragment.setArguments(bundle);
        }
        addFragment(layoutId, watchlistFragment, needBackArrow, isFirstChild, -1);
    }

    public void moveToTradeMenuScreen(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        SearchFragment searchFragment = new SearchFragment();
        if (bundle != null) {
            searchFragment.setArguments(bundle);
        }
        addFragment(layoutId, searchFragment, needBackArrow, isFirstChild, -1);
    }

    public void moveToOrderStatusScreen(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        OrderStatusFragment orderStatusFragment = new OrderStatusFragment();
        if (bundle != null) {
            orderStatusFragment.setArguments(bundle);
        }
        addFragment(layoutId, orderStatusFragment, needBackArrow, isFirstChild, -1);
    }

    /**
     * Shorthand for the quote screen with the DETAILS module.
     */
    public void moveToQuoteDetailsScreen(int layoutId, String counter_name, String counterCode, String sMarketCode, boolean needBackArrow, boolean isFirstChild) {
        moveToQuoteDetailsScreen(layoutId, counter_name, counterCode, sMarketCode, UIEnum.WatchlistModule.DETAILS, needBackArrow, isFirstChild);
    }

    /**
     * QuotesFragment gets its arguments under the keys "counterID", "counter_name", "symbol" and
     * "module"; the counter code is stored under "counterID".
     */
    public void moveToQuoteDetailsScreen(int layoutId, String counter_name, String counterCode, String sMarketCode, UIEnum.WatchlistModule module, boolean needBackArrow, boolean isFirstChild) {
        Bundle quotesBundle = new Bundle();
        quotesBundle.putString("counterID", counterCode);
        quotesBundle.putString("counter_name", counter_name);
        quotesBundle.putString("symbol", sMarketCode);
        quotesBundle.putSerializable("module", module);
        QuotesFragment quotesFragment = new QuotesFragment();
        quotesFragment.setArguments(quotesBundle);
        addFragment(layoutId, quotesFragment, needBackArrow, isFirstChild, -1);
    }

    public void moveToSettingsScreen(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {

        // On tablets the nested settings fragment always goes into content_middle and the layoutId
        // and bundle are not used; phones use the given layout with SettingsFragment.
        if (PoemsMobileUtils.isTablet(this)) {
            addFragment(R.id.content_middle, new SettingsNestedFragment(), needBackArrow, isFirstChild, -1);
        } else {
            SettingsFragment watchlistFragment = new SettingsFragment();
            if (bundle != null) {
                watchlistFragment.setArguments(bundle);
            }
            addFragment(layoutId, watchlistFragment, needBackArrow, isFirstChild, -1);
        }
    }

    /**
     * On tablets the container is always content_middle, whatever layoutId is passed.
     */
    public void moveToNewsFragment(int layoutId, boolean needBackArrow, boolean isFirstChild) {
        NewsFragment newsFragment = new NewsFragment();
        if (PoemsMobileUtils.isTablet(this)) {
            addFragment(R.id.content_middle, newsFragment, needBackArrow, isFirstChild, -1);
        } else {
            addFragment(layoutId, newsFragment, needBackArrow, isFirstChild, -1);
        }
    }

    public void moveToTransactionHistoryFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        Transactionhistory transactionhistory = new Transactionhistory();
        if (bundle != null) {
            transactionhistory.setArguments(bundle);
        }
        addFragment(layoutId, transactionhistory, needBackArrow, isFirstChild, -1);

    }


    public void moveToProfitLossFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        ProfitLossFragment profitLossFragment = new ProfitLossFragment();
        if (bundle != null) {
            profitLossFragment.setArguments(bundle);
        }
        addFragment(layoutId, profitLossFragment, needBackArrow, isFirstChild, -1);

    }

    /**
     * Until the client portfolio terms are agreed, a disclaimer with DISCLAIMER_TYPE 1 is shown
     * instead. On phones that disclaimer is always pushed onto the back stack without clearing it,
     * whatever the flags passed in.
     */
    public void moveToClientPortfolioFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        if (!PortfolioUtil.isClientPortfolioAgreed(this)) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("PORTFOLIO_DISCLAIMER_TYPE", "Portfolio");
            bundle1.putInt("DISCLAIMER_TYPE", 1);
            PortfolioDisclaimerFragment portfolioDisclaimerFragment = new PortfolioDisclaimerFragment();
            portfolioDisclaimerFragment.setArguments(bundle1);
            if (PoemsMobileUtils.isTablet(this)) {
                addFragment(R.id.content_middle, portfolioDisclaimerFragment, needBackArrow, isFirstChild, -1);
            } else {
                addFragment(layoutId, portfolioDisclaimerFragment, true, false, -1);
            }
        } else {
            ClientPortfolioFragment clientPortfolioFragment = new ClientPortfolioFragment();
            if (bundle != null) {
                clientPortfolioFragment.setArguments(bundle);
            }
            if (PoemsMobileUtils.isTablet(this)) {
                addFragment(R.id.content_middle, clientPortfolioFragment, needBackArrow, isFirstChild, -1);
            } else {
                addFragment(layoutId, clientPortfolioFragment, needBackArrow, isFirstChild, -1);
            }
        }
    }

    public void moveToClientLedgerFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        ClientLedgerFragment clientLedgerFragment = new ClientLedgerFragment();
        if (bundle != null) {
            clientLedgerFragment.setArguments(bundle);
        }
        addFragment(layoutId, clientLedgerFragment, needBackArrow, isFirstChild, -1);

    }

    /**
     * Same pattern as the client portfolio, with disclaimer type "Holdings" and DISCLAIMER_TYPE 2,
     * and the same forced back stack on phones.
     */
    public void moveToClientHoldingsFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        if (!PortfolioUtil.isClientHoldingAgreed(this)) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("PORTFOLIO_DISCLAIMER_TYPE", "Holdings");
            bundle1.putInt("DISCLAIMER_TYPE", 2);
            PortfolioDisclaimerFragment portfolioDisclaimerFragment = new PortfolioDisclaimerFragment();
            portfolioDisclaimerFragment.setArguments(bundle1);
            if (PoemsMobileUtils.isTablet(this)) {
                addFragment(R.id.content_middle, portfolioDisclaimerFragment, needBackArrow, isFirstChild, -1);
            } else {
                addFragment(layoutId, portfolioDisclaimerFragment, true, false, -1);
            }
        } else {
            ClientHoldingFragment clientHoldingFragment = new ClientHoldingFragment();
            if (bundle != null) {
                clientHoldingFragment.setArguments(bundle);
            }
            if (PoemsMobileUtils.isTablet(this)) {
                addFragment(R.id.content_middle, clientHoldingFragment, needBackArrow, isFirstChild, -1);
            } else {
                addFragment(layoutId, clientHoldingFragment, needBackArrow, isFirstChild, -1);
            }
        }
    }

    public void moveToOnlineFormsFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        // The new instance is kept in the field so other code can reach it through
        // getOnlineFormsBaseFragment.
        onlineFormsBaseFragment = new OnlineFormsBaseFragment();
        if (bundle != null) {
            onlineFormsBaseFragment.setArguments(bundle);
        }
        addFragment(layoutId, onlineFormsBaseFragment, needBackArrow, isFirstChild, -1);

    }

    public void moveToPortfolioFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("Portfolio", "{\"accountType\":\"V\",\"balanceInfo\":[{\"balance\":\"129,984.13\",\"currency\":\"SGD\",\"lastUpdated\":\"08-Nov-2018 07:15AM\",\"productTypeConstant\":1,\"title\":\"Stocks\",\"type\":\"ST\",\"typeIcon\":\"EQ\"}],\"clientName\":\"Gen*** \",\"disclaimers\":[],\"total\":\"SGD 147,684.63\"}");
        bundle1.putInt("PORTFOLIO_INDEX_POSITION", 0);

        // When the portfolio terms are agreed the portfolio screen is shown; otherwise a
        // disclaimer with DISCLAIMER_TYPE 0, which uses the caller's back stack flags on both
        // phones and tablets.
        if (PortfolioUtil.isPortfolioAgreed(this)) {
            PortfolioFragment portfolioFragment = new PortfolioFragment();
            portfolioFragment.setArguments(bundle1);
            if (PoemsMobileUtils.isTablet(this)) {
                addFragment(R.id.content_middle, portfolioFragment, needBackArrow, isFirstChild, -1);
            } else {
                addFragment(layoutId, portfolioFragment, needBackArrow, isFirstChild, -1);
            }
        } else {
            PortfolioDisclaimerFragment portfolioDisclaimerFragment = new PortfolioDisclaimerFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("PORTFOLIO_DISCLAIMER_TYPE", "Portfolio");
            bundle2.putInt("DISCLAIMER_TYPE", 0);

            portfolioDisclaimerFragment.setArguments(bundle2);
            if (PoemsMobileUtils.isTablet(this)) {
                addFragment(R.id.content_middle, portfolioDisclaimerFragment, needBackArrow, isFirstChild, -1);
            } else {
                addFragment(layoutId, portfolioDisclaimerFragment, needBackArrow, isFirstChild, -1);

            }
        }

    }

    public void moveToOutStandingFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        OutStandingPositionFragment outStandingPositionFragment = new OutStandingPositionFragment();
        if (bundle != null) {
            outStandingPositionFragment.setArguments(bundle);
        }
        addFragment(layoutId, outStandingPositionFragment, needBackArrow, isFirstChild, -1);
    }

    /**
     * Skips the agreement check: tablets get the nested portfolio fragment in content_middle and
     * phones get the account summary in layoutId.
     */
    public void moveToPortfolioFragmentWithoutAgree(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        if (PoemsMobileUtils.isTablet(this)) {
            PortfolioNestedFragment portfolioFragment = new PortfolioNestedFragment();
            if (bundle != null) {
                portfolioFragment.setArguments(bundle);
            }
            addFragment(R.id.content_middle, portfolioFragment, needBackArrow, isFirstChild, -1);
        } else {
            AccountSummaryFragment portfolioFragment = new AccountSummaryFragment();
            if (bundle != null) {
                portfolioFragment.setArguments(bundle);
            }
            addFragment(layoutId, portfolioFragment, needBackArrow, isFirstChild, -1);
        }
    }

    /**
     * Tablets get the nested help fragment in content_middle, phones the plain help fragment in
     * layoutId.
     */
    public void moveToHelpFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        if (PoemsMobileUtils.isTablet(this)) {
            HelpNestedFragment helpFragment = new HelpNestedFragment();
            if (bundle != null) {
                helpFragment.setArguments(bundle);
            }
            addFragment(R.id.content_middle, helpFragment, needBackArrow, isFirstChild, -1);
        } else {
            HelpFragment helpFragment = new HelpFragment();
            if (bundle != null) {
                helpFragment.setArguments(bundle);
            }
            addFragment(layoutId, helpFragment, needBackArrow, isFirstChild, -1);
        }
    }

    public void moveToResearchFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        // The cached value is cast to String; a cached object of another type throws
        // ClassCastException here.
        String socialUrls = (String) AppCache.getInstance(this).get("CACHE_RESEARCH");

        // Tablets open a separate PreLoginActivity with the header, refresh and URL extras; phones
        // put the same three keys into the bundle, creating one if needed, and show a
        // WebViewFragment in the given layout.
        if (PoemsMobileUtils.isTablet(this)) {
            Intent settingIntent = new Intent(this, PreLoginActivity.class);
            settingIntent.putExtra("pre_login_header", getResources().getString(com.brivibex.core.R.string.INSIGHT_TITLE));
            settingIntent.putExtra("refresh", "");
            settingIntent.putExtra("social_urls", socialUrls);
            startActivity(settingIntent);
        } else {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("pre_login_header", getResources().getString(com.brivibex.core.R.string.INSIGHT_TITLE));
            bundle.putString("refresh", "");
            bundle.putString("social_urls", socialUrls);
            WebViewFragment webViewFragment = new WebViewFragment();
            webViewFragment.setArguments(bundle);
            setToolBarTitle(getResources().getString(com.brivibex.core.R.string.INSIGHT_TITLE));
            addFragment(layoutId, webViewFragment, needBackArrow, isFirstChild, -1);
        }
    }

    /**
     * Common message give from any activity to fragment, need to find fragment of given fragment class
     *
     * @param data          message data
     * @param action        message key defined in respecive fragment implementation
     * @param fragmentClass which fragment need to receive the data
     */
    public void sendDataToStackFragment(String data, Object action, Class fragmentClass) {

        // The search and the matching rule are those of getFragmentWithClass; the cast throws if
        // the match is not a CommonFragment.
        Fragment fragment = getFragmentWithClass(fragmentClass);
        if (fragment != null) {
            ((CommonFragment) fragment).onDataReceived(data, action);
        }
    }

    /**
     * Get the fragment instane of provided class
     */
    public Fragment getFragmentWithClass(Class fragmentClass) {

        // Walks getFragments() from index back-stack-count minus 1 down to 0 and returns the first
        // fragment whose class is fragmentClass or a supertype of it. With an empty back stack the
        // loop does not run and null is returned. On tablets, once index 0 fails and there are at
        // least two fragments, it returns the first WatchlistFragmentNew or NewsFragment in the
        // list.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (int i = getSupportFragmentManager().getBackStackEntryCount() - 1; i >= 0; i--) {

            if (fragments.get(i) != null && fragments.get(i).getClass().isAssignableFrom(fragmentClass)) {
                return fragments.get(i);
            }
            else{
                // On tablets, fall back to a watchlist or news fragment once no fragment matched
                if (i == 0 && PoemsMobileUtils.isTablet(this)) {
                    if (fragments.size() >= 2) {
                        for (int j = 0; j < fragments.size(); j++) {
                            Fragment fragment = fragments.get(j);
                            if (fragment instanceof WatchlistFragmentNew) {
                                return fragments.get(j);
                            } else if (fragment instanceof NewsFragment) {
                                return fragments.get(j);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Common message give from any activity to fragment, need to find fragment or fragments matching with the given fragment class
     *
     * @param data          message data
     * @param action        message key defined in respecive fragment implementation
     * @param fragmentClass which fragment need to receive the data
     */
    public void sendDataToStackFragments(String data, Object action, Class fragmentClass) {

        // Searches the whole fragment list from the end and delivers to the first match only, then
        // stops; the class test is the same as in getFragmentWithClass.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (int i = fragments.size() - 1; i >= 0; i--) {

            if (fragments.get(i) != null && fragments.get(i).getClass().isAssignableFrom(fragmentClass)) {
                ((CommonFragment) fragments.get(i)).onDataReceived(data, action);
                return;
            }
        }
    }

    /**
     * With more than one back stack entry, the receiver is the fragment tagged with the
     * second-newest entry's name; otherwise it is the first fragment in the manager's list, if
     * there is one.
     */
    public void sendDataToPreviousStackFragment(String data, Object action) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 2);
            if (entry != null) {
                // A tag with no matching fragment gives null here.
                Fragment previousFragment = fm.findFragmentByTag(entry.getName());
                ((CommonFragment) previousFragment).onDataReceived(data, action);
                return;
            }
        } else if (fragments.size() > 0 && fragments.get(0) != null) {
            ((CommonFragment) fragments.get(0)).onDataReceived(data, action);
        }
    }

    /**
     * A new loader is created only when none exists or the stored one is not set to show as a
     * dialog, so repeated calls while one is showing do not stack loaders.
     */
    public void showProgressLoader() {
        FragmentManager fm = getSupportFragmentManager();
        if (mProgressDialogFragment == null || !mProgressDialogFragment.getShowsDialog()) {
            mProgressDialogFragment = new ProgressDialogFragment();
            mProgressDialogFragment.show(fm, "PROGRESS_FG");
        }
    }

    public void hideProgressLoader() {
        // Skipped while the activity is finishing; if dismiss throws IllegalStateException the
        // field keeps the old loader.
        if (mProgressDialogFragment != null && !isFinishing()) {
            try {
                mProgressDialogFragment.dismiss();
                mProgressDialogFragment = null;
            } catch (IllegalStateException e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
    }

    public void moveToOrderStatusDetailScreen(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        OrderDetailsFragment orderDetailsFragment = new OrderDetailsFragment();
        // Unlike the other helpers, the bundle is passed to setArguments even when it is null.
        orderDetailsFragment.setArguments(bundle);
        addFragment(layoutId, orderDetailsFragment, needBackArrow, isFirstChild, -1);
    }

    public void moveToTopMoversFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        TopMoversFragment topMoversFragment = new TopMoversFragment();
        if (bundle != null) {
            topMoversFragment.setArguments(bundle);
        }
        addFragment(layoutId, topMoversFragment, needBackArrow, isFirstChild, -1);
    }

    public void moveToAlertsFragment(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        AlertsBasefragment alertsBasefragment = new AlertsBasefragment();
        if (bundle != null) {
            alertsBasefragment.setArguments(bundle);
        }
        addFragment(layoutId, alertsBasefragment, needBackArrow, isFirstChild, -1);
    }

    /**
     * Shown as a dialog fragment tagged with its simple class name and made non-cancelable, so
     * back presses and outside touches do not close it; layoutId and the navigation flags have no
     * effect.
     */
    public void openTwoFaAcknowledgeDialog(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {

        FragmentManager fragManager = getSupportFragmentManager();
        TwoFaAcknowledementFragment ack = new TwoFaAcknowledementFragment();
        if (bundle != null) {
            ack.setArguments(bundle);
        }
        ack.setCancelable(false);
        ack.show(fragManager, ack.getClass().getSimpleName());

    }

    public IEventDataTransfer getEventDataTransfer() {
        return eventDataTransfer;
    }

    public void setEventDataTransfer(IEventDataTransfer eventDataTransfer) {
        this.eventDataTransfer = eventDataTransfer;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard when a touch moves or lifts outside the focused EditText, then always
        // hands the event on to the default dispatch.
        View view = getCurrentFocus();

        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the raw screen touch into the view's parent coordinates. For example, with
            // the view's left at 20, its on-screen x at 120 and a raw touch x of 300, x is 300 +
            // 20 - 120 = 200, which counts as outside if the view's right edge is below 200.
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];

            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE)))
                        .hideSoftInputFromWindow(
                                (getWindow().getDecorView().getApplicationWindowToken()), 0);

                // Only on the main mobile activity, the fragment in fl_contentLayout is also told
                // that the keyboard was hidden.
                if (this instanceof MainMobileActivity) {
                    CommonFragment commonFragment = (CommonFragment) getSupportFragmentManager().findFragmentById(R.id.fl_contentLayout);
                    if (commonFragment != null) {
                        commonFragment.hidedKeyBoard();
                    }
                }

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void moveToChangePasswordScreen(Bundle bundle, int layoutId, boolean needBackArrow, boolean isFirstChild) {
        ChangePasswordFragment changePasswardFragment = new ChangePasswordFragment();
        if (bundle != null) {
            changePasswardFragment.setArguments(bundle);
        }
        addFragment(layoutId, changePasswardFragment, needBackArrow, isFirstChild, -1);
    }

    /**
     * Only a font scale above 1 is capped to 1, so smaller system scales are left as they are.
     * scaledDensity is set equal to density; for example, with fontScale 1.3 and density 3.0,
     * scaledDensity becomes 3.0 instead of 3.9. API 17 (JELLY_BEAN_MR1) and later go through
     * createConfigurationContext, older versions through updateConfiguration.
     */
    public void restrictFontScaling() {
        MSFLog.msg(" a fontScale=" + getResources().getConfiguration().fontScale);
        if (getResources().getConfiguration().fontScale > 1) {
            Configuration configuration = getResources().getConfiguration();
            configuration.fontScale = 1;  //0.85 small size, 1 normal size, 1,15 big etc
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                getBaseContext().createConfigurationContext(configuration);
            } else {
                getBaseContext().getResources().updateConfiguration(configuration, metrics);
            }
        }
    }

    public boolean isOnResumeState() {
        return isOnResumeState;
    }

    public void setOnResumeState(boolean isOnResumeState) {
        this.isOnResumeState = isOnResumeState;
    }

    /**
     * Same test as the CommonFragment overload, except that with an empty back stack it always
     * looks in fl_contentLayout, also on tablets.
     */
    public boolean isTopFragment(Class fragmentClass) {
        if (getSupportFragmentManager() == null || fragmentClass == null) {
            return true;
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            CommonFragment fragment = null;
            if (fragmentManager.getBackStackEntryCount() != 0) {
                fragment = (CommonFragment) fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName());
            } else {
                fragment = (CommonFragment) fragmentManager.findFragmentById(R.id.fl_contentLayout);
            }
            if (fragment == null) {
                return true;
            } else {
                return fragmentClass.isAssignableFrom(fragment.getClass());
            }
        }
    }

    public OnlineFormsBaseFragment getOnlineFormsBaseFragment(){
        return onlineFormsBaseFragment;
    }

    /**
     * onCreate reads this flag before super.onCreate, so a subclass must change it before that
     * point for handleTheme to be used instead of the mobile theme.
     */
    public boolean isMobileThemeRequired() {
        return isMobileThemeRequired;
    }

    public void setMobileThemeRequired(boolean mobileThemeRequired) {
        isMobileThemeRequired = mobileThemeRequired;
    }

    protected abstract void initVariables(Bundle savedInstanceState);

    /**
     * Empty by default; onCreate calls it in place of the mobile theme when isMobileThemeRequired
     * returns false.
     */
    public void handleTheme() {
    }

    /**
     * A toast about the missing network is shown only when there is no connection, and the dialog
     * with the throwable's message is shown in every case.
     */
    public void handleError(int callId, Throwable t) {
        hideProgress();
        if (!Utility.haveNetworkConnection(CommonActivity.this)) {
            Toast.makeText(CommonActivity.this, R.string.MSG_NO_NETWORK, Toast.LENGTH_LONG).show();

        }
        PMobileDialog.show(CommonActivity.this, "ITS".equalsIgnoreCase("b2b") ? com.brivibex.core.R.string.POEMS_LBL_TITLE : com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS,
                t.getMessage(), R.string.PHILLIP_DIALOG_OK, null);
    }

    /**
     * Shows progress and hides it again on both the response and the error callback; the callback
     * does not touch local login state.
     */
    public void sendLogoutRequest() {
        showProgress();
        OneFACall oneFACall = new OneFACall();
        oneFACall.sendLogoutRequest(PoemsMobileUtils.getLanguage(this), new ResponseCallback<LogoutResult>() {
            @Override
            protected void onResponse(LogoutResult logoutResult) throws CloneNotSupportedException {
                hideProgress();
            }

            @Override
            protected void onError(int err, Throwable cause) {
                hideProgress();
            }
        });
    }
}
