/*
 * Fragment built on CommonFragment whose hooks are empty: it returns 0 as its layout and does
 * nothing on init, pause or resume.
 */
package common.features.portfolio.common;

import android.view.View;

import common.features.commonviews.CommonFragment;

public class PopUpBelowToolBarFragment extends CommonFragment{

    @Override
    protected int setContentViewLayout() {
        return 0;
    }

    @Override
    protected void initVariables(View view) {

    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume() {

    }
}
