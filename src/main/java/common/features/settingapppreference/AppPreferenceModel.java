/*
 * Builds the app preference screen as an expandable list and keeps the options picked there in
 * step with stored preferences and the server. Two settings-options requests, one for the landing
 * screen and one for language, fill two shared lists, and once both have arrived the adapter is
 * built from them, from locally built theme and font lists, and from five copies of the cached
 * dynamic menu used as shortcut choices. Group headers come from setupGroupData, each child's
 * check state from setchecked, and a newly checked child passes shortCutValidation before saveData
 * stores it. Landing page and language picks are flagged in fields so that callUpdateSetting can
 * send them later, while a landing page pick also sends its update at once and rebuilds the list
 * when the reply arrives.
 */
package common.features.settingapppreference;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.SettingsCall;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.TextValuePair;
import b2b.android.lib.pojo.settings.SettingOptionsResult;

import com.google.gson.Gson;
import com.brivibex.core.R;

import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.menu.MSFExpandableListAdapter;
import common.features.ui.MSFToast;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.HashMap;

import mobile.MainMobileActivity;

import requests.settings.SettingLoginPasswordListIterms;

import ui.IMSFExpandableChildListener;
import ui.IMSFExpandablePopulationListener;

import utils.AppCache;
import utils.MSFLog;

/**
 * Take care of the business logic and Dependencies required to show requested Data on SettingAppPreference.
 * AppPrefernece Screen wil show  list elements .
 * 1 .Landing Screen
 * 2.language Screen
 * 3.Theme Selection
 * 4.Font Selection
 * 5. Shortcut Handling
 */
public class AppPreferenceModel extends BaseModel implements IAppPreferenceModelPresenter {

    /**
     * Children of the landing page group, copied from the settings-options reply. It stays null
     * until that reply arrives, and setAdapterforlistview reads it inside a try block, so a null
     * list ends the header setup at that point.
     */
    ArrayList<SettingLoginPasswordListIterms> settinglandindingScreenList = null;
    /**
     * Children of the language group, filled the same way from the language reply and read the
     * same way by setAdapterforlistview, setchecked and saveData.
     */
    ArrayList<SettingLoginPasswordListIterms> settinglanguageScreenList = null;
    /**
     * The fragment passed to the constructor. Each network callback checks isFragmentAvailable
     * before it hides progress or reports anything through it.
     */
    IAppPreferencePresenter iAppPreferencePresenter = null;
    /**
     * Rebuilt by every call to setAdapterforlistview, which replaces this field. The listeners
     * created there reach the current adapter through it, and the update reply rebuilds the list
     * only when it is already non-null.
     */
    private MSFExpandableListAdapter<Integer, SettingLoginPasswordListIterms> menuMSFExpandableListAdapter;
    private Context mContext;
    /**
     * Set when the language reply has been stored. The adapter is built only once this and landing
     * are both true, and neither flag is reset, so a later reply rebuilds the list again.
     */
    private boolean language = false;
    /**
     * Set when the landing screen reply has been stored; paired with language to decide when the
     * first adapter is built.
     */
    private boolean landing = false;
    /**
     * True after a landing page child is picked and its update is sent, so the reply rebuilds the
     * list instead of reporting success to the presenter; the reply clears it.
     */
    private boolean fromList = false;
    /**
     * Set by saveData when a landing page child is stored; callUpdateSetting sends a landing
     * screen update only while it is true. Nothing in this class clears it.
     */
    private boolean isLandingpage;
    /**
     * Set by saveData when a language child is picked; callUpdateSetting sends a language update
     * only while it is true, and it is never cleared here.
     */
    private boolean isLanguage;

    /**
     * The context is later cast to MainMobileActivity and CommonActivity, so it must be an
     * activity of both kinds for the shortcut bar and icon calls to work.
     */
    public AppPreferenceModel(AppPreferenceFragment mlocalIAppPreferencePresenter, Context context) {

        this.iAppPreferencePresenter = mlocalIAppPreferencePresenter;
        mContext = context;
    }

    /**
     * Make request API call to get Setting LandingPage Screen list based on section name send.
     * section name could be landingScreen,language.
     *
     * @param settingType
     */

    @Override
    public void sendSettingOptionLandingPageRequest(final String settingType) {
        // Progress is shown before the request starts and is hidden in either callback only while
        // the fragment is still available.
        iAppPreferencePresenter.showProgress();
        SettingsCall settingsCallLandingPage = new SettingsCall();
        // The request carries the app's current language and the section name, so the reply's
        // option texts come back in that language.
        settingsCallLandingPage.sendGetSettingsOptionsRequest(PoemsMobileUtils.getLanguage(mContext), settingType, new ResponseCallback<SettingOptionsResult>() {
            @Override
            protected void onResponse(final SettingOptionsResult response) throws CloneNotSupportedException {

                // A reply that arrives after the fragment has gone is dropped, so no list is
                // stored and no flag is set.
                if (iAppPreferencePresenter.isFragmentAvailable()) {

                    iAppPreferencePresenter.hideProgress();
                    // Null only when the reply itself is null; the loop condition then stops
                    // before any step runs.
                    ArrayList<SettingLoginPasswordListIterms> list = mergeSettingOptionsResultTo(response);
                    // Each pass stores a fresh copy of the whole list, so the result equals a
                    // single copy. An empty reply runs no pass, stores nothing and leaves its flag
                    // false, so that reply alone never triggers the adapter.
                    for (int i = 0; list != null && i < list.size(); i++) {
                        // The section name picks the target list and flag; any other name is
                        // converted but stored nowhere.
                        if (settingType.equals("landingScreen") && list != null) {
                            settinglandindingScreenList = new ArrayList<SettingLoginPasswordListIterms>();
                            settinglandindingScreenList.addAll(list);
                            landing = true;

                        }
                        if (settingType.equals("language") && list != null) {
                            settinglanguageScreenList = new ArrayList<SettingLoginPasswordListIterms>();
                            settinglanguageScreenList.addAll(list);
                            language = true;

                        }

                        // Whichever of the two replies lands second triggers the build, since the
                        // adapter needs both child lists before it can place landing page and
                        // language headers.
                        if (language == true && landing == true) {
                            setAdapterforlistview();
                        }

                    }

                }
            }

            @Override
            protected void onError(int responseCode, Throwable error) {
                if (iAppPreferencePresenter.isFragmentAvailable()) {
                    iAppPreferencePresenter.hideProgress();
                    // The code and error are handed to handleReponseError with the context;
                    // progress is hidden first so the spinner does not stay up after a failure.
                    handleReponseError(responseCode, error, mContext);
                }
            }
        });
    }

    /**
     * take SettingOptionsResult class fetch the list inside it  and add them to a SettingLoginPasswordListIterms Arraylists  and Return.
     *
     * @param ln
     * @return ArrayList<SettingLoginPasswordListIterms>
     */
    private ArrayList<SettingLoginPasswordListIterms> mergeSettingOptionsResultTo(SettingOptionsResult ln) {
        // A null reply yields null rather than an empty list, which the caller's loop condition
        // also checks.
        if (ln != null) {
            ArrayList<SettingLoginPasswordListIterms> settingLoginPasswordListIterms_list = new ArrayList<SettingLoginPasswordListIterms>();
            // Each text/value pair becomes one plain child row: for example text "Home" with value
            // "H" gives child_item "Home" and child_value "H", with header, divider, switch and
            // no-item fields blanked so the row renders as a simple checkable option.
            for (TextValuePair settingOptions : ln.getSettingOptions()) {

                SettingLoginPasswordListIterms item = new SettingLoginPasswordListIterms();
                item.setChild_item(settingOptions.getText());
                item.setChild_value(settingOptions.getValue());
                item.setItem_txt("");
                item.setList_header("");
                item.setSwitch_item(false);
                item.setSwitch_isChecked(false);
                item.setList_divider(false);
                item.setNo_item(false);

                settingLoginPasswordListIterms_list.add(item);
            }
            return settingLoginPasswordListIterms_list;
        }
        return null;
    }

    // Sends the update setting call for the landing page and the language when they were changed.
    @Override
    public void callUpdateSetting(Boolean landingPageListValue_mArrayList) {

        // Stored preference values are read through this helper at call time, so the update
        // carries whatever saveData last stored.
        AppPreferenceGetData prefer = new AppPreferenceGetData(mContext);

        // A failure while reading or sending is logged and swallowed; a landing page request
        // already started still runs even if the language step fails.
        try {

            /*** Checked the flag enabled and sendUpdateSetting Call***/

            if (isLandingpage) {
                // Landing page is sent before language, each as its own request with its own
                // progress, and the Boolean is passed along only so the success reply can report
                // it.
                sendupdateClientSetting("landingScreen", prefer.getLandingPageValues(false, mContext), landingPageListValue_mArrayList);
            }
            if (isLanguage) {
                sendupdateClientSetting("language", prefer.getLanguageValues(false, mContext), landingPageListValue_mArrayList);
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    /*****
     * Send  the update Setting request with a ResponseCallback, showing progress while it runs, and
     * pass the result to the UX for display.
     *****/

    private void sendupdateClientSetting(final String changeType, String changeValue, final Boolean landingPageListValue_mArrayList) {

        // When callUpdateSetting sends two requests, each one shows and hides progress on its own.
        iAppPreferencePresenter.showProgress();

        SettingsCall settingsCall = new SettingsCall();
        // The change type names the setting and the change value is the stored value read by the
        // caller; the reply is handled on the callback below.
        settingsCall.sendAccountSettingsUpdateRequest(PoemsMobileUtils.getLanguage(mContext), null, changeType, changeValue, new ResponseCallback<Response>() {
            @Override
            protected void onResponse(final Response response) throws CloneNotSupportedException {

                if (iAppPreferencePresenter.isFragmentAvailable()) {

                    iAppPreferencePresenter.hideProgress();
                    // When the update came from a list pick, the list is rebuilt so the landing
                    // page header shows the new choice, and the presenter's success callback is
                    // skipped.
                    if (fromList) {
                        if (menuMSFExpandableListAdapter != null)
                            setAdapterforlistview();

                        fromList = false;
                    } else {
                        // Otherwise the Boolean from callUpdateSetting is reported as its string
                        // form, so true gives "true", and a null Boolean gives "null".
                        iAppPreferencePresenter.onSuccessfullupdateSettingResponse(String.valueOf(landingPageListValue_mArrayList));
                    }
                }
            }

            @Override
            protected void onError(int responseCode, Throwable error) {
                if (iAppPreferencePresenter.isFragmentAvailable()) {
                    iAppPreferencePresenter.hideProgress();
                    handleReponseError(responseCode, error, mContext);

                }
            }
        });

    }

    /*** Identify the default value and based on value set the Adapter for listView.***/

    @Override
    public void setAdapterforlistview() {

        // Headers are kept in display order, and the map ties each group position to its children;
        // the two must line up index for index.
        ArrayList listDataHeader;
        HashMap settingitems;

        listDataHeader = new ArrayList<>();
        settingitems = new HashMap<>();
        AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(mContext);


        SettingLoginPasswordListIterms landinglist = null;
        SettingLoginPasswordListIterms theme_list = null;
        SettingLoginPasswordListIterms language_list = null;
        SettingLoginPasswordListIterms font_list = null;
        SettingLoginPasswordListIterms enable_shortcut = null;
        SettingLoginPasswordListIterms first_shortcut = null;
        SettingLoginPasswordListIterms fifth_shortcut = null;
        SettingLoginPasswordListIterms forth_shortcut = null;
        SettingLoginPasswordListIterms third_shortcut = null;
        SettingLoginPasswordListIterms second_shortcut = null;

        AppCache appCache = AppCache.getInstance(mContext);
        String menuDataJsonString = (String) appCache.get("MENU_DYNAMIC");
        Gson gson = new Gson();
        // Gson returns null for a null string, so a missing cache entry reaches the check below
        // and ends the method before any adapter is made, leaving the screen as it was.
        ArrayList menuList = gson.fromJson(menuDataJsonString, ArrayList.class);

        // nothing to show without the cached dynamic menu
        if (menuList == null) {
            return;
        }

        // Theme options are plain rows holding only their text; theme() is called again on each
        // pass of the loop.
        ArrayList<SettingLoginPasswordListIterms> theme_list_mArrayList = new ArrayList<SettingLoginPasswordListIterms>();
        for (int i = 0; i < appPreferenceGetData.theme().size(); i++) {
            SettingLoginPasswordListIterms item = new SettingLoginPasswordListIterms();
            item.setChild_item(appPreferenceGetData.theme().get(i));

            theme_list_mArrayList.add(item);

        }

        // Font size options are built the same way as the theme options, one text-only row per
        // entry.
        ArrayList<SettingLoginPasswordListIterms> font_list_mArrayList = new ArrayList<SettingLoginPasswordListIterms>();
        for (int i = 0; i < appPreferenceGetData.fontSize().size(); i++) {
            SettingLoginPasswordListIterms item = new SettingLoginPasswordListIterms();
            item.setChild_item(appPreferenceGetData.fontSize().get(i));

            font_list_mArrayList.add(item);

        }

        // Five separate lists of new rows are built from the same menu entries, so each shortcut
        // group owns its own child objects.
        ArrayList<SettingLoginPasswordListIterms> first_shortcutlist = new ArrayList<SettingLoginPasswordListIterms>();
        for (int i = 0; i < menuList.size(); i++) {
            SettingLoginPasswordListIterms item = new SettingLoginPasswordListIterms();
            item.setChild_item((String) menuList.get(i));
            first_shortcutlist.add(item);

        }

        ArrayList<SettingLoginPasswordListIterms> second_shortcutlist = new ArrayList<SettingLoginPasswordListIterms>();
        for (int i = 0; i < menuList.size(); i++) {
            SettingLoginPasswordListIterms item = new SettingLoginPasswordListIterms();
            item.setChild_item((String) menuList.get(i));
            second_shortcutlist.add(item);

        }

        ArrayList<SettingLoginPasswordListIterms> third_shortcutlist = new ArrayList<SettingLoginPasswordListIterms>();
        for (int i = 0; i < menuList.size(); i++) {
            SettingLoginPasswordListIterms item = new SettingLoginPasswordListIterms();
            item.setChild_item((String) menuList.get(i));
            third_shortcutlist.add(item);

        }

        ArrayList<SettingLoginPasswordListIterms> forth_shortcutlist = new ArrayList<SettingLoginPasswordListIterms>();
        for (int i = 0; i < menuList.size(); i++) {
            SettingLoginPasswordListIterms item = new SettingLoginPasswordListIterms();
            item.setChild_item((String) menuList.get(i));
            forth_shortcutlist.add(item);

        }

        ArrayList<SettingLoginPasswordListIterms> fifth_shortcutlist = new ArrayList<SettingLoginPasswordListIterms>();
        for (int i = 0; i < menuList.size(); i++) {
            SettingLoginPasswordListIterms item = new SettingLoginPasswordListIterms();
            item.setChild_item((String) menuList.get(i));
            fifth_shortcutlist.add(item);

        }

        // Both default to 0, so a stored value that matches no option leaves the first option's
        // index; when two options match, the last one wins.
        int ld = 0;
        int lg = 0;
        try {
            for (int i = 0; i < settinglandindingScreenList.size(); i++) {
                // The stored landing page value read with true is matched against the option text.
                if (settinglandindingScreenList.get(i).getChild_item().equals(appPreferenceGetData.getLandingPageValues(true, mContext))) {
                    ld = i;
                }
            }
            // Landing page header shows the stored text with a divider; the matched index goes
            // into check, which setupGroupData reads only for switch rows.
            landinglist = setupGroupData(appPreferenceGetData.getLandingPageValues(true, mContext), mContext.getResources().getString(R.string.SETTING_LANDING_PAGE), ld, true, false, false, 0);

            for (int i = 0; i < settinglanguageScreenList.size(); i++) {
                if (settinglanguageScreenList.get(i).getChild_item().equals(appPreferenceGetData.getLanguageValues(true, mContext))) {
                    lg = i;
                }
            }


            // Language header is built the same way, with the stored text and a divider.
            language_list = setupGroupData(appPreferenceGetData.getLanguageValues(true, mContext), mContext.getResources().getString(R.string.NEWS_SET_LANGUAGE), lg, true, false, false, 2);


            // The stored theme index both picks the header text and is passed as check.
            int theme_position = appPreferenceGetData.getThemePrefer();
            theme_list = setupGroupData(appPreferenceGetData.getThemevalue(theme_position), mContext.getResources().getString(R.string.PREF_THEME_TITLE), theme_position, false, false, false, 3);
            int size_position = appPreferenceGetData.getFontPrefer();
            font_list = setupGroupData(appPreferenceGetData.getFontvalue(size_position), mContext.getResources().getString(R.string.SETTING_FONT_SIZE), size_position, false, false, false, 4);
            int enable_shortcut_position = appPreferenceGetData.getShortcutPrefer();

            // Switch row with no text. The switch shown on screen takes its state from
            // getShortcutPrefer in populateFrom rather than from this item.
            enable_shortcut = setupGroupData("", mContext.getResources().getString(R.string.SETTING_ENABLE_SHORTCUTS_BAR), enable_shortcut_position, true, true, false, 5);

            // Each shortcut header's text is looked up from its stored index within that group's
            // own copy of the menu list.
            int shortcut_position = appPreferenceGetData.getFirstShortCutPrefer();
            first_shortcut = setupGroupData(appPreferenceGetData.getFirstShortCutvalue(shortcut_position, first_shortcutlist), mContext.getResources().getString(R.string.SETTING_FIRST_SHORTCUT), shortcut_position, false, false, false, 6);

            int second_shortcut_position = appPreferenceGetData.getSecondShortCutPrefer();
            second_shortcut = setupGroupData(appPreferenceGetData.getSecondShortCutvalue(second_shortcut_position, second_shortcutlist), mContext.getResources().getString(R.string.SETTING_SECOND_SHORTCUT), second_shortcut_position, false, false, false, 7);

            int third_shortcut_position = appPreferenceGetData.getThirdShortCutPrefer();
            third_shortcut = setupGroupData(appPreferenceGetData.getThirdShortCutvalue(third_shortcut_position, third_shortcutlist), mContext.getResources().getString(R.string.SETTING_THIRD_SHORTCUT), third_shortcut_position, false, false, false, 8);

            int forth_shortcut_position = appPreferenceGetData.getFourthShortCutPrefer();
            forth_shortcut = setupGroupData(appPreferenceGetData.getFourthShortCutvalue(forth_shortcut_position, forth_shortcutlist), mContext.getResources().getString(R.string.SETTING_FOURTH_SHORTCUT), forth_shortcut_position, false, false, false, 9);

            int fifth_shortcut_position = appPreferenceGetData.getFifthShortCutPrefer();
            fifth_shortcut = setupGroupData(appPreferenceGetData.getFifthShortCutvalue(fifth_shortcut_position, fifth_shortcutlist), mContext.getResources().getString(R.string.SETTING_FIFTH_SHORTCUT), fifth_shortcut_position, false, false, false, 10);

            // Header order sets the group positions used everywhere else and must match the
            // settingitems keys: 0 landing page, 1 language, 2 theme, 3 font, 4 the switch row, 5
            // to 9 the shortcuts.
            listDataHeader.add(landinglist);
            listDataHeader.add(language_list);
            listDataHeader.add(theme_list);
            listDataHeader.add(font_list);
            // Tablets get no switch row, so on a tablet only the first four headers are listed.
            if (!PoemsMobileUtils.isTablet(mContext))
                listDataHeader.add(enable_shortcut);
            // A shortcut preference of 0 means shortcuts are enabled. Only then, and only on
            // phones, are the five shortcut groups listed and the bar turned on.
            if (!PoemsMobileUtils.isTablet(mContext) && appPreferenceGetData.getShortcutPrefer() == 0) {

                listDataHeader.add(first_shortcut);
                listDataHeader.add(second_shortcut);
                listDataHeader.add(third_shortcut);
                listDataHeader.add(forth_shortcut);
                listDataHeader.add(fifth_shortcut);

                ((MainMobileActivity) mContext).enableShortCutBar();
            }
        } catch (Exception e) {
            // If a lookup fails, the headers added so far stay, and the adapter is still built
            // with that partial list.
            MSFLog.error(Log.getStackTraceString(e));
        }

        // Children are keyed by group position; key 4 holds an empty list, so the switch row has
        // nothing to expand.
        settingitems.put(Integer.valueOf(0), settinglandindingScreenList);
        settingitems.put(Integer.valueOf(1), settinglanguageScreenList);
        settingitems.put(Integer.valueOf(2), theme_list_mArrayList);
        settingitems.put(Integer.valueOf(3), font_list_mArrayList);
        ArrayList<SettingLoginPasswordListIterms> bl = new ArrayList<SettingLoginPasswordListIterms>();
        settingitems.put(Integer.valueOf(4), bl);
        settingitems.put(Integer.valueOf(5), first_shortcutlist);
        settingitems.put(Integer.valueOf(6), second_shortcutlist);
        settingitems.put(Integer.valueOf(7), third_shortcutlist);
        settingitems.put(Integer.valueOf(8), forth_shortcutlist);
        settingitems.put(Integer.valueOf(9), fifth_shortcutlist);

        // A new adapter replaces the field each time; the listeners set below capture this call's
        // header objects.
        menuMSFExpandableListAdapter = new MSFExpandableListAdapter<>(mContext, listDataHeader, settingitems
        );

        // The single child view id is the checkbox that the child populateFrom reads as
        // holders[0].
        int[] viewIdForCheckList = new int[]{com.renvivo.b2b.R.id.news_check_list};

        // The seven header ids fix the holders order used in populateFrom: 0 header text, 1 item
        // text, 2 icon, 3 divider, 4 switch, 5 option layout, 6 row, so their order must not
        // change.
        menuMSFExpandableListAdapter.setLayoutTextViews(com.renvivo.b2b.R.layout.apppreference_items, com.renvivo.b2b.R.layout.setting_child_item, new int[]{com.renvivo.b2b.R.id.app_pre_txt_header, com.renvivo.b2b.R.id.app_pre_txt_item, com.renvivo.b2b.R.id.spinner_item_icon, com.renvivo.b2b.R.id.app_pre_divider, com.renvivo.b2b.R.id.app_pre_switch, com.renvivo.b2b.R.id.spinner_item_layout, com.renvivo.b2b.R.id.linear_layout_row}, viewIdForCheckList);

        // Final copies let the anonymous listeners reach these header objects; the switch listener
        // re-adds these exact instances.
        final SettingLoginPasswordListIterms finalFirst_shortcut = first_shortcut;
        final SettingLoginPasswordListIterms finalSecond_shortcut = second_shortcut;
        final SettingLoginPasswordListIterms finalThird_shortcut = third_shortcut;
        final SettingLoginPasswordListIterms finalForth_shortcut = forth_shortcut;
        final SettingLoginPasswordListIterms finalFifth_shortcut = fifth_shortcut;
        final SettingLoginPasswordListIterms finalLandinglist = landinglist;
        final SettingLoginPasswordListIterms finalLanguage_list = language_list;
        final SettingLoginPasswordListIterms finalTheme_list = theme_list;
        final SettingLoginPasswordListIterms finalFont_list = font_list;
        final SettingLoginPasswordListIterms finalEnable_shortcut = enable_shortcut;
        final ArrayList<SettingLoginPasswordListIterms> mlistDataHeader = listDataHeader;
        // Used to name any shortcut header after a pick; all five shortcut lists hold the same
        // texts, so looking up in the first gives the same text.
        final ArrayList<SettingLoginPasswordListIterms> final_call = first_shortcutlist;

        // The first listener binds group headers, the second binds child checkboxes.
        menuMSFExpandableListAdapter.setPopulationListener(new IMSFExpandablePopulationListener<SettingLoginPasswordListIterms>() {
            @Override
            public void populateFrom(final int groupPosition, final boolean isExpanded, View headerView, ViewGroup parent, final SettingLoginPasswordListIterms groupData, View[] holders) {

                // "8" and "7" are the expanded / collapsed glyphs of the icon font
                if (isExpanded) {
                    ((TextView) holders[2]).setText("8");
                } else
                    ((TextView) holders[2]).setText("7");

                ((TextView) holders[0]).setText(groupData.getList_header());
                ((TextView) holders[1]).setText(groupData.getChild_item());
                ((CommonActivity) mContext).setTypefaceForIcon((TextView) holders[2]);
                // The divider shows for rows built with isText true, which are the landing page,
                // language and switch rows.
                if (groupData.isList_divider()) {
                    ((RelativeLayout) holders[3]).setVisibility(View.VISIBLE);
                    PoemsMobileUtils.changeBackgroundColorForTable(holders[3], true, mContext);
                } else
                    ((RelativeLayout) holders[3]).setVisibility(View.GONE);

                // A switch row hides the option layout and shows the switch as on when the stored
                // shortcut preference is 0.
                if (groupData.isSwitch_item()) {
                    ((LinearLayout) holders[5]).setVisibility(View.GONE);
                    ((Switch) holders[4]).setVisibility(View.VISIBLE);
                    try {
                        if (appPreferenceGetData.getShortcutPrefer() == 0)
                            ((Switch) holders[4]).setChecked(true);
                        else
                            ((Switch) holders[4]).setChecked(false);
                    } catch (Exception e) {
                        MSFLog.error(Log.getStackTraceString(e));
                    }
                } else {
                    ((Switch) holders[4]).setVisibility(View.GONE);
                    ((LinearLayout) holders[5]).setVisibility(View.VISIBLE);
                }

                ((Switch) holders[4]).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    // A listener is attached on each bind of every header, though the switch is
                    // visible only on the switch row.
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Turning the switch on appends the five shortcut headers after the
                        // existing rows, refreshes the adapter and then stores 0.
                        if (isChecked) {

                            mlistDataHeader.add(finalFirst_shortcut);
                            mlistDataHeader.add(finalSecond_shortcut);
                            mlistDataHeader.add(finalThird_shortcut);
                            mlistDataHeader.add(finalForth_shortcut);
                            mlistDataHeader.add(finalFifth_shortcut);
                            if (!PoemsMobileUtils.isTablet(mContext))
                                ((MainMobileActivity) mContext).enableShortCutBar();
                            menuMSFExpandableListAdapter.notifyDataSetChanged();
                            appPreferenceGetData.setShortcutPrefer(0);
                        } else {

                            // Turning it off empties the adapter's headers, then re-adds the five
                            // base rows so the shortcut groups disappear, refreshes and stores 1.
                            menuMSFExpandableListAdapter.clearGroupItems();
                            menuMSFExpandableListAdapter.clearGroupItems();

                            if (!PoemsMobileUtils.isTablet(mContext))
                                ((MainMobileActivity) mContext).disableshortcutBar();

                            mlistDataHeader.add(finalLandinglist);
                            mlistDataHeader.add(finalLanguage_list);
                            mlistDataHeader.add(finalTheme_list);
                            mlistDataHeader.add(finalFont_list);
                            mlistDataHeader.add(finalEnable_shortcut);

                            menuMSFExpandableListAdapter.notifyDataSetChanged();
                            appPreferenceGetData.setShortcutPrefer(1);
                        }
                    }
                });
                ((TextView) holders[1]).setTag(groupPosition);
                ((TextView) holders[1]).setOnClickListener(clickListener);
                ((TextView) holders[0]).setTag(groupPosition);
                ((TextView) holders[0]).setOnClickListener(clickListener);
            }

            @Override
            public void onRowCreate(int groupPosition, boolean isExpanded, View headerView, ViewGroup parent, SettingLoginPasswordListIterms groupData, View[] holders) {

                // On row creation only the expand icon and its typeface are set; the rest is bound
                // in populateFrom.
                if (isExpanded) {
                    ((TextView) holders[2]).setText("8");
                    ((CommonActivity) mContext).setTypefaceForIcon((TextView) holders[2]);
                } else {
                    ((TextView) holders[2]).setText("7");
                    ((CommonActivity) mContext).setTypefaceForIcon((TextView) holders[2]);
                }
            }
        }, new IMSFExpandableChildListener<SettingLoginPasswordListIterms>() {

            // signoutGroupPosition is the group index from the header order, which selects the
            // rules in setchecked, shortCutValidation and saveData.
            @Override
            public void populateFrom(final int signoutGroupPosition, final int childPosition, boolean isLastChild, View childView, ViewGroup parent,
                                     final SettingLoginPasswordListIterms childData, View[] holders) {
                ((CheckBox) holders[0]).setText(childData.getChild_item());
                ((CheckBox) holders[0]).setOnCheckedChangeListener(null);
                // The listener was removed just above so that setting the stored state here does
                // not fire the change handler when a row is bound.
                try {
                    if (setchecked(signoutGroupPosition, childPosition, appPreferenceGetData)) {
                        ((CheckBox) holders[0]).setChecked(true);
                    } else
                        ((CheckBox) holders[0]).setChecked(false);
                } catch (Exception e) {
                    MSFLog.error(Log.getStackTraceString(e));
                }

                ((CheckBox) holders[0]).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    // Only a check runs validation and saving, but the theme, language, font and
                    // landing page steps below run on both check and uncheck.
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {

                            // Groups 0 to 4 always pass; a shortcut group rejects a child already
                            // chosen by another shortcut slot.
                            if (shortCutValidation(childPosition, signoutGroupPosition, appPreferenceGetData)) {
                                SettingLoginPasswordListIterms item = menuMSFExpandableListAdapter.getGroup(signoutGroupPosition);
                                // An accepted shortcut pick renames its header with the text of
                                // that child in the cached menu list.
                                if (signoutGroupPosition >= 5)
                                    item.setChild_item(appPreferenceGetData.getFirstShortCutvalue(childPosition, final_call));

                                saveData(signoutGroupPosition, childPosition, appPreferenceGetData);

                            }
                        }
                        // Theme and language changes are handed to the presenter with the child
                        // index.
                        if (signoutGroupPosition == 2) {
                            iAppPreferencePresenter.themeChange(childPosition);

                        } else if (signoutGroupPosition == 1) {
                            iAppPreferencePresenter.changeLanguage(childPosition);


                        }

                        // The presenter is told on every change whether it came from the font
                        // group.
                        if (signoutGroupPosition == 3)
                            iAppPreferencePresenter.fontChanged(true);
                        else
                            iAppPreferencePresenter.fontChanged(false);

                        // A landing page change sends its update at once with the value saveData
                        // just stored, and false as the report flag, then marks fromList so the
                        // reply rebuilds the list.
                        if (signoutGroupPosition == 0) {
                            sendupdateClientSetting("landingScreen", appPreferenceGetData.getLandingPageValues(false, mContext), false);
                            fromList = true;
                        } else
                            fromList = false;


                        // The refresh rebinds the children, and since setchecked compares against
                        // stored values, only the newly stored option of a group stays checked.
                        menuMSFExpandableListAdapter.notifyDataSetChanged();

                    }
                });


            }

            @Override
            public void onRowCreate(int signoutGroupPosition, int childPosition, boolean isLastChild, View childView, ViewGroup parent,
                                    SettingLoginPasswordListIterms AppPreferenceModel,
                                    View[] holders) {
            }
        });


        // The presenter receives the finished adapter to attach to its list view.
        iAppPreferencePresenter.setUplistitems(menuMSFExpandableListAdapter);
    }

    /**
     * pass members of the SettingLoginPasswordListIterms to setup and return the object created with this values.
     *
     * @param text
     * @param header_txt
     * @param check
     * @param isText
     * @param isSwitch
     * @param isCheckList
     * @param groupPosition
     * @return SettingLoginPasswordListIterms
     */
    private SettingLoginPasswordListIterms setupGroupData(final String text, final String header_txt, int check, final boolean isText, final boolean isSwitch, final boolean isCheckList, final int groupPosition) {
        // Builds one header row; groupPosition is kept only as a string tag.
        SettingLoginPasswordListIterms list_items = new SettingLoginPasswordListIterms();
        list_items.setList_header(header_txt);
        // For a switch row check 1 gives a checked switch and any other value unchecked; other
        // rows take the text and ignore check.
        if (isSwitch) {
            if (check == 1)
                list_items.setSwitch_isChecked(true);
            else
                list_items.setSwitch_isChecked(false);
        } else
            list_items.setChild_item(text);
        list_items.setList_divider(isText);
        list_items.setSwitch_item(isSwitch);
        list_items.setNo_item(isCheckList);

        // The last argument is stored as text, so 3 becomes "3".
        list_items.setChild_value(String.valueOf(groupPosition));
        return list_items;
    }

    /**
     * Identify from the groupposition and childposition whether the child option is the one currently selected.
     *
     * @param signoutGroupPosition
     * @param childPosition
     * @return boolean
     */
    boolean setchecked(final int signoutGroupPosition, final int childPosition, AppPreferenceGetData appPreferenceGetData) {
        // Groups 0 and 1 compare the stored value with the value looked up for this child; 2, 3
        // and 5 to 9 compare the stored index. Group 4 and any failure give false. For example, a
        // stored theme index of 1 checks child 1 of group 2 only.
        try {
            if (signoutGroupPosition == 0) {
                if (appPreferenceGetData.getLandingPageValues(false, mContext).equals(appPreferenceGetData.getLandingPageValue(childPosition, settinglandindingScreenList))) {
                    return true;
                }

            }
            if (signoutGroupPosition == 1) {
                if (appPreferenceGetData.getLanguageValues(false, mContext).equals(appPreferenceGetData.getLanguagevalue(childPosition, settinglanguageScreenList))) {
                    return true;
                }
            }
            if (signoutGroupPosition == 2) {
                if (appPreferenceGetData.getThemePrefer() == childPosition) {
                    return true;
                }


            }
            if (signoutGroupPosition == 3) {
                if (appPreferenceGetData.getFontPrefer() == childPosition) {
                    return true;
                }

            }
            if (signoutGroupPosition == 5) {
                if (appPreferenceGetData.getFirstShortCutPrefer() == childPosition) {
                    return true;
                }
            }
            if (signoutGroupPosition == 6) {
                if (appPreferenceGetData.getSecondShortCutPrefer() == childPosition) {
                    return true;
                }
            }
            if (signoutGroupPosition == 7) {
                if (appPreferenceGetData.getThirdShortCutPrefer() == childPosition) {
                    return true;
                }
            }
            if (signoutGroupPosition == 8) {
                if (appPreferenceGetData.getFourthShortCutPrefer() == childPosition) {
                    return true;
                }
            }
            if (signoutGroupPosition == 9) {
                if (appPreferenceGetData.getFifthShortCutPrefer() == childPosition) {
                    return true;
                }
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return false;
    }

    /**
     * Based on folowing groupPosition values , save the string to shared pref.
     *
     * @param groupPosition
     * @param childPosition
     * @param appPreferenceGetData
     */

    private void saveData(final int groupPosition, final int childPosition, AppPreferenceGetData appPreferenceGetData) {

        // Only a landing page pick is written here, through its list and the child index; a
        // language pick is only flagged, and theme is left to the presenter's themeChange call in
        // the listener.
        if (groupPosition == 0) {
            appPreferenceGetData.setLandingPageValues("", "", childPosition, settinglandindingScreenList, mContext);
            isLandingpage = true;
        } else if (groupPosition == 1) {
            isLanguage = true;
        } else if (groupPosition == 2) {

        } else if (groupPosition == 3) {
            appPreferenceGetData.setFontPrefer(childPosition);
        } else if (groupPosition == 4) {
            appPreferenceGetData.setShortcutPrefer(childPosition);
        } else if (groupPosition == 5) {
            appPreferenceGetData.setFirstShortCutPrefer(childPosition);
        } else if (groupPosition == 6) {
            appPreferenceGetData.setSecondShortCutPrefer(childPosition);
        } else if (groupPosition == 7) {
            appPreferenceGetData.setThirdShortCutPrefer(childPosition);
        } else if (groupPosition == 8) {
            appPreferenceGetData.setFourthShortCutPrefer(childPosition);
        } else if (groupPosition == 9) {
            appPreferenceGetData.setFifthShortCutPrefer(childPosition);
        }
        // Once either flag is set the presenter is told, and since neither flag is cleared it is
        // told again on every later save.
        if (isLandingpage || isLanguage)
            iAppPreferencePresenter.checkBoxFlag(true);
        // Any shortcut pick turns the bar on, which needs the context to be a MainMobileActivity.
        if (groupPosition >= 5) {
            ((MainMobileActivity) mContext).enableShortCutBar();
        }
    }

    /**
     * if From the groupposition and childposition if condition satify return true , else it show the Toast message as "this item already selected".
     *
     * @param childPosition
     * @param groupPosition
     * @param appPreferenceGetData
     * @return boolean
     */
    private boolean shortCutValidation(final int childPosition, final int groupPosition, AppPreferenceGetData appPreferenceGetData) {

        try {
            // Groups 0 to 4 have no cross-slot rule.
            if (groupPosition == 0 || groupPosition == 1 || groupPosition == 2 || groupPosition == 3 || groupPosition == 4) {
                return true;
            } else if (groupPosition == 5) {
                // The slot's own stored value is not compared, so picking the current choice again
                // passes. For example, with slots two to five holding 3, 1, 4 and 0, child 1 is
                // rejected and child 2 is accepted.
                if (childPosition != appPreferenceGetData.getSecondShortCutPrefer() && childPosition != appPreferenceGetData.getThirdShortCutPrefer() && childPosition != appPreferenceGetData.getFourthShortCutPrefer() && childPosition != appPreferenceGetData.getFifthShortCutPrefer()) {
                    return true;
                }
            } else if (groupPosition == 6) {
                if (childPosition != appPreferenceGetData.getFirstShortCutPrefer() && childPosition != appPreferenceGetData.getThirdShortCutPrefer() && childPosition != appPreferenceGetData.getFourthShortCutPrefer() && childPosition != appPreferenceGetData.getFifthShortCutPrefer()) {
                    return true;
                }
            } else if (groupPosition == 7) {
                if (childPosition != appPreferenceGetData.getFirstShortCutPrefer() && childPosition != appPreferenceGetData.getSecondShortCutPrefer() && childPosition != appPreferenceGetData.getFourthShortCutPrefer() && childPosition != appPreferenceGetData.getFifthShortCutPrefer()) {
                    return true;
                }
            } else if (groupPosition == 8) {
                if (childPosition != appPreferenceGetData.getFirstShortCutPrefer() && childPosition != appPreferenceGetData.getThirdShortCutPrefer() && childPosition != appPreferenceGetData.getSecondShortCutPrefer() && childPosition != appPreferenceGetData.getFifthShortCutPrefer()) {
                    return true;
                }
            } else if (groupPosition == 9) {
                if (childPosition != appPreferenceGetData.getFirstShortCutPrefer() && childPosition != appPreferenceGetData.getThirdShortCutPrefer() && childPosition != appPreferenceGetData.getFourthShortCutPrefer() && childPosition != appPreferenceGetData.getSecondShortCutPrefer()) {
                    return true;
                }
            }
                // Reached only when the pick is rejected, after which false is returned.
                MSFToast.showToast(mContext, "This item already selected ");

        } catch (Exception e) {
            // A failure reading stored indexes is logged and the pick is rejected.
            MSFLog.error(Log.getStackTraceString(e));
        }
        return false;
    }

    /**
     * Define the onclicklistener for list view
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            // The tag is the group position set on both header text views in populateFrom, so a
            // tap on either forwards the same group index to the presenter.
            final int groupPosition = (Integer) v.getTag();
            iAppPreferencePresenter.setItemsclicklisthiner(groupPosition);
        }
    };


}
