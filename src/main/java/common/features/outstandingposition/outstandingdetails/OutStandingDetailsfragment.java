/*
 * Shows the detail screen for one outstanding position and acts as the view half of a presenter
 * pair. initVariables creates the model presenter, hands it the fragment arguments and prepares
 * the screen. The model later calls back either updateDetailView with a map of labelled fields or
 * setUpContraAdapter with a grouped list; these fill the layout, color payment-due and settlement
 * values, and reveal the trade action for tradable positions. A quotes header child fragment is
 * added when the position carries a counter ID, and its name comes back through headerReceived,
 * which is kept in mHeader for the toolbar title. Tapping trade first asks the position list
 * fragment to open a two-factor dialog; the trade screen opens either directly or from
 * onSuccessDialog.
 */
package common.features.outstandingposition.outstandingdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivibex.poems.outstandingpositionlist.List;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.menu.MSFExpandableListAdapter;
import common.features.outstandingposition.OutStandingPositionFragment;
import common.features.quotes.quotesheader.QuotesHeaderFragment;
import common.features.two2fa.TwoFAFragment;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.MSFButton;

import utils.Constants;

public class OutStandingDetailsfragment extends CommonFragment implements IOutStandingDetailsViewPresenter, TwoFAFragment.ITwoFAResultListener, QuotesHeaderFragment.IHeaderNameChange {
    /**
     * Created in initVariables and read by nearly every later callback, so those callbacks assume
     * initVariables has already run.
     */
    private IOutStandingDetailsModelPresenter iOutStandingDetailsModelPresenter = null;
    /**
     * Created only when the host is the mobile activity and stays null otherwise. setToolBarTitle
     * reaches it only inside its mobile-activity branch, and the other uses check for null.
     */
    private ToolBarHolder toolBarHolder;

    /**
     * Last counter path reported by the header fragment, reapplied to the toolbar on each resume.
     * It is null until headerReceived runs.
     */
    private String mHeader;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_orderdetails;
    }

    @BindView(R.id.hv_logcontaniner)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.container_orderDetails)
    LinearLayout detailContainer;

    @BindView(R.id.tv_logTitle)
    TextView logTitle;

    @BindView(R.id.btn_orderdetail_amend)
    MSFButton amendButton;
    @BindView(R.id.title_orderdetails)
    TextView outStandingTitle;
    @BindView(R.id.app_pre_list_view)
    ExpandableListView paymentExpandapleListview;
    @BindView(R.id.tv_os_trade)
    TextView trade;
    @BindView(R.id.bt_withDraw)
    MSFButton withdrawButton;
    @BindView(R.id.withdrawbuttonContainer)
    LinearLayout withdrawbuttonContainer;
    /**
     * Set only on tablets; holds the container whose background follows the theme.
     */
    private TabletHolder tabletHolder;

    /**
     * Position parsed from the BUNDLE_FRAGMENT argument by insertHeaderFragment.
     */
    private List list;

    @Override
    protected void initVariables(View rootView) {

        // The presenter receives this fragment as its view, which is how updateDetailView and
        // setUpContraAdapter get called back.
        iOutStandingDetailsModelPresenter = new OutStandingDetailsModel(this, getActivity());
        if (getActivity() instanceof MainMobileActivity)
            toolBarHolder = new ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());



        // Without arguments the presenter gets no position data, but the rest of the setup still
        // runs.
        if (null != getArguments()) {
            iOutStandingDetailsModelPresenter.handleArguments(getArguments());
        }
        setUpUi();

        if (PoemsMobileUtils.isTablet(getActivity())){
            tabletHolder = new TabletHolder(rootView);
        }

        // Logs the event named by getFlurryEventName each time the screen is set up.
        logFlurryEvent(getFlurryEventName());

        // setUpUi ran while tabletHolder was still null, so the container's theme background is
        // applied here once the holder exists.
        if (tabletHolder != null)
            applyThemeBackColor(tabletHolder.relativeLayoutTabDetailsContainer);
    }

    private void setUpUi() {
        // The screen starts with only the title visible. Amend, withdraw and log views are hidden,
        // and the trade view is revealed later by enableTradeButton.
        outStandingTitle.setText(getActivity().getResources().getString(com.brivibex.core.R.string.OS_OSPDETAILTITLE));
        outStandingTitle.setVisibility(View.VISIBLE);
        withdrawButton.setVisibility(View.GONE);
        amendButton.setVisibility(View.GONE);
        logTitle.setVisibility(View.GONE);
        horizontalScrollView.setVisibility(View.GONE);

        if (tabletHolder != null)
            applyThemeBackColor(tabletHolder.relativeLayoutTabDetailsContainer);


    }

    private void applyThemeBackColor(View view) {
        // Theme value 1 selects the dark highlight color; any other value selects the light one.
        if (ThemeChanger.getsTheme(getActivity()) == 1)
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.alerts_highlight_dark));
        else
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.alerts_highlight_light));
    }

    @Override
    public void updateDetailView(LinkedHashMap<String, String> detailFields, String productID, String colorID, String title, boolean tradable) {

        // Stock positions (product type ST) get the quotes header above the details.
        if ("ST".equalsIgnoreCase(iOutStandingDetailsModelPresenter.getProductType())){
            insertHeaderFragment(getArguments());
        }




        // Mobile shows one label and value row per map entry, in the map's insertion order. The
        // tablet branch packs two entries into each row.
        if (getActivity() instanceof MainMobileActivity) {
            for (Map.Entry<String, String> entry : detailFields.entrySet()) {

                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_orderdetails, detailContainer, false);
                ((TextView) view.findViewById(R.id.title_txt)).setText(entry.getKey());
                TextView detailsText = (TextView) view.findViewById(R.id.detail_txt);
                // Labels are matched case-insensitively against localized strings, so the coloring
                // depends on the exact label text the model supplies.
                if (getActivity().getResources().getString(com.brivibex.core.R.string.OS_PAYMENT_DUE).equalsIgnoreCase(entry.getKey())) {
                    applyPaymentDueColor(colorID, detailsText);
                }

                if (getActivity().getResources().getString(com.brivibex.core.R.string.OS_SETTLEMENTAMT).equalsIgnoreCase(entry.getKey())) {
                    applySettlementColor(detailFields.get(entry.getKey()), detailsText);
                }
                // A value equal to the empty placeholder string is shown as a dash.
                if (!getActivity().getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(detailFields.get(entry.getKey())))
                    detailsText.setText(detailFields.get(entry.getKey()));
                else
                    detailsText.setText("-");


                detailContainer.addView(view);
            }
        } else if (getActivity() instanceof MainTabletAcivity) {

            // Copies the keys in insertion order so that entries can be reached by index while two
            // are placed per row.
            ArrayList<String> keys = new ArrayList<String>();
            Collections.reverse(keys);
            for (Map.Entry<String, String> entry : detailFields.entrySet()) {
                keys.add(entry.getKey());
            }
            // Two fields per row: left and right columns
            for (int i = 0; i < detailFields.size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_orderdetailsland, detailContainer, false);
                ((TextView) view.findViewById(R.id.left_titleText)).setText(keys.get(i));
                ((TextView) view.findViewById(R.id.left_detailText)).setText(detailFields.get(keys.get(i)));

                if (getActivity().getResources().getString(com.brivibex.core.R.string.OS_PAYMENT_DUE).equalsIgnoreCase(keys.get(i))) {
                    applyPaymentDueColor(colorID, (TextView) view.findViewById(R.id.left_detailText));
                }

                if (getActivity().getResources().getString(com.brivibex.core.R.string.OS_SETTLEMENTAMT).equalsIgnoreCase(keys.get(i))) {
                    applySettlementColor(detailFields.get(keys.get(i)), (TextView) view.findViewById(R.id.left_detailText));
                }
                // The pre-increment moves i to the right-hand entry, so together with the loop's
                // own increment each row uses two keys. With 5 fields the rows hold keys 0–1 and
                // 2–3, then key 4 alone, because 5 > 5 fails and the right column is left unset.
                if (detailFields.size() > ++i) {
                    ((TextView) view.findViewById(R.id.right_titleText)).setText(keys.get(i));
                    ((TextView) view.findViewById(R.id.right_detailText)).setText(detailFields.get(keys.get(i)));

                    if (getActivity().getResources().getString(com.brivibex.core.R.string.OS_PAYMENT_DUE).equalsIgnoreCase(keys.get(i))) {
                        applyPaymentDueColor(colorID, (TextView) view.findViewById(R.id.right_detailText));
                    }

                    if (getActivity().getResources().getString(com.brivibex.core.R.string.OS_SETTLEMENTAMT).equalsIgnoreCase(keys.get(i))) {
                        applySettlementColor(detailFields.get(keys.get(i)), (TextView) view.findViewById(R.id.right_detailText));
                    }
                }
                detailContainer.addView(view);
            }
        }


        // Only changes anything on tablets; on mobile the title is set through setToolBarTitle.
        setUpToolBar(title);

        // The trade action appears only for stock positions that the presenter reports as
        // tradable.
        if ("ST".equalsIgnoreCase(iOutStandingDetailsModelPresenter.getProductType())) {
            if (iOutStandingDetailsModelPresenter.getIsTradable()) {
                enableTradeButton();
            }
        }



    }

    private void applyThemeBackColorForDetails(View view) {
        if (ThemeChanger.getsTheme(getActivity()) == 1)
            view.setBackgroundResource(R.drawable.rounded_corner_transparent);
        else
            view.setBackgroundResource(R.drawable.rounded_corner_light);
    }

    /**
     * Takes the first space-separated token as the amount and strips commas. The text turns green
     * when the amount is positive and red when it is zero or negative. For example, "1,250.50 USD"
     * parses to 1250.5 and shows green, while "-30 USD" shows red. A token equal to the empty
     * placeholder leaves the color unchanged, and any other non-numeric token makes parseDouble
     * throw NumberFormatException.
     */
    private void applySettlementColor(String details, TextView detailsText) {
        String amount[] = details.split(" ");
        String settlementAmount = amount[0];
        if (!getActivity().getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(settlementAmount)) {
            double value = Double.parseDouble(settlementAmount.replace(",", ""));
            if (value > 0) {
                detailsText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGreen_dark));
            } else {
                detailsText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRed_dark));
            }
        }
    }

    /**
     * Enables and reveals the trade view together with withdrawbuttonContainer. withdrawButton
     * itself keeps the GONE state set in setUpUi.
     */
    private void enableTradeButton() {
        trade.setEnabled(true);
        withdrawbuttonContainer.setVisibility(View.VISIBLE);
        trade.setVisibility(View.VISIBLE);
    }

    /**
     * A null or unrecognised colorID leaves the text color untouched.
     */
    private void applyPaymentDueColor(String colorID, TextView detailsText) {
        if (colorID != null && colorID.equalsIgnoreCase(getActivity().getResources().getString(R.string.OS_REDCOLOR))) {
            detailsText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRed_dark));
        } else if (colorID != null && colorID.equalsIgnoreCase(getActivity().getResources().getString(R.string.OS_GREENCOLOR))) {
            detailsText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGreen_dark));
        }
    }

    @Override
    public void setUpContraAdapter(MSFExpandableListAdapter<Integer, ContraModel> contraadapter, LinearLayout header_table_layout) {

        // Contra lists always get the header fragment and the tradable check, with no product-type
        // test as in updateDetailView.
        insertHeaderFragment(getArguments());




        if (iOutStandingDetailsModelPresenter.getIsTradable()) {
            enableTradeButton();
        }
        // The header row is added as a non-selectable header before setAdapter, an order that
        // older Android list views require.
        paymentExpandapleListview.addHeaderView(header_table_layout, null, false);

        paymentExpandapleListview.setVisibility(View.VISIBLE);
        paymentExpandapleListview.setAdapter(contraadapter);
        contraadapter.notifyDataSetChanged();
        // Every group is expanded so all contra rows show without any taps; a group count of zero
        // expands nothing.
        for (int groupPosition = 0; groupPosition < contraadapter.getGroupCount(); groupPosition++) {
            paymentExpandapleListview.expandGroup(groupPosition);
        }
    }

    private void insertHeaderFragment(Bundle arguments) {

        // Arguments must be non-null and must carry the position as JSON under BUNDLE_FRAGMENT.
        String counterData = arguments.getString("BUNDLE_FRAGMENT");
        list = new Gson().fromJson(counterData, List.class);

        // A non-empty counter ID leads to a header fragment for that counter. The ID is also
        // stored in the presenter, where moveToTrade later reads it.
        if (list.getCounterID() != null && !list.getCounterID().isEmpty()) {
            QuotesHeaderFragment headerFragment = new QuotesHeaderFragment();
            Bundle headerArguments = new Bundle();
            iOutStandingDetailsModelPresenter.setCounterID(list.getCounterID());
            headerArguments.putString("counterID", list.getCounterID());
            headerArguments.putString("counter_name", list.getName());
            headerArguments.putString("counter_type", list.getProduct());

            headerFragment.setArguments(headerArguments);
            // Tablets host the header through the tablet helper, while phones add it to
            // placeHolderLayout through the child fragment manager.
            if (PoemsMobileUtils.isTablet(getActivity())) {
                setUpHeaderFragmentForTablet(headerFragment);
                ((MainTabletAcivity) getActivity()).setIconTextTitle(list.getName());
            } else {
                getChildFragmentManager().beginTransaction().add(R.id.placeHolderLayout, headerFragment).commit();
                // Runs the pending add at once, so the header fragment is attached before this
                // method returns.
                getChildFragmentManager().executePendingTransactions();
            }
        } else {
            // Only an empty, non-null counter ID on a tablet removes the header and shows the
            // product icon and name instead; a null ID skips this block.
            if(PoemsMobileUtils.isTablet(getActivity())&& list.getCounterID() != null && list.getCounterID().isEmpty()){
                PoemsMobileUtils.setProductIcon(getActivity(), list.getProduct(), list.getProductIcon(), ((MainTabletAcivity)getActivity()).getIconTextLeft());
                ((MainTabletAcivity)getActivity()).setIconTextTitle(list.getName());
                removeHeaderFragmentForTablet();
            }

            // On phones the position name goes directly into the toolbar title.
            if (toolBarHolder != null)
                toolBarHolder.toolBarTitle.setText(list.getName());
        }


    }

    @OnClick(R.id.tv_os_trade)
    public void moveToTrade() {


        // Market and column are sent as null and the bid/ask flag as -1, so the two-factor step
        // knows only the counter, product and name.
        Bundle tradeTwoFaBundle = new Bundle();
        tradeTwoFaBundle.putString("TRADE_TWOFA_COUNTERID", iOutStandingDetailsModelPresenter.getCounterID());
        tradeTwoFaBundle.putString("TRADE_TWOFA_PRODUCT", iOutStandingDetailsModelPresenter.getProductType());
        tradeTwoFaBundle.putString("TRADE_TWOFA_NAME", iOutStandingDetailsModelPresenter.getCounterName());
        tradeTwoFaBundle.putString("TRADE_TWOFA_MARKET", null);
        tradeTwoFaBundle.putString("TRADE_TWOFA_COLUMN", null);
        tradeTwoFaBundle.putInt("TRADE_TWOFA_ISBID_ASK", -1);

        // The two-factor check is delegated to the position list fragment found in the activity.
        // When it reports false, the trade screen opens directly here with the same arguments that
        // onSuccessDialog uses.
        CommonFragment outStandingFragment = (CommonFragment) ((CommonActivity) getActivity()).getFragmentWithClass(OutStandingPositionFragment.class);
        boolean gettingModel = outStandingFragment.openTwoFaDialog(tradeTwoFaBundle);
        if (!gettingModel) {
            moveToTradeFragment(iOutStandingDetailsModelPresenter.getCounterID(), iOutStandingDetailsModelPresenter.getCounterName(), null, null, -1, false, true, null);
        }

    }

    @Override
    public void showProgress() {

        // Loader calls are skipped whenever isFragmentAvailable returns false.
        if (isFragmentAvailable())
            ((CommonActivity) getActivity()).showProgressLoader();
    }

    @Override
    public void hideProgress() {
        if (isFragmentAvailable())
            ((CommonActivity) getActivity()).hideProgressLoader();
    }

    @Override
    public void onFragmentResume() {

        updateToolBarContentWhileEnteringScreen();

        // Reapplies the header last reported by headerReceived, which may still be null on the
        // first resume.
        setToolBarTitle(mHeader);

        // The nested quotes header is not resumed automatically, so resume it here to restart live updates
        CommonFragment headerFragment = PoemsMobileUtils.getQuotesHeader(this , true);
        // Only a header fragment that is still attached to a host gets resumed.
        if (headerFragment != null && headerFragment.getHost() != null) {

            headerFragment.onResume();

        }

        // Tablets also refresh the product icon next to the title.
        if(PoemsMobileUtils.isTablet(getActivity())){
            setToolBarProductIcon(iOutStandingDetailsModelPresenter.getProductType() , iOutStandingDetailsModelPresenter.getProductIcon() , mHeader );
        }
    }


    @Override
    public void onFragmentPause() {
        // The nested quotes header is not paused automatically, so pause it here
        CommonFragment headerFragment = PoemsMobileUtils.getQuotesHeader(this , true);
        if (headerFragment != null && headerFragment.getHost() != null) {

            headerFragment.onPause();

        }
    }

    @Override
    public void setToolBarTitle(String header) {

        // Mobile branch: the title and icon views are looked up in the activity's toolbar, and the
        // icon is made visible.
        if (getActivity() instanceof MainMobileActivity && getActivity().findViewById(R.id.toolbar) != null) {
            Toolbar toolBar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            if (toolBar != null) {
                TextView productIcon = (TextView) toolBar.findViewById(R.id.toolbarProductIcon);
                TextView titleText = (TextView) toolBar.findViewById(R.id.toolbar_title);
                titleText.setText(header);
                productIcon.setVisibility(View.VISIBLE);
            }

            // Without a counter ID, the presenter's counter name is shown in the title. For stock
            // positions the product icon is also set, using the fixed value "EQ".
            if(iOutStandingDetailsModelPresenter.getCounterID() == null) {
                toolBarHolder.toolBarTitle.setText(iOutStandingDetailsModelPresenter.getCounterName());
                toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);

                if ("ST".equalsIgnoreCase(iOutStandingDetailsModelPresenter.getProductType())) {
                    TextView productIcon = (TextView) toolBar.findViewById(R.id.toolbarProductIcon);
                    PoemsMobileUtils.setProductIcon(getActivity(), iOutStandingDetailsModelPresenter.getProductType(), "EQ", productIcon);
                }
            }

        }else {

            // Any host other than the mobile activity is cast to the tablet activity here.
            if(iOutStandingDetailsModelPresenter.getCounterID() == null) {
                PoemsMobileUtils.setProductIcon(getActivity(), iOutStandingDetailsModelPresenter.getProductType(), iOutStandingDetailsModelPresenter.getProductIcon(), ((MainTabletAcivity)getActivity()).getIconTextLeft());
                ((MainTabletAcivity)getActivity()).setIconTextTitle(iOutStandingDetailsModelPresenter.getCounterName());

            }
        }
    }

    private void setUpToolBar(String title) {
        if(PoemsMobileUtils.isTablet(getActivity())){
            ((MainTabletAcivity)getActivity()).setIconTextTitle(title);
        }
    }

    @Override
    public void onSuccessDialog(CommonDialogFragment commonDialogFragment, Bundle bundle) {
        // Called after the two-factor dialog succeeds; it opens the trade screen with the same
        // arguments moveToTrade uses for its direct path.
        moveToTradeFragment(iOutStandingDetailsModelPresenter.getCounterID(), iOutStandingDetailsModelPresenter.getCounterName(), null, null, -1, false, true, null);


    }

    @Override
    public void onFailure(CommonDialogFragment commonDialogFragment) {

    }

    @Override
    public void headerReceived(String counterPath) {

        // Stored so that onFragmentResume can restore the title after the user returns to this
        // screen.
        this.mHeader = counterPath;
        setToolBarTitle(counterPath);

        if(PoemsMobileUtils.isTablet(getActivity())){
            setToolBarProductIcon(iOutStandingDetailsModelPresenter.getProductType() , iOutStandingDetailsModelPresenter.getProductIcon() , counterPath );
        }


    }

    /**
     * Binds views in the activity's toolbar rather than in the fragment layout, so it works on the
     * shared toolbar.
     */
    static class ToolBarHolder {
        @BindView(R.id.toolbar_title)
        TextView toolBarTitle;
        @BindView(R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;
        @BindView(R.id.tvToolBarHeaderDescription)
        TextView mTvToolBarHeaderDescription;
        @BindView(R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;


        ToolBarHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Resets the shared toolbar to show only the title, hiding the header block and its
     * description.
     */
    private void updateToolBarContentWhileEnteringScreen() {
        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
            toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
            toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
            toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);

        }
    }

    /**
     * Event name that initVariables logs when the screen is set up.
     */
    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_OUTSTANDING_POSITION_DETAIL);
    }

    /**
     * Holds the tablet-only details container; initVariables builds it only when the device is a
     * tablet.
     */
    public class TabletHolder{
        @BindView(R.id.tab_container_orderdetails)
        RelativeLayout relativeLayoutTabDetailsContainer;

        public TabletHolder(View view){
            ButterKnife.bind(this , view);
        }

    }

    @Override
    public String getToolBarComponent() {
        // Fixed prefix followed by the tab toolbar container constant.
        return "-2-3-" + Constants.TAB_TOOLBAR_CONTAINER_FRAGMENT;
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }
}
