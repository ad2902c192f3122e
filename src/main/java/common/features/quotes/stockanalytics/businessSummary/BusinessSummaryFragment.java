/*
 * Shows a stock's business summary text and its last-updated date, or an error message in place of
 * them. initVariables builds a BusinessSummaryModel with this fragment as its callback and reads
 * the counter id from the arguments. sendGetStockAnalyticsBusinessSummaryRequest passes that id to
 * the model, and the model answers through setupBusinessSummary or setupcontentEmptyMsg. These
 * switch visibility between the progress bar, the content scroll view and the error text. The
 * request method does nothing until initVariables has built the model.
 */
package common.features.quotes.stockanalytics.businessSummary;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import b2b.android.lib.pojo.stockanalytics.BusinessSummaryResult;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;

import utils.MSFLog;

public class BusinessSummaryFragment extends CommonFragment implements IBusinessSummaryPresenter {

    @BindView(R.id.Content_Txt)
    TextView content_text;

    @BindView(R.id.error_txt_msg)
    TextView error_txt_msg;

    @BindView(R.id.bsi_date_text)
    TextView date_text;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.svHasDataBusinessSummary)
    ScrollView svHasDataBusinessSummary;

    /**
     * Starts as "" so the request guard can call equalsIgnoreCase without a null check. If the
     * arguments carry no "counterID" key, getString falls back to "" and keeps this default.
     */
    String counterID = "";

    /**
     * Null until initVariables runs, and the request guard checks for that.
     */
    IBusinessSummaryModelPresenter iBusinessSummaryModelPresenter;

    public BusinessSummaryFragment() {
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_business_summary;
    }

    @Override
    protected void initVariables(View view) {
        iBusinessSummaryModelPresenter = new BusinessSummaryModel(this, getContext());
        Bundle b = getArguments();
        if (b != null) {
            // Overwrites the "" default. A bundle without the key leaves counterID "".
            counterID = b.getString("counterID", "");
            MSFLog.error("Stock_BUNDLE YES----->" + b.getString("BUNDLE_FRAGMENT"));
        }
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public void setupBusinessSummary(BusinessSummaryResult businessSummaryResult) {
        // Only the progress bar is null-checked here. The text views and scroll view are used
        // directly, so the summary text and date both come from the result, and the error text is
        // hidden.
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        content_text.setText(businessSummaryResult.getBusinessSummary());
        date_text.setText(businessSummaryResult.getLastUpdated());
        error_txt_msg.setVisibility(View.GONE);
        svHasDataBusinessSummary.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupcontentEmptyMsg(String emptyMsg) {
        // Every view change in this method sits inside the progress bar check, so a null
        // progressBar leaves the whole screen as it was.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            // A null message keeps whatever error text was there before, but the error view is
            // still shown and the content is hidden.
            if (emptyMsg != null) {
                error_txt_msg.setText(emptyMsg);
            }
            error_txt_msg.setVisibility(View.VISIBLE);
            svHasDataBusinessSummary.setVisibility(View.GONE);
        }
    }

    public void sendGetStockAnalyticsBusinessSummaryRequest() {
        // Sends no request when the model is not built yet or the counter id is empty.
        if (iBusinessSummaryModelPresenter != null && !counterID.equalsIgnoreCase(""))
            iBusinessSummaryModelPresenter.sendGetStockAnalyticsBusinessSummaryRequest(counterID);

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }


}
