/*
 * Shows a portfolio holdings table and hands request building and response parsing to a
 * PortfolioHoldingsModel, which it reaches through IPortfolioHoldingsModelPresenter while
 * implementing IPortfolioHoldingsViewPresenter itself. initVariables creates the model, sends the
 * detail request built from the fragment arguments, and looks for a parent fragment implementing
 * IPortfolioChildUpdated; on tablets it also binds a TabletHolder. handleDataAccordingToResponse
 * resets the screen (cache entry, error view, table rows, total, table visibility) before passing
 * the response to the model. The view callbacks switch between the table and an error view
 * inflated from a ViewStub, and set the footer total and last-updated time. The last-updated time
 * is kept so onFragmentResume can send it to the parent again.
 */
package common.features.portfolio.holdings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;
import com.renvivo.b2b.R;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.portfolio.accountdetails.PortfolioAccountDetailsFragment;
import common.features.portfolio.common.MSFHorizontalCellData;
import common.features.portfolio.disclaimer.PortfolioDisclaimerFragment;
import common.features.portfolio.preview.PortfolioPreViewFragment;
import common.features.portfolio.tablet.PortfolioNestedFragment;
import common.features.tableFixHeaders.TableFixHeaders;
import common.utils.PoemsMobileUtils;

import utils.AppCache;
import utils.MSFLog;
import utils.PoemsUtils;

public class PortfolioHoldingsFragment extends CommonFragment implements IPortfolioHoldingsViewPresenter {

    @BindView(R.id.tfPortfolioHoldings)
    TableFixHeaders idTfPortfolioHoldings;
    @BindView(R.id.svPortfolioAccountDetails)
    ScrollView svPortfolioAccountDetails;
    @BindView(R.id.viewStubForError)
    ViewStub idViewForError;
    @BindView(R.id.tvPortfolioTotalHeader)
    TextView idTvPortfolioTotalHeader;
    @BindView(R.id.tvPortfolioTotalValue)
    TextView idTvPortfolioTotalValue;
    @BindView(R.id.rlPortfolioBottom)
    RelativeLayout idRlPortfolioBottom;
    @BindView(R.id.rlPortfolioAccountDetailsScrollViewChild)
    RelativeLayout idRlPortfolioAccountDetailsScrollViewChild;

    /**
     * View returned by inflating the error stub; it stays null until the first showErrorScreen,
     * and hideErrorScreen does nothing while it is null.
     */
    View stubInflatedViewForError;
    ErrorViewHolder mErrorHolder;
    /**
     * Created only on tablets, so it stays null on phones; updateDisclaimerForTablet uses it
     * without a null check and relies on being called only for tablets.
     */
    TabletHolder tabletHolder;
    IPortfolioHoldingsModelPresenter mModel;
    private PortfolioAccountDetailsFragment.IPortfolioChildUpdated mIParentInterface;
    /**
     * Stored only when a parent listener exists and the value is non-null, so it stays null if the
     * listener is missing.
     */
    private String mLastUpdatedTime;

    /**
     * With null arguments the fragment gets none, and sendRequest then passes null to the model.
     */
    public static PortfolioHoldingsFragment newInstance(Bundle arguments) {
        PortfolioHoldingsFragment fragment = new PortfolioHoldingsFragment();
        if (arguments != null)
            fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    protected void initVariables(View rootView) {
        // The model must exist before sendRequest, which calls into it; the parent listener is
        // looked up only after the request has been sent.
        mModel = new PortfolioHoldingsModel(getActivity(), this);
        sendRequest();
        checkIfAnyParent();
        if (PoemsMobileUtils.isTablet(getActivity())) {
            tabletHolder = new TabletHolder(rootView);
        }
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.portfolio_holdings_screen;
    }

    @Override
    public void onFragmentResume() {
        // On the first resume the stored time is normally null, and both branches of the callee
        // require a non-null time, so nothing happens.
        receivedLastUpdateDateFromResponse(mLastUpdatedTime);
    }

    @Override
    public void onFragmentPause() {

    }

    private void checkIfAnyParent() {
        Fragment fragment;
        // Only the direct parent fragment is checked, not fragments further up.
        if ((fragment = getParentFragment()) != null) {
            MSFLog.msg("Attaching the searchListener to fragment : " + fragment.getClass().getSimpleName());
            onAttachListenerToParentFragment(fragment);
        }
    }

    private void onAttachListenerToParentFragment(Fragment target) {
        try {
            // The instanceof check means the cast cannot fail, so a parent that does not implement
            // the interface just leaves mIParentInterface null.
            if (target instanceof PortfolioAccountDetailsFragment.IPortfolioChildUpdated) {
                mIParentInterface = (PortfolioAccountDetailsFragment.IPortfolioChildUpdated) target;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(target.toString() + " must implement IPortfolioChildUpdated");
        }
    }


    @Override
    public void receivedLastUpdateDateFromResponse(String lastUpdatedTime) {
        if (mIParentInterface != null && lastUpdatedTime != null) {
            this.mLastUpdatedTime = lastUpdatedTime;
            // Chooses which parent callback gets the time, so the parent can tell the two holding
            // types apart.
            if (mModel.isSTFRHolding()) {
                mIParentInterface.receivedLastUpdateDateFromFRHoldings(lastUpdatedTime);
            } else {
                mIParentInterface.receivedLastUpdateDateFromHoldings(lastUpdatedTime);
            }

        }
        // The tablet row is updated whether or not a parent listener exists; it also makes the
        // disclaimer text visible.
        if (PoemsMobileUtils.isTablet(getActivity()) && lastUpdatedTime != null) {
            tabletHolder.tvPortfolioDetailLastUpdated.setText(lastUpdatedTime);
            tabletHolder.lastUpdatedLayout.setVisibility(View.VISIBLE);
            tabletHolder.tvPortDisclaimer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHorizontalList() {
        // Returns without change when the table view is not bound.
        if (idTfPortfolioHoldings == null) return;
        idTfPortfolioHoldings.setVisibility(View.VISIBLE);
        svPortfolioAccountDetails.setVisibility(View.GONE);
    }

    @Override
    public void updateDataTo(String s) {
        // A null header hides the whole footer row; any non-null text shows the row and sets it as
        // the header.
        if (s == null) {
            idRlPortfolioBottom.setVisibility(View.GONE);
        } else {
            idRlPortfolioBottom.setVisibility(View.VISIBLE);
            idTvPortfolioTotalHeader.setText(s);
        }

    }

    @Override
    public void updateTotal(String totalValue) {
        if (isFragmentAvailable()) {
            idTvPortfolioTotalValue.setText(totalValue);
            // The text colour is derived from the total string itself by
            // PoemsUtils.updateColorBasedOnChange.
            idTvPortfolioTotalValue.setTextColor(PoemsUtils.updateColorBasedOnChange(getActivity(), totalValue));
        }
    }

    @Override
    public void disableFooter() {
        idRlPortfolioBottom.setVisibility(View.GONE);
    }

    @Override
    public void updateDisclaimerForTablet(Boolean isEnable) {
        // The Boolean is unboxed here, so a null argument throws a NullPointerException.
        if (isEnable) {
            tabletHolder.tvPortDisclaimer.setVisibility(View.VISIBLE);
            tabletHolder.tvPortDisclaimer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards against repeated taps before the disclaimer fragment is built and
                    // added.
                    PoemsMobileUtils.preventMultiClick(tabletHolder.tvPortDisclaimer);
                    Bundle bundle = new Bundle();
                    // Opens the disclaimer with the PORTFOLIO_IS_DISABLE_AGREE_CANCEL flag set to
                    // true and a view type of "Portfolio", using the same addFragment flags as the
                    // detail screen.
                    bundle.putBoolean("PORTFOLIO_IS_DISABLE_AGREE_CANCEL", true);
                    bundle.putString("PORTFOLIO_VIEW_TYPE", "Portfolio");
                    PortfolioDisclaimerFragment fragment = new PortfolioDisclaimerFragment();
                    fragment.setArguments(bundle);
                    addFragment(fragment, true, false);
                }
            });
        } else {
            tabletHolder.tvPortDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void manageDisclaimer(boolean isEnable) {
        if (mIParentInterface != null) {
            // The first argument is always false; the holding type and the caller's flag are
            // passed with it.
            mIParentInterface.manageDisclaimer(false, mModel.isSTFRHolding(), isEnable);
        }
    }

    /**
     * The AppCache entry keyed by getName() is dropped only while attached; the view is then
     * reset, so old rows, total or error text do not stay on screen while the model handles the
     * new response.
     */
    public void handleDataAccordingToResponse(EquityPortfolioBalanceResponse response, int httpRequest) {
        if (getActivity() != null) {
            AppCache.getInstance(getActivity()).removeKey(getName());
        }
        hideErrorScreen();
        clearAdapter();
        hideBottomValue();
        hideHorizontalList();
        mModel.handleDataAccordingToResponse(response, httpRequest);
    }

    private void hideBottomValue() {
        // "-" is the placeholder until updateTotal writes a real value.
        idTvPortfolioTotalValue.setText("-");
    }

    @Override
    public void updateToHorizontalList(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> msfCommonHorizontalListAdapter) {
        hideErrorScreen();
        // Only replaces the adapter; making the table visible is left to showHorizontalList.
        idTfPortfolioHoldings.setAdapter(msfCommonHorizontalListAdapter);
    }

    @Override
    public void moveToHoldingDetailScreen(Bundle bundle) {
        Fragment fragment = new PortfolioPreViewFragment();
        fragment.setArguments(bundle);
        addFragment(fragment, true, false);
    }

    @Override
    public MSFCommonHorizontalListAdapter<MSFHorizontalCellData> getHorizontalListAdapter() {
        // Unchecked cast of whatever adapter is set; returns null before any adapter has been
        // assigned.
        if (idTfPortfolioHoldings.getAdapter() != null) {
            return (MSFCommonHorizontalListAdapter<MSFHorizontalCellData>) idTfPortfolioHoldings.getAdapter();
        }
        return null;
    }

    /**
     * The stub can be inflated only once, so later calls reuse mErrorHolder and the view it made.
     * Both the header and the description text are set on each call.
     */
    @Override
    public void showErrorScreen(String errorHeader, String errorBody) {
        hideHorizontalList();
        if (mErrorHolder == null) {
            stubInflatedViewForError = idViewForError.inflate();
            mErrorHolder = new ErrorViewHolder(stubInflatedViewForError);
        }
        stubInflatedViewForError.setVisibility(View.VISIBLE);
        mErrorHolder.idTvErrorMessageHeader.setText(errorHeader);
        mErrorHolder.idTvErrorMessageDescription.setText(errorBody);

        // Once the block above has run, the holder and the inflated view are both non-null, so
        // this branch runs on every call and also makes the stub and the header text visible.
        if (mErrorHolder != null && stubInflatedViewForError != null) {
            if (idViewForError != null) {
                idViewForError.setVisibility(View.VISIBLE);
            }
            if (stubInflatedViewForError != null) {
                stubInflatedViewForError.setVisibility(View.VISIBLE);
            }
            mErrorHolder.idTvErrorMessageHeader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The reverse of showHorizontalList: the scroll view that holds the error stub is shown and
     * the table is hidden, with each view null-checked.
     */
    private void hideHorizontalList() {
        if (svPortfolioAccountDetails != null) {
            svPortfolioAccountDetails.setVisibility(View.VISIBLE);
        }
        if (idTfPortfolioHoldings != null) {
            idTfPortfolioHoldings.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideErrorScreen() {

        // Before any error has been shown nothing is inflated yet, so this is a no-op.
        if (mErrorHolder != null && stubInflatedViewForError != null) {
            idViewForError.setVisibility(View.GONE);
            stubInflatedViewForError.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the rows of the existing adapter but keeps the adapter instance, so
     * getHorizontalListAdapter still returns it afterwards.
     */
    private void clearAdapter() {
        if (idTfPortfolioHoldings != null) {
            if (idTfPortfolioHoldings.getAdapter() != null) {
                ((MSFCommonHorizontalListAdapter) idTfPortfolioHoldings.getAdapter()).clearAllRows();
            }
        }
    }

    /**
     * Detaches the inflated error view from the scroll view child; mErrorHolder and
     * stubInflatedViewForError keep pointing at it.
     */
    private void removeErrorStub() {
        if (stubInflatedViewForError != null)
            idRlPortfolioAccountDetailsScrollViewChild.removeView(stubInflatedViewForError);
    }

    @Override
    public void showProgress() {
        // The cast requires the host activity to be a CommonActivity; isFragmentAvailable is
        // checked before getActivity is used.
        if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    @Override
    public void hideProgress() {
        if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }


    @Override
    public PortfolioAccountDetailsFragment.IPortfolioChildUpdated getmIParentInterface() {
        return mIParentInterface;
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_PORTFOLIO_HOLDING);
    }

    /**
     * Forwards the click to the parent after super; the parent must be a PortfolioNestedFragment,
     * otherwise the cast throws ClassCastException, or a NullPointerException if there is no
     * parent.
     */
    @Override
    public void toolbarSwitchLeftClicked(View v) {
        super.toolbarSwitchLeftClicked(v);
        ((PortfolioNestedFragment) getParentFragment()).toolbarSwitchLeftClicked(v);
    }

    @Override
    public void toolbarSwitchRightClicked(View v) {
        super.toolbarSwitchRightClicked(v);
        ((PortfolioNestedFragment) getParentFragment()).toolbarSwitchRightClicked(v);
    }

    public void refreshTableHeader() {
        // Sets the table's horizontal scroll offset to 1 pixel; the table must already be bound,
        // since there is no null check.
        idTfPortfolioHoldings.setScrollX(1);
    }

    public void sendRequest() {
        // Builds the request from the current fragment arguments, which may be null.
        mModel.sendDetailRequest(getArguments());
    }

    /**
     * Binds the three text views of the inflated error layout; being static, it holds no reference
     * to the fragment.
     */
    static class ErrorViewHolder {
        @BindView(R.id.tvErrorFont)
        TextView idTvErrorFont;
        @BindView(R.id.tv_errorMessageHeader)
        TextView idTvErrorMessageHeader;
        @BindView(R.id.tvErrorMessageDescription)
        TextView idTvErrorMessageDescription;

        ErrorViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds views from the tablet layout only, which is why it is created only when
     * PoemsMobileUtils.isTablet is true.
     */
    class TabletHolder {
        @BindView(R.id.tvPortfolioDetailLastUpdated)
        TextView tvPortfolioDetailLastUpdated;
        @BindView(R.id.lastUpdatedLayout)
        LinearLayout lastUpdatedLayout;
        @BindView(R.id.tvPortfolioDisclaimer)
        TextView tvPortDisclaimer;


        public TabletHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
