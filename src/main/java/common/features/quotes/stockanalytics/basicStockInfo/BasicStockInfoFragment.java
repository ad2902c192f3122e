/*
 * Shows a stock's basic analytics data as an expandable list, along with an error message, a
 * last-updated text and a progress bar. Setup creates a BasicStockInfoModel with this fragment as
 * its callback and reads the counter ID from the arguments. sendGetStockAnalyticsBasicInfo passes
 * that ID to the model. The interface methods then take the model's adapter, error text, timestamp
 * and footer view and update the bound views. On tablets the footer goes into a separate layout
 * bound through a holder instead of the list footer.
 */
package common.features.quotes.stockanalytics.basicStockInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.features.menu.MSFExpandableListAdapter;
import common.utils.PoemsMobileUtils;

import requests.stockanalytics.BasicStockDataList;

import utils.MSFLog;

public class BasicStockInfoFragment extends CommonFragment implements IBasicStockInfoPresenter{
    @BindView(R.id.basic_stock_expandableListView) ExpandableListView mListView_Basic_Stock;
    @BindView(R.id.bsi_txtx_error_msg)  TextView error_txt_msg;
    @BindView(R.id.bsi_date_text) TextView date_text;
    @BindView(R.id.bsi_progressBar) ProgressBar progressBar;
    @BindView(R.id.footer_stockanalytics_basic_stock) RelativeLayout footerView;

    private IBasicStockInfoModel iBasicStockInfoModel;
    private  StockInfoTabletHolder stockInfoTabletHolder;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_basic_stock_info;
    }

    @Override
    protected void initVariables(View view ){

        // The model gets this fragment as its callback target, so the results come back through
        // the interface methods below.
        iBasicStockInfoModel = new BasicStockInfoModel(this, getContext());

        Bundle bundle;
        bundle = this.getArguments();
        if (bundle != null) {
            // A missing key gives the empty string, which sendGetStockAnalyticsBasicInfo treats as
            // no counter and sends nothing.
            counterID = bundle.getString("counterID", "");
            MSFLog.error("Stock_BUNDLE YES----->" + bundle.getString("BUNDLE_FRAGMENT"));
        }

        // The holder exists only on tablets and stays null on phones. updateFooterViewToList
        // checks the same condition before it touches the holder.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            stockInfoTabletHolder = new StockInfoTabletHolder(view);
        }
    }

    /**
     * Starts empty, so with no arguments the request guard in sendGetStockAnalyticsBasicInfo
     * blocks the call.
     */
    String counterID = "";

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public void onDestroy() {
        // This relies on initVariables having run first, since the model is created there.
        iBasicStockInfoModel.clearAdapter();
        super.onDestroy();
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void setupBasicStockResponse(MSFExpandableListAdapter<Integer, BasicStockDataList> adapter) {

        //progress bar
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (mListView_Basic_Stock != null) {

            mListView_Basic_Stock.setAdapter(adapter);
            // Opens groups 0 through 4 so the first five sections start expanded.
            mListView_Basic_Stock.expandGroup(0);
            mListView_Basic_Stock.expandGroup(1);
            mListView_Basic_Stock.expandGroup(2);
            mListView_Basic_Stock.expandGroup(3);
            mListView_Basic_Stock.expandGroup(4);

        }

        // This is set outside the null check above. It re-expands the tapped group and returns
        // true to consume the click, so groups cannot be collapsed by tapping.
        mListView_Basic_Stock.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                expandableListView.expandGroup(groupPosition);
                return true;
            }
        });
    }

    @Override
    public void setupErrorMsg(String msg) {

        //progress bar false
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (mListView_Basic_Stock != null) {

            // A null message keeps whatever text the error view already shows.
            if (msg != null) {
                error_txt_msg.setText(msg);
            }


            mListView_Basic_Stock.setVisibility(View.GONE);
            error_txt_msg.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void setLastUpdated(String lastUpdated) {
        date_text.setText(lastUpdated);
    }

    @Override
    public void updateFooterViewToList(View view) {
     if (view!= null) {

         // Tablets place the footer in the holder's second layout, while phones append it below
         // the list items.
         if (PoemsMobileUtils.isTablet(getActivity())) {
             stockInfoTabletHolder.secondLayout.addView(view);
         }
         else {
             if (mListView_Basic_Stock != null) {
                 mListView_Basic_Stock.addFooterView(view);
             }
         }
     }
    }

    @Override
    public void showContentData() {
        mListView_Basic_Stock.setVisibility(View.VISIBLE);
        error_txt_msg.setVisibility(View.GONE);
    }

    @Override
    public boolean getUserVisibleHint() {

        boolean visible;
        // The fragment reports visible only when its own hint and its parent CommonFragment's hint
        // are both true. With no parent, only its own hint counts.
        if (getParentFragment() != null) {
            visible = ((CommonFragment) getParentFragment()).getUserVisibleHint();
        } else {
            visible = true;
        }
        return super.getUserVisibleHint() && visible;
    }

    public void sendGetStockAnalyticsBasicInfo(){
        // The request goes out only after initVariables has created the model and a non-empty
        // counter ID was supplied.
        if (iBasicStockInfoModel != null && !counterID.equalsIgnoreCase("")) {
            iBasicStockInfoModel.sendGetStockAnalyticsBasicInfo(counterID);
        }
    }

    /**
     * Binds the tablet-only second layout from the fragment's root view.
     */
    static class StockInfoTabletHolder{
        @BindView(R.id.second_layout) RelativeLayout secondLayout;
        StockInfoTabletHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
