/*
 * Shows a swipeable quick tour. initVariables sets the pager's adapter, paints the pager
 * background from the current theme, ties the circle indicator to the pager and logs the quick
 * tour analytics event. It dereferences both bound views, so they must be bound before it runs.
 */
package common.features.prelogin;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.adapter.QuicktourPagerAdapter;
import common.features.circleindicator.CircleIndicator;
import common.features.commonviews.CommonFragment;
import common.utils.ThemeChanger;

public class QuickTourFragment extends CommonFragment {

    @BindView(R.id.quicktour_viewpager)
    ViewPager viewpager;

    @BindView(R.id.indicator)
    CircleIndicator viewPagerCircleIndicator;

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean isFragmentAvailable() {
        return false;
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.quick_tour;
    }

    @Override
    protected void initVariables(View view) {
        QuicktourPagerAdapter quicktourPagerAdapter = new QuicktourPagerAdapter(getContext());
        viewpager.setAdapter(quicktourPagerAdapter);
        // A theme value of 0 selects the light background; any other value selects the dark one.
        if (ThemeChanger.getsTheme(getActivity()) == 0) {
            viewpager.setBackgroundColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorBgLight));
        } else {
            viewpager.setBackgroundColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorDgDark));
        }

        // The indicator is attached after the adapter is set, so it links to a pager that already
        // has its adapter.
        viewPagerCircleIndicator.setViewPager(viewpager);

        logFlurryEvent(getFlurryEventName());

    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment commonFragment, boolean isAddFragment, boolean updateChild) {

    }

    /**
     * Read by initVariables for the event logged each time the views are set up.
     */
    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_QUICK_TOUR);
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }
}
