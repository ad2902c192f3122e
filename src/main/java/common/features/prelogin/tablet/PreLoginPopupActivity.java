/*
 * Hosts a translucent pop-up screen that shows either the hotline contact page or the Touch ID
 * activation page, chosen by the "type" extra of the launching intent. onCreate reads the stored
 * theme and applies the light or dark translucent style before the base class runs; initVariables
 * then binds the views, adds the first page, tints the holder from the same theme value and
 * decides whether the close button or the back icon is shown. moveToActivate stacks the
 * registration page over the activation page on the back stack. The back-stack listener restores
 * the Touch ID title once that stack empties again.
 */
package common.features.prelogin.tablet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivibex.core.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.hotline.HotLineContactUsFragment;
import common.features.touchidfragments.TouchIDActivateFragment;
import common.features.touchidfragments.TouchIdRegisterFragment;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.List;

public class PreLoginPopupActivity extends CommonActivity {

    @BindView(com.renvivo.b2b.R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(com.renvivo.b2b.R.id.fragment_holder)
    FrameLayout frameLayout;

    @BindView(com.renvivo.b2b.R.id.backIcon)
    TextView backIcon;
    /**
     * First fragment found by setUpBackKey; the back-stack listener checks its type to decide
     * whether the title needs restoring.
     */
    Fragment fragment;
    /**
     * Theme read in onCreate and reused in initVariables: 0 selects the light style and
     * background, any other value selects dark.
     */
    private int theme;
    @BindView(com.renvivo.b2b.R.id.close)
    Button bClose;


    @Override
    public boolean isFragmentAvailable() {
        return true;
    }

    @Override
    public boolean getUserVisibleHint() {
        return true;
    }

    /**
     * The resume, stop and progress hooks that CommonActivity requires do nothing on this screen,
     * and moveToScreen ignores its arguments.
     */
    @Override
    protected void onActivityResume() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onActivityStop() {

    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment commonalityFragment, boolean isReplace, boolean isAddToBackStack) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both calls come before super.onCreate because Android applies a theme only to views
        // inflated after setTheme.
        setMobileThemeRequired(false);
        theme = ThemeChanger.getsTheme(this);
        if (theme == 0) {
            setTheme(com.renvivo.b2b.R.style.Theme_AppCompat_Translucent_Light);
        } else {
            setTheme(com.renvivo.b2b.R.style.Theme_AppCompat_Translucent_Dark);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setContentViewLayout() {
        setOrientation(PoemsMobileUtils.isTablet(this));
        return com.renvivo.b2b.R.layout.prelogin_popup_activity;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Until bind runs the annotated view fields are null; it also attaches the back icon's
        // click handler through PreLoginPopupActivity_ViewBinding.
        ButterKnife.bind(this);
        setTypefaceForIcon(backIcon);
        backIcon.setText("e");
        // A transparent window background lets the translucent theme show the screen underneath
        // around the pop-up layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Close ends the whole activity rather than popping one page off the fragment back stack.
        bClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With no extras, or a type matching neither value, no page is added and the title keeps
        // its visibility from the layout.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String type = bundle.getString("type");

            if ("preloginhotline".equals(type)) {
                toolbarTitle.setText(getResources().getString(R.string.POEMS_LOGIN_LABLE_CALLHOTLINE));
                addFragment(com.renvivo.b2b.R.id.fragment_holder, new HotLineContactUsFragment(), false, true, 0);
                toolbarTitle.setVisibility(View.VISIBLE);
            } else if ("TouchID".equals(type)) {
                toolbarTitle.setText("ITS".equalsIgnoreCase("b2b") ? getResources().getString(R.string.POEMS_TOUCH_ID_TITLE) : getResources().getString(R.string.POEMS_TOUCH_ID_TITLE_AU));
                addFragment(com.renvivo.b2b.R.id.fragment_holder, new TouchIDActivateFragment(), false, true, 0);
                toolbarTitle.setVisibility(View.VISIBLE);
            }
        }

        if (theme == 0) {
            frameLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBgLight));
        } else {
            frameLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDgDark));
        }

        // setUpBackKey picks the visible control from the fragments already attached; the listener
        // registered after it reacts only to later back-stack changes.
        setUpBackKey();
        getSupportFragmentManager().addOnBackStackChangedListener(onBackStackChangedListener);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button gets the same back handling as the back icon, and the
        // result from super is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public String getFlurryEventName() {
        return getString(R.string.FLURRY_LOGIN_OPEN_ACCOUNT);
    }

    @Override
    public void handleTheme() {
        super.handleTheme();
    }

    /**
     * Adds the registration page on top instead of replacing the current page, hiding the page
     * below so that a back press pops the entry and shows the activation page again. The lookup
     * runs before commit, so it finds the page already showing rather than the new one. With
     * addToBackStack the entry count becomes 1, and the listener below restores the title when it
     * falls back to 0.
     */
    public void moveToActivate() {
        toolbarTitle.setText("ITS".equalsIgnoreCase("b2b") ? getResources().getString(R.string.TOUCHID_ACTIVATE) : getResources().getString(R.string.TOUCHID_ACTIVATE_AU));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(com.renvivo.b2b.R.id.fragment_holder, new TouchIdRegisterFragment());
        Fragment f = getSupportFragmentManager().findFragmentById(com.renvivo.b2b.R.id.fragment_holder);
        if (f != null) {
            transaction.hide(f);
        }
        transaction.addToBackStack(null);
        transaction.commit();
    }


    @OnClick(com.renvivo.b2b.R.id.backIcon)
    public void backButtonClicked() {
        onBackPressed();
    }

    /**
     * Checks only the first fragment in the manager. The activation page hides close and shows the
     * back icon, and the hotline page does the reverse. Any other case leaves both controls as the
     * layout set them; INVISIBLE keeps their space in the toolbar.
     */
    private void setUpBackKey() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.size() > 0) {
            fragment = fragmentList.get(0);
            if (fragment instanceof TouchIDActivateFragment) {
                bClose.setVisibility(View.INVISIBLE);
                backIcon.setVisibility(View.VISIBLE);
            } else if (fragment instanceof HotLineContactUsFragment) {
                bClose.setVisibility(View.VISIBLE);
                backIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fires on every back-stack change but acts only when the stack is empty again, which happens
     * after the registration page pushed by moveToActivate is popped. It then puts back the title
     * that moveToActivate replaced.
     */
    private FragmentManager.OnBackStackChangedListener onBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {

                if (fragment instanceof TouchIDActivateFragment) {
                    toolbarTitle.setText("ITS".equalsIgnoreCase("b2b") ? getResources().getString(R.string.POEMS_TOUCH_ID_TITLE) : getResources().getString(R.string.POEMS_TOUCH_ID_TITLE_AU));
                }
            }
        }
    };

}
