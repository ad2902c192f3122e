/*
 * Shows equities news as swipeable tabs, one tab for each category the server returns. Setup
 * creates an EquitiesModelFragment with this fragment as its callback target. It then asks the
 * model for the category list while a progress bar stands in for the hidden pager. The model
 * answers through the IEquitiesPresenter methods. A non-empty list makes setStCategoryResponse
 * build one NewsTabCommonFragment per category code, wrapped in a SubNewsNestedFragment on
 * tablets; an empty list shows the error layout instead. Moving to another page hides the soft
 * keyboard.
 */
package common.features.news.equities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import b2b.android.lib.pojo.news.NewsCategoryResult;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.features.news.newtabcommonfragment.NewsTabCommonFragment;
import common.features.news.tablet.SubNewsNestedFragment;
import common.utils.PoemsMobileUtils;

import ui.MSFCommonViewPagerAdapter;
import ui.MSFViewPager;

public class EquitiesFragment extends CommonFragment implements IEquitiesPresenter{

    @BindView(R.id.equities_viewPager)
    MSFViewPager viewPager;
    @BindView(R.id.tabLayout_equities)
    TabLayout tabLayout;
    @BindView(R.id.error_msg_layout)
    RelativeLayout error_msg_txt_layout;
    @BindView(R.id.List_progressBar)
    ProgressBar progressBar;
    /**
     * Created in initVariables, which also sends the first request through it, so sendRequest must
     * not run before setup.
     */
    IEquitiesModelPresenter iEquitiesModelPresenter;

    @Override
    protected void initVariables(
            View view) {
        // The model keeps this fragment as its presenter and calls back into it when the category
        // request finishes.
        iEquitiesModelPresenter = new EquitiesModelFragment(this, getContext());
        iEquitiesModelPresenter.sendStCategoryRequest();
        // The pager stays hidden and the spinner shows until a reply arrives;
        // setStCategoryResponse reverses both, while setCategoryEmptyMsg hides both.
        viewPager.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a new NewsTabCommonFragment whatever the code is. The category code goes under
     * EQUITY_BUNDLE and the fixed marker FRAGMENT_ST under BUNDLE_FRAGMENT, and the tablet branch
     * of setStCategoryResponse reads both back.
     */
    private CommonFragment getTheCorrespondingFragment(String code) {
        Bundle bundle = new Bundle();
        CommonFragment commonFragment = null;
        commonFragment = new NewsTabCommonFragment();
        bundle.putString("EQUITY_BUNDLE", code);
        bundle.putString("BUNDLE_FRAGMENT", "FRAGMENT_ST");
        commonFragment.setArguments(bundle);
        return commonFragment;
    }

    /**
     * Maps a category code to a localised title by a case-insensitive match against fixed codes;
     * for example "ALL" and "all" both give the EQUITY_HEADLINES string. A code that matches none
     * comes back as is, a null code gives null, and any exception while reading the resource
     * string also gives null.
     */
    private String getTheCorrespondingFragmentTag(String code) {

        String fragmentTag;
        try {
            if (code != null) {
                if ("all".equalsIgnoreCase(code)) {

                    fragmentTag = getResources().getString(com.brivibex.core.R.string.EQUITY_HEADLINES);

                } else if ("%7Cnmsmc%7Cnngmc%7Cnsmcm%7C".equalsIgnoreCase(code)) {
                    fragmentTag = getResources().getString(com.brivibex.core.R.string.EQUITY_STOCK_MARKET);

                } else if ("%7Cc1521%7C".equalsIgnoreCase(code)) {
                    fragmentTag = getResources().getString(com.brivibex.core.R.string.EQUITY_ANALYST);

                } else if ("%7Cnpress%7Cc22%7Ccsbnew%7C".equalsIgnoreCase(code)) {
                    fragmentTag = getResources().getString(com.brivibex.core.R.string.EQUITY_IPO_NEWS);

                } else if ("%7Cc02%7Cc12%7Ccactio%7Cccawrd%7Cccname%7C".equalsIgnoreCase(code)) {
                    fragmentTag = getResources().getString(com.brivibex.core.R.string.EQUITY_ACTION_NEWS);

                } else if ("%7Cc151%7Cc1514%7Cc152%7Ce1104%7C".equalsIgnoreCase(code)) {
                    fragmentTag = getResources().getString(com.brivibex.core.R.string.EQUITY_EARNINGS);

                } else if ("%7Cc1512%7C".equalsIgnoreCase(code)) {
                    fragmentTag = getResources().getString(com.brivibex.core.R.string.EQUITY_DIVIDEND);

                } else if ("%7Ccmaia%7C".equalsIgnoreCase(code)) {
                    fragmentTag = getResources().getString(com.brivibex.core.R.string.EQUITY_M_A_NEWS);

                } else {
                    // Unknown codes are returned unchanged
                    fragmentTag = code;
                }
            } else {
                fragmentTag = null;
            }
        } catch (Exception e) {

            fragmentTag = null;
        }
        return fragmentTag;
    }

    @Override
    public void setStCategoryResponse(NewsCategoryResult newsCategoryResult) {

        if(viewPager!=null) {
            viewPager.setVisibility(View.VISIBLE);
        }
        if(progressBar!=null) {
            progressBar.setVisibility(View.GONE);
        }
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than to the activity's.
        MSFCommonViewPagerAdapter adapter = new MSFCommonViewPagerAdapter(getChildFragmentManager());

        // Expects a non-null category list, which the model only passes on when it is non-empty.
        // Tabs follow the list order and take the category description as title; with three
        // categories, pages 0 to 2 show list entries 0 to 2.
        for(int i = 0;i<newsCategoryResult.getNewsCategory().size();i++){
            CommonFragment commonFragment = getTheCorrespondingFragment(newsCategoryResult.getNewsCategory().get(i).getCode());
            if(commonFragment != null) {
                // On tablets the arguments just built are read back and passed to
                // SubNewsNestedFragment.newInstance. LOGO is never put into that bundle, so
                // getBoolean gives its default of false.
                if(PoemsMobileUtils.isTablet(getActivity())){
                    Bundle tabFragBundle = commonFragment.getArguments();
                    adapter.addFragment(SubNewsNestedFragment.newInstance(tabFragBundle.getString("EQUITY_BUNDLE"), tabFragBundle.getString("BUNDLE_FRAGMENT"),
                            tabFragBundle.getBoolean("LOGO")), newsCategoryResult.getNewsCategory().get(i).getDescription());
                }else {
                    // On phones a second NewsTabCommonFragment is built from the same code and
                    // added directly, carrying the same arguments as the one checked above.
                    adapter.addFragment(getTheCorrespondingFragment(newsCategoryResult.getNewsCategory().get(i).getCode()), newsCategoryResult.getNewsCategory().get(i).getDescription());
                }

            }

        }
        if(viewPager != null){
            viewPager.setAdapter(adapter);
        }

        if(tabLayout != null){
            // The tabs are wired after the adapter is set, so their titles come from the adapter's
            // page titles.
            tabLayout.setupWithViewPager(viewPager);
        }

        if(viewPager != null){
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Swiping or tapping to another tab dismisses any open soft keyboard.
                    hideKeyBoard();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public void setCategoryEmptyMsg() {
        // Like setStCategoryResponse, this checks the views for null before using them.
        if(viewPager!=null) {
            viewPager.setVisibility(View.GONE);
        }
        if(progressBar!=null) {
            progressBar.setVisibility(View.GONE);
        }
        if(error_msg_txt_layout!=null) {
            error_msg_txt_layout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void hideCategoryEmptyMsg() {
        if(error_msg_txt_layout!=null) {
            error_msg_txt_layout.setVisibility(View.GONE);
        }
    }

    private void hideKeyBoard() {
        // Uses the pager's window token, so it needs the view and an attached activity;
        // getActivity() is not checked for null here.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewPager.getWindowToken(), 0);
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_EQUITIES_NEWS);
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_equities;
    }

    /**
     * Re-sends the category request through the same model. The model's one-time empty-list retry
     * is not available again once it has been used.
     */
    public void sendRequest() {
        iEquitiesModelPresenter.sendStCategoryRequest();
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }
}
