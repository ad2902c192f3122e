/*
 * Shows the client's profit and loss table with its base-currency total, and leaves all data work
 * to a ProfitLostModel built in initVariables. The model calls back through the view interface:
 * showProgress and hideProgress around a request, updateToHorizontalList and updateTotal with
 * data, and showErrorScreen on failure. The first request goes out as soon as the views are found,
 * and each pull to refresh sends the same request again. Progress uses the swipe spinner when a
 * pull started the request and the activity's loader otherwise.
 */
package common.features.profitloss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvivo.b2b.R;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.portfolio.common.MSFHorizontalCellData;
import common.features.tableFixHeaders.TableFixHeaders;
import common.utils.PoemsMobileUtils;

import utils.PoemsUtils;

/**
 * Client profit and loss: the holdings table built by ProfitLostModel with the total in the base
 * currency below it; pull to refresh repeats the request.
 */
public class ProfitLossFragment extends CommonFragment implements IProfitLossViewPresenter {

    private TableFixHeaders tfProfitLoss;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tvProfitTotalHeader;
    private TextView tvProfitTotalValue;
    private RelativeLayout containerEmpty;
    private LinearLayout rlProfitBottom;
    /**
     * Created in initVariables with this fragment as its view; anything that uses it must run
     * after that.
     */
    private IProfitLossModelPresenter mProfitLossModelPresenter;

    @Override
    protected int setContentViewLayout() {
        return R.layout.profit_loss_screen;
    }

    @Override
    protected void initVariables(View parent) {
        tfProfitLoss = parent.findViewById(R.id.tfProfitLoss);
        swipeRefreshLayout = parent.findViewById(R.id.swipeRefresh_ospayments_Screen);
        tvProfitTotalHeader = parent.findViewById(R.id.tvProfitTotalHeader);
        tvProfitTotalValue = parent.findViewById(R.id.tvProfitTotalValue);
        containerEmpty = parent.findViewById(R.id.container_profitloss);
        rlProfitBottom = parent.findViewById(R.id.rlProfitBottom);

        // The model must exist before the refresh listener and the first request below can use it.
        mProfitLossModelPresenter = new ProfitLostModel(getActivity(), this);
        setToolBarTitle(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.legacy_profit_loss));
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mProfitLossModelPresenter.sendDetailRequest();
            }
        });
        // First load. No refresh is running yet, so showProgress shows the activity loader.
        mProfitLossModelPresenter.sendDetailRequest();
    }

    @Override
    public void onFragmentResume() {
        setToolBarTitle(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.legacy_profit_loss));
        // The orientation sensor is switched on again on each resume, on phones only.
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            mProfitLossModelPresenter.enableOrientationSensor();
        }
    }

    @Override
    public void onFragmentPause() {
    }

    @Override
    public void showProgress() {
        // A pull to refresh already shows its own spinner, so the full-screen loader is added only
        // for other requests, and only while the fragment is attached.
        if (!swipeRefreshLayout.isRefreshing() && isFragmentAvailable()) {
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    @Override
    public void hideProgress() {
        // Stops whichever indicator showProgress chose: the swipe spinner if it is running,
        // otherwise the activity loader.
        if (swipeRefreshLayout.isRefreshing() && isFragmentAvailable()) {
            swipeRefreshLayout.setRefreshing(false);
        } else if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public MSFCommonHorizontalListAdapter<MSFHorizontalCellData> getHorizontalListAdapter() {
        // Null until an adapter has been set on the table. The cast relies on only
        // MSFHorizontalCellData adapters being set through updateToHorizontalList.
        if (tfProfitLoss.getAdapter() != null) {
            return (MSFCommonHorizontalListAdapter<MSFHorizontalCellData>) tfProfitLoss.getAdapter();
        }
        return null;
    }

    @Override
    public void updateToHorizontalList(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter) {
        // Clears any error view first, so new data shows even after a failed request.
        hideErrorScreen();
        tfProfitLoss.setAdapter(adapter);
    }

    @Override
    public void showHorizontalList() {
        tfProfitLoss.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateTotal(String currency, String total) {
        if (isFragmentAvailable()) {
            rlProfitBottom.setVisibility(View.VISIBLE);
            // The header is the total label with the currency in brackets; for example, currency
            // "USD" gives "<total label> (USD Base)".
            tvProfitTotalHeader.setText(String.format("%s (%s Base)", getString(com.brivibex.core.R.string.PORTFOLIO_TOTAL), currency));
            tvProfitTotalValue.setText(total);
            // The value colour is derived from the total's text by a shared helper.
            tvProfitTotalValue.setTextColor(PoemsUtils.updateColorBasedOnChange(getActivity(), total));
        }
    }

    @Override
    public void showErrorScreen(String error, String errorTitle, String currency) {
        // Hides the table and the total bar. The empty view is rebuilt on every call, so repeated
        // errors do not stack messages.
        tfProfitLoss.setVisibility(View.GONE);
        rlProfitBottom.setVisibility(View.GONE);
        containerEmpty.setVisibility(View.VISIBLE);
        containerEmpty.removeAllViews();
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.empty_view, containerEmpty, false);
        // Only the detailed message line is shown; the header line of the empty view stays hidden.
        view.findViewById(R.id.tv_header_empty_view).setVisibility(View.GONE);
        TextView tvMessage = view.findViewById(R.id.tv_detailedMessage_empty_view);
        tvMessage.setText(error);
        tvMessage.setVisibility(View.VISIBLE);
        containerEmpty.addView(view);
    }

    @Override
    public void hideErrorScreen() {
        // Brings back only the table; the total bar returns through updateTotal.
        containerEmpty.setVisibility(View.GONE);
        tfProfitLoss.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }
}
