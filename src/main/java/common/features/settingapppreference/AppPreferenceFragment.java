/*
 * Shows the application-preference settings as an expandable list, and applies the language, theme
 * and font changes that the presenter model reports back. On start it asks the model for the
 * language, default-product and landing-screen options. The model fills the list through
 * setUplistitems and opens or closes groups through setItemsclicklisthiner. Confirming a language
 * change stores the choice, switches the resource locale, resets the saved column settings and
 * asks the model to update settings; a "true" response then sends the user to login. Pending
 * checkbox or font changes are pushed on a key press, or when a tablet screen pauses.
 */
package common.features.settingapppreference;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.menu.MSFExpandableListAdapter;
import common.features.watchlist.WatchlistPrefs;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;

import requests.settings.SettingLoginPasswordListIterms;

import utils.AppCache;
import utils.MSFSharedPreference;

/**
 * Add Application Preference Fragment for tab and mobile
 */

public class AppPreferenceFragment extends CommonFragment implements  IAppPreferencePresenter {

    /**
     * Created in initVariables; every later callback depends on it being set there.
     */
    IAppPreferenceModelPresenter iAppPreferenceModulePresenter = null;
    @BindView(R.id.app_pre_list_view)
    ExpandableListView app_pre_listView;
    @BindView(R.id.setting_List_progressBar)
    ProgressBar progressDialog;
    /**
     * Set when showProgress finds DISABLE_PROGRESS in the cache, so that hideProgress knows to
     * remove the key.
     */
    private boolean disableProgress;
    /**
     * Holds the latest value passed to checkBoxFlag; while true, onKeyDown and syncChanges call
     * callUpdateSetting(false).
     */
    private boolean check_box_Flag = false;
    /**
     * Lets syncChanges act only on its first call for this instance.
     */
    private boolean isFirstTime = true;
    /**
     * Set by fontChanged; tells syncChanges and onKeyDown to notify the previous fragment under
     * FONT_SIZE_KEY.
     */
    private boolean isFontChanged = false;

    @Override
    protected void initVariables(View view) {
        iAppPreferenceModulePresenter = new AppPreferenceModel(this, getContext());
        // One request per option group, three in all.
        iAppPreferenceModulePresenter.sendSettingOptionLandingPageRequest("language");
        iAppPreferenceModulePresenter.sendSettingOptionLandingPageRequest("defaultProduct");
        iAppPreferenceModulePresenter.sendSettingOptionLandingPageRequest("landingScreen");
        app_pre_listView.setVisibility(View.VISIBLE);
        logFlurryEvent(getFlurryEventName());
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.apppreference_settings_fragment;

    }
    @Override
    public void changeLanguage(int langIndex) {
        // Index 0 switches to "en" only when the stored language is 2, and index 1 switches to
        // "zh" only when it is 1, so picking the current language shows no dialog. Any other index
        // always opens the dialog with "ja".
        if (langIndex == 0) {
            if (PoemsMobileUtils.getLanguage(getContext()) == 2) {
                setLocale("en", langIndex);
            }
        } else if (langIndex == 1) {
            if (PoemsMobileUtils.getLanguage(getContext()) == 1) {
                setLocale("zh", langIndex);
            }
        } else {
            // Index 2 and above stores "3" under LANGUAGE once the dialog is confirmed.
            setLocale("ja", langIndex);
        }
    }

    /**
     * Shows a confirm dialog. On OK it saves the choice and applies langCode to the app resources;
     * on any other action it dismisses the dialog passed in args[1].
     */
    private void setLocale(final String langCode, final int position) {
        MSFDialog.alertDialog(getContext(), 0, getString("ITS".equalsIgnoreCase("b2b") ? com.brivibex.core.R.string.POEMS_LBL_TITLE : com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS), getActivity().getResources().getString(com.brivibex.core.R.string.SETTINGS_LANGUAGE_CHANGE_MESSAGE), PoemsMobileUtils.getString(getActivity(), R.string.PHILLIP_DIALOG_OK), PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.POEMS_BTN_CANCEL), true, new MSFDialog.DialogListener() {
            @Override
            public void alertDialogAction(MSFDialog.Action result, Object... args) {
                MSFSharedPreference preference = new MSFSharedPreference(getContext());
                if (result == MSFDialog.Action.OK) {
                    WatchlistPrefs.removeWatchlistColumns(getActivity());
                    // Positions 0 and 1 do not write LANGUAGE here. LANGUAGE_VALUE is "1" only for
                    // position 0 and "2" for every other position.
                    if (position >= 2) {
                        preference.putString("LANGUAGE", String.valueOf(3));
                    }
                    if (position == 0) {
                        preference.putString("LANGUAGE_VALUE", "1");
                        preference.close();
                    } else {
                        preference.putString("LANGUAGE_VALUE", "2");
                        preference.close();
                    }
                    // Updates the configuration of the shared resources in place, so the watchlist
                    // headers read just below already come in the new language.
                    Locale locale = new Locale(langCode);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration conf = resources.getConfiguration();
                    conf.locale = locale;
                    resources.updateConfiguration(conf, displayMetrics);
                    // Passes true to mark a language update; a "true" response in
                    // onSuccessfullupdateSettingResponse then leads to moveToLogin.
                    iAppPreferenceModulePresenter.callUpdateSetting(true);
                    // Rebuilds the default column visibility from the newly localised arrays,
                    // because the column names serve as the map keys.
                    LinkedHashMap<String, Boolean> linkedHashMap = formHashMapInitial(resources);
                    new WatchlistPrefs().storeWatchlistColumns(getActivity(), linkedHashMap);
                    MSFSharedPreference msfSharedPreference = new MSFSharedPreference(getActivity());
                    // Drops the saved order-status and top-movers column settings, along with the
                    // watchlist columns removed above.
                    msfSharedPreference.clearString("ORDERSTATUS_COLUMNS");
                    msfSharedPreference.clearString("TOPMOVERS_COLUMN");
                } else {
                    // Cancel path: this relies on MSFDialog passing the dialog as its second
                    // argument.
                    DialogInterface dialogInterface = (DialogInterface) args[1];
                    dialogInterface.dismiss();
                }
            }
        });
    }

    /**
     * Pairs each watchlist header with its checked flag by index. For example, headers {A,B,C}
     * with flags {1,0} give A=true, B=false, C=false, since a missing flag counts as unchecked.
     * For duplicate names, the first position is kept but the last value wins.
     */
    private LinkedHashMap<String,Boolean> formHashMapInitial(final Resources res) {
        LinkedHashMap<String, Boolean> tempLinkedHashMap = new LinkedHashMap<>();
        String watchlistColumns[] = res.getStringArray(R.array.watchlistheader);
        int watchlistColumnChecked[] = res.getIntArray(R.array.isWatchlistHeadersChecked);
        ArrayList<String> columnNames = new ArrayList<>(Arrays.asList(watchlistColumns));
        for (int i = 0; i < columnNames.size(); i++) {
            if (watchlistColumnChecked.length > i) {
                if (watchlistColumnChecked[i] != 0) {
                    tempLinkedHashMap.put(columnNames.get(i), true);
                } else {
                    tempLinkedHashMap.put(columnNames.get(i), false);
                }
            } else {
                tempLinkedHashMap.put(columnNames.get(i), false);
            }
        }

        return tempLinkedHashMap;
    }

    @Override
    public void themeChange(int themeFlag_int) {

        // Only indices 0 and 1 are handled, and a change is applied only when the current theme is
        // the other one. Reselecting the current theme, or any other index, does nothing.
        switch (themeFlag_int) {
            case 0:
                if (ThemeChanger.getsTheme(getContext()) == 1) {
                    setTheme(themeFlag_int);
                }
                break;
            case 1:
                if (ThemeChanger.getsTheme(getContext()) == 0) {
                    setTheme(themeFlag_int);
                }
                break;
        }
    }

    /**
     * Any flag other than 1 selects theme 0. DISABLE_PROGRESS is stored so that the first
     * showProgress after the recreate keeps the progress bar hidden.
     */
    void setTheme(int themeFlag) {
        // Change to theme based on the index checked
        if (themeFlag == 1) {
            ThemeChanger.changeToTheme(getActivity(), 1);
        } else {
            ThemeChanger.changeToTheme(getActivity(), 0);
        }
        AppCache.getInstance(getActivity()).put("FROM_CHANGE_SETTINGS", true);
        getActivity().recreate();
        AppCache.getInstance(getActivity()).put("DISABLE_PROGRESS", true);
    }

    @Override
    public void onFragmentResume() {
        // Only phones set the toolbar title here.
        if (!PoemsMobileUtils.isTablet(getActivity()))
            setToolBarTitle(getResources().getString(com.brivibex.core.R.string.SETTING_APPPREFERENCE));
    }

    @Override
    public void onFragmentPause() {
        syncChanges();
    }

    public void syncChanges() {
        // Runs only on tablets and only once per instance. A pending checkbox change takes
        // precedence over a font change, so the font notice is skipped when both are set.
        if (PoemsMobileUtils.isTablet(getActivity()) && isFirstTime) {
            if (check_box_Flag) {
                iAppPreferenceModulePresenter.callUpdateSetting(false);
            } else if (isFontChanged) {
                ((CommonActivity) getActivity()).sendDataToPreviousStackFragment("FONT_SIZE_KEY", true);
            }
            isFirstTime = false;
        }
    }

    @Override
    public void setUplistitems(final MSFExpandableListAdapter<Integer, SettingLoginPasswordListIterms> appPreferenceAdapter) {
        app_pre_listView.setAdapter(appPreferenceAdapter);
    }

    @Override
    public void onSuccessfullupdateSettingResponse(String updateSettingResponse) {
        // Compares the exact string "true"; removeFragment runs whatever the response.
        if (updateSettingResponse.equals("true")) {
            ((CommonActivity) getActivity()).moveToLogin(getActivity().getResources().getString(com.brivibex.core.R.string.SETTINGS_LANGUAGE_CHANGE_MESSAGE), false,false,false);
        }
        removeFragment();
    }

    @Override
    public void setItemsclicklisthiner(final int groupPosition_fav) {
        // Toggles the group: a tap collapses an open group and expands a closed one.
        if (app_pre_listView.isGroupExpanded(groupPosition_fav)) {
            app_pre_listView.collapseGroup(groupPosition_fav);
        } else {
            app_pre_listView.expandGroup(groupPosition_fav);
        }
    }

    @Override
    public void checkBoxFlag(boolean b) {
        check_box_Flag = b;
    }

    @Override
    public void fontChanged(boolean flag) {
        // Phones refresh by detaching and reattaching this fragment, while tablets recreate the
        // whole activity. isFontChanged is stored in between either way.
        if (flag && !PoemsMobileUtils.isTablet(getActivity()))
            refreshFragment();
        this.isFontChanged = flag;
        if (PoemsMobileUtils.isTablet(getActivity()) && flag) {
            getActivity().recreate();
        }

    }

    private void refreshFragment() {
        // Looks the fragment up by its class string as tag, so it must have been added under
        // getClass().toString().
        AppPreferenceFragment currentFragment = (AppPreferenceFragment)
                getActivity().getSupportFragmentManager().findFragmentByTag(getClass().toString());
        FragmentTransaction fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragTransaction.detach(currentFragment);
        fragTransaction.attach(currentFragment);
        fragTransaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While a checkbox change is pending, the key is consumed and the update is sent instead.
        // Otherwise a font change is reported before the superclass handles the key.
        if (check_box_Flag) {
            iAppPreferenceModulePresenter.callUpdateSetting(false);
            return true;
        }

        if (isFontChanged)
            ((CommonActivity) getActivity()).sendDataToPreviousStackFragment("FONT_SIZE_KEY", true);

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void showProgress() {
        // Reads the cache rather than a field, so a key set before a theme-driven recreate still
        // applies to the fragment created afterwards.
        if (AppCache.getInstance(getActivity()) != null && AppCache.getInstance(getActivity()).contains("DISABLE_PROGRESS")) {
            disableProgress = true;
            progressDialog.setVisibility(View.GONE);
        } else {
            progressDialog.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        // Removing the key limits the hidden-progress behaviour to one show/hide cycle after a
        // theme change.
        if (disableProgress) {
            AppCache.getInstance(getActivity()).removeKey("DISABLE_PROGRESS");
        }
        progressDialog.setVisibility(View.GONE);
    }

    @Override
        public String getFlurryEventName(){
        return getString(com.brivibex.core.R.string.FLURRY_SETTINGS_APP_PREF);
        }

    @Override
    public boolean isFontChangeRequired() {
        // Always true.
        return true;
    }

}
