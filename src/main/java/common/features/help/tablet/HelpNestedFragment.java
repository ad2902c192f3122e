/*
 * Tablet container for the help screen. It supplies HelpFragment as the left pane and
 * HotLineContactUsFragment as the default right pane, giving each the Bundle when one is passed
 * and turning off their own toolbar clicks. On resume it sets the help title, registers itself as
 * the toolbar click listener and hides the back button.
 */
package common.features.help.tablet;

import android.os.Bundle;

import com.brivibex.core.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.commonviews.NestedCommonFragment;
import common.features.help.HelpFragment;
import common.features.hotline.HotLineContactUsFragment;

import tablet.MainTabletAcivity;

public class HelpNestedFragment extends NestedCommonFragment {
    @Override
    protected CommonFragment getLeftFragment(Bundle data) {

        HelpFragment fragment = new HelpFragment();
        if (data != null) {
            fragment.setArguments(data);
        }
        fragment.setToolBarClickNeeded(false);
        return fragment;
    }

    @Override
    protected CommonFragment getRightFragment(Bundle data) {
        HotLineContactUsFragment fragment = new HotLineContactUsFragment();
        if (data != null) {
            fragment.setArguments(data);
        }
        fragment.setToolBarClickNeeded(false);
        return fragment;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        updateToolBarContentWhileIntoScreen();

    }


    /**
     * Casts the activity to MainTabletAcivity, so this fragment must be hosted by that activity.
     */
    private void updateToolBarContentWhileIntoScreen() {
        ((CommonActivity) getActivity()).setToolBarTitle(getString(R.string.MENU_ITEM_HELP));
        ((MainTabletAcivity) getActivity()).setiToolBarClickListener(this);
        ((MainTabletAcivity) getActivity()).setBackVisibility(false);
    }
}
