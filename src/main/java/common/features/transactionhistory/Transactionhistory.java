/*
 * Shows an account's transaction history for one product group at a time in an expandable list,
 * with requests and sorting delegated to a model presenter that reports back through
 * setupTransactionItemsResponse or showerrorMsg. initVariables builds the toolbar, the
 * product-group popup and a six-month spinner, then asks for the current month of the stock list
 * with no currency filter. Later requests come from a product-group pick, a currency pick or a
 * month pick, on the page spinners for phones or the toolbar spinners for tablets. Each request is
 * built from the shared fields mProductType (CFD or ST request), mCurrenyValue and mMonthValue in
 * "yyyyMM" form. Touch flags make spinner selections send a request only after a touch.
 */
package common.features.transactionhistory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivibex.core.R;

import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.menu.MSFExpandableListAdapter;
import common.features.settingapppreference.AppPreferenceGetData;
import common.utils.PoemsMobileUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import mobile.MainMobileActivity;

import tablet.IToolBarClickListener;
import tablet.MainTabletAcivity;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;
import ui.MSFPopupWindow;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

public class Transactionhistory extends CommonFragment implements ITransactionhistoryPresenter, IToolBarClickListener {
    private static final String TAG = Transactionhistory.class.getSimpleName();

    /**
     * Read once in initVariables: "1" picks English month names and any other value picks Chinese,
     * and both the month spinner labels and the parsers in onCurrencySelected and onMonthSelected
     * use the same choice, so a label parses back to its month.
     */
    private String languageValue;
    /**
     * Created in initVariables before anything else that uses it; every data request, list sort
     * and product-position lookup goes through it.
     */
    ITransactionhistoryModelPresenter iTransactionhistoryModelPresenter = null;
    /**
     * Built by showGroupData and stays null until then, which is why the header click listener
     * checks it before showing.
     */
    MSFPopupWindow groupDropDownPopUp = null;
    /**
     * Kept so toolbarIconTxtClicked can rebuild the popup with the same adapter, and so its stored
     * selected position survives the rebuild.
     */
    private MSFCommonAdapter portfolioProductSelectorGroup;
    /**
     * Same adapter as the popup list; onGroupClick reads the tapped item's text from it and stores
     * the tapped position back into it.
     */
    MSFCommonAdapter groupDropDownAdapter = null;
    /**
     * Month label last picked in the tablet toolbar spinner, null until the first pick;
     * showerrorMsg and onCurrencySelected read it on tablets instead of the page month spinner.
     */
    private String selectedMonthForTab;

    @BindView(com.renvivo.b2b.R.id.header_layout)
    LinearLayout headerLayout;

    @BindView(com.renvivo.b2b.R.id.date_txt)
    TextView dateTxt;
    @BindView(com.renvivo.b2b.R.id.debit_txt)
    TextView debitTxt;
    @BindView(com.renvivo.b2b.R.id.balance_txt)
    TextView balanceTxt;
    @BindView(com.renvivo.b2b.R.id.arrow_font_icon)
    TextView arrowFontIcon;
    @BindView(com.renvivo.b2b.R.id.trans_exp_listview)
    ExpandableListView transExpListview;
    @BindView(com.renvivo.b2b.R.id.LastUpdated_txt)
    TextView LastUpdatedTxt;
    @BindView(com.renvivo.b2b.R.id.Disclaimer_txt)
    TextView DisclaimerTxt;
    @BindView(com.renvivo.b2b.R.id.layout_error_msg)
    RelativeLayout layoutErrorMsg;
    @BindView(com.renvivo.b2b.R.id.error_msgby_trans)
    TextView errorMsgbyTrans;
    @BindView(com.renvivo.b2b.R.id.error_icon)
    TextView errorIcon;
    @BindView(com.renvivo.b2b.R.id.msg_by_date)
    TextView msgByDate;
    @BindView(com.renvivo.b2b.R.id.layout_disclimber)
    RelativeLayout layoutDisclimber;
    @BindView(com.renvivo.b2b.R.id.shadowLayout)
    FrameLayout shadowLayout;
    @BindView(com.renvivo.b2b.R.id.trans_progressBar)
    ProgressBar transProgressBar;
    @BindView(com.renvivo.b2b.R.id.spinner_currency)
    AppCompatSpinner spinnerCurrency;
    @BindView(com.renvivo.b2b.R.id.spinner_month)
    AppCompatSpinner spinnerMonth;
    @BindView(com.renvivo.b2b.R.id.top_spinner_layout)
    LinearLayout topSpinnerLayout;
    @BindView(com.renvivo.b2b.R.id.view_divider)
    View view_divider;
    /**
     * Sort state for the arrow icon: false shows "d" and pairs with the ascending sorts, true
     * shows "b" and pairs with the descending sorts; setupIcon puts it back to false.
     */
    private boolean misclicked = false;
    /**
     * True only after the CFD group is picked; it sends requests and sorts to the CFD calls, while
     * stock and unit trust both use the ST calls.
     */
    private Boolean mProductType = false;
    /**
     * Currency filter, where an empty string means no filter, and month in "yyyyMM" form, as last
     * sent to the model.
     */
    private String mCurrenyValue, mMonthValue;
    /**
     * Set by a touch on the currency spinner and cleared after onCurrencySelected sends its
     * request; while false, selection events from setAdapter or setSelection are ignored.
     */
    private Boolean mcurrencyUserSelect = false;
    /**
     * The same guard for the month spinner, cleared at the end of onMonthSelected.
     */
    private Boolean mmonthUserSelect = false;

    @Override
    protected int setContentViewLayout() {
        return com.renvivo.b2b.R.layout.fragment_transactionhistory;
    }

    @Override
    protected void initVariables(View rootView) {
        // Must come before setUpMonth, which formats the month labels with this value.
        languageValue = AppPreferenceGetData.getLanguageValues(false, getActivity());
        // Created before toolBarSetup and createTransactionhistoryGroupAdapter because both ask it
        // for the product group list.
        iTransactionhistoryModelPresenter = new TransactionhistoryModel(this, getContext());
        // Runs before the group adapter is built because showGroupData anchors the popup on the
        // toolbar holder this step creates.
        toolBarSetup();
        createTransactionhistoryGroupAdapter();
        setUpMonth();
        showProgressbar();
        transExpListview.setVisibility(View.VISIBLE);
        // The first load always goes through the ST request, with an empty currency filter and
        // month offset 0 with its dashes removed, which matches the first month label that
        // setUpMonth puts at position 0.
        iTransactionhistoryModelPresenter.sendTransactionhistorySTRequest("",
                PoemsMobileUtils.getDateByMonth(0).replace("-", ""));

        // Tablets hide the page spinners; the toolbar's second and third spinners share their
        // adapters and feed the same handlers through the toolbar overrides below.
        if (PoemsMobileUtils.isTablet(getActivity())){
            topSpinnerLayout.setVisibility(View.GONE);
        }else {
            topSpinnerLayout.setVisibility(View.VISIBLE);
        }

        // Returning false leaves the touch to the spinner so its dropdown still opens; the
        // listener only marks the next selection as user-made.
        spinnerCurrency.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mcurrencyUserSelect = true;
                return false;
            }
        });

        spinnerMonth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mmonthUserSelect = true;
                return false;
            }
        });

        // onItemSelected also fires when an adapter is first set, and onCurrencySelected drops
        // those calls because the touch flag is still false.
        spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onCurrencySelected(parent, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onMonthSelected(parent, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Builds six labels in "MMM-yyyy" form, with position 0 the current month and position 5 five
     * months back; Calendar.add moves across year boundaries. Each call replaces the adapter, so
     * the selection goes back to the current month.
     */
    private void setUpMonth() {
        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            SimpleDateFormat sdf;
            if (languageValue.equals("1")) {
                sdf = new SimpleDateFormat("MMM-yyyy", Locale.ENGLISH);
            } else {
                sdf = new SimpleDateFormat("MMM-yyyy", Locale.CHINESE);
            }
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -i);
            list.add(sdf.format(cal.getTime()));
        }
        SpinnerAdapter adapter = new SpinnerAdapter(getContext(), list);
        adapter.setPopulationListener(null, null);
        // On tablets the same adapter instance also backs the toolbar's third spinner, so both
        // spinners show identical labels.
        spinnerMonth.setAdapter(adapter);

        if (PoemsMobileUtils.isTablet(getActivity())) {
            ((MainTabletAcivity) getActivity()).setSpinnerThird(adapter);
        }
    }

    @Override
    public void onFragmentResume() {

        // Restores this screen's header, dropdown icon and click listeners each time the fragment
        // comes back on screen.
        updateToolBarContentWhileIntoScreen();
    }

    @Override
    public void onFragmentPause() {
        // Undoes the resume step so the shared toolbar no longer opens this fragment's popup while
        // it is off screen.
        updateToolBarContentWhileLeavingScreen();
    }

    /**
     * Shows the empty-state message for the chosen month.
     */
    @Override
    public void showerrorMsg(String errormessage) {
        // Hides the list and shows the message panel, with "!" rendered by the icon typeface.
        transExpListview.setVisibility(View.GONE);
        errorIcon.setText("!");
        layoutErrorMsg.setVisibility(View.VISIBLE);
        ((CommonActivity)getContext()).setTypefaceForIcon(errorIcon);

        // The month text comes from the tablet field on tablets and from the page month spinner's
        // current label on phones.
        if (PoemsMobileUtils.isTablet(getActivity()))
            msgByDate.setText(getString(R.string.TRANSACTION_HISTORY_EMPTY_MSG)+" "+selectedMonthForTab);
        else
            msgByDate.setText(getString(R.string.TRANSACTION_HISTORY_EMPTY_MSG)+" "+spinnerMonth.getSelectedItem());

        // The argument is shown as the last-updated time; an empty string shows "-" in its place.
        if ("".equalsIgnoreCase(errormessage)) {
            LastUpdatedTxt.setText(getString(R.string.SA_BSI_LAST_UPDATED) + " " + "-");
        } else {
            LastUpdatedTxt.setText(getString(R.string.SA_BSI_LAST_UPDATED) + " " + errormessage);
        }
    }

    /**
     * The list parameter fills the currency spinner, not a month spinner. The saved currency is
     * selected again only when its index is above 0: -1 means it is absent, and 0 is the no-filter
     * entry that is already selected. For example, with entries [first, A, B] and a saved "B",
     * indexOf gives 2. That setSelection does not trigger a reload because the currency touch flag
     * was cleared after the request.
     */
    @Override
    public void setupTransactionItemsResponse(MSFExpandableListAdapter<Integer, TransactionListItems> expandableListAdapter, ArrayList<String> monthList, Boolean currencyVisible, String updateddate) {

        transExpListview.setVisibility(View.VISIBLE);
        layoutErrorMsg.setVisibility(View.GONE);
        transExpListview.setAdapter(expandableListAdapter);

        if (currencyVisible) {
            SpinnerAdapter adapterCumri = new SpinnerAdapter(getContext(), monthList);
            adapterCumri.setPopulationListener(null, null);
            spinnerCurrency.setAdapter(adapterCumri);
            int currencyPos = monthList.indexOf(mCurrenyValue);
            if (currencyPos > 0) {
                spinnerCurrency.setSelection(currencyPos);
            }

            if (PoemsMobileUtils.isTablet(getActivity())) {
                ((MainTabletAcivity) getActivity()).setSpinnerSecond(adapterCumri);
            }
        }
        LastUpdatedTxt.setText(getString(R.string.SA_BSI_LAST_UPDATED) + " " + updateddate);
        hideProgressbar();

        // Expands only groups that have rows, so empty groups stay collapsed.
        int count = expandableListAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            if (expandableListAdapter.getChildrenCount(i) > 0) {
                transExpListview.expandGroup(i);
            }
        }
    }

    /**
     * Returns null both when no adapter is set and when the set adapter is empty, so callers
     * cannot tell those two cases apart.
     */
    @Override
    public MSFExpandableListAdapter getExpandableAdapter() {

        if (transExpListview.getExpandableListAdapter() == null
                || transExpListview.getExpandableListAdapter().isEmpty()) {
            return null;
        }
        return (MSFExpandableListAdapter) transExpListview.getExpandableListAdapter();
    }

    /**
     * Shown before every request; setupTransactionItemsResponse hides it again when data arrives.
     */
    public void showProgressbar() {
        transProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressbar() {
        transProgressBar.setVisibility(View.GONE);
    }

    /**
     * Toggles the sort direction: the first tap after setupIcon shows "b" and asks for a
     * descending sort, and the next shows "d" and asks for an ascending one. The CFD or ST variant
     * depends on mProductType, and the model does the sorting itself.
     */
    @OnClick(com.renvivo.b2b.R.id.arrow_font_icon)
    public void onClick() {

        if (misclicked) {
            arrowFontIcon.setText("d");
            setTextViewTypeFace(arrowFontIcon);
            misclicked = false;
            if (mProductType) {
                iTransactionhistoryModelPresenter.cfdListAscending();
            } else {
                iTransactionhistoryModelPresenter.stListAscending();
            }

        } else {
            arrowFontIcon.setText("b");
            setTextViewTypeFace(arrowFontIcon);
            misclicked = true;
            if (mProductType) {
                iTransactionhistoryModelPresenter.cfdListDescending();
            } else {
                iTransactionhistoryModelPresenter.stListDescending();
            }

        }
    }


    //---------------------- Tool Bar Section------------------------ //
    private void toolBarSetup() {
        // Derives a product code ("EQ", "UT" or "CFD") and label by comparing only the first
        // product group entry with localized strings, leaving both empty if none matches. It then
        // fills the phone or tablet toolbar; an empty list gets only a plain title and no toolbar
        // holder.
        setupIcon();
        String mProdType = "";
        String mProdCode = "";
        ArrayList<String> productGroupList = iTransactionhistoryModelPresenter.initializeTheProductTypeSpinner();
        if (!productGroupList.isEmpty()) {
            if (productGroupList.get(0).equals(getActivity().getResources().getString(R.string.ALERT_STOCK))) {
                mProdType = "EQ";
                mProdCode = getActivity().getResources().getString(R.string.ALERT_STOCK);
            } else if (productGroupList.get(0).equals(getActivity().getResources().getString(R.string.ALERT_UNITTRUST))) {
                mProdType = "UT";
                mProdCode = getActivity().getResources().getString(R.string.ALERT_UNITTRUST);
            } else if (productGroupList.get(0).equals(getActivity().getResources().getString(R.string.WAT_LIST_CTX_MNU_CFD))) {
                mProdType = "CFD";
                mProdCode = getActivity().getResources().getString(R.string.WAT_LIST_CTX_MNU_CFD);
            }
            // The phone activity check comes first, so the tablet branch runs only for other
            // activities that report as tablets.
            if (getActivity() instanceof MainMobileActivity) {

                toolBarHolder = new ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());
                setHeadersToToolBar(getString(R.string.MENU_ITEM_TRAN_HISTORY), mProdType, PoemsMobileUtils.getAccountNumberWithMask(getActivity()) + "-" + mProdCode);
            } else if (PoemsMobileUtils.isTablet(getActivity())) {

                // Left Side
                tabToolBarHolder = new TabToolBarHolder(((MainTabletAcivity) getActivity()).getToolbar());
                // This needs tabToolBarHolder to be set on the line just before it, because
                // setHeadersToToolBar skips the tablet header when the holder is null.
                setHeadersToToolBar(getString(R.string.MENU_ITEM_TRAN_HISTORY), mProdType, PoemsMobileUtils.getAccountNumberWithMask(getActivity()) + "-" + mProdCode);

                // Middle
                ((CommonActivity) getActivity()).setToolBarTitle(getString(R.string.MENU_ITEM_TRAN_HISTORY));

                // Right side
                ((MainTabletAcivity) getActivity()).setUpSpinnerFirstVisibility(true);
                ((MainTabletAcivity) getActivity()).setUpSpinnerSecondVisibility(true);
                ((MainTabletAcivity) getActivity()).setUpSpinnerThirdVisibility(true);

                ((MainTabletAcivity) getActivity()).setiToolBarClickListener(this);
            }
        } else {
            // createTransactionhistoryGroupAdapter checks the same list and skips the popup when
            // it is empty, so the missing holders are never used.
            setToolBarTitle(getString(R.string.MENU_ITEM_TRAN_HISTORY));
        }
    }

    /**
     * Returns the arrow to its ascending state; it is called at setup and after each product
     * switch.
     */
    private void setupIcon() {
        misclicked = false;
        arrowFontIcon.setText("d");
        setTextViewTypeFace(arrowFontIcon);
    }

    /**
     * ButterKnife views inside the phone activity's toolbar; the holder is created only in
     * toolBarSetup's phone branch.
     */
    static class ToolBarHolder {

        @BindView(com.renvivo.b2b.R.id.toolbar_title)
        TextView toolBarTitle;

        @BindView(com.renvivo.b2b.R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;

        @BindView(com.renvivo.b2b.R.id.tvToolBarHeaderDescription)
        TextView mTvToolBarHeaderDescription;

        @BindView(com.renvivo.b2b.R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;

        @BindView(com.renvivo.b2b.R.id.toolbarProductIcon)
        TextView mToolbarProductIcon;

        @BindView(com.renvivo.b2b.R.id.Group_spinner_toolbar_font)
        TextView mGroupSpinnerToolbarFont;

        ToolBarHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    ToolBarHolder toolBarHolder;

    private void updateToolBarContentWhileIntoScreen() {
        // Returns early when the phone holder was never created or its title did not bind, as on
        // tablets.
        if (toolBarHolder == null || toolBarHolder.toolBarTitle == null)
            return;

        toolBarHolder.mGroupSpinnerToolbarFont.setText("l");
        setTextViewTypeFace(toolBarHolder.mGroupSpinnerToolbarFont);
        toolBarHolder.toolBarTitle.setVisibility(View.GONE);
        toolBarHolder.mRlToolBarHeader.setVisibility(View.VISIBLE);
        toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.VISIBLE);
        toolBarHolder.mGroupSpinnerToolbarFont.setVisibility(View.VISIBLE);
        toolBarHolder.mToolbarProductIcon.setVisibility(View.VISIBLE);
        // The header title, its description and the dropdown font all open the product-group
        // popup.
        toolBarHolder.mTvToolBarHeader.setOnClickListener(groupClickListenerTransactionhistory);
        toolBarHolder.mTvToolBarHeaderDescription.setOnClickListener(groupClickListenerTransactionhistory);
        toolBarHolder.mGroupSpinnerToolbarFont.setOnClickListener(groupClickListenerTransactionhistory);
    }


    private void updateToolBarContentWhileLeavingScreen() {
        if (toolBarHolder == null || toolBarHolder.toolBarTitle == null)
            return;

        toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
        toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
        toolBarHolder.mGroupSpinnerToolbarFont.setVisibility(View.GONE);
        toolBarHolder.mToolbarProductIcon.setVisibility(View.GONE);
        // Removing the listeners stops taps on the shared toolbar from opening this fragment's
        // popup after it has left the screen.
        toolBarHolder.mTvToolBarHeader.setOnClickListener(null);
        toolBarHolder.mTvToolBarHeaderDescription.setOnClickListener(null);
        toolBarHolder.mGroupSpinnerToolbarFont.setOnClickListener(null);
    }

    public void createTransactionhistoryGroupAdapter() {
        // Row views are passed to populateFrom in this order: [0] the title, [1] the selection
        // mark and [2] the product icon.
        int[] allRowTxtViewIds = {com.renvivo.b2b.R.id.spinnerTitle_txt, com.renvivo.b2b.R.id.spinnerTitle_txt_font, com.renvivo.b2b.R.id.spinnerProduct_txt};
        ArrayList<String> cfdListGroup = new ArrayList<>();

        cfdListGroup = iTransactionhistoryModelPresenter.initializeTheProductTypeSpinner();
        if (!cfdListGroup.isEmpty()) {

            // The default selection is the index of a literal "EQ" entry when the list has one,
            // and 0 otherwise.
            int defaultSelectionPos = 0;
            if (cfdListGroup.contains("EQ")) {
                defaultSelectionPos = cfdListGroup.indexOf("EQ");
            }

            portfolioProductSelectorGroup = new MSFCommonAdapter(getContext(), cfdListGroup);
            portfolioProductSelectorGroup.setLayoutTextViews(com.renvivo.b2b.R.layout.item_watchlistgroupspinner, allRowTxtViewIds);
            portfolioProductSelectorGroup.setmSelectedPos(defaultSelectionPos);
            portfolioProductSelectorGroup.setPopulationListener(new IMSFPopulationListener<String>() {
                @Override
                public void onRowCreate(View row, int pos, String item, View[] views) {

                }

                @Override
                public void populateFrom(View row, int pos, String item, View[] views) {

                    // The selected row gets an orange title and a "_" icon mark; other rows get
                    // the theme's secondary text color and an INVISIBLE mark, which keeps the row
                    // spacing the same.
                    if (portfolioProductSelectorGroup.getmSelectedPos() == pos) {
                        ((TextView) views[0]).setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
                        views[1].setVisibility(View.VISIBLE);
                        ((TextView) views[1]).setText("_");
                        ((CommonActivity) getContext()).setTypefaceForIcon((TextView) views[1]);

                    } else {
                        int colorFocus = PoemsUtils.getCustomDefinedColor(getActivity(), android.R.attr.textColorSecondary);
                        ((TextView) views[0]).setTextColor(colorFocus);
                        views[1].setVisibility(View.INVISIBLE);
                    }

                    ((TextView) views[0]).setText(item);

                    // The icon is chosen by comparing the row position with the positions the
                    // model reports for each product; a row that matches none keeps whatever icon
                    // text it had.
                    if (pos == iTransactionhistoryModelPresenter.getEqPos()) {

                        PoemsMobileUtils.setProductIcon(getActivity(), "ST", "EQ", (TextView) views[2]);
                    } else if (pos == iTransactionhistoryModelPresenter.getCfdPos()) {

                        PoemsMobileUtils.setProductIcon(getActivity(), "CFD", "CFD", (TextView) views[2]);
                    } else if (pos == iTransactionhistoryModelPresenter.getUtPos()) {

                        PoemsMobileUtils.setProductIcon(getActivity(), "UT", "UT", (TextView) views[2]);
                    }
                    views[2].setVisibility(View.VISIBLE);
                }
            });
            // The popup is only built when there is at least one product group.
            showGroupData(portfolioProductSelectorGroup);
        }
    }

    /**
     * Inflates the popup content, anchors it to the tablet title dropdown or the phone header, and
     * makes the header clickable. Each call builds a new popup and replaces the old reference.
     */
    private void showGroupData(MSFCommonAdapter adapter) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(com.renvivo.b2b.R.layout.transaction_group, null);
        TextView groupTitle = v.findViewById(com.renvivo.b2b.R.id.tv_groupmenu_title);
        groupTitle.setText(getString(R.string.MENU_ITEM_TRAN_HISTORY));

        ListView groupLV = v.findViewById(com.renvivo.b2b.R.id.listView_translistGroup);
        groupLV.setAdapter(adapter);
        groupDropDownAdapter = adapter;
        // The tablet branch needs tabToolBarHolder and the phone branch needs toolBarHolder, both
        // set earlier in toolBarSetup.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            groupDropDownPopUp = new MSFPopupWindow(getActivity(), tabToolBarHolder.tabToolBarLeftTitleDropDown,
                    v, MSFPopupWindow.POPUP_DIRECTION.TOP_OR_BOTTOM);
            tabToolBarHolder.tabToolBarLeftTitleDropDown.setOnClickListener(groupClickListenerTransactionhistory);
        } else {
            groupDropDownPopUp = new MSFPopupWindow(getActivity(), toolBarHolder.mTvToolBarHeader,
                    v, MSFPopupWindow.POPUP_DIRECTION.TOP_OR_BOTTOM);
            toolBarHolder.mRlToolBarHeader.setOnClickListener(groupClickListenerTransactionhistory);
        }

        DisplayMetrics dm = PoemsUtils.getScreenSize();
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Width is a quarter of the screen on tablets and half on phones; for example, a
        // 1080-pixel-wide phone gets 540.
        if (PoemsMobileUtils.isTablet(getActivity()))
            ll.width = dm.widthPixels / 4;
        else
            ll.width = dm.widthPixels / 2;
        // Only the computed width is kept, and the height wraps the list content.
        v.setLayoutParams(new LinearLayout.LayoutParams(ll.width, LinearLayout.LayoutParams.WRAP_CONTENT));
        MSFLog.msg(TAG, "MSFPopupWindow" + ll.width);
        // The second arrow image is the same drawable rotated by 0 degrees, so both arrows point
        // the same way.
        groupDropDownPopUp.setArrowImage(getResources().getDrawable(R.drawable.popup_arrow), rotateImage(getActivity(), R.drawable.popup_arrow, 0));

        // onGroupClick runs before dismiss, so the new request starts before the dismiss listener
        // clears the shadow and toolbar dimming.
        groupLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onGroupClick(position);
                groupDropDownPopUp.dismiss();
            }
        });
        groupDropDownPopUp.setOnDismissListener(popUpDismissListener);
    }

    /**
     * Decodes the resource as a bitmap, so the drawable must be a bitmap resource. It rotates
     * about the origin with filtering on; createBitmap works out the output size, so 90 degrees
     * swaps width and height. The result is a new drawable.
     */
    public static Drawable rotateImage(Context context, int drawable, float angle) {
        Bitmap bmpOriginal = BitmapFactory.decodeResource(context.getResources(), drawable);
        Matrix matrix = new Matrix();
        matrix.preRotate(angle);
        Bitmap bmpRotated = Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(),
                matrix, true);
        return new BitmapDrawable(context.getResources(), bmpRotated);
    }

    /**
     * Shows the popup with the shadow overlay and a dimmed activity toolbar; before showGroupData
     * has built the popup, a tap does nothing.
     */
    View.OnClickListener groupClickListenerTransactionhistory = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (groupDropDownPopUp != null) {
                groupDropDownPopUp.show();
                shadowLayout.setVisibility(View.VISIBLE);
                ((Toolbar) getActivity().findViewById(com.renvivo.b2b.R.id.toolbar))
                        .setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dim_toolbar));
            }
        }
    };

    /**
     * Undoes the click listener's effects, setting the toolbar to transparent rather than to any
     * earlier color.
     */
    PopupWindow.OnDismissListener popUpDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            shadowLayout.setVisibility(View.GONE);
            ((Toolbar) getActivity().findViewById(com.renvivo.b2b.R.id.toolbar)).setBackgroundColor(Color.TRANSPARENT);
        }
    };

    public void setHeadersToToolBar(String headerTitle, String iconTxt, String description) {
        // Tablets show only the description and the product icon, and headerTitle is not used;
        // iconTxt is both the icon text and the product code passed to setProductIcon.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            if (tabToolBarHolder != null) {
                tabToolBarHolder.tabToolBarLeftTitleDropDown.setText(description);
                tabToolBarHolder.tabGroupSpinnerToolbarFont.setText("l");
                setTextViewTypeFace(tabToolBarHolder.tabGroupSpinnerToolbarFont);
                tabToolBarHolder.tabToolBarLeftIcon.setText(iconTxt);
                PoemsMobileUtils.setProductIcon(getActivity(), iconTxt, iconTxt, tabToolBarHolder.tabToolBarLeftIcon);
            }
        } else {
            if (toolBarHolder != null) {
                toolBarHolder.mTvToolBarHeader.setText(headerTitle);
                toolBarHolder.mTvToolBarHeaderDescription.setText(description);
                toolBarHolder.mGroupSpinnerToolbarFont.setText("l");
                setTextViewTypeFace(toolBarHolder.mGroupSpinnerToolbarFont);
                toolBarHolder.mToolbarProductIcon.setText(iconTxt);
                PoemsMobileUtils.setProductIcon(getActivity(), iconTxt, iconTxt, toolBarHolder.mToolbarProductIcon);
            }
        }
    }

    private void onGroupClick(int position) {
        // Resets the month spinner to the current month first, so the UI matches the
        // month-offset-0 request each branch sends.
        setUpMonth();
         // Picks the branch by comparing the tapped item's text with localized labels, ignoring
         // case; stock and unit trust both send the ST request, and CFD sends the CFD request.
         if (groupDropDownAdapter.getItem(position).toString().equalsIgnoreCase(PoemsMobileUtils.getString(getActivity(), R.string.ALERT_STOCK))) {
            showProgressbar();
            setHeadersToToolBar(getString(R.string.MENU_ITEM_TRAN_HISTORY), "EQ",
                    PoemsMobileUtils.getAccountNumberWithMask(getActivity()) + "-" +
                            getActivity().getResources().getString(R.string.ALERT_STOCK));
            iTransactionhistoryModelPresenter.sendTransactionhistorySTRequest("",
                    PoemsMobileUtils.getDateByMonth(0).replace("-", ""));
             debitTxt.setVisibility(View.VISIBLE);
             view_divider.setVisibility(View.VISIBLE);
             balanceTxt.setText(getActivity().getResources().getString(R.string.TRADE_FX_BALANCE_LABEL));
            mProductType = false;
            // Each switch clears the currency filter and resets the arrow to "d" and the sort
            // flag to match.
            mCurrenyValue = "";
            setupIcon();
        } else if (groupDropDownAdapter.getItem(position).toString().equalsIgnoreCase(PoemsMobileUtils.getString(getActivity(), R.string.WAT_LIST_CTX_MNU_CFD))) {
             showProgressbar();
            setHeadersToToolBar(getString(R.string.MENU_ITEM_TRAN_HISTORY), "CFD",
                    PoemsMobileUtils.getAccountNumberWithMask(getActivity()) + "-CFD");
            iTransactionhistoryModelPresenter.sendTransactionhistoryCFDRequest("",
                    PoemsMobileUtils.getDateByMonth(0).replace("-", ""));
             // INVISIBLE rather than GONE keeps the debit column's space, so the other columns
             // stay where they are for CFD.
             debitTxt.setVisibility(View.INVISIBLE);
             view_divider.setVisibility(View.INVISIBLE);
             balanceTxt.setText(getActivity().getResources().getString(R.string.ALERT_AMOUNT));
             mProductType = true;
             mCurrenyValue = "";
             setupIcon();
        } else if (groupDropDownAdapter.getItem(position).toString().equalsIgnoreCase(PoemsMobileUtils.getString(getActivity(), R.string.ALERT_UNITTRUST))) {
             showProgressbar();
            setHeadersToToolBar(getString(R.string.MENU_ITEM_TRAN_HISTORY), "UT",
                    PoemsMobileUtils.getAccountNumberWithMask(getActivity()) + "-" +
                            getActivity().getResources().getString(R.string.ALERT_UNITTRUST));
            iTransactionhistoryModelPresenter.sendTransactionhistorySTRequest("",
                    PoemsMobileUtils.getDateByMonth(0).replace("-", ""));
             debitTxt.setVisibility(View.VISIBLE);
             view_divider.setVisibility(View.VISIBLE);
             balanceTxt.setText(getActivity().getResources().getString(R.string.TRADE_FX_BALANCE_LABEL));
            mProductType = false;
            mCurrenyValue = "";
            setupIcon();
        }
        // The tapped position is stored even when no label matched, so populateFrom highlights it
        // next time.
        groupDropDownAdapter.setmSelectedPos(position);
    }


    // --------------- TABLET ------------
    @Override
    public String getToolBarComponent() {
    // Returns a dash-joined list of the tablet toolbar component constants this screen uses, with
    // a leading dash.
    return "-" + Constants.TAB_TOOLBAR_TITLE + "-"
            + Constants.TAB_TOOLBAR_SPINNER_SECOND + "-"
            + Constants.TAB_TOOLBAR_SPINNER_THIRD + "-"
            + Constants.TAB_TOOLBAR_ICON_LEFT + "-"
            + Constants.TAB_TOOLBAR_ICON_TXT + "-"
            + Constants.TAB_TOOLBAR_DROP_DOWN_ICON;
}

    /**
     * Mirrors the phone currency touch listener, so the next toolbar currency selection counts as
     * user-made.
     */
    @Override
    public void toolbarSpinnerSecondTouchListener(View v, MotionEvent me) {
        super.toolbarSpinnerSecondTouchListener(v, me);
    mcurrencyUserSelect = true;
}

    @Override
    public void toolbarSpinnerSecondSelected(AdapterView<?> parent, View view, int position,
            long id) {
        super.toolbarSpinnerSecondSelected(parent, view, position, id);
        onCurrencySelected(parent, position);
}

    /**
     * Mirrors the phone month touch listener for the toolbar month spinner.
     */
    @Override
    public void toolbarSpinnerThirdTouchListener(View v, MotionEvent me) {
        super.toolbarSpinnerThirdTouchListener(v, me);
    mmonthUserSelect = true;
}

    @Override
    public void toolbarSpinnerThirdSelected(AdapterView<?> parent, View view, int position, long id) {
        super.toolbarSpinnerThirdSelected(parent, view, position, id);
        onMonthSelected(parent, position);
        // Stored after onMonthSelected, which reads the item straight from the parent; later
        // currency reloads and empty messages use this stored label.
        selectedMonthForTab = (String) parent.getSelectedItem();
    }

    /**
     * Reloads for the chosen currency. Position 0 means no currency filter. The month is read from
     * the phone month spinner, or on tablets from the last toolbar month selection when one has
     * been made, in the language's format, and turned into "yyyyMM".
     */
    private void onCurrencySelected(AdapterView<?> parent, int position) {
        // The flag is checked and cleared only inside this block, so an unguarded call changes
        // nothing.
        if (mcurrencyUserSelect == true) {

            showProgressbar();
        if (position == 0) {
            mCurrenyValue = "";
        } else {
            mCurrenyValue = parent.getItemAtPosition(position).toString();
        }
        SimpleDateFormat requestSdf = new SimpleDateFormat("MMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.ENGLISH);
        // The month label is parsed with the same language-dependent "MMM-yyyy" format setUpMonth
        // used, then reformatted as "yyyyMM".
        String dateString12 = spinnerMonth.getSelectedItem().toString();
        if (PoemsMobileUtils.isTablet(getActivity()) && selectedMonthForTab != null) {
            dateString12 = selectedMonthForTab;
        }
        SimpleDateFormat sdf2;
        if (languageValue.equals("1")) {
            sdf2 = new SimpleDateFormat("MMM-yyyy", Locale.ENGLISH);
        } else {
            sdf2 = new SimpleDateFormat("MMM-yyyy", Locale.CHINESE);
        }
        // If parsing fails, the stack trace is printed and mMonthValue keeps whatever it held
        // before.
        try {
            Date date = sdf2.parse(dateString12);
            mMonthValue = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

         if (mProductType) {
            iTransactionhistoryModelPresenter.sendTransactionhistoryCFDRequest(mCurrenyValue, mMonthValue);
        } else {
            iTransactionhistoryModelPresenter.sendTransactionhistorySTRequest(mCurrenyValue, mMonthValue);
        }
        mcurrencyUserSelect = false;
    }
    }

    /**
     * Reloads for the picked month: it parses the label in the language's locale, clears the
     * currency filter, empties the current list so old rows vanish while loading, and sends the
     * CFD or ST request.
     */
    private void onMonthSelected(AdapterView<?> parent, int position) {
      if (mmonthUserSelect == true) {
            showProgressbar();
            String dateString = parent.getItemAtPosition(position).toString();
            SimpleDateFormat sdf;
            if (languageValue.equals("1")) {
                sdf = new SimpleDateFormat("MMM-yyyy", Locale.ENGLISH);
            } else {
                sdf = new SimpleDateFormat("MMM-yyyy", Locale.CHINESE);
            }
            Date date = null;
            try {
                date = sdf.parse(dateString);
            } catch (ParseException ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }

            SimpleDateFormat requestSdf = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
            int subCriteriaPos = spinnerCurrency.getSelectedItemPosition();
            // Each month change drops the currency filter, although the currency spinner keeps its
            // shown selection.
            mCurrenyValue = "";

            if (mCurrenyValue == null)
                return;
            // Formatting as "yyyy-MM" and joining the two parts gives the same "yyyyMM" form that
            // onCurrencySelected builds.
            String[] str = requestSdf.format(date).split("\\-");
            mMonthValue = str[0] + str[1];
            // Clears both group and child items and notifies the adapter, so the list redraws
            // empty until the model responds.
            if (transExpListview.getExpandableListAdapter() != null) {
                ((MSFExpandableListAdapter) transExpListview.getExpandableListAdapter()).clearGroupItems();
                ((MSFExpandableListAdapter) transExpListview.getExpandableListAdapter()).clearChildItems();
                ((MSFExpandableListAdapter) transExpListview.getExpandableListAdapter()).notifyDataSetChanged();
            }
            if (mProductType) {
                iTransactionhistoryModelPresenter.sendTransactionhistoryCFDRequest(mCurrenyValue, mMonthValue);
            } else {
                iTransactionhistoryModelPresenter.sendTransactionhistorySTRequest(mCurrenyValue, mMonthValue);
            }
        mmonthUserSelect = false;
    }
    }

    /**
     * Rebuilds the popup with the same group adapter, which keeps the stored selected position.
     */
    @Override
    public void toolbarIconTxtClicked(View v) {
        super.toolbarIconTxtClicked(v);
        showGroupData(portfolioProductSelectorGroup);
    }

    @Override
    public String getFlurryEventName() {
    return getString(R.string.FLURRY_TRAN_HISTORY);
}

    /**
     * ButterKnife views inside the tablet toolbar; the holder is created only in toolBarSetup's
     * tablet branch and is used as the popup anchor.
     */
    static class TabToolBarHolder {

        @BindView(com.renvivo.b2b.R.id.iconTextLeft)
        TextView tabToolBarLeftIcon;

        @BindView(com.renvivo.b2b.R.id.iconTextTitle)
        TextView tabToolBarLeftTitleDropDown;

        @BindView(com.renvivo.b2b.R.id.tab_Group_spinner_toolbar_font)
        TextView tabGroupSpinnerToolbarFont;

        TabToolBarHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Stays null on phones; setHeadersToToolBar checks it, but showGroupData relies on it on
     * tablets.
     */
    TabToolBarHolder tabToolBarHolder;

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }
}
