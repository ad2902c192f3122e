/*
 * Shows the user's news category choices as an expandable list of checkable items, and sends the
 * checked values back for saving. initVariables builds a MyNewsSettingModel with this fragment,
 * and that model gets the callbacks declared by INewsSettingPresenter. setupNewsSettingResponse
 * fills the list, sendErrorMsg shows the error layout, and checkBoxFlag and setupUpdateSetting
 * track and end an edit. The "SETTING_NEWS_UPDATE" preference and the "SETTING_NEWS_SETTING"
 * argument together choose between first-run mode (Save and Skip buttons shown) and settings mode.
 * In settings mode, pressing back or pausing on a tablet submits changed choices automatically.
 */
package common.features.news.newsSetting;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import b2b.android.lib.pojo.news.NewsSettingInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.menu.MSFExpandableListAdapter;
import common.features.news.mynewstab.NewsFragment;
import common.utils.PoemsMobileUtils;

import java.util.List;
import java.util.Map;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import utils.MSFLog;
import utils.MSFSharedPreference;

public class NewsSettingFragment extends CommonFragment implements INewsSettingPresenter {
    private TextView toolbarProductIcon;
    @BindView(R.id.expandableListView)
    ExpandableListView mListView_News;
    @BindView(R.id.news_set_btn_layout)
    LinearLayout Btn_Layout;
    @BindView(R.id.List_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.news_set_error_msg_txt)
    RelativeLayout error_msg_txt_layout;
    @BindView(R.id.news_skip_btn)
    Button bSkip;
    @BindView(R.id.news_save_btn)
    Button bSave;
    /**
     * Holds the "SETTING_NEWS_SETTING" argument; when non-null the screen was opened from
     * settings, so setupUpdateSetting skips the "refresh" message to the previous fragment.
     */
    private String fromSetting;
    /**
     * Set through checkBoxFlag and cleared in setupUpdateSetting; saveNewsSettings only submits
     * while it is true.
     */
    private boolean check_box_Flag = false;
    /**
     * On tablets both pause and back call saveNewsSettings, so this limits the automatic submit to
     * once per fragment instance.
     */
    private boolean firstTime = true;

    @OnClick(R.id.news_save_btn)
    public void setBtn_save() {
        submitClick();
    }

    @OnClick(R.id.news_skip_btn)
    public void setBtn_skip() {
        // Skip marks the settings as updated and closes the screen without sending any selections.
        settingSkip(true);
    }

    private INewsSettingModelPresenter inewsSettingModelPresenter;

    @Override
    protected void initVariables(View view) {
        // The presenter must exist before handleArguments and the request run, because both go
        // through it.
        inewsSettingModelPresenter = new MyNewsSettingModel(this, getContext());
        inewsSettingModelPresenter.handleArguments(getArguments());
        inewsSettingModelPresenter.sendNewsSettingRequest();
        // The progress bar stays visible and the list hidden until setupNewsSettingResponse or
        // sendErrorMsg swaps them.
        progressBar.setVisibility(View.VISIBLE);
        mListView_News.setVisibility(View.GONE);
        setUpUI();
        logFlurryEvent(getFlurryEventName());
    }

    private void setUpUI() {

        if(getArguments() != null) {
            fromSetting = getArguments().getString("SETTING_NEWS_SETTING");
        }

        MSFSharedPreference msfSharedPreference = new MSFSharedPreference(getContext());
        String flag = null;
        try {
            flag = msfSharedPreference.getStringValue("SETTING_NEWS_UPDATE");
            msfSharedPreference.close();
        } catch (Exception ex) {
            MSFLog.error(Log.getStackTraceString(ex));
        }

        // With no stored flag and no settings argument this is a first run, so Save and Skip are
        // shown. A stored value other than "SETTING_UPDATED" matches neither branch and leaves the
        // layout as inflated.
        if (flag == null && fromSetting == null) {
            Btn_Layout.setVisibility(View.VISIBLE);
            ((AppCompatButton) bSave).setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.poems_green_buttoncolor));
            ((AppCompatButton) bSkip).setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.poems_grey_buttoncolor));
            setUpToolBarDefaultSetting();
        } else if (flag != null && flag.equals("SETTING_UPDATED")) {
            Btn_Layout.setVisibility(View.GONE);
            setUpToolBar();
        }
    }

    /**
     * When flag is true the fragment is removed after the preference is written. saveNewsSettings
     * passes false so it only records the update.
     */
    private void settingSkip(boolean flag) {
        MSFSharedPreference msfSharedPreference = new MSFSharedPreference(getContext());
        msfSharedPreference.putString("SETTING_NEWS_UPDATE", "SETTING_UPDATED");
        msfSharedPreference.close();
        if (flag)
            removeFragment();
    }

    @Override
    public void enablebutton() {
        bSave.setEnabled(true);
    }

    @Override
    public void onFragmentResume() {
        MSFSharedPreference msfSharedPreference = new MSFSharedPreference(getContext());
        String flag = null;
        try {
            flag = msfSharedPreference.getStringValue("SETTING_NEWS_UPDATE");
            msfSharedPreference.close();
        } catch (Exception ex) {
            MSFLog.error(Log.getStackTraceString(ex));
        }
        // The toolbar is set up on every resume, whichever mode the preference shows. The back
        // button is hidden only when running on a tablet.
        if (flag == null)
            setUpToolBarDefaultSetting();
        else
            setUpToolBar();

        if (PoemsMobileUtils.isTablet(getActivity()))
            ((MainTabletAcivity) getActivity()).setBackVisibility(false);

    }

    @Override
    public void onFragmentPause() {
        // Tablets save on pause, while phones save through onKeyDown on back.
        if (PoemsMobileUtils.isTablet(getActivity()))
            saveNewsSettings();
    }

    private void submitClick() {
        List<NewsSettingInfo> Nut_list;
        MSFExpandableListAdapter<Integer, NewsSettingInfo> listAdapter = null;
        // Each string starts empty and gains "," plus the value of every checked child in its
        // group. For example, checked values A then C in group 0 give ",A,C", with the leading
        // comma kept. A string stays empty if nothing in its group is checked or no adapter is set
        // yet.
        String selected_Business = "", selected_Commentary = "", selected_Insider = "", selected_Technology = "", selected_Business_glance = "", selected_Sector_result = "", selected_SVP_glance = "";

        if (mListView_News.getExpandableListAdapter() != null) {
            listAdapter = (MSFExpandableListAdapter<Integer, NewsSettingInfo>) mListView_News.getExpandableListAdapter();

            Map<Integer, List<NewsSettingInfo>> stringListMap = listAdapter.getChildItems();

            for (Map.Entry mapEntry : stringListMap.entrySet()) {

                Nut_list = (List<NewsSettingInfo>) mapEntry.getValue();
                // Group keys 0 to 6 each map to one category string; any other key matches no case
                // and is ignored.
                @SuppressWarnings("ConstantConditions") Integer groupPosition = (int) mapEntry.getKey();
                for (int count = 0; count < Nut_list.size(); count++) {
                    switch (groupPosition) {
                        case 0:
                            if (Nut_list.get(count).isChecked()) {
                                selected_Business += "," + Nut_list.get(count).getValue();
                            }
                            break;
                        case 1:
                            if (Nut_list.get(count).isChecked()) {
                                selected_Commentary += "," + Nut_list.get(count).getValue();
                            }
                            break;
                        case 2:
                            if (Nut_list.get(count).isChecked()) {
                                selected_Insider += "," + Nut_list.get(count).getValue();
                            }
                            break;
                        case 3:
                            if (Nut_list.get(count).isChecked()) {
                                selected_Technology += "," + Nut_list.get(count).getValue();
                            }
                            break;
                        case 4:
                            if (Nut_list.get(count).isChecked()) {
                                selected_Business_glance += "," + Nut_list.get(count).getValue();
                            }
                            break;
                        case 5:
                            if (Nut_list.get(count).isChecked()) {
                                selected_Sector_result += "," + Nut_list.get(count).getValue();
                            }
                            break;
                        case 6:
                            if (Nut_list.get(count).isChecked()) {
                                selected_SVP_glance += "," + Nut_list.get(count).getValue();
                            }
                            break;
                    }
                }
            }
        }
        // The argument order differs from the declaration order: business, insider, SVP glance,
        // sector result, technology, business glance, commentary.
        inewsSettingModelPresenter.validations(selected_Business, selected_Insider, selected_SVP_glance, selected_Sector_result, selected_Technology, selected_Business_glance, selected_Commentary);

    }

    /**
     * Has the same body as setUpToolBarDefaultSetting. The MainMobileActivity cast is reached only
     * when the device is not a tablet.
     */
    private void setUpToolBar() {

        if (getActivity().findViewById(R.id.toolbar) != null) {

            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

            if (toolbar != null && !PoemsMobileUtils.isTablet(getActivity())) {
                String title = getActivity().getResources().getString(com.brivibex.core.R.string.NEWS_OPTION);
                ((MainMobileActivity) getActivity()).setToolBarTitle(title);
                toolbarProductIcon = toolbar.findViewById(R.id.toolbarProductIcon);
                toolbarProductIcon.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Runs on first use, when no update flag is stored yet.
     */
    private void setUpToolBarDefaultSetting() {

        if (getActivity().findViewById(R.id.toolbar) != null) {

            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

            if (toolbar != null && !PoemsMobileUtils.isTablet(getActivity())) {
                String title = getActivity().getResources().getString(com.brivibex.core.R.string.NEWS_OPTION);
                ((MainMobileActivity) getActivity()).setToolBarTitle(title);
                toolbarProductIcon = toolbar.findViewById(R.id.toolbarProductIcon);
                toolbarProductIcon.setVisibility(View.GONE);

            }
        }

    }

    @Override
    public void setupNewsSettingResponse(MSFExpandableListAdapter<Integer, NewsSettingInfo> newsSettingAdapter) {
        // Skips every view update when isFragmentAvailable reports false.
        if (isFragmentAvailable()){
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            mListView_News.setVisibility(View.VISIBLE);
            mListView_News.setAdapter(newsSettingAdapter);
            // Opens the seven groups whose positions 0 to 6 match the cases read back in
            // submitClick.
            mListView_News.expandGroup(0);
            mListView_News.expandGroup(1);
            mListView_News.expandGroup(2);
            mListView_News.expandGroup(3);
            mListView_News.expandGroup(4);
            mListView_News.expandGroup(5);
            mListView_News.expandGroup(6);

            newsSettingAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void setupUpdateSetting() {
        // Clearing the flag here means a later back press or pause does not resubmit the same
        // choices.
        check_box_Flag = false;
        if (fromSetting == null) {
            ((CommonActivity) getActivity()).sendDataToPreviousStackFragment("refresh", true);
        }
        // Removes this fragment whether or not the previous fragment was sent "refresh".
        this.removeFragment(this);
    }

    @Override
    public void checkBoxFlag(boolean flag) {
        // Records whether the user has changed a checkbox; saveNewsSettings reads it to decide
        // whether to submit.
        check_box_Flag = flag;
    }

    @Override
    public void sendErrorMsg() {
        if (!isFragmentAvailable())
            return;
        // Replaces both the progress bar and the list with the error layout.
        error_msg_txt_layout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        mListView_News.setVisibility(View.GONE);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Saves before the back key is handed to the parent, so submitted choices go out
            // before the screen can close.
            saveNewsSettings();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getFlurryEventName() {
        // Gives the event name that initVariables logs when the screen opens.
        return getString(com.brivibex.core.R.string.FLURRY_SETTINGS_NEWS);
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_newssetting;
    }

    @Override
    public boolean isFontChangeRequired() {
        // Returns true so the parent class applies its font change to this screen.
        return true;
    }

    private void saveNewsSettings(){

        String flag = null;
        MSFSharedPreference msfSharedPreference = new MSFSharedPreference(getContext());
        try {
            flag = msfSharedPreference.getStringValue("SETTING_NEWS_UPDATE");
            msfSharedPreference.close();
        } catch (Exception ex) {
            MSFLog.error(Log.getStackTraceString(ex));
        }
        // On a first run this writes "SETTING_UPDATED", but the local flag stays null. On that
        // call the check below therefore passes only through the settings argument.
        if (flag == null) {
            settingSkip(false);
        }

        if ((flag != null && flag.equalsIgnoreCase("SETTING_UPDATED")) || (fromSetting != null && fromSetting.equalsIgnoreCase("SETTING_NEWS_SETTING"))) {
            // Nothing is submitted unless a checkbox changed, so leaving without edits sends no
            // request.
            if (check_box_Flag) {
                if (PoemsMobileUtils.isTablet(getActivity())) {
                    if(firstTime) {
                        // Submits, clears firstTime, then tells NewsFragment on the stack that
                        // settings changed.
                        submitClick();
                        firstTime = false;
                        ((CommonActivity) getActivity()).sendDataToStackFragment("SETTING_NEWS_SETTING", "", NewsFragment.class);
                    }
                }else {
                    // Phones have no firstTime guard, so each back press with changed boxes
                    // submits again until setupUpdateSetting clears the flag.
                    submitClick();
                    ((CommonActivity) getActivity()).sendDataToStackFragment("SETTING_NEWS_SETTING", "", NewsFragment.class);
                }

            }
        }
    }
}
