/*
 * Shows the login-and-password settings as an expandable list whose content is built by
 * LoginandPasswordModel. initVariables creates the model with this fragment as its callback,
 * starts the initial request and logs an analytics event. The model then installs its adapter
 * through setUploginpasswordlistitems and reveals the list through onSettingOptionResponce. Later
 * it calls back to toggle or collapse list groups, open ChangePasswordFragment, or rebuild the
 * adapter after a password error. The adapter reference kept here lets onFragmentResume redraw the
 * rows when the screen returns.
 */
package common.features.settingloginandpassword;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import b2b.android.lib.pojo.TextValuePair;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.features.menu.MSFExpandableListAdapter;
import common.features.settingapppreference.AppPreferenceGetData;
import common.features.settingchangepassword.ChangePasswordFragment;
import common.utils.PoemsMobileUtils;

public class LoginandPasswordFragment extends CommonFragment implements ILoginandPasswordPresenter{

    @BindView(R.id.app_pre_list_view)
    ExpandableListView log_pass_listView;

    @BindView(R.id.setting_List_progressBar)
    ProgressBar progressBar;

    ILoginandPasswordModel iLoginandPasswordModel = null;

    /**
     * Set only by setUploginpasswordlistitems, so it is null until the model delivers an adapter;
     * onFragmentResume checks for that.
     */
    private MSFExpandableListAdapter<Integer, TextValuePair> mupdateMSFCommonAdapter;

    private boolean check_box_Flag = false;

    @Override
    protected int setContentViewLayout() {
        return R.layout.apppreference_settings_fragment;
    }

    @Override
    protected void initVariables(View rootView) {
        iLoginandPasswordModel = new LoginandPasswordModel(this, getContext());
        iLoginandPasswordModel.sendInitRequest();
        logFlurryEvent(getFlurryEventName());
    }

    @Override
    public void onFragmentResume() {
        // On tablets the toolbar title is left unchanged.
        if (!PoemsMobileUtils.isTablet(getActivity()))
            setToolBarTitle(getResources().getString(com.brivibex.core.R.string.SETTING_LOGIN_AND_PASSWORDS));

        if (mupdateMSFCommonAdapter != null)
            mupdateMSFCommonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void setUploginpasswordlistitems(MSFExpandableListAdapter<Integer, TextValuePair> loginandPasswordlistAdapter) {
        log_pass_listView.setAdapter(loginandPasswordlistAdapter);
        // Stored after attaching so onFragmentResume can later redraw the same adapter.
        mupdateMSFCommonAdapter = loginandPasswordlistAdapter;
    }

    @Override
    public void setmovetochangepassword() {
        addFragment(new ChangePasswordFragment(), true, false);
    }

    /**
     * Group 2 ends up collapsed and the adapter rebuilt whether or not it was expanded, since both
     * branches do the same thing.
     */
    @Override
    public void setadapterlisthiner() {
        if (log_pass_listView.isGroupExpanded(2)) {
            log_pass_listView.collapseGroup(2);
            iLoginandPasswordModel.setAdapterforlistview();
        } else {
            log_pass_listView.collapseGroup(2);
            iLoginandPasswordModel.setAdapterforlistview();
        }
    }

    /**
     * Toggles group 2: an expanded group is collapsed and the adapter rebuilt, while a collapsed
     * one is only expanded.
     */
    @Override
    public void setsessionclicklisthiner() {
        if (log_pass_listView.isGroupExpanded(2)) {
            log_pass_listView.collapseGroup(2);
            iLoginandPasswordModel.setAdapterforlistview();
        } else {
            log_pass_listView.expandGroup(2);
        }
    }

    @Override
    public void checkBoxFlag(boolean isChecked) {
        this.check_box_Flag = isChecked;
    }

    @Override
    public void onSuccessLoginandPassResponce() {
    }

    @Override
    public void onSettingOptionResponce() {
        log_pass_listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void collapseGroup(final int groupPosition) {
        // The collapse and the adapter refresh run 300 ms later, posted to the list view's message
        // queue, rather than immediately.
        log_pass_listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                log_pass_listView.collapseGroup(groupPosition);
                iLoginandPasswordModel.notifyAdapter();
            }
        }, 300);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the fragment's own progress bar as well as whatever progress the base class manages;
     * showProgress below mirrors this.
     */
    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        super.hideProgress();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        super.showProgress();
    }

    /**
     * Sets the ask-password preference to 1, then rebuilds the adapter so the list reflects the
     * changed preference.
     */
    @Override
    public void onPasswordError() {
        AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(getContext());
        appPreferenceGetData.setAskPasswordPrefer(1);
        iLoginandPasswordModel.setAdapterforlistview();
    }

    @Override
    public String getFlurryEventName() {
        return  getString(com.brivibex.core.R.string.FLURRY_SETTINGS_LOGIN);
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }
}
