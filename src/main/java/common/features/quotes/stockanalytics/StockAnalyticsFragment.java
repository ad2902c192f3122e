/*
 * Shows four stock-analytics tabs for one counter in a scrollable tab strip. The counter ID
 * travels from the arguments set in newInstance into each child fragment's arguments in
 * setUpViewPager, which initVariables calls and which needs the bound viewPager and tabLayout.
 * Each child sends its data request only when its page is selected, chosen by position, so the
 * order of tabs in the adapter must match the casts in onPageSelected. onDestroy clears the
 * adapter's fragments before the fragment itself is destroyed.
 */
package common.features.quotes.stockanalytics;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.features.quotes.stockanalytics.analystEstimates.AnalystEstimates;
import common.features.quotes.stockanalytics.basicStockInfo.BasicStockInfoFragment;
import common.features.quotes.stockanalytics.businessSummary.BusinessSummaryFragment;
import common.features.quotes.stockanalytics.financialsummary.FinancialSummaryFragment;

import ui.MSFCommonViewPagerAdapter;

public class StockAnalyticsFragment extends CommonFragment {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private MSFCommonViewPagerAdapter msfCommonViewPagerAdapter;
    /**
     * Kept as a field so that sendGetStockAnalyticsBasicInfo can forward the request to the first
     * tab.
     */
    BasicStockInfoFragment basicStockInfoFragment;

    /**
     * Stays null when the fragment has no arguments, and that null is then passed on to every
     * child tab.
     */
    String counterID = null;

    @Override
    protected void initVariables(View view) {
        setUpViewPager();
        logFlurryEvent(getFlurryEventName());
    }

    public static StockAnalyticsFragment newInstance(String counterID) {
        StockAnalyticsFragment fragment = new StockAnalyticsFragment();
        Bundle args = new Bundle();
        // The key "counterID" must match the key read in setUpViewPager.
        args.putString("counterID", counterID);
        fragment.setArguments(args);
        return fragment;
    }

    private void setUpViewPager() {
        if (getArguments() != null) {
            counterID = getArguments().getString("counterID");
        }

        basicStockInfoFragment = new BasicStockInfoFragment();
        // One Bundle is shared by three children (basic info, business summary and analyst
        // estimates). The financial summary builds its own arguments through newInstance.
        Bundle bundle = new Bundle();
        bundle.putString("counterID", counterID);
        basicStockInfoFragment.setArguments(bundle);

        BusinessSummaryFragment businessSummary = new BusinessSummaryFragment();
        businessSummary.setArguments(bundle);

        AnalystEstimates analystEstimates = new AnalystEstimates();
        analystEstimates.setArguments(bundle);

        msfCommonViewPagerAdapter = new MSFCommonViewPagerAdapter(getChildFragmentManager());
        // The order in which tabs are added fixes page positions 0 to 3, and onPageSelected casts
        // by those positions.
        msfCommonViewPagerAdapter.addFragment(basicStockInfoFragment, getResources().getString(com.brivibex.core.R.string.SA_BASICINFORMATION));
        msfCommonViewPagerAdapter.addFragment(FinancialSummaryFragment.newInstance(counterID), getResources().getString(com.brivibex.core.R.string.SA_FINANCIALSUMMARY));
        msfCommonViewPagerAdapter.addFragment(businessSummary, getResources().getString(com.brivibex.core.R.string.SA_ANALYSTBUSINESSSUMMARY));
        msfCommonViewPagerAdapter.addFragment(analystEstimates, getResources().getString(com.brivibex.core.R.string.SA_ANALYSTESTIMATE));

        viewPager.setAdapter(msfCommonViewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The listener is attached after the adapter is set, so the first page requests its data
        // only on a later selection or through sendGetStockAnalyticsBasicInfo.
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * This field initializer runs at construction, before setUpViewPager, so viewPager is read
     * only inside the callbacks.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int pos) {
            // For example, pos 1 is cast to FinancialSummaryFragment and asked for its summary.
            // Positions above 3 do nothing.
            MSFCommonViewPagerAdapter currentViewPagerAdapter = (MSFCommonViewPagerAdapter) viewPager.getAdapter();

            if (pos == 0) {
                ((BasicStockInfoFragment) currentViewPagerAdapter.getItem(pos)).sendGetStockAnalyticsBasicInfo();
            } else if (pos == 1) {
                ((FinancialSummaryFragment) currentViewPagerAdapter.getItem(pos)).sendGetStockAnalyticsFinancialSummary();
            } else if (pos == 2) {
                ((BusinessSummaryFragment) currentViewPagerAdapter.getItem(pos)).sendGetStockAnalyticsBusinessSummaryRequest();
            } else if (pos == 3) {
                ((AnalystEstimates) currentViewPagerAdapter.getItem(pos)).sendAnalystEstimatesRequest();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            // our handling is in onPageSelected
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Whenever the state is dragging or settling, every attached child page gets layer
            // type none. Nothing here changes the layers again when the pager returns to idle.
            if (state != ViewPager.SCROLL_STATE_IDLE) {
                // disable hardware layers on the pages while scrolling
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    viewPager.getChildAt(i).setLayerType(View.LAYER_TYPE_NONE, null);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // The null check makes a repeated destroy harmless, and setting the field to null drops
        // the adapter reference.
        if (msfCommonViewPagerAdapter != null) {
            msfCommonViewPagerAdapter.clearFragment();
            msfCommonViewPagerAdapter = null;
        }
        // The parent's onDestroy runs only after the child fragments have been cleared.
        super.onDestroy();
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_stockanalytics;
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public void onFragmentPause() {
    }

    @Override
    public void onFragmentResume() {
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_STOCK_ANALYTICS);
    }

    /**
     * Does nothing until setUpViewPager has created the basic info fragment.
     */
    public void sendGetStockAnalyticsBasicInfo(){
        if (basicStockInfoFragment != null) {
            basicStockInfoFragment.sendGetStockAnalyticsBasicInfo();
        }
    }
}
