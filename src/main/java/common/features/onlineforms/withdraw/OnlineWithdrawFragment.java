/*
 * Drives the withdrawal form screen. It picks a stock, CFD or FX form from the current product
 * label, asks IOnlineWithdrawModelPresenter for data, and fills spinners and sub-forms when the
 * presenter, which is built with this fragment as its view, calls the view methods implemented
 * here. A stock or CFD submit first goes to a validate call with a null auth token. The validate
 * response opens a confirm dialog, and confirming resends the same form with the token that
 * response carried; the FX path repeats this through sendFxSubmitRequest. Spinner listeners pass
 * each selection back to the presenter, whose callbacks rebuild the action sub-layout or the FX
 * extra fields. Several fields (the presenter, the hand-found action EditTexts, fxViewHolder,
 * processDates) are replaced as layouts are re-inflated, so methods that read them rely on the
 * matching setup step having run first.
 */
package common.features.onlineforms.withdraw;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivibex.core.R;
import com.brivibex.poems.onlinefxwithdrawaltermsandconditions.OnlineFXWithdrawalTermsandConditionsResponse;
import com.brivibex.poems.onlinewithdrawalform.OnlineWithdrawalFormResponse;
import com.brivibex.poems.stockwithdrawalformvalidate.StockWithdrawalFormValidateResponse;

import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.onlineforms.OnlineFormsBaseFragment;
import common.features.onlineforms.futonlineforms.FutOnlineFormsFragment;
import common.features.two2fa.TwoFAFragment;
import common.features.ui.MSFDatePickerDialog;
import common.features.ui.MSFToast;
import common.utils.PoemsMobileUtils;

import java.util.Calendar;
import java.util.List;

import ui.AutoFormatEditText;
import common.ui.MSFDialog;

import utils.PoemsUtils;

public class OnlineWithdrawFragment extends CommonFragment implements IOnlineWithdrawViewPresenter, TwoFAFragment.ITwoFAResultListener {

    /** The i online withdraw model presenter. */
    private IOnlineWithdrawModelPresenter iOnlineWithdrawModelPresenter                         = null;

    /** The currency spinner. */
    @BindView(com.renvivo.b2b.R.id.spinner_onlinehistory)
    AppCompatSpinner currencySpinner;

    /** The currency amount. */
    @BindView(com.renvivo.b2b.R.id.tv_of_amountValue)
    AutoFormatEditText currencyAmount;

    /** The action spinner. */
    @BindView(com.renvivo.b2b.R.id.spinner_onlineaction)
    AppCompatSpinner actionSpinner;

    /** The action layout container. */
    @BindView(com.renvivo.b2b.R.id.contanier_withdrawAction)
    LinearLayout actionLayoutContainer;

    /** The reward spinner. */
    AppCompatSpinner rewardSpinner;

    /** The account number spinner. */
    AppCompatSpinner accountNumberSpinner;

    /** The reward others. */
    EditText rewardOthers;

    /** The account holder name. */
    EditText accountHolderName;

    /** The bank. */
    EditText Bank;

    /** The branch. */
    EditText Branch;

    /** The bank ACC no. */
    EditText BankACCNo;

    /** The bank swift code. */
    EditText BankSwiftCode;

    /** The intermediary bank. */
    EditText IntermediaryBank;

    /** The swift code. */
    EditText SwiftCode;

    /** The other details. */
    EditText OtherDetails;

    /** The bankname. */
    EditText bankname;

    /** The credit acc number. */
    EditText creditAccNumber;

    /** The credit acc number title. */
    TextView creditAccNumberTitle;

    /** The bankname title. */
    TextView banknameTitle;

    /** The reward spinner title. */
    TextView rewardSpinnerTitle;

    /** The date text. */
    @BindView(com.renvivo.b2b.R.id.tv_of_date)
    TextView dateText;

    /** The process dates. */
    List<String> processDates;

    /** The password. */
    @BindView(com.renvivo.b2b.R.id.ed_password)
    EditText password;

    /** The password title. */
    @BindView(com.renvivo.b2b.R.id.tv_of_password)
    TextView passwordTitle;

    /** The remarks. */
    @BindView(com.renvivo.b2b.R.id.ed_remarks)
    EditText remarks;

    /** The progress bar. */
    @BindView(com.renvivo.b2b.R.id.progressBar)
    ProgressBar progressBar;

    /** The is fx invest first time. */
    private boolean isFxInvestFirstTime                                                         = true;

    /**
     * Tapping this label runs openTermsAndConditions; setBackgroundOfTermandConditions gives it
     * padding and a link colour during initVariables.
     */
    @BindView(com.renvivo.b2b.R.id.tv_of_terms)
    TextView termsAndCondition;

    /** The submit withdraw button. */
    @BindView(com.renvivo.b2b.R.id.tv_of_submit)
    Button submitWithdraw;

    /**
     * Clicking it opens the stock or CFD note through openNoteDialog. hideProgressBar disables it,
     * together with the date icon and note info, when passed true before any submit has started.
     */
    @BindView(com.renvivo.b2b.R.id.tv_of_note)
    TextView note;

    /** The swipe refresh layout. */
    @BindView(com.renvivo.b2b.R.id.swipeRefresh_onlinestock_Screen)
    SwipeRefreshLayout swipeRefreshLayout;

    /** The tablet holder. */
    private TabletHolder tabletHolder;

    /** The is submit button clicked. */
    private boolean isSubmitButtonClicked                                                       = true;

    /**
     * Holds the stock and CFD form. setUpSpinner shows it for those products, and inflateFxLayout
     * hides it when the FX form is used instead.
     */
    @BindView(com.renvivo.b2b.R.id.conatiner_stviewHolder)
    PercentRelativeLayout stViewContainer;

    /** The conatiner onlineforms. */
    @BindView(com.renvivo.b2b.R.id.conatiner_onlineforms)
    LinearLayout fxOnlineFormsContainer;

    /** The fx view holder. */
    private FXViewHolder fxViewHolder;

    /** The i note info. */
    @BindView(com.renvivo.b2b.R.id.tv_of_noteInfo)
    TextView noteInfo;

    /** The date icon. */
    @BindView(com.renvivo.b2b.R.id.tv_of_dateIcon)
    TextView dateIcon;

    /** The process dateContainer. */
    @BindView(com.renvivo.b2b.R.id.container_action)
    RelativeLayout processdateContainer;

    /** The access layout. */
    @BindView(com.renvivo.b2b.R.id.access_layout)
    RelativeLayout accessLayout;

    /** The process datevalue. */
    @BindView(com.renvivo.b2b.R.id.tv_of_processvalue)
    TextView processvalue;

    /** The is user hint called. */
    private boolean isUserHintCalled                                                            = false;

    /** The if get view null. */
    private boolean ifGetViewNull                                                               = false;

    /**
     * Packs the selected currency, balance and FX flag under the keys CURRENCY, BALANCE and
     * FX_INVEST. They are read only when initialSetUp hands getArguments() to the presenter's
     * handleBundles.
     */
    public static OnlineWithdrawFragment newInstance(String selectedCurrency, final boolean isFXInvestTabNeeded,String i_account_balance) {
        OnlineWithdrawFragment fragment = new OnlineWithdrawFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CURRENCY", selectedCurrency);
        bundle.putString("BALANCE", i_account_balance);
        bundle.putBoolean("FX_INVEST",isFXInvestTabNeeded);
        fragment.setArguments(bundle
        );
        return fragment;
    }

    /**
     * Override this method so that when a user is visible a certain call will
     * be made
     *
     * @param isVisibleToUser
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the page becomes visible with its view already built, setup runs at once. If it
        // becomes visible before the view exists, only that fact is recorded (ifGetViewNull) so
        // initVariables can finish setup later, and a presenter is created now so callbacks have a
        // target in between.
        if (isVisibleToUser && getView() != null) {
            isUserHintCalled = true;
            initializeTabHolder(getView());
            initialSetUp();
        } else if(isVisibleToUser && getView() ==null){
            isUserHintCalled = true;
            ifGetViewNull = true;
            iOnlineWithdrawModelPresenter = new OnlineWithdrawModel(this,getActivity());
        } else {
            // Hiding the page resets only isUserHintCalled; ifGetViewNull keeps whatever value it
            // had.
            isUserHintCalled = false;
        }
    }


    /**
     * Builds a fresh presenter on every call, so each time the page becomes visible the arguments
     * are read again and the product requests are sent again.
     */
    private void initialSetUp(){
        iOnlineWithdrawModelPresenter = new OnlineWithdrawModel(this,getActivity());
        iOnlineWithdrawModelPresenter.handleBundles(getArguments());
        // The submit button stays disabled while the product data loads; presenter callbacks such
        // as setUpCurrencySpinnerAdapter or updateFxcurrencySpinner turn it back on.
        submitWithdraw.setEnabled(false);
        setUpSpinner();
    }

    @Override
    protected int setContentViewLayout() {
        // One layout serves all three products; the FX form is inflated into
        // fxOnlineFormsContainer later by inflateFxLayout.
        return com.renvivo.b2b.R.layout.fragment_stockwithdraw;
    }

    @Override
    protected void initVariables(View view) {
        // Tablet-only containers are bound first because setUpSpinner and setUpTabHolderLayout
        // read tabletHolder.
        initializeTabHolder(view);
        // Three cases. If the page was never made visible, only a presenter is created and no data
        // is requested. If it was made visible before the view existed, the deferred initialSetUp
        // runs now. If it was made visible after the view existed, setUserVisibleHint has already
        // done the setup and nothing is repeated here.
        if(!isUserHintCalled){
            iOnlineWithdrawModelPresenter = new OnlineWithdrawModel(this, getActivity());
        } else if(ifGetViewNull){
            initialSetUp();
        }
        // Listeners and the calendar icon are wired after the setup branch. showCalendarButton
        // disables the date row, and only updateProcessDate with a non-empty list enables it
        // again.
        initializeListner();
        showCalendarButton();
        setBackgroundOfTermandConditions();
        // Logs an analytics event under the name returned by getFlurryEventName each time the view
        // is initialised.
        logFlurryEvent(getFlurryEventName());
    }

    /**
     * Initialize tab holder.
     *
     * @param view the view
     */
    private void initializeTabHolder(View view) {
        // Phones leave tabletHolder null, and each method here that touches it checks for null
        // first.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            tabletHolder = new TabletHolder(view);
        }
    }

    private void initializeListner() {
        // Pull-to-refresh is turned off for this form.
        swipeRefreshLayout.setEnabled(false);
        // Each action selection goes to the presenter's setUpViewsBasedOnAction. The view
        // callbacks that rebuild the action sub-layout are updateBankName, setUpTelegraphicViews
        // and removeActionViews.
        actionSpinner.setOnItemSelectedListener(spinneractionChangeListner);
        if (getActivity().findViewById(com.renvivo.b2b.R.id.toolbar) != null) {
            Toolbar toolbar = (Toolbar) getActivity().findViewById(com.renvivo.b2b.R.id.toolbar);
            TextView toolbartext = null;
            if (toolbar != null) {
                toolbartext = (TextView) toolbar.findViewById(com.renvivo.b2b.R.id.toolbarProductIcon);
            }
            // The currency listener is attached only when the toolbar's product label reads EQ.
            // With any other label, or when the activity has no toolbar, changing currency does
            // not ask the presenter for new actions.
            if (toolbartext != null && "EQ".equalsIgnoreCase(toolbartext.getText().toString())) {
                currencySpinner.setOnItemSelectedListener(spinnerCurrencyChangeListner);
            }
        }
    }

    /**
     * Returns the product label. On a phone with a toolbar it is the text of the toolbar's product
     * icon view. On a tablet, or on a phone whose activity has no toolbar, it comes from the
     * parent fragment.
     */
    public String getCurrentProduct() {
        String toolbartext = null;
        if (!PoemsMobileUtils.isTablet(getActivity()) && getActivity().findViewById(com.renvivo.b2b.R.id.toolbar) != null) {
            Toolbar toolbar = (Toolbar) getActivity().findViewById(com.renvivo.b2b.R.id.toolbar);
            if (toolbar != null) {
                toolbartext = ((TextView) toolbar.findViewById(com.renvivo.b2b.R.id.toolbarProductIcon)).getText().toString();
            }
        } else {
            // This branch casts the parent to OnlineFormsBaseFragment, so in these cases the
            // fragment must be hosted inside one.
            toolbartext = ((OnlineFormsBaseFragment) getParentFragment()).getCurrentProduct();
        }
        return toolbartext;
    }

    private void setUpSpinner() {
        // The label drives the whole form. EQ and ST both map to product type st, CFD maps to cfd,
        // and any other non-empty label (FUT/FX, for example) gets the FX layout. An empty label
        // shows no form and only adjusts the tablet container.
        String toolbartext = getCurrentProduct();

        // The local progress bar stays visible until a presenter callback hides it.
        showProgressBar();
        if (!toolbartext.isEmpty() && "EQ".equalsIgnoreCase(toolbartext) || !toolbartext.isEmpty() && "ST".equalsIgnoreCase(toolbartext)) {
            // Lower-case st is stored; setUpTabHolderLayout compares case-insensitively, so it
            // still matches there.
            iOnlineWithdrawModelPresenter.setProductType("ST".toLowerCase());
            stViewContainer.setVisibility(View.VISIBLE);
            fxOnlineFormsContainer.setVisibility(View.GONE);
            // Only the stock branch shows the process-date row and its value; the CFD branch below
            // hides both.
            processdateContainer.setVisibility(View.VISIBLE);
            processvalue.setVisibility(View.VISIBLE);
            iOnlineWithdrawModelPresenter.sendStockWithDrawlRequest("ST".toLowerCase());
            // Writes the single-character label and custom typeface from setMacrows into the stock
            // note-info view.
            setMacrows(noteInfo);
            hideStTabContainer(true);
            // Amount precision and scale come from setDecimalFiltersFromTo in both the stock and
            // CFD branches. The FX amount gets the same filter in
            // insertExtraFieldBasedOnSelection.
            setDecimalFiltersFromTo(currencyAmount);
        } else if (!toolbartext.isEmpty() && "CFD".equalsIgnoreCase(toolbartext)) {
            iOnlineWithdrawModelPresenter.setProductType("CFD".toLowerCase());
            stViewContainer.setVisibility(View.VISIBLE);
            fxOnlineFormsContainer.setVisibility(View.GONE);
            processdateContainer.setVisibility(View.GONE);
            processvalue.setVisibility(View.GONE);
            hideStTabContainer(true);
            iOnlineWithdrawModelPresenter.sendStockWithDrawlRequest("CFD".toLowerCase());
            setMacrows(noteInfo);
            setDecimalFiltersFromTo(currencyAmount);
        } else if (!toolbartext.isEmpty()) {
            inflateFxLayout();
            hideStTabContainer(false);
        }
        // Runs for every branch, including the empty-label case, so the tablet CFD container
        // follows whatever product type the presenter now holds.
        setUpTabHolderLayout();
    }

    /**
     * Hide st tab container.
     *
     * @param isSTVisisble the boolean
     */
    private void hideStTabContainer(boolean isSTVisisble) {
        // On phones tabletHolder is null and nothing happens. On tablets container_st is shown for
        // stock and CFD and hidden for FX.
        if (tabletHolder != null && tabletHolder.percentRelativeLayout != null) {
            if (tabletHolder != null && isSTVisisble) {
                tabletHolder.percentRelativeLayout.setVisibility(View.VISIBLE);
            } else if (tabletHolder != null && !isSTVisisble) {
                tabletHolder.percentRelativeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflate fx layout.
     */
    private void inflateFxLayout() {
        // Any earlier FX form is removed first, so repeated calls leave a single inflated copy
        // with a new FXViewHolder bound to it.
        fxOnlineFormsContainer.removeAllViews();
        stViewContainer.setVisibility(View.GONE);
        fxOnlineFormsContainer.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so the container's layout params apply; the view is
        // added by hand after the holder has bound its views.
        View layout = inflater.inflate(com.renvivo.b2b.R.layout.onlinefxlayout, fxOnlineFormsContainer, false);
        fxViewHolder = new FXViewHolder(layout);
        fxOnlineFormsContainer.addView(layout);
        iOnlineWithdrawModelPresenter.sendFxWithdrawInfoRequest("FX");
        // The FX layout has its own note-info view, styled the same way as the stock one.
        setMacrows(fxViewHolder.fxNoteInfo);
    }

    /**
     * Writes a fixed one-character text into the view and then applies setTextViewTypeFace.
     * showCalendarButton does the same for the date icon with its own character.
     */
    private void setMacrows(TextView textView) {
        textView.setText("s");
        setTextViewTypeFace(textView);
    }

    @Override
    public void onFragmentResume() {
        // Drops any focus held by the amount and remarks fields each time the page resumes.
        clearFocusFromEdittext();
        // Phone only: restores the toolbar title and switches the window to SOFT_INPUT_ADJUST_PAN
        // while this page is shown. onFragmentPause sets another numeric mode when the page is
        // left.
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            Toolbar toolbar = (Toolbar) getActivity().findViewById(com.renvivo.b2b.R.id.toolbar);
            if (toolbar != null) {
                ((TextView) toolbar.findViewById(com.renvivo.b2b.R.id.toolbar_title)).setText(getActivity().getResources().getString(R.string.MENU_ITEM_ONLINE_FORM));
            }
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        setUpTabHolderLayout();
    }

    /**
     * Sets the up tab holder layout.
     */
    private void setUpTabHolderLayout() {
        // cfd_action_container is visible for product types cfd and st and hidden otherwise. That
        // includes FX, for which setUpSpinner sets no product type.
        if (tabletHolder != null && tabletHolder.cfdContainer != null) {
            if ((tabletHolder != null && "CFD".equalsIgnoreCase(iOnlineWithdrawModelPresenter.getProductType())) || (tabletHolder != null && "ST".equalsIgnoreCase(iOnlineWithdrawModelPresenter.getProductType()))) {
                tabletHolder.cfdContainer.setVisibility(View.VISIBLE);
            } else if (tabletHolder != null) {
                tabletHolder.cfdContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFragmentPause() {
        // Replaces the soft-input mode set in onFragmentResume with the numeric mode given here.
        getActivity().getWindow().setSoftInputMode(39);
    }

    @OnClick(com.renvivo.b2b.R.id.tv_of_terms)
    public void openTermsAndConditions() {
        Bundle bundle = new Bundle();
        // The terms screen is keyed by PRODUCT_ACCESS_KEY. It is EQ for the EQ or ST label, CFD
        // for CFD, and FX for any other label; a null label leaves the bundle empty.
        String toolbartext = getCurrentProduct();

        if ((toolbartext != null && "EQ".equalsIgnoreCase(toolbartext))  || (toolbartext != null && "ST".equalsIgnoreCase(toolbartext)))  {
            bundle.putString("PRODUCT_ACCESS_KEY", "EQ");
        } else if (toolbartext != null && "CFD".equalsIgnoreCase(toolbartext)) {
            bundle.putString("PRODUCT_ACCESS_KEY", "CFD");
        } else if (toolbartext != null) {
            bundle.putString("PRODUCT_ACCESS_KEY", "FX");
        }

        FutOnlineFormsFragment fragment = new FutOnlineFormsFragment();
        fragment.setArguments(bundle);
        addFragment(fragment, true /*isCommitImmediately*/, false);
    }


    @OnClick(com.renvivo.b2b.R.id.container_action)
    public void openCalender() {
        // The picker opens on today's date in colorOrange and is limited to the first and last
        // entries of processDates.
        Calendar calendar = Calendar.getInstance();
        int themeColor = ContextCompat.getColor(getContext(), R.color.colorOrange);
        MSFDatePickerDialog datePickerDialog = new MSFDatePickerDialog(getContext(), onDateSetListener,
                calendar.get(Calendar.YEAR), // Initial year selection
                calendar.get(Calendar.MONTH), // Initial month selection
                calendar.get(Calendar.DAY_OF_MONTH), themeColor);

        // processDates must be set and non-empty, and it is assigned only in updateProcessDate.
        // Each converted date is a comma-separated string whose second part is parsed as a long
        // and used as a picker bound. The first entry becomes the minimum and the last the
        // maximum, so the list is taken to be in ascending order.
        String minDate = PoemsMobileUtils.convertDateToString(processDates.get(0));
        String maxDate = PoemsMobileUtils.convertDateToString(processDates.get(processDates.size() - 1));
        String[] minDateString = minDate.split(",");
        String[] maxDateString = maxDate.split(",");
        datePickerDialog.setMaxDate(Long.parseLong(maxDateString[1]));
        datePickerDialog.setMinDate(Long.parseLong(minDateString[1]));
        datePickerDialog.show();
    }


    // *********************************************************
    // STOCK Withdraw methods
    // **********************************************************/

    @Override
    public void setUpCurrencySpinnerAdapter(SpinnerAdapter currencySpinnerAdapter) {
        // Hiding progress here also schedules the delayed re-enable of the submit button, so the
        // button becomes usable about a second after the currency list arrives.
        enableWithdrawButton();
        currencySpinner.setAdapter(currencySpinnerAdapter);
        currencySpinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUpActionSpinnerAdapter(SpinnerAdapter actionSpinnerAdapter) {
        enableWithdrawButton();
        // Once the spinner is laid out it reports its first selection to
        // spinneractionChangeListner, which builds the sub-layout for that action.
        actionSpinner.setAdapter(actionSpinnerAdapter);
        actionSpinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Despite its name it only hides progress; the button itself comes back through the delayed
     * step in hideProgressBar.
     */
    private void enableWithdrawButton() {
        hideProgressBar(false);
    }

    @Override
    public void updateBankName(String bankSelected, SpinnerAdapter rewardsSpinnerAdapter) {
        // Only one action sub-layout exists at a time, because this method and
        // setUpTelegraphicViews both clear the container before inflating. The fields assigned
        // below point at the new views. Fields from the other sub-layout keep references to views
        // that are no longer on screen, and clearData still clears them.
        actionLayoutContainer.removeAllViews();
        View bankNameContainer = LayoutInflater.from(getActivity()).inflate(com.renvivo.b2b.R.layout.item_onlineform_action, actionLayoutContainer, false);
        creditAccNumber = (EditText) bankNameContainer.findViewById(com.renvivo.b2b.R.id.ed_creditAccNumber);
        bankname = (EditText) bankNameContainer.findViewById(com.renvivo.b2b.R.id.ed_bankname);
        rewardSpinner = (AppCompatSpinner) bankNameContainer.findViewById(com.renvivo.b2b.R.id.spinner_online_reward);
        accountNumberSpinner = (AppCompatSpinner) bankNameContainer.findViewById(com.renvivo.b2b.R.id.spinner_online_accnumber);
        creditAccNumberTitle = (TextView) bankNameContainer.findViewById(com.renvivo.b2b.R.id.tv_of_creditAccNumber);
        banknameTitle = (TextView) bankNameContainer.findViewById(com.renvivo.b2b.R.id.tv_of_bankname);
        rewardSpinnerTitle = (TextView) bankNameContainer.findViewById(com.renvivo.b2b.R.id.tv_of_rewarsSpinnerTitle);
        rewardOthers = (EditText) bankNameContainer.findViewById(com.renvivo.b2b.R.id.ed_rewardOthers);
        rewardOthersTitle = (TextView) bankNameContainer.findViewById(com.renvivo.b2b.R.id.tv_rewardOthersTitle);
        actionLayoutContainer.addView(bankNameContainer);
        // Without an adapter the reward spinner keeps its layout visibility and gets no listener,
        // so addRewardOthersView never runs for this layout.
        if (rewardsSpinnerAdapter != null) {
            rewardSpinner.setVisibility(View.VISIBLE);
            rewardSpinner.setOnItemSelectedListener(spinnerRewardChangeListner);
            rewardSpinner.setAdapter(rewardsSpinnerAdapter);
        }
        // hideViews then fits the new sub-layout to the chosen action label.
        hideViews(bankSelected);
    }

    /**
     * Adds the reward others view.
     *
     * @param isOtherVisible the is other visible
     */
    private void addRewardOthersView(final boolean isOtherVisible) {
        // Called from spinnerRewardChangeListner with true when the chosen reward is the Others
        // item. On tablets the bank name field is reused as the free-text box and labelled
        // NEWS_OTHERS. That is why sendRequest reads bankname on tablets and rewardOthers on
        // phones.
        if (isOtherVisible) {
            rewardOthersTitle.setVisibility(View.VISIBLE);
            rewardOthers.setVisibility(View.VISIBLE);
            if (PoemsMobileUtils.isTablet(getActivity())) {
                bankname.setVisibility(View.VISIBLE);
                banknameTitle.setVisibility(View.VISIBLE);
                banknameTitle.setText(getString(R.string.NEWS_OTHERS));
            }
        } else {
            rewardOthersTitle.setVisibility(View.GONE);
            rewardOthers.setVisibility(View.GONE);
            // On tablets INVISIBLE hides the bank name row but keeps its space in the layout.
            if (PoemsMobileUtils.isTablet(getActivity())) {
                bankname.setVisibility(View.INVISIBLE);
                banknameTitle.setVisibility(View.INVISIBLE);
                banknameTitle.setText("");
            }
        }
    }

    private void hideViews(String bankSelected) {
        // The label picks one of three layouts: rewards, transfer to another account (two label
        // resources) or cheque deposit (two label resources). Any other label leaves the inflated
        // layout as it is.
        if (getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_POEMS_REWARDS).equalsIgnoreCase(bankSelected)) {
            if (PoemsMobileUtils.isTablet(getActivity())) {
                // On tablets the reward row stays visible and the Others title is shown at once,
                // while the bank name is hidden but keeps its space.
                rewardSpinnerTitle.setText(getActivity().getResources().getString(R.string.OF_REWARD));
                rewardOthersTitle.setVisibility(View.VISIBLE);
                bankname.setVisibility(View.INVISIBLE);
                banknameTitle.setVisibility(View.INVISIBLE);
            } else {
                setUpRewardsViews();
            }
        } else if (getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_TRANSFER_ACCOUNT).equalsIgnoreCase(bankSelected) || getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_CFD_TransferanotherPOEMSAccount).equalsIgnoreCase(bankSelected)) {
            // The account spinner gets its adapter and selection listener in the view callback
            // setUpAnotherAccountSpinner(adapter).
            updatePoemsAnotherAccountViews("");
            iOnlineWithdrawModelPresenter.setUpAnotherAccountSpinner();
        } else if (getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_CHEQUE_DEPOSIT).equalsIgnoreCase(bankSelected) || getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_CFD_QUICKCHEQUEDEPOSIT).equalsIgnoreCase(bankSelected)) {
            setUpChequeDepositViews();
        }
    }

    /**
     * Sets the up cheque deposit views.
     */
    private void setUpChequeDepositViews() {
        // Cheque deposits use the bank name and credit account fields, relabelled for bank name
        // and bank account number, and the reward and account spinners are hidden.
        rewardSpinnerTitle.setVisibility(View.GONE);
        rewardSpinner.setVisibility(View.GONE);
        accountNumberSpinner.setVisibility(View.GONE);
        banknameTitle.setText(getActivity().getResources().getString(R.string.OF_BANKNAME));
        creditAccNumberTitle.setText(getActivity().getResources().getString(R.string.OF_BANKACNO));
    }

    /**
     * Phone rewards layout: only the reward spinner row stays, and the bank and credit-account
     * rows are hidden.
     */
    private void setUpRewardsViews() {
        rewardSpinner.setVisibility(View.VISIBLE);
        creditAccNumber.setVisibility(View.GONE);
        bankname.setVisibility(View.GONE);
        creditAccNumberTitle.setVisibility(View.GONE);
        banknameTitle.setVisibility(View.GONE);
        rewardSpinnerTitle.setText(getActivity().getResources().getString(R.string.OF_REWARD));
    }

    @Override
    public void setUpTelegraphicViews() {
        // Telegraphic transfers use a separate sub-layout whose eight EditTexts sendRequest reads
        // one by one.
        actionLayoutContainer.removeAllViews();
        View telegraphicContainer = LayoutInflater.from(getActivity()).inflate(com.renvivo.b2b.R.layout.item_onlineformstelegraphic, actionLayoutContainer, false);
        accountHolderName = (EditText) telegraphicContainer.findViewById(com.renvivo.b2b.R.id.ed_AccountHolderName);
        Bank = (EditText) telegraphicContainer.findViewById(com.renvivo.b2b.R.id.ed_Bank);
        Branch = (EditText) telegraphicContainer.findViewById(com.renvivo.b2b.R.id.ed_Branch);
        BankACCNo = (EditText) telegraphicContainer.findViewById(com.renvivo.b2b.R.id.ed_BankACCNo);
        BankSwiftCode = (EditText) telegraphicContainer.findViewById(com.renvivo.b2b.R.id.ed_BankSwiftCode);
        IntermediaryBank = (EditText) telegraphicContainer.findViewById(com.renvivo.b2b.R.id.ed_IntermediaryBank);
        SwiftCode = (EditText) telegraphicContainer.findViewById(com.renvivo.b2b.R.id.ed_SwiftCode);
        OtherDetails = (EditText) telegraphicContainer.findViewById(com.renvivo.b2b.R.id.ed_OtherDetails);
        actionLayoutContainer.addView(telegraphicContainer);
    }

    @Override
    public void removeActionViews() {
        // Clears the action container. Field references from earlier sub-layouts stay set and
        // still point at the removed views.
        actionLayoutContainer.removeAllViews();
    }

    private void updateSelectedDate(String strSelectedDate) {
        dateText.setText(strSelectedDate);
    }

    @Override
    public void setUpAnotherAccountSpinner(SpinnerAdapter adapter) {
        // Each chosen account label is passed to the presenter's getAccountRemisierId.
        accountNumberSpinner.setOnItemSelectedListener(accountChangeListner);
        accountNumberSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the selectable process dates and shows the first one. The container and its calendar
     * icon are enabled only for a non-empty list. An empty list still throws at get(0).
     */
    @Override
    public void updateProcessDate(List<String> processDates) {
        if (processDates.size() > 0) {
            processdateContainer.setEnabled(true);
            dateIcon.setEnabled(true);
        }
        this.processDates = processDates;
        // Index 0 of the converted string is the display text; openCalender uses index 1 of the
        // same format as the picker bound.
        String dateStringFromApi = PoemsMobileUtils.convertDateToString(processDates.get(0));
        String[] minDateString = dateStringFromApi.split(",");
        String strDate = minDateString[0];
        dateText.setText(strDate);
    }

    /**
     * Hides the soft keyboard for the given view.
     */
    private void removeFocusFromEditText(View v) {
        InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }

    /**
     * Move history fragment.
     *
     * @param showIndex the show index
     */
    private void moveToHistoryFragment(int showIndex) {
        // The cast assumes the parent is an OnlineFormsBaseFragment, and nothing happens without a
        // parent. Stock submits pass index 2 and FX submits pass index 1.
        OnlineFormsBaseFragment onlineFormsBaseFragment = ((OnlineFormsBaseFragment) getParentFragment());
        if (onlineFormsBaseFragment != null) {
            onlineFormsBaseFragment.moveHistoryFragment(showIndex);
        }
    }

    /**
     * Submit with draw form.
     */
    @OnClick(com.renvivo.b2b.R.id.tv_of_submit)
    public void submitWithDrawForm() {
        // The button stays disabled until hideProgressBar re-enables it. Clearing
        // isSubmitButtonClicked means any later hideProgressBar(true) call no longer disables the
        // date and note controls.
        submitWithdraw.setEnabled(false);
        isSubmitButtonClicked = false;
        // When 2FA is required and openTwoFaDialog returns true, the validate request waits for
        // onSuccessDialog. When it returns false, the request is sent straight away.
        if (iOnlineWithdrawModelPresenter.isTwoFARequired()) {
            if (!openTwoFaDialog(new Bundle())) {
                sendValidateRequest();
            }
        } else {
            sendValidateRequest();
        }
    }

    private void sendValidateRequest() {
        Toolbar toolbar = null;
        TextView toolbartext = null;
        // The toolbar text is used only on phones; tablets take the product from the parent
        // fragment.
        if (getActivity().findViewById(com.renvivo.b2b.R.id.toolbar) != null) {
            toolbar = (Toolbar) getActivity().findViewById(com.renvivo.b2b.R.id.toolbar);
            if (toolbar != null) {
                toolbartext = (TextView) toolbar.findViewById(com.renvivo.b2b.R.id.toolbarProductIcon);
            }
        }
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            // Only the FUT/FX label on a phone, or FUT/FT on a tablet, routes to the FX submit;
            // every other product goes to sendRequest. Both first sends carry a null token. The FX
            // type code comes from the selected withdrawal type label, so fxViewHolder and a
            // selection must exist.
            if ((toolbartext != null && "FUT/FX".equalsIgnoreCase(toolbartext.getText().toString()))) {
                sendFxSubmitRequest(iOnlineWithdrawModelPresenter.getWithFXDrawalTypeCode(fxViewHolder.fxWithdrawalTypeSpinner.getSelectedItem().toString()), null);
            } else {
                sendRequest(null /*authToken*/);
            }
        } else {

            String toolbartext2 = ((OnlineFormsBaseFragment) getParentFragment()).getCurrentProduct();

            if (("FUT".equalsIgnoreCase(toolbartext2)) || "FT".equalsIgnoreCase(toolbartext2)) {
                sendFxSubmitRequest(iOnlineWithdrawModelPresenter.getWithFXDrawalTypeCode(fxViewHolder.fxWithdrawalTypeSpinner.getSelectedItem().toString()), null);
            } else {
                sendRequest(null /*authToken*/);
            }
        }
    }


    /**
     * Send request.
     *
     * @param authToken the auth token
     */
    private void sendRequest(String authToken) {
        // Reads the whole stock or CFD form; a missing spinner or selection becomes an empty
        // string. The action value is the code returned by getWithdrawalCode. That value picks the
        // presenter call by matching it against the rewards, transfer, telegraphic and cheque
        // label resources, and anything else goes to the plain withDrawValidate.
        showProgressBar();
        final String currency = currencySpinner != null && currencySpinner.getSelectedItem() != null ? ((String) currencySpinner.getSelectedItem()) : "";
        final String action = actionSpinner != null && actionSpinner.getSelectedItem() != null ? iOnlineWithdrawModelPresenter.getWithdrawalCode(actionSpinner.getSelectedItem().toString()) : "";
        final String amount = currencyAmount.getText().toString();
        // A date equal to the empty-date resource is sent as an empty string. Any other shown date
        // is converted back by the presenter's convertStringToDate.
        final String date = (dateText != null && !getActivity().getResources().getString(com.renvivo.b2b.R.string.POEMS_EMPTY).equalsIgnoreCase(dateText.getText().toString()) ? iOnlineWithdrawModelPresenter.convertStringToDate(dateText.getText().toString()) :
                "");
        final String remarks = this.remarks.getText().toString();
        // A password is sent only while the field is visible, which setPassword controls;
        // otherwise null is passed.
        String password = null;
        if (this.password.getVisibility() == View.VISIBLE) {
            password = this.password.getText().toString();
        }
        String bankvalue = "";
        if (getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_POEMS_REWARDS).equalsIgnoreCase((action))) {
            final String rewardValue = rewardSpinner.getSelectedItem().toString();
            final String reward = rewardOthers != null ? rewardOthers.getText().toString() : "";
            // Tablets take the Others text from bankname and phones from rewardOthers, matching
            // where addRewardOthersView shows the Others box.
            if (PoemsMobileUtils.isTablet(getActivity())) {
                bankvalue = bankname.getText().toString();
            } else {
                bankvalue = reward;
            }
            iOnlineWithdrawModelPresenter.sendRewardValidate(action, amount, currency, date, remarks, rewardValue, bankvalue,password, authToken);
        } else if (getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_TRANSFER_ACCOUNT).equalsIgnoreCase(action) || getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_CFD_TransferanotherPOEMSAccount).equalsIgnoreCase(action)) {
            final String accNum = accountNumberSpinner.getSelectedItem().toString();
            // In this layout bankname holds the purpose text, since updatePoemsAnotherAccountViews
            // relabels that field OF_PURPOSE.
            String bank = bankname != null ? bankname.getText().toString() : "";
            iOnlineWithdrawModelPresenter.sendAnotherAccountValidate(action, amount, currency, date, remarks, accNum, "", "", bank,password, authToken);
        } else if (getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_TELEGRAPHIC_TRANSFER).equalsIgnoreCase(action)) {
            // These fields are assigned only by setUpTelegraphicViews, which must have run before
            // this action is submitted.
            String accountholderName = accountHolderName.getText().toString();
            String bank = Bank.getText().toString();
            String branch = Branch.getText().toString();
            String bankACCNo = BankACCNo.getText().toString();
            String bankSwiftCode = BankSwiftCode.getText().toString();
            String intermediaryBank = IntermediaryBank.getText().toString();
            String swiftCode = SwiftCode.getText().toString();
            String otherDetails = OtherDetails.getText().toString();
            iOnlineWithdrawModelPresenter.sendTeleGraphicWithdrawValidate(action, amount, currency, date, remarks, accountholderName, bank, branch, bankACCNo, bankSwiftCode, intermediaryBank, swiftCode, otherDetails, password, authToken);
        } else if (getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_CHEQUE_DEPOSIT).equalsIgnoreCase(action) || (getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_CFD_QUICKCHEQUEDEPOSIT).equalsIgnoreCase(action))) {
            // This local variable shadows the field of the same name. It reads the field that
            // setUpChequeDepositViews labels as the bank name.
            String bankname = this.bankname.getText().toString();
            String creditAccNo = creditAccNumber.getText().toString();
            iOnlineWithdrawModelPresenter.sendDirectCreditWithdrawValidate(action, amount, currency, date, remarks, bankname, creditAccNo, password, authToken);
        } else {
            iOnlineWithdrawModelPresenter.withDrawValidate(action, amount, currency, date, remarks, password, authToken);
        }
    }

    /**
     * Show calendar button.
     */
    private void showCalendarButton() {
        // The date row and icon start disabled; updateProcessDate enables them once it receives at
        // least one date.
        processdateContainer.setEnabled(false);
        dateIcon.setEnabled(false);
        dateIcon.setVisibility(View.VISIBLE);
        dateIcon.setOnClickListener(calendarOpenListner);
        dateIcon.setText("i");
        setTextViewTypeFace(dateIcon);
    }

    @Override
    public void updateValidateResponse(final StockWithdrawalFormValidateResponse data) {
        // After a successful validate, progress is hidden and the confirm dialog opens with the
        // response's message, note and token.
        enableWithdrawButton();
        openWithDrawConfirmDialog(data);
    }

    /**
     * Open with draw confirm dialog.
     *
     * @param data the data
     */
    private void openWithDrawConfirmDialog(final StockWithdrawalFormValidateResponse data) {
        final AlertDialog alertDialog = MSFDialog.alertDialogWithView(getActivity(), 0, "", "", getActivity().getResources().getString(R.string.ORDERSTATUS_CONFIRM), getActivity().getResources().getString(R.string.POEMS_BTN_CANCEL), true, com.renvivo.b2b.R.layout.withdraw_dialogfragment, new MSFDialog.DialogListener() {
            @Override
            public void alertDialogAction(MSFDialog.Action action, Object... params) {
            }

        });
        // Clearing these flags lets views in the dialog take focus and receive keyboard input, and
        // the soft keyboard is asked to show. setCancelable(false) means back presses and outside
        // taps do not close it; only its two buttons do.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alertDialog.setCancelable(false);
        // The dialog layout's confirm-password field is hidden, because the password, if any,
        // comes from the form itself.
        alertDialog.findViewById(com.renvivo.b2b.R.id.et_withdraw_confirmPassword).setVisibility(View.GONE);
        ((alertDialog.findViewById(com.renvivo.b2b.R.id.tv_of_note))).setVisibility(View.VISIBLE);

        // Literal two-character \n sequences in the message and note are turned into real line
        // breaks.
        if (data.getConfirmMessage() != null) {
            ((TextView) alertDialog.findViewById(com.renvivo.b2b.R.id.tv_withdraw_content)).setText(data.getConfirmMessage().replace("\\n", "\n"));
        }
        if (data.getNote() != null) {
            ((TextView) alertDialog.findViewById(com.renvivo.b2b.R.id.tv_of_notemsg)).setText(data.getNote().replace("\\n", "\n"));
        }
        (alertDialog.findViewById(com.renvivo.b2b.R.id.tv_of_notemsg)).setVisibility(View.VISIBLE);
        ((TextView) alertDialog.findViewById(com.renvivo.b2b.R.id.tv_withdraw_msg)).setText(getActivity().getResources().getString(R.string.OF_VALIDATETITLE));
        // Confirm calls sendRequest again, reading the form fields afresh and adding the token
        // from the validate response, then dismisses the dialog.
        Button confirmButton = (Button) alertDialog.findViewById(com.renvivo.b2b.R.id.btn_withdraw_confirm);
        confirmButton.setEnabled(true);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest(data.getAuthToken());
                alertDialog.dismiss();
            }
        });
        ((Button) alertDialog.findViewById(com.renvivo.b2b.R.id.bt_withdraw_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    @Override
    public void updateWithdrawSubmitResponse() {
        // After a successful submit the stock form is emptied and the parent switches to history
        // index 2.
        hideProgressBar(false);
        clearData();
        moveToHistoryFragment(2);
    }

    @Override
    public void updateNoteResponse(final OnlineFXWithdrawalTermsandConditionsResponse data) {
        // openFxNoteDialog sets isFxRemittanceNote for type 7, and it is consumed here. Only that
        // one response gets the remittance tooltip appended, and the flag is reset before the
        // dialog opens.
        if(isFxRemittanceNote){
            isFxRemittanceNote = false;
            openTermsAndConditionsDialog(data.getData().replace("\\n", "\n") + getActivity().getResources().getString(R.string.OF_FXREMITANCETOOLTIP));
        }else{
            openTermsAndConditionsDialog(data.getData().replace("\\n", "\n"));
        }

    }

    @OnClick(com.renvivo.b2b.R.id.tv_of_note)
    public void openNoteDialog() {
        openNoteAlertDialog();
    }

    @OnClick(com.renvivo.b2b.R.id.tv_of_noteInfo)
    public void openNote() {
        openNoteAlertDialog();
    }

    /**
     * Open note alert dialog.
     */
    private void openNoteAlertDialog() {
        // Only the EQ/ST and CFD labels fetch a note here. FX does nothing because the FX layout's
        // note views get their own listeners in insertExtraFieldBasedOnSelection. Both spinners
        // need a selection, since their items are read without a null check.
        String toolbartext = getCurrentProduct();

        if ((toolbartext != null && "EQ".equalsIgnoreCase(toolbartext)) || (toolbartext != null &&  "ST".equalsIgnoreCase(toolbartext)) ) {
            showProgressBar();
            iOnlineWithdrawModelPresenter.getStockNote(iOnlineWithdrawModelPresenter.getWithdrawalCode(actionSpinner.getSelectedItem().toString()), currencySpinner.getSelectedItem().toString());
        } else if (toolbartext != null && "CFD".equalsIgnoreCase(toolbartext)) {
            showProgressBar();
            iOnlineWithdrawModelPresenter.getCfdNote(iOnlineWithdrawModelPresenter.getWithdrawalCode(actionSpinner.getSelectedItem().toString()), currencySpinner.getSelectedItem().toString());
        }
    }

    /**
     * Open terms and conditions dialog.
     *
     * @param msg the msg
     */
    private void openTermsAndConditionsDialog(final String msg) {
        final AlertDialog alertDialog = MSFDialog.alertDialogWithView(getActivity(), 0, "", "", getActivity().getResources().getString(R.string.ORDERSTATUS_CONFIRM), getActivity().getResources().getString(R.string.POEMS_BTN_CANCEL), true, com.renvivo.b2b.R.layout.dialog_termsandconditions, new MSFDialog.DialogListener() {
            @Override
            public void alertDialogAction(MSFDialog.Action action, Object... params) {
            }
        });
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        final TextView message = ((TextView) alertDialog.findViewById(com.renvivo.b2b.R.id.tv_msg));
        // The message is rendered as HTML through the fromHTML helper, and tv_ok only dismisses
        // the dialog.
        message.setText(PoemsUtils.fromHTML(msg));
        ((TextView) alertDialog.findViewById(com.renvivo.b2b.R.id.tv_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void updateFxcurrencySpinner(SpinnerAdapter fxCurrencySpinnerAdapter, int defualtCurrencyPosition) {
        // Unlike the stock callbacks, this one hides progress and enables the submit button at
        // once, without the delayed step in hideProgressBar.
        if (this.progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
        this.submitWithdraw.setEnabled(true);
        // The selection is set before the listener is attached. fxCurrencyChangeListner then asks
        // for the withdrawal types of each chosen currency, and the amount starts as the balance
        // the presenter holds.
        fxViewHolder.fxCurrencySpinner.setAdapter(fxCurrencySpinnerAdapter);
        fxViewHolder.fxCurrencySpinner.setSelection(defualtCurrencyPosition);
        fxViewHolder.fxCurrencySpinner.setOnItemSelectedListener(fxCurrencyChangeListner);
        fxViewHolder.fxAmount.setText(iOnlineWithdrawModelPresenter.getmBalance());
    }

    @Override
    public void updateFXWithDrawalTypeAdapter(SpinnerAdapter fxSpinnerAdapter) {
        fxViewHolder.fxWithdrawalTypeSpinner.setAdapter(fxSpinnerAdapter);
        // Each type choice runs fxWithdrawChangeListner, which clears the FX fields and rebuilds
        // the extra fields for that type.
        fxViewHolder.fxWithdrawalTypeSpinner.setOnItemSelectedListener(fxWithdrawChangeListner);

    }

    /**
     * Insert extra field based on selection.
     *
     * @param withDrawalType the with drawal type
     */
    private void insertExtraFieldBasedOnSelection(final int withDrawalType) {
        // Types and their layouts: 1 shows the quick-cheque block. 3 and 5 show the name row in
        // the shared block, 3 with the NRIC field and 5 with the account number. 6 shows the
        // account spinner in that block and fetches its list. 7 shows the remittance block, and 2
        // hides all three blocks. Any other code leaves the blocks as they were.
        setDecimalFiltersFromTo(fxViewHolder.fxAmount);
        if (withDrawalType == 1) {
            fxViewHolder.remitanceConatiner.setVisibility(View.GONE);
            fxViewHolder.containerPhillipFutures.setVisibility(View.GONE);
            fxViewHolder.conatinerFxQuickCheque.setVisibility(View.VISIBLE);
            fxViewHolder.fxQcAccNo.setText(getActivity().getResources().getString(R.string.OF_BANKACNO));
        } else if (withDrawalType == 3) {
            fxViewHolder.name.setVisibility(View.VISIBLE);
            fxViewHolder.nameTextTitle.setVisibility(View.VISIBLE);
            fxViewHolder.nriPassportNumber.setVisibility(View.VISIBLE);
            fxViewHolder.nricTextView.setVisibility(View.VISIBLE);
            fxViewHolder.nricTextView.setText(getActivity().getResources().getString(R.string.OF_NRIC));
            fxViewHolder.fxphilipBankAccNoSpinner.setVisibility(View.GONE);
            fxViewHolder.fxAccnumbertext.setVisibility(View.GONE);
            fxViewHolder.philipAccountNumber.setVisibility(View.GONE);
            // philipFeatureViews then shows the shared block and hides the other two; types 5 and
            // 6 end the same way.
            philipFeatureViews();
        } else if (withDrawalType == 5) {
            fxViewHolder.fxphilipBankAccNoSpinner.setVisibility(View.GONE);
            fxViewHolder.nricTextView.setVisibility(View.GONE);
            fxViewHolder.nriPassportNumber.setVisibility(View.GONE);
            fxViewHolder.philipAccountNumber.setVisibility(View.VISIBLE);
            fxViewHolder.fxAccnumbertext.setVisibility(View.VISIBLE);
            fxViewHolder.name.setVisibility(View.VISIBLE);
            fxViewHolder.nameTextTitle.setVisibility(View.VISIBLE);
            philipFeatureViews();
        } else if (withDrawalType == 6) {
            fxViewHolder.fxphilipBankAccNoSpinner.setVisibility(View.VISIBLE);
            fxViewHolder.fxAccnumbertext.setVisibility(View.VISIBLE);
            fxViewHolder.philipAccountNumber.setVisibility(View.GONE);
            fxViewHolder.nriPassportNumber.setVisibility(View.GONE);
            fxViewHolder.nricTextView.setVisibility(View.GONE);
            fxViewHolder.name.setVisibility(View.GONE);
            fxViewHolder.nameTextTitle.setVisibility(View.GONE);
            // The list for this spinner is set in updatePhilipGroupAdapter, which also attaches
            // the listener that calls addFxOthersView.
            iOnlineWithdrawModelPresenter.GetPhillipGroupList();
            philipFeatureViews();
        } else if (withDrawalType == 7) {
            fxViewHolder.conatinerFxQuickCheque.setVisibility(View.GONE);
            fxViewHolder.containerPhillipFutures.setVisibility(View.GONE);
            fxViewHolder.remitanceConatiner.setVisibility(View.VISIBLE);
        } else if (withDrawalType == 2) {
            removeAllFxViews();
        }

        // Both note views get a new listener on every type change. Each listener captures the
        // current type, so openFxNoteDialog knows whether to append the remittance tooltip.
        fxViewHolder.fxNoteInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFxNoteDialog(withDrawalType);
            }
        });
        fxViewHolder.fxNoteInfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFxNoteDialog(withDrawalType);
            }
        });

        // The balance is copied into the amount only on the first type selection; later type
        // changes keep whatever the user typed.
        if (isFxInvestFirstTime) {
            isFxInvestFirstTime = false;
            fxViewHolder.fxAmount.setText(iOnlineWithdrawModelPresenter.getmBalance());
        }

    }

    /**
     * Open fx note dialog.
     *
     * @param withDrawalType the with drawal type
     */
    private void openFxNoteDialog(int withDrawalType) {
        // Both branches send the same request; only type 7 also sets the flag that
        // updateNoteResponse reads.
        if (withDrawalType == 7) {
            isFxRemittanceNote = true;
            iOnlineWithdrawModelPresenter.sendFxNoteRequest();
        } else {
            iOnlineWithdrawModelPresenter.sendFxNoteRequest();
        }
    }

    /**
     * Removes the all fx views.
     */
    private void removeAllFxViews() {
        fxViewHolder.remitanceConatiner.setVisibility(View.GONE);
        fxViewHolder.containerPhillipFutures.setVisibility(View.GONE);
        fxViewHolder.conatinerFxQuickCheque.setVisibility(View.GONE);
    }

    /**
     * Philip feature views.
     */
    private void philipFeatureViews() {
        fxViewHolder.remitanceConatiner.setVisibility(View.GONE);
        fxViewHolder.containerPhillipFutures.setVisibility(View.VISIBLE);
        fxViewHolder.conatinerFxQuickCheque.setVisibility(View.GONE);
    }

    @Override
    public void updateFXBankAdapter(SpinnerAdapter fxbankAdapter) {
        fxViewHolder.fxBankCodeSpinner.setOnItemSelectedListener(fxbankNameChangeListner);
        fxViewHolder.fxBankCodeSpinner.setAdapter(fxbankAdapter);
    }

    /**
     * Sets the bank name.
     *
     * @param bankCode the new bank name
     */
    private void setBankName(String bankCode) {
        // Choosing the Others code makes the bank name editable and clears the name the listener
        // has just written; any other code keeps the presenter's name read-only. Text size then
        // steps down with length: a 38-character name falls in the 35 to 39 band and gets size 8,
        // and a cleared field gets 14.
        if (getActivity().getResources().getString(R.string.OF_OTHER).equalsIgnoreCase(bankCode)) {
            fxViewHolder.fxBankName.setEnabled(true);
            fxViewHolder.fxBankName.getText().clear();
        } else {
            fxViewHolder.fxBankName.setEnabled(false);
        }

        if (fxViewHolder.fxBankName.getText().toString().length() >= 45) {
            fxViewHolder.fxBankName.setTextSize(6);
        } else if (fxViewHolder.fxBankName.getText().toString().length() >= 40) {
            fxViewHolder.fxBankName.setTextSize(7);
        } else if (fxViewHolder.fxBankName.getText().toString().length() >= 35) {
            fxViewHolder.fxBankName.setTextSize(8);
        } else if (fxViewHolder.fxBankName.getText().toString().length() >= 30) {
            fxViewHolder.fxBankName.setTextSize(10);
        } else if (fxViewHolder.fxBankName.getText().toString().length() >= 15) {
            fxViewHolder.fxBankName.setTextSize(12);
        } else {
            fxViewHolder.fxBankName.setTextSize(14);
        }
    }

    /**
     * Send fx submit request.
     *
     * @param withDrawalType the with drawal type
     */
    private void sendFxSubmitRequest(final int withDrawalType, final String authToken) {
        // The common fields are read first; the password is read from the FX form even when
        // setPassword has hidden it. withDrawalType picks the branch, while the code sent to the
        // presenter comes from fxWithDrawalType on the same spinner label, passed as a string.
        // Types other than 1, 2, 3, 5, 6 and 7 send nothing.
        String currency = fxViewHolder.fxCurrencySpinner.getSelectedItem().toString();
        String amount = fxViewHolder.fxAmount.getValue();
        int withDrawalCode = iOnlineWithdrawModelPresenter.fxWithDrawalType(fxViewHolder.fxWithdrawalTypeSpinner.getSelectedItem().toString());
        String password = fxViewHolder.password.getText().toString();
        if (withDrawalType == 1) {
            String bankName = fxViewHolder.fxBankName.getText().toString();
            String bankAccountNumebr = fxViewHolder.fxBankAccountNumber.getText().toString();
            iOnlineWithdrawModelPresenter.fxQuickChequeDepositSubmitRequest(currency, amount, String.valueOf(withDrawalCode), bankName, bankAccountNumebr, password, authToken);
        } else if (withDrawalType == 2) {
            iOnlineWithdrawModelPresenter.fxChequeCollectedSubmitRequest(currency, amount, String.valueOf(withDrawalCode), password, authToken);
        } else if (withDrawalType == 3) {
            String nameString = fxViewHolder.name.getText().toString();
            String nricNumberString = fxViewHolder.nriPassportNumber.getText().toString();
            iOnlineWithdrawModelPresenter.fxAuthorisationChequeCollectionRequest(currency, amount, String.valueOf(withDrawalCode), nameString, nricNumberString, password, authToken);
        } else if (withDrawalType == 5) {
            String nameString = fxViewHolder.name.getText().toString();
            String philipFeatureNumber = fxViewHolder.philipAccountNumber.getText().toString();
            iOnlineWithdrawModelPresenter.fxWithdrawalformSubmitPhillipFuturesRequest(currency, amount, String.valueOf(withDrawalCode), nameString, philipFeatureNumber, password, authToken);
        } else if (withDrawalType == 6) {
            String phillipGropBankName = fxViewHolder.fxphilipBankAccNoSpinner.getSelectedItem().toString();
            String othersFiledvalue = null;
            // The free-text value is sent only when the Others account is chosen; otherwise null
            // goes out. This matches addFxOthersView, which clears and disables the field in that
            // case.
            if (getActivity().getResources().getString(R.string.NEWS_OTHERS).equalsIgnoreCase(phillipGropBankName)) {
                othersFiledvalue = fxViewHolder.nriPassportNumber.getText().toString();
            }
            iOnlineWithdrawModelPresenter.fxWithdrawalformSubmitPhillipgroupRequest(currency, amount, String.valueOf(withDrawalCode), phillipGropBankName, othersFiledvalue, password, authToken);
        } else if (withDrawalType == 7) {
            String bankName = fxViewHolder.remittanceBankName.getText().toString();
            String bankNumer = fxViewHolder.remittanceBankAccountNumbe.getText().toString();
            String bankSwiftCode = fxViewHolder.remittanceBankSwiftCode.getText().toString();
            String bankBeneficary = fxViewHolder.remittanceBenificiary.getText().toString();
            String otherDetails = fxViewHolder.remittanceOthers.getText().toString();
            iOnlineWithdrawModelPresenter.fxWithdrawalRemittanceformSubmitRequest(currency, amount, String.valueOf(withDrawalCode), bankName, bankNumer, bankSwiftCode, bankBeneficary, otherDetails, password, authToken);

        }
    }

    @Override
    public void updatePhilipGroupAdapter(SpinnerAdapter phillipGroupSpinnerAdapter) {
        fxViewHolder.fxphilipBankAccNoSpinner.setOnItemSelectedListener(philipAccountNumberChangeListner);
        fxViewHolder.fxphilipBankAccNoSpinner.setAdapter(phillipGroupSpinnerAdapter);
    }

    /**
     * Adds the fx others view.
     */
    private void addFxOthersView() {
        // Reuses the NRIC field, relabelled, as the Others details box for type 6. It is editable
        // only while Others is selected and is emptied otherwise.
        fxViewHolder.nricTextView.setVisibility(View.VISIBLE);
        fxViewHolder.nricTextView.setText(getActivity().getResources().getString(R.string.OF_OTHERSDETAILSSPECIFY));
        fxViewHolder.nriPassportNumber.setVisibility(View.VISIBLE);

        if (getActivity().getResources().getString(R.string.NEWS_OTHERS).equalsIgnoreCase(fxViewHolder.fxphilipBankAccNoSpinner.getSelectedItem().toString())) {
            fxViewHolder.nriPassportNumber.setEnabled(true);
        } else {
            fxViewHolder.nriPassportNumber.getText().clear();
            fxViewHolder.nriPassportNumber.setEnabled(false);
        }
    }

    @Override
    public void updateFxWithdrawResponse(OnlineWithdrawalFormResponse response) {
        // FX success clears the FX fields but keeps the amount, switches the parent to history
        // index 1 and shows the response message as a toast.
        hideProgressBar(false);
        clearFxData();
        moveToHistoryFragment(1);
        MSFToast.showToast(getActivity(), response.getMsg());
    }

    /**
     * Clear fx data.
     */
    private void clearFxData() {
        // Also runs on every type change through fxWithdrawChangeListner, so switching type wipes
        // the typed details and the password. The amount is not cleared here, and the bank account
        // number is cleared only when fxAmount is bound as well.
        if (fxViewHolder.fxAmount != null) {
            if (fxViewHolder.fxBankAccountNumber != null) {
                fxViewHolder.fxBankAccountNumber.getText().clear();
            }
        }
        if (fxViewHolder.name != null) {
            fxViewHolder.name.getText().clear();
        }
        if (fxViewHolder.philipAccountNumber != null) {
            fxViewHolder.philipAccountNumber.getText().clear();
        }
        if (fxViewHolder.nriPassportNumber != null) {
            fxViewHolder.nriPassportNumber.getText().clear();
        }
        if (fxViewHolder.remittanceBankName != null) {
            fxViewHolder.remittanceBankName.getText().clear();
        }
        if (fxViewHolder.remittanceBankAccountNumbe != null) {
            fxViewHolder.remittanceBankAccountNumbe.getText().clear();
        }
        if (fxViewHolder.remittanceBankSwiftCode != null) {
            fxViewHolder.remittanceBankSwiftCode.getText().clear();
        }
        if (fxViewHolder.remittanceBenificiary != null) {
            fxViewHolder.remittanceBenificiary.getText().clear();
        }
        if (fxViewHolder.remittanceOthers != null) {
            fxViewHolder.remittanceOthers.getText().clear();
        }
        if (fxViewHolder.password != null) {
            fxViewHolder.password.getText().clear();
        }
    }


    /**
     * The FX confirm dialog shows the type label, then an amount line with the currency and the
     * amount stripped of commas, so 1,250.00 reads as 1250.00.
     */
    private void openFXWithDrawConfirmDialog(final OnlineWithdrawalFormResponse data) {
        final AlertDialog alertDialog = MSFDialog.alertDialogWithView(getActivity(), 0, "", "", getActivity().getResources().getString(R.string.ORDERSTATUS_CONFIRM), getActivity().getResources().getString(R.string.POEMS_BTN_CANCEL), true, com.renvivo.b2b.R.layout.withdraw_dialogfragment, new MSFDialog.DialogListener() {
            @Override
            public void alertDialogAction(MSFDialog.Action action, Object... params) {
            }

        });
        alertDialog.setCancelable(false);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alertDialog.findViewById(com.renvivo.b2b.R.id.et_withdraw_confirmPassword).setVisibility(View.GONE);
        ((TextView) alertDialog.findViewById(com.renvivo.b2b.R.id.tv_withdraw_content)).setText(fxViewHolder.fxWithdrawalTypeSpinner.getSelectedItem().toString() + "\n" + getActivity().getResources().getString(R.string.ALERT_AMOUNT) + ":  " + fxViewHolder.fxCurrencySpinner.getSelectedItem().toString() + "  " + fxViewHolder.fxAmount.getText().toString().replace(",", ""));
        alertDialog.findViewById(com.renvivo.b2b.R.id.tv_of_note).setVisibility(View.VISIBLE);
        alertDialog.findViewById(com.renvivo.b2b.R.id.tv_of_notemsg).setVisibility(View.VISIBLE);
        ((TextView) alertDialog.findViewById(com.renvivo.b2b.R.id.tv_of_notemsg)).setText(getActivity().getResources().getString(R.string.OF_FUTWIDRAWNOTE));
        ((TextView) alertDialog.findViewById(com.renvivo.b2b.R.id.tv_withdraw_msg)).setText(getActivity().getResources().getString(R.string.OF_FUTWIDRAWCONFIRMMESSAGE));
        Button confirmButton = (Button) alertDialog.findViewById(com.renvivo.b2b.R.id.btn_withdraw_confirm);
        confirmButton.setEnabled(true);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm the type code is computed again from the spinner, and the response's
                // data field is passed as the auth token.
                hideProgressBar(false);
                int withDrawalType = iOnlineWithdrawModelPresenter.getWithFXDrawalTypeCode(fxViewHolder.fxWithdrawalTypeSpinner.getSelectedItem().toString());
                sendFxSubmitRequest(withDrawalType, data.getData());
                alertDialog.dismiss();
            }
        });
        ((Button) alertDialog.findViewById(com.renvivo.b2b.R.id.bt_withdraw_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void updateFxWithdrawResponseValidateResponse(final OnlineWithdrawalFormResponse data) {
        // Validate succeeded: progress is hidden, the button re-enable is scheduled and the FX
        // confirm dialog opens.
        hideProgressBar(false);
        openFXWithDrawConfirmDialog(data);
    }

    @Override
    public void updateCFDQuickDeposit(String res) {
        // The response text is not read; the cheque-deposit labels are applied again.
        setUpChequeDepositViews();
    }

    @Override
    public void updatePoemsAnotherAccountViews(String res) {
        // Transfer-to-account layout: the credit account row is hidden, the bank name row becomes
        // the purpose field, and the reward title labels the account spinner.
        creditAccNumber.setVisibility(View.GONE);
        creditAccNumberTitle.setVisibility(View.GONE);
        banknameTitle.setVisibility(View.VISIBLE);
        rewardSpinnerTitle.setVisibility(View.VISIBLE);
        bankname.setVisibility(View.VISIBLE);
        accountNumberSpinner.setVisibility(View.VISIBLE);
        banknameTitle.setText(getActivity().getResources().getString(R.string.OF_PURPOSE));
        rewardSpinnerTitle.setText(getActivity().getResources().getString(R.string.POEMS_LG_TXT_PLACEHOLDER_ACC_NO));
    }

    @Override
    public void setPassword(Boolean show) {
        // Toggles the stock password and the FX password together. Each pair is null-checked
        // because the FX holder exists only after inflateFxLayout. The visibility set here decides
        // whether sendRequest sends a password at all.
        if (show) {
            if(password != null && passwordTitle !=null ) {
                password.setVisibility(View.VISIBLE);
                passwordTitle.setVisibility(View.VISIBLE);
            }
            if(fxViewHolder != null && fxViewHolder.passwordTitle !=null ) {
                fxViewHolder.passwordTitle.setVisibility(View.VISIBLE);
            }
            if(fxViewHolder != null && fxViewHolder.password !=null ) {
                fxViewHolder.password.setVisibility(View.VISIBLE);
            }
        }else {
            if(password != null && passwordTitle !=null ) {
                password.setVisibility(View.GONE);
                passwordTitle.setVisibility(View.GONE);
            }
            if(fxViewHolder != null && fxViewHolder.passwordTitle !=null ) {
                fxViewHolder.passwordTitle.setVisibility(View.GONE);
            }
            if(fxViewHolder != null && fxViewHolder.password !=null ) {
                fxViewHolder.password.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void updateStockNoteResponse(String response) {
        hideProgressBar(false);
        // Stock and CFD note text opens in the same dialog as the terms and conditions.
        openTermsAndConditionsDialog(response);
    }

    @Override
    public void updateEmptyView(String response) {

    }

    @Override
    public void showProgress() {
        isFragmentAvailable();
    }

    @Override
    public void hideProgress() {
        isFragmentAvailable();
    }

    @Override
    public void updateAccessError(String response) {
        // Anything already in the access layout is replaced by one empty_view showing the response
        // text, and the layout ends up visible. swipeRefreshLayout is passed to inflate only for
        // layout params; the view is attached to accessLayout.
        accessLayout.setVisibility(View.GONE);
        accessLayout.setVisibility(View.VISIBLE);
        accessLayout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View emptyNewsView = inflater.inflate(com.renvivo.b2b.R.layout.empty_view, swipeRefreshLayout, false);
        accessLayout.addView(emptyNewsView);
        final TextView emptyNewsTextView = emptyNewsView.findViewById(com.renvivo.b2b.R.id.tv_detailedMessage_empty_view);
        emptyNewsTextView.setText(response);

    }

    /**
     * Set only by type 7 note requests and read once by updateNoteResponse.
     */
    private boolean isFxRemittanceNote = false;
    /**
     * The action change listner.
     */
    AdapterView.OnItemSelectedListener spinneractionChangeListner = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // The selected label, not its position, is sent to the presenter.
            iOnlineWithdrawModelPresenter.setUpViewsBasedOnAction(actionSpinner.getSelectedItem().toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    };

    AdapterView.OnItemSelectedListener spinnerCurrencyChangeListner = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Attached only under the EQ label; see initializeListner.
            iOnlineWithdrawModelPresenter.setUpActionBasedOnCurrency(currencySpinner.getSelectedItem().toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    };

    /**
     * The on date set listener.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        //rejects dates outside the process dates, otherwise shows the selected date
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Builds a key in the same form as the processDates entries. With month 2 (zero-based)
            // and day 5, the parts are padded to 03 and 05 and appended to the year.
            String time = String.valueOf(dayOfMonth);
            String month1 = String.valueOf((month + 1));
            String convertedDate = "";
            if (time.length() == 1) {
                time = "0" + time;
            }
            if (month1.length() == 1) {
                month1 = "0" + month1;
            }
            convertedDate = String.valueOf(year) + month1 + time;
            // The loop body ends on its first pass. A date missing from processDates shows the
            // weekend toast and keeps the old date, while a listed date breaks out. With an empty
            // list the loop does not run and the date is accepted.
            for (int i = 0; i < processDates.size(); i++) {
                if (!processDates.contains(convertedDate)) {
                    Toast.makeText(getActivity(), "Invalid. You can't select Saturday/Sunday", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    break;
                }
            }
            // The accepted key is converted the same way as the presenter's dates. Its display
            // part fills dateText, where sendRequest reads it back.
            String dateString = PoemsMobileUtils.convertDateToString(convertedDate);
            String[] minDateString = dateString.split(",");
            String strDate = minDateString[0];
            updateSelectedDate(strDate);
        }
    };

    AdapterView.OnItemSelectedListener spinnerRewardChangeListner = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Choosing the Others reward shows the free-text box. Every choice also writes the
            // presenter's amount for that reward into the amount field, replacing what was typed.
            boolean isReward = getActivity().getResources().getString(R.string.OF_OTHERS).equalsIgnoreCase(rewardSpinner.getSelectedItem().toString());
            addRewardOthersView(isReward);
            currencyAmount.setText(iOnlineWithdrawModelPresenter.getRewardAmount(rewardSpinner.getSelectedItem().toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    };
    /**
     * The account change listner.
     */
    AdapterView.OnItemSelectedListener accountChangeListner = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            iOnlineWithdrawModelPresenter.getAccountRemisierId(accountNumberSpinner.getSelectedItem().toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    };

    /**
     * The calendar open listner.
     */
    View.OnClickListener calendarOpenListner = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Opens the same picker as tapping the date row.
            openCalender();
        }

    };

    /**
     * The fx currency change listner.
     */
    AdapterView.OnItemSelectedListener fxCurrencyChangeListner = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Each FX currency change asks the presenter for that currency's withdrawal types.
            iOnlineWithdrawModelPresenter.getWithFXDrawalType(fxViewHolder.fxCurrencySpinner.getSelectedItem().toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    };

    /**
     * The fx withdraw change listner.
     */
    AdapterView.OnItemSelectedListener fxWithdrawChangeListner = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Fields are cleared before the new type's layout is shown, so values typed for one
            // type, the password included, do not carry over to the next.
            clearFxData();
            int withDrawalCode = iOnlineWithdrawModelPresenter.getWithFXDrawalTypeCode(fxViewHolder.fxWithdrawalTypeSpinner.getSelectedItem().toString());
            insertExtraFieldBasedOnSelection(withDrawalCode);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    };

    /**
     * The fxbank name change listner.
     */
    AdapterView.OnItemSelectedListener fxbankNameChangeListner = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // The presenter's name for the chosen code is written first; setBankName may then
            // clear it for the Others code, and it sets the text size.
            fxViewHolder.fxBankName.setText(iOnlineWithdrawModelPresenter.getBankName(fxViewHolder.fxBankCodeSpinner.getSelectedItem().toString()));
            setBankName(fxViewHolder.fxBankCodeSpinner.getSelectedItem().toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    };
    /**
     * The philip account number change listner.
     */
    AdapterView.OnItemSelectedListener philipAccountNumberChangeListner = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Runs on each account choice to enable or clear the Others field.
            addFxOthersView();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    };

    /**
     * Found by hand in updateBankName and used by addRewardOthersView and hideViews.
     */
    TextView rewardOthersTitle;

    /**
     * Clear data.
     */
    private void clearData() {
        // The null checks cover sub-layouts that were never inflated. Fields from a replaced
        // sub-layout still point at removed views and are cleared as well. The currency, action
        // and date selections are left as they are.
        if (currencyAmount != null) {
            currencyAmount.getText().clear();
        }
        if (rewardOthers != null) {
            rewardOthers.getText().clear();
        }
        if (bankname != null) {
            bankname.getText().clear();
        }
        if (accountHolderName != null) {
            accountHolderName.getText().clear();
        }
        if (Bank != null) {
            Bank.getText().clear();
        }
        if (Branch != null) {
            Branch.getText().clear();
        }
        if (BankACCNo != null) {
            BankACCNo.getText().clear();
        }
        if (BankSwiftCode != null) {
            BankSwiftCode.getText().clear();
        }
        if (IntermediaryBank != null) {
            IntermediaryBank.getText().clear();
        }
        if (SwiftCode != null) {
            SwiftCode.getText().clear();
        }
        if (OtherDetails != null) {
            OtherDetails.getText().clear();
        }
        if (creditAccNumber != null) {
            creditAccNumber.getText().clear();
        }
        if (password != null) {
            password.getText().clear();
        }
        if (remarks != null) {
            remarks.getText().clear();
        }
    }

    /**
     * Show progress bar.
     */
    private void showProgressBar() {
        // Shows the fragment's own progress bar before a request.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        isFragmentAvailable();
    }

    /**
     * Hide progress bar.
     */
    @Override
    public void hideProgressBar(boolean isDateEnabled) {
        // The date icon and note views are disabled only when the caller passes true and no submit
        // has started here. Every call inside this class passes false, so true can only come from
        // the presenter.
        if (isDateEnabled && isSubmitButtonClicked) {
            dateIcon.setEnabled(false);
            noteInfo.setEnabled(false);
            note.setEnabled(false);
        }
        if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
        // The submit button comes back one second later on the thread the Handler was created on,
        // unless disableWithdrawButton has run. Nothing in this class resets that flag, so after
        // it runs the button stays disabled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(submitWithdraw != null && !isDialogErrorCalled){
                    submitWithdraw.setEnabled(true);
                }
            }
        }, 1000);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the decimal filters from to.
     *
     * @param editText the new decimal filters from to
     */
    private void setDecimalFiltersFromTo(AutoFormatEditText editText) {
        // The precision and scale returned by applyFilter are copied onto the edit text, which
        // uses them when formatting input.
        PoemsUtils.FilterOption filterOption = PoemsUtils.applyFilter(13, 2);
        editText.precision = filterOption.precision;
        editText.scale = filterOption.scale;
    }

    /**
     * Styles the terms and conditions link.
     */
    private void setBackgroundOfTermandConditions() {
        // Padding and colorLightskyblue mark the terms label as a tappable link.
        termsAndCondition.setPadding(4, 4, 4, 4);
        termsAndCondition.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorLightskyblue));
    }

    private void clearFocusFromEdittext() {
        currencyAmount.clearFocus();
        remarks.clearFocus();
    }

    @Override
    public String getFlurryEventName() {
        return getString(R.string.FLURRY_ONLINE_FORMS_WITHDRAW);
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    private boolean isDialogErrorCalled = false;
    @Override
    public void disableWithdrawButton() {
        // Disables the button now and sets the flag that stops every later delayed re-enable in
        // hideProgressBar.
        isDialogErrorCalled = true;
        submitWithdraw.setEnabled(false);
    }

    @Override
    public void onSuccessDialog(CommonDialogFragment commonAlertDialog, Bundle bundle) {
        // After 2FA passes, the same validate routing runs as for a submit without a challenge;
        // the bundle from the dialog is not read.
        sendValidateRequest();
    }

    @Override
    public void onFailure(CommonDialogFragment commonAlertDialog) {

    }

    /**
     * Tablet holder.
     */
    public class TabletHolder {

        /** The cfd container. */
        @Nullable
        @BindView(com.renvivo.b2b.R.id.cfd_action_container)
        RelativeLayout cfdContainer;

        /** The percent relative layout. */
        @Nullable
        @BindView(com.renvivo.b2b.R.id.container_st)
        PercentRelativeLayout percentRelativeLayout;

        /**
         * Instantiates a new tablet holder.
         *
         * @param view the view
         */
        public TabletHolder(View view) {
            // Both containers are @Nullable so a tablet layout may lack either one;
            // hideStTabContainer and setUpTabHolderLayout check each before use.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Fx view holder.
     */
    class FXViewHolder {

        /** The fx currency spinner. */
        @BindView(com.renvivo.b2b.R.id.spinner_fxcurrency)
        AppCompatSpinner fxCurrencySpinner;

        /** The fx amount. */
        @BindView(com.renvivo.b2b.R.id.tv_of_amountValue)
        AutoFormatEditText fxAmount;

        /** The fx withdrawal type spinner. */
        @BindView(com.renvivo.b2b.R.id.spinner_fxonlineaction)
        AppCompatSpinner fxWithdrawalTypeSpinner;

        /** The fx bank code spinner. */
        @BindView(com.renvivo.b2b.R.id.spinner_fxbankcode)
        AppCompatSpinner fxBankCodeSpinner;

        /** The fx bank name. */
        @BindView(com.renvivo.b2b.R.id.tv_of_bankName)
        EditText fxBankName;

        /** The fx bank account number. */
        @BindView(com.renvivo.b2b.R.id.ed_bankAccountNumber)
        EditText fxBankAccountNumber;

        /** The password. */
        @BindView(com.renvivo.b2b.R.id.ed_password)
        EditText password;

        //remitance
        /** The remittance bank name. */
        @BindView(com.renvivo.b2b.R.id.ed_Bank)
        EditText remittanceBankName;

        /** The remittance bank accountnumbe. */
        @BindView(com.renvivo.b2b.R.id.ed_BankACCNo)
        EditText remittanceBankAccountNumbe;

        /** The remittance bank swift code. */
        @BindView(com.renvivo.b2b.R.id.ed_BankSwiftCode)
        EditText remittanceBankSwiftCode;

        /** The remittance benificiary. */
        @BindView(com.renvivo.b2b.R.id.ed_benificiary)
        EditText remittanceBenificiary;

        /** The remittance others. */
        @BindView(com.renvivo.b2b.R.id.ed_remitanceOtherDetails)
        EditText remittanceOthers;

        /** The name. */
        @BindView(com.renvivo.b2b.R.id.ed_name)
        EditText name;

        /** The nri passport number. */
        @BindView(com.renvivo.b2b.R.id.ed_NRIC)
        EditText nriPassportNumber;

        /** The nric text view. */
        @BindView(com.renvivo.b2b.R.id.tv_of_NRIC)
        TextView nricTextView;

        /** The remitance conatiner. */
        @BindView(com.renvivo.b2b.R.id.remitance_conatiner)
        LinearLayout remitanceConatiner;

        /** The conatiner fx quick cheque. */
        @BindView(com.renvivo.b2b.R.id.conatiner_fxquickCheque)
        PercentRelativeLayout conatinerFxQuickCheque;

        /** The container phillip futures. */
        @BindView(com.renvivo.b2b.R.id.container_PhillipFutures)
        LinearLayout containerPhillipFutures;

        /** The fx accnumbertext. */
        @BindView(com.renvivo.b2b.R.id.tv_of_fxAccnutext)
        TextView fxAccnumbertext;

        /** The fxphilip bank acc no spinner. */
        @BindView(com.renvivo.b2b.R.id.spinner_fxphilipBankAccNo)
        AppCompatSpinner fxphilipBankAccNoSpinner;

        /** The philip account number. */
        @BindView(com.renvivo.b2b.R.id.ed_fxFeatureaccnumber)
        EditText philipAccountNumber;

        /** The name text title. */
        @BindView(com.renvivo.b2b.R.id.tv_of_Bank)
        TextView nameTextTitle;

        /** The notecontainer. */
        @BindView(com.renvivo.b2b.R.id.noteContainer)
        RelativeLayout notecontainer;

        /** The fx note info. */
        @BindView(com.renvivo.b2b.R.id.tv_of_noteInfo)
        TextView fxNoteInfo;

        /** The fx note info icon. */
        @BindView(com.renvivo.b2b.R.id.tv_of_note)
        TextView fxNoteInfoIcon;

        /** The password title. */
        @BindView(com.renvivo.b2b.R.id.tv_of_password)
        TextView passwordTitle;

        /** The fx QC acc no. */
        @BindView(com.renvivo.b2b.R.id.tv_of_fxbankaccountnumber)
        TextView fxQcAccNo;


        /**
         * Instantiates a new FX view holder.
         *
         * @param view the view
         */
        public FXViewHolder(View view) {
            // Binds the FX layout's views, including its own password, note and amount views that
            // share IDs with the stock layout. Lookups run inside the given FX view, so the
            // fragment's stock fields are left untouched.
            ButterKnife.bind(this, view);
        }

    }

}
