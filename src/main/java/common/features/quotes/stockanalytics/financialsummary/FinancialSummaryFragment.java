/*
 * Shows a stock's financial summary as a scrollable table, with Annual and Quarter tabs.
 * initVariables builds a FinancialSummaryModel with this fragment as its view, reads the counter
 * id and styles the tabs. sendGetStockAnalyticsFinancialSummary hands the id to the model. The
 * model then calls back with updateDescription (which supplies the table adapter),
 * updateLastUpdated, updateCurrency, setUpEmptyView or hideEmptyData. A tab click refreshes the
 * current adapter and asks the model to set up that period's adapter. It then colours the chosen
 * tab orange and resets the other tab by theme. The last adapter received is released in
 * onDestroy.
 */
package common.features.quotes.stockanalytics.financialsummary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.adapter.FinancialSummaryHorizontalAdapter;
import common.features.commonviews.CommonFragment;
import common.features.tableFixHeaders.TableFixHeaders;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

public class FinancialSummaryFragment extends CommonFragment implements IFinancialSummaryViewPresenter {

    @BindView(R.id.lvHorizontalfinList)
    TableFixHeaders tableFixHeaders;

    @BindView(R.id.tv_bs_des)
    TextView financialDescription;

    @BindView(R.id.tv_fs_Annual)
    TextView annualTab;

    @BindView(R.id.tv_fs_Quarter)
    TextView quarterTab;

    @BindView(R.id.tv_fs_AnnualIndicater)
    View annualTabIndicator;

    @BindView(R.id.tv_fs_QuarterIndicater)
    View quarterTabIndicator;

    @BindView(R.id.footer_stockanalytics_financial)
    RelativeLayout footerView;


    @BindView(R.id.tv_fs_standard)
    TextView tvCurrencyStandardised;

    @BindView(R.id.lnEmptyView)
    LinearLayout lnEmptyView;

    @BindView(R.id.tv_detailedMessage_empty_view)
    TextView tvEmptyTitle;

    @BindView(R.id.bsi_date_text)
    TextView tvLastUpdated;

    @BindView(R.id.svHasData)
    LinearLayout svHasData;
    TableFixHeaders.onScrollListener tableFixHeaderScrollListner = new TableFixHeaders.onScrollListener() {
        @Override
        public void onHorizontalScrollLeft() {

        }

        @Override
        public void onHorizontalScrollRight() {

        }

        @Override
        public void onHorizontalSwipeCompleted() {

        }

        @Override
        public void onHorizontalSwipeStarted() {

        }

        @Override
        public void onScrollFinished(int horizontalBy, int verticalBy) {

        }

        @Override
        public void onTopReached() {

        }

        @Override
        public void onVerticalScrollDown() {

        }

        @Override
        public void onVerticalScrollUp() {

        }
    };
    /**
     * Holds the adapter most recently passed to updateDescription, so onDestroy can clear its
     * rows.
     */
    private FinancialSummaryHorizontalAdapter financialSummaryAdapter;
    /**
     * Set from getActivity in initVariables. setUpUi and both tab handlers read it for the theme
     * and colours, so they depend on initVariables having run first.
     */
    private Context mContext = null;
    private IFinancialSummaryModelPresenter iFinancialSummaryModelPresenter = null;
    /**
     * Starts as "" for the request guard, and stays "" when the arguments have no "counterID" key.
     */
    String counterID = "";

    public FinancialSummaryFragment() {

    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_financialsummary;
    }

    @Override
    protected void initVariables(View view) {
        mContext = getActivity();
        iFinancialSummaryModelPresenter = new FinancialSummaryModel(this, getActivity());
        // Android's getString with a default returns "" when the key is missing or maps to null.
        // For example, newInstance(null) ends with counterID "", and no request is sent.
        if (getArguments() != null)
            counterID = getArguments().getString("counterID", "");

        setUpUi();
    }

    /**
     * Registers the table's scroll listener, then colours only the quarter tab and its indicator.
     * When getsTheme returns 1 they are white; otherwise they use the secondary black colour. The
     * annual tab keeps its layout styling here.
     */
    private void setUpUi() {
        tableFixHeaders.setonScrollListener(tableFixHeaderScrollListner);
        if (ThemeChanger.getsTheme(mContext) == 1) {
            quarterTab.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
            quarterTabIndicator.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
        } else {
            quarterTab.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryBlack));
            quarterTabIndicator.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryBlack));
        }
    }

    /**
     * Stores the id under the "counterID" key, which is the key initVariables reads back.
     */
    public static FinancialSummaryFragment newInstance(String counterID) {
        FinancialSummaryFragment fragment = new FinancialSummaryFragment();
        Bundle args = new Bundle();
        args.putString("counterID", counterID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void updateDescription(String description, FinancialSummaryHorizontalAdapter financialSummaryAdapter) {
        this.financialSummaryAdapter = financialSummaryAdapter;
        financialDescription.setText(description);
        tableFixHeaders.setAdapter(this.financialSummaryAdapter);
        this.financialSummaryAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUpEmptyView(String emptyMessage) {
        showEmptyData();
        tvEmptyTitle.setText(emptyMessage);
    }

    @Override
    public void updateLastUpdated(String lastUpdatedValue) {
        // A null value leaves the previously shown date unchanged.
        if (lastUpdatedValue != null)
            tvLastUpdated.setText(lastUpdatedValue);
    }

    @Override
    public void updateCurrency(String currencyValue) {
        // Joins three parts with spaces: the standardized label, the currency and the
        // market-million label. For example, currency "SGD" gives "<standardized> SGD <million>".
        // A null currency leaves the old text in place.
        if (currencyValue != null)
            tvCurrencyStandardised.setText((PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.SA_FS_STANDARDIZED) + " " + currencyValue + " " + PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.SA_BS_MARKET_MIL)));

    }

    @OnClick(R.id.tv_fs_Annual)
    public void showAnnualFinancialSummary() {
        clearAdapter();
        iFinancialSummaryModelPresenter.setUpAnnualFinancialSummaryadapter();
        annualTab.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorOrange));
        annualTabIndicator.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorOrange));
        if (ThemeChanger.getsTheme(mContext) == 1) {
            quarterTab.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
            quarterTabIndicator.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
        } else {
            quarterTab.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryBlack));
            quarterTabIndicator.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryBlack));
        }
    }

    /**
     * The table has no adapter before updateDescription has first run, for example on a tab click
     * before any data arrives. In that case this method does nothing.
     */
    private void clearAdapter() {
        FinancialSummaryHorizontalAdapter adapter = (FinancialSummaryHorizontalAdapter) tableFixHeaders.getAdapter();
        if (adapter != null) {
            adapter.getAllRow();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        if (financialSummaryAdapter != null) {
            financialSummaryAdapter.clearRow();
            financialSummaryAdapter = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_fs_Quarter)
    public void showQuarterFinancialSummary() {
        clearAdapter();
        iFinancialSummaryModelPresenter.setUpQuarterFinancialSummaryadapter();
        quarterTab.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorOrange));
        quarterTabIndicator.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorOrange));
        if (ThemeChanger.getsTheme(mContext) == 1) {
            annualTab.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
            annualTabIndicator.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));

        } else {
            annualTab.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryBlack));
            annualTabIndicator.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryBlack));
        }

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }




    public void sendGetStockAnalyticsFinancialSummary() {
        // Skips the request when the model is missing or the counter id is empty.
        if (iFinancialSummaryModelPresenter != null && !counterID.equalsIgnoreCase(""))
            iFinancialSummaryModelPresenter.sendGetStockAnalyticsFinancialSummary(counterID);
    }

    /**
     * Hides the data section and shows the empty layout. setUpEmptyView calls it before it sets
     * the message text.
     */
    public void showEmptyData() {
        lnEmptyView.setVisibility(View.VISIBLE);
        svHasData.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyData() {
        lnEmptyView.setVisibility(View.GONE);
        svHasData.setVisibility(View.VISIBLE);
    }
}
