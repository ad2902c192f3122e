/*
 * Shows portfolio account details whose content is driven by a model acting as presenter:
 * initVariables builds the model and sends the detail request with the fragment arguments, and the
 * model calls back through IPortfolioAccountDetailsViewPresenter to fill a TableFixHeaders table,
 * show an error view inflated from a ViewStub, toggle the progress loader and shadow, and report
 * the last-update text. The table and the scroll view that hosts the error are switched as
 * alternates, so one of them is hidden whenever the other is shown. A parent fragment that
 * implements IPortfolioChildUpdated receives the last-update string and disclaimer state. On
 * tablets a TabletHolder shows these inline and opens the disclaimer screen on tap.
 */
package common.features.portfolio.accountdetails;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;
import com.renvivo.b2b.R;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.portfolio.common.MSFHorizontalCellData;
import common.features.portfolio.disclaimer.PortfolioDisclaimerFragment;
import common.features.portfolio.tablet.PortfolioNestedFragment;
import common.features.tableFixHeaders.TableFixHeaders;
import common.utils.PoemsMobileUtils;

import utils.AppCache;
import utils.MSFLog;

public class PortfolioAccountDetailsFragment extends CommonFragment implements IPortfolioAccountDetailsViewPresenter {

    /**
     * Set only by checkIfAnyParent when the parent fragment implements the callback interface;
     * stays null otherwise, and every use is null-guarded so a plain parent simply gets no
     * callbacks.
     */
    private IPortfolioChildUpdated mIParentInterface;

    /**
     * Contract a parent fragment implements to learn the last-update time and to control the
     * disclaimer for this child.
     */
    public interface IPortfolioChildUpdated {
        void receivedLastUpdateDateFromHoldings(String updateTime);

        void receivedLastUpdateDateFromFRHoldings(String updateTime);

        void manageDisclaimer(boolean isHoldings, boolean isEnabled, boolean show);

        boolean getHoldingDisclaimerEnabled(boolean isEnabled);

        void receivedLastUpdateDate(String updateTime);
    }

    @BindView(R.id.tfPortfolioHoldings) TableFixHeaders mTfPortfolioHoldings;
    @BindView(R.id.viewStubForError) ViewStub idViewForError;
    @BindView(R.id.viewStubST) ViewStub idViewStubST;
    /**
     * Checked by hideTable, which hides it only when it is non-null and visible.
     */
    View stubInflatedViewForData;
    @BindView(R.id.rlPortfolioAccountDetailsScrollViewChild) RelativeLayout idRlPortfolioAccountDetailsScrollViewChild;
    @BindView(R.id.svPortfolioAccountDetails) ScrollView svPortfolioAccountDetails;
    @BindView(R.id.shadowLayout) FrameLayout idShadowLayout;
    @BindView(R.id.rlPortfolioBottom) RelativeLayout mRlPortfolioBottom;

    /**
     * Loaded in initVariables from the font asset path stored in string resources.
     */
    Typeface typefaceBold = null;
    ErrorViewHolder mErrorHolder;
    /**
     * Created in initVariables; sendRequest and showAccordingToResponseData dereference it, so
     * neither may run before initVariables.
     */
    IPortfolioAccountDetailsModelPresenter mModel;

    /**
     * Created only on tablets, so it is null on phones and the tablet-only paths must not run
     * there.
     */
    private TabletHolder tabletHolder;

    @Override
    protected int setContentViewLayout() {
        return R.layout.portfolio_holdings_screen;
    }

    @Override
    protected void initVariables(View view) {
        // Order matters: the model must exist before sendRequest, which hands it the arguments at
        // once; the parent link and tabletHolder are set only after the request has been sent.
        typefaceBold = Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.fontPathBold));
        mModel = new PortfolioAccountDetailsModel(getActivity(), this);
        sendRequest();
        checkIfAnyParent();
        // The bottom bar starts hidden; nothing in this class shows it again.
        mRlPortfolioBottom.setVisibility(View.GONE);
        if (PoemsMobileUtils.isTablet(getActivity())) {
            tabletHolder = new TabletHolder(view);
        }
    }

    private void checkIfAnyParent() {
        Fragment parentFragment = getParentFragment();
        // A fragment added straight to an activity has no parent, so no callback link is made.
        if (parentFragment != null) {
            MSFLog.msg(
                    "Attaching the searchListener to fragment : " + parentFragment.getClass().getSimpleName());
            onAttachListenerToParentFragment(parentFragment);
        }
    }

    private void onAttachListenerToParentFragment(Fragment parentFragment) {
        try {
            // The instanceof test means a parent that does not implement the interface is silently
            // ignored rather than rejected.
            if (parentFragment instanceof IPortfolioChildUpdated) {
                mIParentInterface = ((IPortfolioChildUpdated) parentFragment);
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    parentFragment.toString() + " must implement IPortfolioChildUpdated");
        }
    }

    /**
     * Instantiates a new portfolio account details fragment.
     *
     * @param bundle the bundle
     * @return the portfolio account details fragment
     */
    public static PortfolioAccountDetailsFragment newInstance(Bundle bundle) {
        // A null bundle leaves the arguments unset, so sendRequest will pass null to the model.
        PortfolioAccountDetailsFragment fragment = new PortfolioAccountDetailsFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override public void updateHorizantalList(
            MSFCommonHorizontalListAdapter<MSFHorizontalCellData> msfHorizontalListAdapter) {
        // Despite its name this only hides the scroll view and shows the table; nothing is
        // removed. The adapter is then set so new rows appear in the now-visible table.
        hideScrollViewAndRemoveChildrens();
        if (mTfPortfolioHoldings != null) {
            mTfPortfolioHoldings.setAdapter(msfHorizontalListAdapter);
        }
    }

     @Override public void showErrorScreen(String errorTitle, String errorDesc) {
        try {
            // hideHorizontalList makes the scroll view visible, which the error view needs, while
            // hiding the table.
            hideHorizontalList();
            hideTable();
            // A ViewStub can be inflated only once, so the holder doubles as the flag that
            // inflation has already happened; later errors reuse the same views.
            if (mErrorHolder == null) {
                mErrorHolder = new ErrorViewHolder(idViewForError.inflate());
            }
            // After inflation, setting visibility on the stub is passed on to the inflated layout,
            // so this shows the error view again after hideErrorScreen.
            idViewForError.setVisibility(View.VISIBLE);

            mErrorHolder.idTvErrorMessageHeader.setText(errorTitle);
            mErrorHolder.idTvErrorMessageDescription.setText(errorDesc);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    private void hideTable() {
        if (idViewStubST != null
                && stubInflatedViewForData != null
                && stubInflatedViewForData.getVisibility() == View.VISIBLE) {
            stubInflatedViewForData.setVisibility(View.GONE);
        }
    }

    @Override public void hideErrorScreen() {
        // Before the first error the stub has never been inflated, so there is nothing to hide.
        if (mErrorHolder != null && idViewForError != null) {
            idViewForError.setVisibility(View.GONE);
        }
    }

    @Override public void showShadow() {
        idShadowLayout.setVisibility(View.VISIBLE);
    }

    @Override public void hideShadow() {
        idShadowLayout.setVisibility(View.GONE);
    }

    @Override public void receivedLastUpdateDateFromResponse(String lastUpdatedDate) {
        if (mIParentInterface != null) {
            // Null or empty dates are not forwarded; otherwise the parent gets the localized
            // last-update label with the date appended, e.g. label "L" and date "D" give "LD".
            if (lastUpdatedDate != null && !lastUpdatedDate.isEmpty()) {
                mIParentInterface.receivedLastUpdateDate(
                        PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.TRANS_LASTUPDATE)
                                + lastUpdatedDate);
            }
        }
        // The tablet branch runs independently of the parent callback, so on a tablet with a
        // listening parent the text is shown in both places. It also makes the disclaimer label
        // visible.
        if (PoemsMobileUtils.isTablet(getActivity()) && lastUpdatedDate != null && !lastUpdatedDate
                .isEmpty()) {
            tabletHolder.tvPortfolioDetailLastUpdated.setText(
                    PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.TRANS_LASTUPDATE)
                            + lastUpdatedDate);
            tabletHolder.lastUpdatedLayout.setVisibility(View.VISIBLE);
            tabletHolder.tvPortDisclaimer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the scroll view (where the error view lives) and hides the table; the counterpart of
     * hideScrollViewAndRemoveChildrens.
     */
    private void hideHorizontalList() {
        if (svPortfolioAccountDetails != null) {
            svPortfolioAccountDetails.setVisibility(View.VISIBLE);
        }
        if (mTfPortfolioHoldings != null) {
            mTfPortfolioHoldings.setVisibility(View.GONE);
        }
    }

    private void hideScrollViewAndRemoveChildrens() {
        if (svPortfolioAccountDetails != null) {
            svPortfolioAccountDetails.setVisibility(View.GONE);
        }
        if (mTfPortfolioHoldings != null) {
            mTfPortfolioHoldings.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the screen before handing a new response to the model: drops the cached entry under
     * this fragment's name, empties the old rows, hides table and error, then lets the model
     * rebuild the display from the response.
     */
    public void showAccordingToResponseData(EquityPortfolioBalanceResponse mPortfolioResponse,
            int skipOtherYearPL) {
        if (getActivity() != null) {
            AppCache.getInstance(getActivity()).removeKey(getName());
        }
        // Clearing the rows first keeps stale holdings from showing if the model ends in an error
        // rather than a new adapter.
        clearAdapter();
        hideTable();
        hideHorizontalList();
        hideErrorScreen();
        mModel.showAccordingToResponseData(mPortfolioResponse, skipOtherYearPL);
    }

    /**
     * Empties the current adapter in place instead of replacing it; notifyDataSetChanged makes the
     * table redraw with no rows.
     */
    private void clearAdapter() {
        if (mTfPortfolioHoldings != null
                && mTfPortfolioHoldings.getAdapter() != null) {
            // Assumes any adapter set on the table is an MSFCommonHorizontalListAdapter, as
            // updateHorizantalList sets.
            MSFCommonHorizontalListAdapter tempMSFHorizontalListAdapter =
                    (MSFCommonHorizontalListAdapter) mTfPortfolioHoldings.getAdapter();
            tempMSFHorizontalListAdapter.clearAllRows();
            tempMSFHorizontalListAdapter.notifyDataSetChanged();
        }
    }

    @Override public void showProgress() {
        // Skipped when the fragment is no longer available; the host activity is assumed to be a
        // CommonActivity.
        if (isFragmentAvailable()){
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    @Override public void hideProgress() {
        if (isFragmentAvailable()){
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }

    @Override public void manageDisclaimer(boolean isAvailable) {
        if (mIParentInterface != null) {
            // Reports to the parent as the holdings view with enabled set to false; only the show
            // flag follows the model.
            mIParentInterface.manageDisclaimer(true, false, isAvailable);
        }
    }

    @Override public void updateDisclaimerForTablet(boolean isAvailable) {
        // Uses tabletHolder, so this must only be called on tablets.
        if(isAvailable){
            tabletHolder.tvPortDisclaimer.setVisibility(View.VISIBLE);
            tabletHolder.tvPortDisclaimer.setOnClickListener(onDisclaimerClicked);
        } else {
            tabletHolder.tvPortDisclaimer.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the disclaimer screen on tablets, with arguments telling it to hide its agree and
     * cancel actions and which view type opened it.
     */
    View.OnClickListener onDisclaimerClicked = new View.OnClickListener() {
        @Override public void onClick(View v) {
            // Guards against a second tap opening the disclaimer twice.
            PoemsMobileUtils.preventMultiClick(tabletHolder.tvPortDisclaimer);
            Bundle bundle = new Bundle();
            bundle.putBoolean("PORTFOLIO_IS_DISABLE_AGREE_CANCEL", true);
            bundle.putString("PORTFOLIO_VIEW_TYPE", "Portfolio");
            Fragment fragment = new PortfolioDisclaimerFragment();
            fragment.setArguments(bundle);
            addFragment(fragment, true, false);
        }
    };

    @Override public void onFragmentResume() {

    }

    @Override public void onFragmentPause() {

    }

    @Override public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_PORTFOLIO_ACCOUNT_DETAIL);
    }

    @Override public void toolbarSwitchLeftClicked(View view) {
        super.toolbarSwitchLeftClicked(view);
        // Assumes the parent is a PortfolioNestedFragment; any other parent type fails the cast,
        // and a missing parent fails on the call.
        PortfolioNestedFragment frag = (PortfolioNestedFragment) getParentFragment();
        frag.toolbarSwitchLeftClicked(view);
    }

    @Override public void toolbarSwitchRightClicked(View view) {
        super.toolbarSwitchRightClicked(view);
        PortfolioNestedFragment frag = (PortfolioNestedFragment) getParentFragment();
        frag.toolbarSwitchRightClicked(view);
    }

    public void sendRequest(){
        // Passes the fragment arguments as given, which may be null when newInstance received no
        // bundle.
        mModel.sendDetailRequest(getArguments());
    }
    /**
     * The Class ErrorViewHolder.
     */
    static class ErrorViewHolder {

        /** The id tv error font. */
        @BindView(R.id.tvErrorFont) TextView idTvErrorFont;

        /** The id tv error message header. */
        @BindView(R.id.tv_errorMessageHeader) TextView idTvErrorMessageHeader;

        /** The id tv error message description. */
        @BindView(R.id.tvErrorMessageDescription) TextView idTvErrorMessageDescription;

        /**
         * Instantiates a new error view holder.
         *
         * @param view the view
         */
        ErrorViewHolder(View view) {
            // Binds the header, description and icon text views of the inflated error layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds a fixed grid of nine two-column rows and indexes them for positional access.
     */
    static class RowViewHolder {

        /**
         * Indexed as [row][column], with column 0 the left cell and column 1 the right, matching
         * the tvRowNColumnM ids.
         */
        View[][] views = new View[9][2];

        LinearLayout[] rows;

        /** The id tv row0 column0. */
        @BindView(R.id.tvRow0Column0) TextView idTvRow0Column0;

        /** The id tv row0 column1. */
        @BindView(R.id.tvRow0Column1) TextView idTvRow0Column1;

        /** The id tv row1 column0. */
        @BindView(R.id.tvRow1Column0) TextView idTvRow1Column0;

        /** The id tv row1 column1. */
        @BindView(R.id.tvRow1Column1) TextView idTvRow1Column1;

        /** The id tv row2 column0. */
        @BindView(R.id.tvRow2Column0) TextView idTvRow2Column0;

        /** The id tv row2 column1. */
        @BindView(R.id.tvRow2Column1) TextView idTvRow2Column1;

        /** The id tv row3 column0. */
        @BindView(R.id.tvRow3Column0) TextView idTvRow3Column0;

        /** The id tv row3 column1. */
        @BindView(R.id.tvRow3Column1) TextView idTvRow3Column1;

        /** The id tv row4 column0. */
        @BindView(R.id.tvRow4Column0) TextView idTvRow4Column0;

        /** The id tv row4 column1. */
        @BindView(R.id.tvRow4Column1) TextView idTvRow4Column1;

        /** The id tv row5 column0. */
        @BindView(R.id.tvRow5Column0) TextView idTvRow5Column0;

        /** The id tv row5 column1. */
        @BindView(R.id.tvRow5Column1) TextView idTvRow5Column1;

        /** The id tv row6 column0. */
        @BindView(R.id.tvRow6Column0) TextView idTvRow6Column0;

        /** The id tv row6 column1. */
        @BindView(R.id.tvRow6Column1) TextView idTvRow6Column1;

        /** The id tv row7 column0. */
        @BindView(R.id.tvRow7Column0) TextView idTvRow7Column0;

        /** The id tv row7 column1. */
        @BindView(R.id.tvRow7Column1) TextView idTvRow7Column1;

        /** The id tv row8 column0. */
        @BindView(R.id.tvRow8Column0) TextView idTvRow8Column0;

        /** The id tv row8 column1. */
        @BindView(R.id.tvRow8Column1) TextView idTvRow8Column1;

        @BindView(R.id.firstRow) LinearLayout idFirstRow;

        @BindView(R.id.secondRow) LinearLayout idSecondRow;

        @BindView(R.id.thirdRow) LinearLayout idThirdRow;

        @BindView(R.id.fourthRow) LinearLayout idFourthRow;

        @BindView(R.id.fifthRow) LinearLayout idFifthRow;

        @BindView(R.id.sixthRow) LinearLayout idSixthRow;

        @BindView(R.id.seventhRow) LinearLayout idSeventhRow;

        @BindView(R.id.eighthRow) LinearLayout idEighthRow;

        @BindView(R.id.ninthRow) LinearLayout idNinthRow;

        /**
         * Instantiates a new row view holder.
         *
         * @param view the view
         */
        RowViewHolder(View view) {
            // Binding must happen before the arrays are filled, or every slot would hold null.
            ButterKnife.bind(this, view);
            views[0][0] = idTvRow0Column0;
            views[0][1] = idTvRow0Column1;
            views[1][0] = idTvRow1Column0;
            views[1][1] = idTvRow1Column1;
            views[2][0] = idTvRow2Column0;
            views[2][1] = idTvRow2Column1;
            views[3][0] = idTvRow3Column0;
            views[3][1] = idTvRow3Column1;
            views[4][0] = idTvRow4Column0;
            views[4][1] = idTvRow4Column1;
            views[5][0] = idTvRow5Column0;
            views[5][1] = idTvRow5Column1;
            views[6][0] = idTvRow6Column0;
            views[6][1] = idTvRow6Column1;
            views[7][0] = idTvRow7Column0;
            views[7][1] = idTvRow7Column1;
            views[8][0] = idTvRow8Column0;
            views[8][1] = idTvRow8Column1;
            // Same order as views, so rows[i] is the layout holding views[i][0] and views[i][1].
            rows =
                    new LinearLayout[] { idFirstRow, idSecondRow, idThirdRow, idFourthRow, idFifthRow,
                            idSixthRow, idSeventhRow, idEighthRow, idNinthRow };
        }

        /**
         * Bound to the left cell of each of the nine rows only; right cells get no click handler.
         */
        @OnClick({ R.id.tvRow0Column0, R.id.tvRow1Column0, R.id.tvRow2Column0, R.id.tvRow3Column0, R.id.tvRow4Column0, R.id.tvRow5Column0, R.id.tvRow6Column0, R.id.tvRow7Column0, R.id.tvRow8Column0 })
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.tvRow0Column0:
                    break;
                case R.id.tvRow1Column0:
                    break;
                case R.id.tvRow2Column0:
                    break;
                case R.id.tvRow3Column0:
                    break;
                case R.id.tvRow4Column0:
                    break;
                case R.id.tvRow5Column0:
                    break;
                case R.id.tvRow6Column0:
                    break;
                case R.id.tvRow7Column0:
                    break;
                case R.id.tvRow8Column0:
                    break;
            }
        }
    }

    /**
     * Non-static so it can be created from the fragment's root view; binds the tablet-only
     * last-update row and disclaimer label.
     */
    class TabletHolder {
        @BindView(R.id.tvPortfolioDetailLastUpdated) TextView tvPortfolioDetailLastUpdated;
        @BindView(R.id.lastUpdatedLayout) LinearLayout lastUpdatedLayout;
        @BindView(R.id.tvPortfolioDisclaimer) TextView tvPortDisclaimer;

        public TabletHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
