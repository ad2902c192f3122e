/*
 * Holds the tablet two-pane settings screen. The left pane is a SettingsFragment list and the
 * right pane starts with a LoginandPasswordFragment, both with toolbar clicks turned off. Each
 * resume sets the settings title, registers this fragment as the toolbar click listener and hides
 * the back button.
 */
package common.features.settings.tablet;

import android.os.Bundle;

import com.brivibex.core.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.commonviews.NestedCommonFragment;
import common.features.settingloginandpassword.LoginandPasswordFragment;
import common.features.settings.SettingsFragment;

import tablet.MainTabletAcivity;

public class SettingsNestedFragment extends NestedCommonFragment {

    @Override
    protected CommonFragment getLeftFragment(Bundle bundle) {
        SettingsFragment settingsFragment = new SettingsFragment();
        // A null bundle leaves the fragment's arguments unset instead of passing an empty bundle.
        if (bundle != null) {
            settingsFragment.setArguments(bundle);
        }
        settingsFragment.setToolBarClickNeeded(false);
        return settingsFragment;
    }

    @Override
    protected CommonFragment getRightFragment(Bundle bundle) {
        LoginandPasswordFragment loginandPasswordFragment = new LoginandPasswordFragment();
        if (bundle != null) {
            loginandPasswordFragment.setArguments(bundle);
        }
        loginandPasswordFragment.setToolBarClickNeeded(false);
        return loginandPasswordFragment;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        updateToolBarContentWhileIntoScreen();
    }

    /**
     * The activity must be a MainTabletAcivity, or the casts below throw a ClassCastException.
     */
    private void updateToolBarContentWhileIntoScreen() {
        ((CommonActivity) getActivity()).setToolBarTitle(getString(R.string.MENU_ITEM_SETTINGS));
        ((MainTabletAcivity) getActivity()).setiToolBarClickListener(this);
        ((MainTabletAcivity) getActivity()).setBackVisibility(false);
    }
}
