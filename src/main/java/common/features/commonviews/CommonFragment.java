/*
 * Abstract base for the app's screens, run inside a CommonActivity host that is either a phone
 * activity or a tablet activity. The view lifecycle runs in a fixed order: onCreateView adjusts
 * the font scale and inflates the subclass layout, onViewCreated binds views and then calls
 * initVariables, and onDestroyView releases the binding. onResume decides from the host's state
 * and the fragment's nesting whether to run callOnResume, which marks the fragment resumed and
 * sets up the tablet toolbar; onFragmentResume runs afterwards in every case. Navigation helpers
 * choose a container from the device type and host, and the trade helpers pack their arguments
 * into TradeInputData for a TradeInputValidaterRequest. Most remaining members are overridable
 * no-op hooks or thin calls on the tablet host.
 */
package common.features.commonviews;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvivo.b2b.R;

import common.features.base.IBasePresenter;
import common.features.base.IEventDataTransfer;
import common.features.base.PoemsApplication;
import common.features.editwatchlist.EditWatchlistFragment;
import common.features.quotes.quotesheader.QuotesHeaderFragment;
import common.features.searchcomponent.SearchComponentView;
import common.features.trade.TradeInputData;
import common.features.trade.TradeInputValidaterRequest;
import common.features.trade.tablet.TradeTabletActivity;
import common.features.two2fa.TwoFAFragment;
import common.features.ui.IDialogListener;
import common.utils.PoemsMobileUtils;
import common.utils.PoemsTabletUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobile.MainMobileActivity;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;

import tablet.IToolBarClickListener;
import tablet.IToolbarComponent;
import tablet.MainTabletAcivity;

import utils.AppCache;
import utils.Constants;
import utils.MSFLog;

/**
 * Common Fragment Class
 */
public abstract class CommonFragment extends Fragment implements
        IDialogListener, IBasePresenter, IEventDataTransfer, IToolBarClickListener, IToolbarComponent {

    private static final String TAG = "CommonFragment";
    /**
     * Created in onViewCreated and released in onDestroyView, so it is only non-null while a view
     * exists.
     */
    private Unbinder mUnbinder = null;
    private long lastUpdateStreamingTick = 0;
    private boolean mDisableStreamingToUI = false;
    private List<String> pmpTopics = new ArrayList<String>();
    /**
     * Starts true and is set true again by callOnResume; only the setter clears it. A child
     * fragment's onResume reads its parent's value to decide whether to run its own resume setup.
     */
    boolean isFragmentInOnResumeState = true;
    private boolean isLogOutRequiredOnPause = true;
    private boolean isLogOutOthersRequired = true;
    private boolean isTimerRequired = true;
    /**
     * Read by initializeTabletOnResume: true registers this fragment as the tablet toolbar's click
     * listener, false clears the listener.
     */
    private boolean isToolBarClickNeeded =true;
    private int countForReLogin = 0;
    private boolean isUnSubscribeRequiredOnPause=true;
    private long startTime = 0;

    /**
     * Must return the layout resource id that onCreateView inflates.
     */
    protected abstract int setContentViewLayout();
    /**
     * Called after ButterKnife has bound this fragment's fields, so bound views can be used here.
     */
    protected abstract void initVariables(View parent);
    /**
     * Runs at the end of onResume whenever the activity is present, whether or not callOnResume
     * ran.
     */
    public abstract void onFragmentResume();
    /**
     * Runs from onPause after the framework's onPause has completed.
     */
    public abstract void onFragmentPause();

    public boolean isFontChangeRequired() {
        return false;
    }

    /**
     * Phone and tablet hosts each get their own title call. On any other host, or with no
     * activity, nothing happens.
     */
    public void setToolBarTitle(String title){
        if(getActivity()!=null && getActivity() instanceof MainMobileActivity)
        {
            ((MainMobileActivity)getActivity()).setToolBarTitle(title);
            
        }else  if(getActivity()!=null && getActivity() instanceof MainTabletAcivity)
        {
            ((MainTabletAcivity)getActivity()).setToolBarTitle(title);

        }
    }

    public void setToolBarProductIcon(String productType, String productName, String screenTitle)
    {
        // Only a tablet host has the left icon text view that receives the product icon, so phone
        // hosts are skipped.
        if(getActivity()!=null && getActivity() instanceof MainTabletAcivity)
        {
            PoemsMobileUtils.setProductIcon(getActivity(),productType,productName,((MainTabletAcivity)getActivity()).getIconTextLeft());
            ((MainTabletAcivity)getActivity()).setIconTextTitle(screenTitle);

        }

    }


    public void hideToolBarIcon()
    {
        if (getActivity()!=null && getActivity() instanceof MainMobileActivity)
        {
            ((MainMobileActivity) getActivity()).hideToolbarProductIcon();
        }

    }

    public void hideToolBarTitle()
    {
        if (getActivity()!=null && getActivity() instanceof MainMobileActivity)
        {
            ((MainMobileActivity) getActivity()).hideToolBarTitle();
        }

    }

    public void showToolBarTitle()
    {
        if (getActivity()!=null && getActivity() instanceof MainMobileActivity)
        {
            ((MainMobileActivity) getActivity()).showToolBarTitle();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // The font scale is adjusted before inflation. The view is inflated with attachToRoot false
       // because the fragment manager attaches it to the container.
       setHasOptionsMenu(true);
        adjustFontScale( getResources().getConfiguration());
        return inflater.inflate(setContentViewLayout(), container, false);
    }

   @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initVariables so that subclasses can use their bound views there.
        mUnbinder = ButterKnife.bind(this, view);
        initVariables(view);
    }



    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Passes the context and this fragment to the application after the framework teardown.
        PoemsApplication.watch(getContext(),this);
    }
    private void initializeTabletOnResume(){

        // Tablet-only setup: it sets the toolbar listener, slides the toolbar for full-screen or
        // normal mode, and applies the toolbar component.
        if(getActivity() instanceof  MainTabletAcivity ){
            if(isToolBarClickNeeded()){

                ((MainTabletAcivity) getActivity()).setiToolBarClickListener(this);
            }else {
                ((MainTabletAcivity) getActivity()).setiToolBarClickListener(null);

            }

            // Full-screen mode slides the toolbar up by its bottom coordinate; for example, a
            // bottom of 112 px gives translationY -112, which moves it fully off screen. The
            // action bar is hidden as well.
            if(isFullScreenModeForTablet()){

                final View toolbar = ((MainTabletAcivity) getActivity()).getToolbar();
                toolbar.animate()
                        .translationY(-toolbar.getBottom())
                        .setInterpolator(new AccelerateInterpolator())
                        .start();
                ((MainTabletAcivity) getActivity()).getSupportActionBar().hide();

            }else {

                final View toolbar = ((MainTabletAcivity) getActivity()).getToolbar();
                toolbar.animate()
                        .translationY(0)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
                ((MainTabletAcivity) getActivity()).getSupportActionBar().show();

                // Only the non-full-screen branch builds the toolbar component, using this
                // fragment's getToolBarComponent value and this fragment as listener.
                PoemsTabletUtils.setToolBarComponent(getToolBarComponent(),((MainTabletAcivity) getActivity()).getToolbar(),this);

            }

            // This check runs after the branch above, so a child of EditWatchlistFragment has its
            // toolbar hidden even when the normal branch had just shown it.
            if(getParentFragment()!=null && getParentFragment() instanceof EditWatchlistFragment){

                final View toolbar = ((MainTabletAcivity) getActivity()).getToolbar();
                toolbar.animate()
                        .translationY(-toolbar.getBottom())
                        .setInterpolator(new AccelerateInterpolator())
                        .start();
                ((MainTabletAcivity) getActivity()).getSupportActionBar().hide();
            }
        }

       }

    @Override
    public void onResume() {
        super.onResume();

        if(getActivity()==null){
            return;
        }
        // The host must be a CommonActivity; any other host throws ClassCastException here.
        CommonActivity flContainer = (CommonActivity) getActivity();

        // If the host is resumed, setup runs at once. Otherwise it runs for the top fragment or
        // for nested fragments, and finally for a tablet quotes header.
        if (flContainer.isOnResumeState()) {
            callOnResume();
        }
        else if(flContainer.isTopFragment(this)||this.getParentFragment()!=null){
            if (this.getParentFragment()!=null) {
                Fragment parent = this.getParentFragment();
                // A nested fragment under a CommonFragment parent follows that parent's flag.
                // Under a parent of any other type it always runs setup.
                if((parent instanceof CommonFragment) && ((CommonFragment) parent).isFragmentInOnResumeState()){
                    callOnResume();
                }
                else if(!(parent  instanceof CommonFragment)){
                    callOnResume();
                }

            }else{
                callOnResume();
            }
        }

        else if (PoemsMobileUtils.isTablet(getActivity()) && !(getActivity() instanceof TradeTabletActivity)) {

            // The fragment tagged HEADER_FG must be a CommonFragment or this cast throws. Setup
            // runs only when that fragment is a QuotesHeaderFragment and this fragment's simple
            // class name is also QuotesHeaderFragment.
            CommonFragment quoteHeaderFragment = (CommonFragment) getFragmentManager().findFragmentByTag("HEADER_FG");
            if (quoteHeaderFragment != null) {
                if ((quoteHeaderFragment instanceof QuotesHeaderFragment) && (getName().equals("QuotesHeaderFragment"))) {
                    callOnResume();
                }
            }
        }
        onFragmentResume();
    }

    private void callOnResume() {
        MSFLog.msg("onResume"+getName());
        // Only this path sets the resume flag true. Fragments that skip it keep whatever value
        // they had.
        isFragmentInOnResumeState = true;
        initializeTabletOnResume();
        getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the subclass hook runs; the resume flag is not changed here.
        onFragmentPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        MSFLog.msg(TAG, "Fragment Stop");
    }

    /**
     * Does nothing by default; subclasses can override it to drop a streaming subscription.
     */
    public void unsubscribeFromStreaming(String subscriptionKey, String topic,
                                         boolean unsubscribeFromBottom) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If onViewCreated never ran, mUnbinder is null and the resulting exception is caught and
        // logged with its stack trace. In that case removeSubsubscriptionKey is skipped.
        try {
            mUnbinder.unbind();
            mUnbinder = null;
            removeSubsubscriptionKey();
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

    }

    public void addFragment(Fragment fragment, boolean addBackStack,
                            boolean isSubComponent) {
        // The container depends on the host. A tablet TradeTabletActivity uses fragment_holder,
        // any other tablet host uses content_middle, and phones use fl_contentLayout.
        if (PoemsMobileUtils.isTablet(getActivity())) {

            if (getActivity() instanceof TradeTabletActivity) {
                ((CommonActivity) getActivity()).addFragment(R.id.fragment_holder,
                        fragment, addBackStack, isSubComponent, -1);

            } else {

                ((CommonActivity) getActivity()).addFragment(R.id.content_middle,
                        fragment, addBackStack, isSubComponent, -1);
                // A top-level screen added to the back stack on a tablet shows the back button and
                // hides the tab menu. This branch casts the host to MainTabletAcivity.
                if(addBackStack && !isSubComponent){

                    ((MainTabletAcivity)getActivity()).setBackVisibility(true);
                    ((MainTabletAcivity)getActivity()).setMenuVisibilityTab(false);
                }
            }

        } else
            ((CommonActivity) getActivity()).addFragment(R.id.fl_contentLayout,
                    fragment, addBackStack, isSubComponent, -1);
    }

    /**
     * Removes this fragment itself through the host activity.
     */
    public void removeFragment() {
        ((CommonActivity) getActivity()).removeFragment(this);
    }

    public void removeFragment(Fragment fragment) {
        ((CommonActivity) getActivity()).removeFragment(fragment);
    }

    public void setTextViewTypeFace(TextView textView) {
        ((CommonActivity) getActivity()).setTypefaceForIcon(textView);
    }

    public void setTextViewTypeFaceForExpandIcon(TextView textView) {
        ((CommonActivity) getActivity()).setTypefaceForExpandCollapseIcon(textView);
    }

    /**
     *
     * @return true if view is available else false
     */
    @Override
    public boolean isFragmentAvailable() {
        // Reports availability as isAdded, so it becomes false once the fragment is detached from
        // its activity.
        return isAdded();
    }

    /**
     * To move to trade
     */
    public void moveToTradeFragment(final String counterId, final String productName,
                                    final String market, final String limitPrice, final int isSell,
                                    final boolean isOddLot, final boolean isQuantityRequire,
                                    final String counterHeader) {

        // The cached permission has three states. Null returns silently, false shows a dialog and
        // stops, and true continues to the validator.
        Boolean canTradingAllowed = (Boolean) AppCache.getInstance(getActivity())
                .get("IS_TRADE_ENABLE");

        // Nothing happens while the trade permission is unknown
        if (canTradingAllowed == null) {
            return;
        }

        if(!canTradingAllowed )
        {
            // The dialog's OK handler is empty, so dismissing the dialog is the only effect before
            // the method returns.
            PMobileDialog.show(getContext(), ("ITS".equalsIgnoreCase("b2b"))?com.brivibex.core.R.string.POEMS_LBL_TITLE:com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS,
                    getContext().getResources().getString(com.brivibex.core.R.string.YOU_DONT_HAVE_PERMISSION_TO_TRADE),
                    R.string.PHILLIP_DIALOG_OK, new PMobileDialogHandler() {
                @Override
                public void onClickButton(PMobileDialog.DialogButtons which) {

                }
            });

            return;
        }


        // Only the counter id, product name, market, limit price, action and header are copied
        // into the trade input. The validator request then takes over, with this fragment and the
        // activity as context.
        TradeInputData tradeInputData = new TradeInputData();
        tradeInputData.setReceivedCounterId(counterId);
        tradeInputData.setReceivedProductName(productName);
        tradeInputData.setReceivedMarket(market);
        tradeInputData.setEditableLimitPrice(limitPrice);
        tradeInputData.setSelectedAction(isSell);
        tradeInputData.setCounterHeader(counterHeader);


        new TradeInputValidaterRequest(this, getActivity(), tradeInputData).request();
    }

    public void moveToTradeFragmentFromSGX(String feedcode, final String productType,
                                           String productName, final String market, final String limitPrice, String qty,
                                           int isSell, boolean isOddLot, boolean isQuantityRequire, final String counterHeader) {
        // Unlike moveToTradeFragment, this path does not read the cached trade permission. It
        // sends product type and quantity instead of a counter id.
        logFlurryEvent("Redirect from SGX");
        TradeInputData tradeInputData = new TradeInputData();
        tradeInputData.setReceivedProductType(productType);
        tradeInputData.setReceivedProductName(productName);
        tradeInputData.setReceivedMarket(market);
        tradeInputData.setEditableLimitPrice(limitPrice);
        tradeInputData.setQuantity(qty);
        tradeInputData.setSelectedAction(isSell);
        tradeInputData.setCounterHeader(counterHeader);

        // The feed code goes to requestWithSGXFeedcode rather than being stored in TradeInputData.
        new TradeInputValidaterRequest(this, this.getActivity(), tradeInputData).requestWithSGXFeedcode(feedcode);

    }

    public void moveToUTTradeFragment(final String counterId, final String productType,
                                      final String productName, final String market,
                                      final String limitPrice, final int isSell, final boolean isOddLot, boolean isQuantityRequire,
                                      final String counterHeader,boolean fromHoldings,String fundCode) {
        // No permission check happens here. The holdings flag and fund code travel with the usual
        // counter fields.
        TradeInputData tradeInputData = new TradeInputData();
        tradeInputData.setFromHoldings(fromHoldings);
        tradeInputData.setFundSource(fundCode);
        tradeInputData.setReceivedCounterId(counterId);
        tradeInputData.setReceivedProductType(productType);
        tradeInputData.setReceivedProductName(productName);
        tradeInputData.setReceivedMarket(market);
        tradeInputData.setEditableLimitPrice(limitPrice);
        tradeInputData.setSelectedAction(isSell);
        tradeInputData.setCounterHeader(counterHeader);

        new TradeInputValidaterRequest(this, getActivity(), tradeInputData).request();

    }

    public void moveToCurrencyConversionFragment(final String counterId, final String productType,
                                                 final String productName, final String market,
                                                 final String limitPrice, final int isSell, final boolean isOddLot,
                                                 final boolean isQuantityRequire, final String counterHeader,final String fundCode) {


        TradeInputData tradeInputData = new TradeInputData();

        tradeInputData.setReceivedCounterId(counterId);
        tradeInputData.setReceivedProductType(productType);
        tradeInputData.setReceivedProductName(productName);
        tradeInputData.setReceivedMarket(market);
        tradeInputData.setEditableLimitPrice(limitPrice);
        tradeInputData.setSelectedAction(isSell);
        tradeInputData.setCounterHeader(counterHeader);
        // The fund code parameter is stored through setCurrencyNFX rather than as a fund source.
        tradeInputData.setCurrencyNFX(fundCode);

        new TradeInputValidaterRequest(this, getActivity(), tradeInputData).request();
    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment fragment, boolean addBackStack, boolean isSubComponent) {
        // Delegates to addFragment, so the container follows the same device and host rules.
        addFragment(fragment, addBackStack, isSubComponent);
    }

    public void moveToChartFragment(String counterId, String productType, String productName,
                                    String market, String counterHeader) {

    }

    /**
     * To display two FA dialog
     */
    public boolean openTwoFaDialog(Bundle bundle) {
        // The cached value must be a Boolean for the unboxing cast. Null or false returns false
        // without showing anything.
        Object twoFaLogin = AppCache.getInstance(getActivity()).get(Constants.TWOFALOGINENABLE);
        if (twoFaLogin != null && (boolean) twoFaLogin) {
            FragmentManager fm = getChildFragmentManager();
            TwoFAFragment two2FAFragmentFragment = new TwoFAFragment();
            if (bundle != null) {
                two2FAFragmentFragment.setArguments(bundle);
            }

            // The dialog is shown through the child fragment manager, tagged with its simple class
            // name, TwoFAFragment. Returning true tells the caller the dialog is now in charge.
            two2FAFragmentFragment.show(fm, two2FAFragmentFragment.getClass()
                    .getSimpleName());
            return true;
        } else {
            return false;
        }
    }

    /**
     * The simple class name is used in resume logging, in the quotes header check in onResume, and
     * as the default event name.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    public boolean ismDisableStreamingToUI() {
        return mDisableStreamingToUI;
    }

    /**
     * Stored for outside callers; nothing in this class reads it.
     */
    public void setmDisableStreamingToUI(boolean mDisableStreamingToUI) {
        this.mDisableStreamingToUI = mDisableStreamingToUI;
    }

    public boolean isFragmentInOnResumeState() {
        return isFragmentInOnResumeState;
    }

    /**
     * The only way to clear the resume flag, which nested children read in their own onResume.
     */
    public void setFragmentInOnResumeState(boolean isFragmentInOnResumeState) {
        this.isFragmentInOnResumeState = isFragmentInOnResumeState;
    }

    public boolean isLogOutRequiredOnPause() {
        return isLogOutRequiredOnPause;
    }

    public void setLogOutRequiredOnPause(boolean isLogOutRequiredOnPause) {
        this.isLogOutRequiredOnPause = isLogOutRequiredOnPause;
    }

    public void adjustFontScale( Configuration configuration) {
        MSFLog.msg(TAG, "fontScale="+configuration.fontScale);
        // A scale override happens only when a stored font preference is positive and the system
        // scale is at least 1.0. In every other case the host's restrictFontScaling is called.
        if (PoemsMobileUtils.getFontPrefer(getContext())> 0
                && configuration.fontScale >= 1.0f) {
            if (isFontChangeRequired()) {
                MSFLog.msg(TAG, "font too big. scale down...");
                // Forces the scale to 1.15. With a density of 3.0 this gives a scaledDensity of
                // 1.15 × 3.0 = 3.45. This path needs a non-null activity for the window manager.
                configuration.fontScale = 1.15F;
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getMetrics(metrics);
                metrics.scaledDensity = configuration.fontScale * metrics.density;

                // Devices from API 17 go through createConfigurationContext; older ones go through
                // updateConfiguration with the metrics just computed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    getActivity().getBaseContext().createConfigurationContext(configuration);
                else
                    getActivity().getBaseContext().getResources().updateConfiguration(configuration, metrics);
            } else {
                // Only this branch checks for a null activity; the outer else casts it directly.
                if(getActivity()!=null){
                    ((CommonActivity) getActivity()).restrictFontScaling();
                }
            }
        } else {
            ((CommonActivity) getActivity()).restrictFontScaling();
        }
    }



    public boolean isLogOutOthersRequired() {
        return isLogOutOthersRequired;
    }

    public void setLogOutOthersRequired(boolean isLogOutOthersRequired) {
        this.isLogOutOthersRequired = isLogOutOthersRequired;
    }

    public void logOutOnPause() {

    }

    /**
     * Stored for outside callers through its accessors.
     */
    public boolean isTimerRequired() {
        return isTimerRequired;
    }

    public void setTimerRequired( boolean isTimerRequired ) {
        this.isTimerRequired = isTimerRequired;
    }

    private boolean isSubComponent() {
        MSFLog.msg("IS IT SUBCOMPONENT::"+getParentFragment()+"::::"+(getParentFragment() == null));
        return (getParentFragment() == null);
    }

    public String getFlurryEventName() {
        return getName();
    }

    /**
     * Collects the passed params into a key value map
     * @param params  Pass key value pairs like key1, value1, key2, value2
     */
    public void sendFlurryEventParams(String... params) {

        // An odd count only logs a message. The loop bound i + 1 < length then drops the unpaired
        // last value, so ("a","1","b") yields {a=1}.
        if (params.length % 2 != 0 ) {
            MSFLog.msg( "Please pass key values." );
        }

        Map<String, String> stringStringHashMap = new HashMap<>();
        for (int i = 0 ; i + 1 < params.length ; ) {
            // A repeated key keeps its later value because HashMap.put replaces the earlier entry.
            stringStringHashMap.put( params[i],params[i + 1] );
            i += 2;
        }

        stringStringHashMap.isEmpty();
    }

    /**
     * No-op by default, so moveToTradeFragmentFromSGX logs nothing unless a subclass overrides
     * this.
     */
    public void logFlurryEvent( String eventName ) {

    }

    public void logFlurryEvent( String eventName, Map<String, String> params ) {

    }

    @Override
    public void onDataReceived(String key, Object data) {

    }

    @Override
    public void onFailure(CommonDialogFragment dialogFragment) {

    }

    @Override
    public void onSuccessDialog(CommonDialogFragment dialogFragment, Bundle bundle) {

    }

    /**
     * Returns false by default; subclasses override it to report that they handled the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Called through the toolbar listener that initializeTabletOnResume registers. This one only
     * logs; the empty toolbar handlers below are overridden by screens that use those controls.
     */
    @Override
    public void backClicked(View v) {

        MSFLog.msg(TAG,"back clicked");
    }

    @Override
    public void titleClicked(View v) {


    }

    @Override
    public void toolbarIconLeftClicked(View v) {
    }

    @Override
    public void toolbarIconRightClicked(View v) {

    }

    @Override
    public void toolbarIconTxtClicked(View v) {

    }

    @Override
    public void toolBarFirstSpinnerClicked(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void toolbarSpinnerFirstSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void toolbarSpinnerSecondSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void toolbarSpinnerSecondTouchListener(View v, MotionEvent event) {

    }

    @Override
    public void toolbarSpinnerThirdSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void toolbarSpinnerThirdTouchListener(View v, MotionEvent event) {

    }

    @Override
    public void toolbarSpinnerFourthSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void toolbarSwitchLeftClicked(View v) {

    }

    @Override
    public void toolbarSwitchRightClicked(View v) {

    }

    @Override
    public void toolbarOrderSearchClicked(View v) {

    }


    @Override
    public void toolbarSorHeatMapClickListener(View v) {

    }

    @Override
    public void toolbareditableTitleBeforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void toolbareditableTitleOnTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void toolbareditableTitleafterTextChanged(Editable s) {

    }

    @Override
    public void toolbarSearchRightBeforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void toolbarSearchRightOnTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void toolbarSearchRightafterTextChanged(Editable s) {

    }




    /**
     * This method and the setters below cast the host to MainTabletAcivity without checking, so
     * they must only be called on a tablet host.
     */
    public void setBackVisibility(boolean isVisibile){

        ((MainTabletAcivity)getActivity()).setBackVisibility(isVisibile);

    }

    public void setTitleText(String titleTxt){

        ((MainTabletAcivity)getActivity()).setToolBarTitle(titleTxt);

    }

    public void setIconTextLeftText(String iconTextLeftTxt){

        ((MainTabletAcivity)getActivity()).setIconTextLeftText(iconTextLeftTxt);

    }

    public void setIconTextTitle(String iconTextTitleTxt){

        ((MainTabletAcivity)getActivity()).setIconTextTitle(iconTextTitleTxt);

    }
    public void setIconTextRight(String iconTextRightTxt){

        ((MainTabletAcivity)getActivity()).setIconTextRight(iconTextRightTxt);

    }

    public void setSwitchLeft(String switchLeftOption){

        ((MainTabletAcivity)getActivity()).setSwitchLeft(switchLeftOption);

    }

    public void setSwitchRight(String switchRightOption){

        ((MainTabletAcivity)getActivity()).setSwitchRight(switchRightOption);

    }

    @Override
    public String getToolBarComponent() {
        // Null by default; it is passed to PoemsTabletUtils.setToolBarComponent when the tablet
        // toolbar is shown.
        return null;
    }

    public void setSpinnerFirst(SpinnerAdapter adapter) {
            ((MainTabletAcivity) getActivity()).setSpinnerFirst(adapter);
    }

    public void setSpinnerSecond(SpinnerAdapter adapter) {
            ((MainTabletAcivity) getActivity()).setSpinnerSecond(adapter);
    }

    public void setSpinnerThird(SpinnerAdapter adapter) {
            ((MainTabletAcivity) getActivity()).setSpinnerThird(adapter);
    }
    public void setSpinnerFourth(SpinnerAdapter adapter) {
        ((MainTabletAcivity) getActivity()).setSpinnerFourth(adapter);
    }


    public void setMenuVisibilityTab(boolean val){

        // Unlike the setters above, this checks the host type, so it does nothing on a non-tablet
        // host.
        if(getActivity() instanceof MainTabletAcivity){

            ((MainTabletAcivity) getActivity()).setMenuVisibilityTab(val);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public boolean isToolBarClickNeeded() {
        return isToolBarClickNeeded;
    }

    public void setToolBarClickNeeded(boolean toolBarClickNeeded) {
        isToolBarClickNeeded = toolBarClickNeeded;
    }

    public void setUpsearchFragmentForTablet(){

        // The bundle carries TAB_WATCHLIST true, and this fragment is attached as the search
        // view's listener before the view is placed in the toolbar's center slot.
        Bundle bundle = new Bundle();

        bundle.putBoolean(Constants.TAB_WATCHLIST,true);

        SearchComponentView newCenterFragment = new SearchComponentView();

        newCenterFragment.setArguments(bundle);

        newCenterFragment.onAttachListenerToParentFragment(this);

        ((MainTabletAcivity)getActivity()).setToolbarCenterFragment(newCenterFragment);

    }

    public Fragment getCenterFragment(){

        Fragment fragment =((MainTabletAcivity)getActivity()).getToolbarCenterFragment();

        return fragment;
    }



    public void setUpsearchFragmentWithoutSpinnerForTablet(){

        // Same as the method above, but the flag is stored under "KEY". The alert title is set
        // after the view is installed, as "+" followed by the add-alert string.
        final SearchComponentView newCenterFragment = new SearchComponentView();

        newCenterFragment.onAttachListenerToParentFragment(this);

        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY",true);

        newCenterFragment.setArguments(bundle);

        ((MainTabletAcivity)getActivity()).setToolbarCenterFragment(newCenterFragment);

        newCenterFragment.setAlertTitle("+" +getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_ADDALERT));

    }

    public boolean dismissTabPopUp(){
        // Passes on the host's closePopUp result, which callers can use to tell whether a popup
        // was closed.
        return ((MainTabletAcivity)getActivity()).closePopUp();

    }

    public void removeSearchFragmentForTablet(){

        ((MainTabletAcivity)getActivity()).removeToolbarCenterFragment();

    }

    public void callOnResumeToSkip(){

        // Calls Fragment.onResume directly and bypasses this class's override, so callOnResume and
        // onFragmentResume do not run.
        super.onResume();
    }

    public void callOnPauseToSkip(){

        // Calls Fragment.onPause directly, so onFragmentPause does not run.
        super.onPause();
    }

    public void setUpHeaderFragmentForTablet(QuotesHeaderFragment quoteHeaderFragment){

        ((MainTabletAcivity)getActivity()).setQuotesHeaderFragment(quoteHeaderFragment);

    }

    public void removeHeaderFragmentForTablet(){

        ((MainTabletAcivity)getActivity()).removeHeaderFragment();

    }

    /**
     * Subclasses return true to have initializeTabletOnResume hide the toolbar and action bar.
     */
    public boolean isFullScreenModeForTablet(){return false;}

    public void hidedKeyBoard() {

    }

    public void collapse() {

    }

    public boolean isExpanded() {
        return false;
    }

    public boolean isStreamerComponentCanBeAdded(){
        return false;

    }

    public void setPropertyForDelayPriceLabel( TextView textView ) {
        // The padding is 7 dp converted to pixels with truncation; for example, a density of 2.0
        // gives 14 px on the left and right. The text is 10 sp.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) ( 7 * density );
        if ( "ITS".equalsIgnoreCase( "its" ) ) {
            textView.setText( getResources().getString( com.brivibex.core.R.string.DELAY_PRICE_LABEL_POEMS_AU ));
            textView.setPadding( padding,0,padding,0 );
            textView.setTextSize( TypedValue.COMPLEX_UNIT_SP,10 );
        }
    }

    public static boolean isUpdateIndicatorDataAsPerDuration(int duration) {

        // Only these five values return true. For example, 30 returns true and 365 returns false.
        if (duration == 7
                || duration == 30
                || duration == 90
                || duration == 180
                || duration == 1230) {
            return true;
        }
        return false;
    }
    /**
     * Called from onDestroyView after unbinding; it has an empty body here.
     */
    private void removeSubsubscriptionKey(){
    }
}
