/*
 * Hosts the screens a user reaches before signing in, picking one from the launching intent's
 * "type" extra and placing it in the single fragment holder under a toolbar title. initVariables
 * binds the views, sets up the toolbar and routes on the extras. It then records the first
 * fragment the manager reports and registers a back-stack listener that reads that record. Back
 * presses, including the toolbar's up arrow, first step back through a web view's own history.
 * moveToActivate stacks the registration screen over whatever is shown.
 */
package common.features.prelogin;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.brivibex.core.R;

import common.features.announcementDetails.AnnouncementDetailsFragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.commonviews.WebViewFragment;
import common.features.hotline.HotLineContactUsFragment;
import common.features.prelogin.watchlist.PreLoginWatchListFragment;
import common.features.preloginnews.NewsPreloginFragment;
import common.features.touchidfragments.TouchIDActivateFragment;
import common.features.touchidfragments.TouchIDTermsandCondictionFragment;
import common.features.touchidfragments.TouchIdRegisterFragment;
import common.utils.PoemsMobileUtils;

import java.util.List;

import utils.Constants;

public class PreLoginActivity extends CommonActivity {


    @BindView(com.renvivo.b2b.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.renvivo.b2b.R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Holds the first fragment found by setUpFirstFragment, or null if none was found; the
     * back-stack listener tests its type to restore the touch ID title. Local variables named
     * fragment in initVariables and moveToActivate shadow this field and do not change it.
     */
    private Fragment fragment;

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment commonFragment, boolean isAddFragment, boolean updateChild) {

    }

    @Override
    protected int setContentViewLayout() {
        // Orientation is set before the layout id is returned, chosen by whether the device is
        // judged a tablet.
        setOrientation(PoemsMobileUtils.isTablet(this));
        return com.renvivo.b2b.R.layout.prelogin_activity;
    }

    @Override
    protected void onActivityResume() {

    }

    @Override
    public boolean isFragmentAvailable() {
        return true;
    }

    @Override
    protected void onActivityStop() {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        toolbar.setTitle("");
        // Comparing the two fixed literals gives false, so the _ITS title string is the one shown;
        // the same holds for the other ternaries of this form below.
        toolbarTitle.setText(getString("ITS".equalsIgnoreCase("b2b") ? R.string.POEMS_LBL_TITLE : R.string.POEMS_LBL_TITLE_ITS));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Without extras no screen is added here, and setUpFirstFragment only records whatever the
        // manager already holds.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String header = b.getString("pre_login_header");
            String url = b.getString("social_urls");
            String type = b.getString("type");
            String c = b.getString("announcement");

            // The web view fragment is built with the social URL before routing, but only the
            // final fallback branch places it.
            Bundle args = new Bundle();
            args.putString("social_urls", url);
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(args);

            // The null check matters only here, because the remaining tests call equals on
            // literals; a null type falls through to the web view fallback.
            if (type != null && type.equals(Constants.PRELOGIN_WATCHLIST)) {
                addFragment(com.renvivo.b2b.R.id.fragment_holder, new PreLoginWatchListFragment(), false, true, 0);
            } else if ("0".equals(type)) {

                // Type "0" opens announcement details and hands the announcement extra on under
                // the counterID key.
                toolbarTitle.setText(getResources().getString(R.string.ANNOUNCEMENTDETAILS));
                Bundle args1 = new Bundle();
                AnnouncementDetailsFragment fragment1 = new AnnouncementDetailsFragment();
                args1.putString("counterID", c);
                fragment1.setArguments(args1);
                addFragment(com.renvivo.b2b.R.id.fragment_holder, fragment1, false, true, 0);
                toolbarTitle.setVisibility(View.VISIBLE);
            } else if ("preloginhotline".equals(type)) {
                toolbarTitle.setText(getResources().getString(R.string.POEMS_LOGIN_LABLE_CALLHOTLINE));
                addFragment(com.renvivo.b2b.R.id.fragment_holder, new HotLineContactUsFragment(), false, true, 0);
                toolbarTitle.setVisibility(View.VISIBLE);
            } else if ("PRELOGINQUICKTOUR".equals(type)) {
                toolbarTitle.setText(getResources().getString(R.string.POEMS_QUICK_TOUR));
                addFragment(com.renvivo.b2b.R.id.fragment_holder, new QuickTourFragment(), false, true, 0);
                toolbarTitle.setVisibility(View.VISIBLE);
            } else if ("PRELOGINNEWS".equals(type)) {
                toolbarTitle.setText(getResources().getString(R.string.NEWS_PRELOGIN));
                addFragment(com.renvivo.b2b.R.id.fragment_holder, new NewsPreloginFragment(), false, true, 0);
                toolbarTitle.setVisibility(View.VISIBLE);
            } else if ("TOUCH_ID".equals(type)) {
                toolbarTitle.setText("ITS".equalsIgnoreCase("b2b") ? getResources().getString(R.string.POEMS_TOUCH_ID_TITLE) : getResources().getString(R.string.POEMS_TOUCH_ID_TITLE_AU));
                addFragment(com.renvivo.b2b.R.id.fragment_holder, new TouchIDActivateFragment(), false, true, 0);
                toolbarTitle.setVisibility(View.VISIBLE);
            } else if ("TOUCH_ID_REG".equals(type)) {
                // registration is opened later through moveToActivate()
            } else if ("TOUCH_ID_TERMS".equals(type)) {
                // Here the URL extra, not the announcement, travels under the counterID key, and
                // the header extra becomes the title.
                toolbarTitle.setText(header);
                Bundle args1 = new Bundle();
                TouchIDTermsandCondictionFragment fragment2 = new TouchIDTermsandCondictionFragment();
                args1.putString("counterID", url);
                fragment2.setArguments(args1);
                addFragment(com.renvivo.b2b.R.id.fragment_holder, fragment2, false, true, 0);
                toolbarTitle.setVisibility(View.VISIBLE);
            } else {

                // The event is logged only when the header matches the open-account label ignoring
                // case, so a header that differs only in letter case still counts; a null header
                // skips logging.
                if (header != null && header.equalsIgnoreCase(getString(R.string.POEMS_LBL_BTM_MENU_OPEN_AC))) {
                    FlurryAgent.logEvent(getFlurryEventName());
                }
                toolbarTitle.setText(header);
                addFragment(com.renvivo.b2b.R.id.fragment_holder, fragment, false, true, 0);
                toolbarTitle.setVisibility(View.VISIBLE);

            }
        }

        // Runs after routing so the recorded fragment can be one added above, and before the
        // listener is registered, since the listener reads it.
        setUpFirstFragment();

        getSupportFragmentManager().addOnBackStackChangedListener(onBackStackChangedListener);
    }

    @Override
    public boolean getUserVisibleHint() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reuses the back logic, so it also steps back through web history; the super
        // result is returned either way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only the fragment currently in the holder is checked. A web view with history consumes
        // the press by going back one page; otherwise the default back handling runs.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(com.renvivo.b2b.R.id.fragment_holder);
        if (currentFragment instanceof WebViewFragment) {
            WebViewFragment fragment1 = (WebViewFragment) currentFragment;
            if (fragment1.canGoBack()) {
                fragment1.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Gives the event name logged when the open-account header is shown.
     */
    public String getFlurryEventName() {
        return getString(R.string.FLURRY_LOGIN_OPEN_ACCOUNT);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Adds the registration screen on top and hides the current one instead of removing it. The
     * change goes on the back stack, so a back press shows the hidden screen again. The title is
     * switched first, and the back-stack listener restores the touch ID title once the stack
     * empties.
     */
    public void moveToActivate() {
        toolbarTitle.setText("ITS".equalsIgnoreCase("b2b") ? getResources().getString(R.string.TOUCHID_ACTIVATE) : getResources().getString(R.string.TOUCHID_ACTIVATE_AU));
        toolbarTitle.setVisibility(View.VISIBLE);
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.add(com.renvivo.b2b.R.id.fragment_holder, new TouchIdRegisterFragment());
        Fragment fragment = getSupportFragmentManager().findFragmentById(com.renvivo.b2b.R.id.fragment_holder);
        if (fragment != null)
            trans.hide(fragment);
        trans.addToBackStack(null);
        trans.commit();
    }

    private FragmentManager.OnBackStackChangedListener onBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // This fires on every stack change but acts only when the stack is empty again, for
            // example after backing out of the screen pushed by moveToActivate. The title is reset
            // only if the recorded first fragment is the touch ID activation screen.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {


                if (fragment instanceof TouchIDActivateFragment) {
                    toolbarTitle.setText("ITS".equalsIgnoreCase("b2b") ? getResources().getString(R.string.POEMS_TOUCH_ID_TITLE) : getResources().getString(R.string.POEMS_TOUCH_ID_TITLE_AU));
                }

            }

        }
    };

    private void setUpFirstFragment() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // An empty list leaves the field unchanged, which is null unless it was set earlier.
        if (fragmentList.size() > 0) {
            fragment = fragmentList.get(0);
        }
    }
}
