/*
 * Shows the time-and-sales list for one counter. The counter ID reaches it through the argument
 * bundle written by newInstance. initVariables creates a TimeAndSalesModel that holds this
 * fragment as its presenter, and reads the counter ID back. The model then calls back into the
 * fragment to set the from/to texts, install an adapter, or report empty data. The from/to fields
 * open time dialogs through the model. A Load More button appears when the list is scrolled to its
 * end and the model reports more pages; clicking it requests the range shown in the from/to
 * fields. Most UI callbacks return early when the fragment is not added, because they can arrive
 * after it has detached.
 */
package common.features.indices.timeandsales;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.counter.TimeSales;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.features.quotes.QuotesFragment;

import java.util.List;

import ui.MSFButton;
import ui.MSFCommonAdapter;

import utils.MSFLog;

public class TimeAndSalesFragment extends CommonFragment implements ITimeAndSalesPresenter, ListView.OnScrollListener {
    @BindView(R.id.tv_TimesSales_from)
    TextView tvFrom;
    @BindView(R.id.tv_TimesSales_To)
    TextView tvTo;
    @BindView(R.id.lv_TimeAndSales_listview)
    ListView listView;
    @BindView(R.id.pb_TimeAndSales_Progress)
    ProgressBar progressBar;
    @BindView(R.id.vs_TimeAndSalesEmpty)
    ViewStub viewStub;
    @BindView(R.id.rl_timeAndSalesTop)
    RelativeLayout topLayout;
    @BindView(R.id.btn_loadMore)
    MSFButton loadMore;
    ITimeAndSalesModelPresenter modelPresenter;
    private String mCounterId;
    private String mProduct;
    @BindView(R.id.tv_TimeAndSales_PriceArrow)
    TextView tvFromPriceArrow;
    @BindView(R.id.tv_TimeAndSales_timeArrow)
    TextView tv_TimeAndSales_timeArrow;
    @BindView(R.id.tv_TimeAndSales_Volumerrow)
    TextView tv_TimeAndSales_Volumerrow;
    @BindView(R.id.tv_TimeAndSales_TypeArrow)
    TextView tv_TimeAndSales_TypeArrow;
    /**
     * Holds the first visible position from the previous scroll-state change, so
     * onScrollStateChanged can tell the scroll direction.
     */
    private int mLastFirstVisibleItem = 0;

    @OnClick(R.id.tv_TimesSales_from)
    public void from() {
        // Without a counter ID no dialog is opened; a coming-soon toast is shown instead.
        if (mCounterId != null) {
            modelPresenter.fromTimeDialog(mCounterId);
        } else {
            Toast.makeText(getContext(),getString(com.brivibex.core.R.string.COMING_SOON) , Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_loadMore)
    public void setLoadMore() {
        if (tvFrom.getText() != null && tvTo.getText() != null) {
            // The request uses whatever the from/to fields currently display, so the range the
            // user sees is the range that gets loaded.
            modelPresenter.sendRequestOnLoadMore(mCounterId, tvFrom.getText().toString(), tvTo.getText().toString());
        }
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.timeandsales_fragment;
    }

    @Override
    protected void initVariables(View rootView) {
        // Must run before any handler that uses modelPresenter; until then, modelPresenter is
        // null.
        modelPresenter = new TimeAndSalesModel(this, getContext());

        // Reads the key that newInstance writes. With no arguments, mCounterId stays null and the
        // from/to handlers fall back to the toast.
        if (getArguments() != null)
            mCounterId = getArguments().getString("counterID");
        listView.setOnScrollListener(this);
        initializeTypefaces();

        //Flurry event for time and sales
        logFlurryEvent( getFlurryEventName());

    }

    private void initializeTypefaces() {
        setTextViewTypeFace(tv_TimeAndSales_timeArrow);
        setTextViewTypeFace(tv_TimeAndSales_TypeArrow);
        setTextViewTypeFace(tv_TimeAndSales_Volumerrow);
        setTextViewTypeFace(tvFromPriceArrow);
    }


    @OnClick(R.id.tv_TimesSales_To)
    public void to() {
        if (mCounterId != null) {

            modelPresenter.toTimeDialog(mCounterId);
        } else {
            Toast.makeText(getContext(),getString(com.brivibex.core.R.string.COMING_SOON), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }

    public static TimeAndSalesFragment newInstance(CounterID counterID) {
        TimeAndSalesFragment timeAndSalesFragment = new TimeAndSalesFragment();
        Bundle bundle = new Bundle();
        // Only the counter ID string is kept, not the CounterID object.
        bundle.putString("counterID", counterID.getStrCounterID());
        timeAndSalesFragment.setArguments(bundle);
        return timeAndSalesFragment;
    }

    @Override
    public void setFromTimeText(String formatDateAndTime) {
        // Model callbacks are asynchronous and may arrive after detach, when views and context are
        // no longer usable.
        if (!isAdded() || getActivity() == null) return;
        tvFrom.setText(formatDateAndTime);
    }

    @Override
    public void setToTimeText(String formatDateAndTime) {
        if (!isAdded() || getActivity() == null) return;
        tvTo.setText(formatDateAndTime);
    }

    @Override
    public void setUpAdapter(MSFCommonAdapter msfCommonAdapter, List<TimeSales> mTimeAndSalesList) {
        if (!isAdded() || getActivity() == null) return;

        listView.setAdapter(msfCommonAdapter);
        // A fresh adapter hides Load More; onScroll shows it again once the user reaches the end.
        loadMore.setVisibility(View.GONE);
    }

    @Override
    public void clearAdapter() {
        // Clearing without notifying would leave stale rows on screen until the next redraw.
        if (listView != null && listView.getAdapter() != null) {
            ((MSFCommonAdapter) listView.getAdapter()).clear();
            ((MSFCommonAdapter) listView.getAdapter()).notifyDataSetChanged();
        }
    }

    public void showEmptyView() {
        if (!isAdded() || getActivity() == null) return;

        // A ViewStub can be inflated only once. If a view with this id already exists from an
        // earlier inflation it is reused; otherwise the stub is inflated now.
        View v = topLayout.findViewById(R.id.emptyViewStubInflated);
        if (v == null) {
            setEmptyText(viewStub.inflate());

        } else {
            setEmptyText(v);
        }
    }

    private void setEmptyText(View v) {
        if (!isAdded() || getActivity() == null) return;

        TextView textView = (TextView) v.findViewById(R.id.tv_detailedMessage_empty_view);
        textView.setText(getResources().getString(com.brivibex.core.R.string.NO_DATA_TIMES_SALES));
        // The stub is registered as the list's empty view.
        listView.setEmptyView(viewStub);

    }

    @Override
    public void hideEmptyView() {
        if (!isAdded() || getActivity() == null) return;
        viewStub.setVisibility(View.GONE);
    }

    @Override
    public void handleEmptyData() {
        loadMore.setVisibility(View.GONE);
        // The empty view appears only when the list has no rows. A later page that returns nothing
        // keeps the rows already loaded.
        if (listView.getAdapter() == null || listView.getAdapter().getCount() <= 0) {
            showEmptyView();
        }
    }

    public void showProgress() {
        if (!isAdded() || getActivity() == null) return;
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (!isAdded() || getActivity() == null) return;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            MSFLog.msg(this.getClass().getSimpleName(), "scrolling stopped...");
        }
        // Any change of first visible position hides Load More, whether the list moved down or up;
        // onScroll may show it again at the end.
        int currentFirstVisibleItem = listView.getFirstVisiblePosition();
        if (currentFirstVisibleItem > mLastFirstVisibleItem) {

            MSFLog.msg(this.getClass().getSimpleName(), "scrolling down...");
            loadMore.setVisibility(View.GONE);

        } else if (currentFirstVisibleItem < mLastFirstVisibleItem) {
            loadMore.setVisibility(View.GONE);
            MSFLog.msg(this.getClass().getSimpleName(), "scrolling up...");

        }
        mLastFirstVisibleItem = currentFirstVisibleItem;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        MSFLog.msg("Last " + firstVisibleItem);

        // The end is reached when first + visible == total. For example, first 30 + visible 10 ==
        // total 40. The firstVisibleItem != 0 check keeps the button hidden when every row fits on
        // screen, such as 0 + 5 == 5.
        if (visibleItemCount + firstVisibleItem == totalItemCount && firstVisibleItem != 0) {
            MSFLog.msg("Last", "Last");
            // Load More is offered only while the current page query is below the model's max
            // count.
            if (modelPresenter.getPageQuery() < modelPresenter.getMaxCount()) {
                loadMore.setVisibility(View.VISIBLE);
            } //else last page
        }
    }

    @Override
    public String getTvFrom() {
        return tvFrom.getText().toString();
    }

    @Override
    public String getTvTo() {
        return tvTo.getText().toString();
    }

    @Override
    public void hideLoadMore() {
        loadMore.setVisibility(View.GONE);
    }

    @Override
    public MSFCommonAdapter getAdapter() {
        // instanceof is false for null, so this returns null when there is no adapter or when the
        // adapter is of another type.
        if (listView.getAdapter() != null && listView.getAdapter() instanceof MSFCommonAdapter) {
            return (MSFCommonAdapter) listView.getAdapter();
        }
        return null;
    }


    @Override
    public boolean isFragmentVisible() {
        // The answer is taken from a QuotesFragment parent; any other parent, or none, counts as
        // not visible.
        if (getParentFragment() != null && getParentFragment() instanceof QuotesFragment) {
            return ((QuotesFragment) getParentFragment()).isFragmentVisible(this);
        }
        return false;
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_TIME_SALES);
    }

    public void initialiseFromAndToTimeAndSendRequest(){

        //modelPresenter is created in initVariables(..), so it may not exist yet when this is called
        if (modelPresenter != null && mCounterId != null && !mCounterId.equalsIgnoreCase("")) {
            // Besides a missing model, a null or empty counter ID (compared case-insensitively to
            // "") also skips the request.
            modelPresenter.initialiseFromAndToTimeAndSendRequest(mCounterId);
        }
    }
}
