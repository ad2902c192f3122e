/*
 * Shows a cancelable dialog that lists context menu actions for one top movers counter. The
 * arguments carry the counter as Gson JSON, plus optional name, symbol, counter ID, watchlist ID
 * and market-indices values. initVariables decodes them and asks the model to build the menu, and
 * updateContextMenuAdapter installs the entries. A tap dismisses the dialog and passes the
 * position and option text to the model. The navigation methods send bundles through the hosting
 * CommonActivity, which is held in mContext.
 */
package common.features.topmovers.topmoverscontextmenu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.counter.STTopCounter;
import b2b.android.lib.pojo.watchlist.WatchlistInfo;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.outstandingposition.OutStandingPositionFragment;
import common.features.topmovers.TopMoversFragment;

public class TopMoversContextMenuDialog extends CommonDialogFragment implements ITopMoversContextMenuViewPresenter {

    /**
     * Set only in initVariables, when an activity is attached. onSuccess,
     * moveToOutStandingPositionDetails and getMarketIsMarketIndicies cast or dereference it.
     */
    private Context mContext = null;
    private ITopMoversContextMenuModelPresenter modelPresenter;

    @BindView(R.id.contextMenuList)
    ListView listView;

    @BindView(R.id.cMenuCounterName)
    TextView tvCounterName;

    private String counterName = "";
    private CounterID counterID = null;
    private String symbol = "";
    private String mProductType;
    private String mWatchListId;
    /**
     * Read in onCreate. It stays null when the argument is absent, and then
     * getMarketIsMarketIndicies returns false.
     */
    private String marketIndices;
    private STTopCounter mSTTopCounter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);

        // Arguments must exist at this point, because getArguments() is dereferenced without a
        // check.
        if (getArguments().containsKey("marketindices")){
            marketIndices = getArguments().getString("marketindices");
        }
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.context_menu;
    }

    @Override
    protected void initVariables(View view) {
        modelPresenter = new TopMoversContextMenuModel( this, getContext());
        String market = "";
        if (getArguments() != null) {
            String counterObj = getArguments().getString("counterObj");
            Gson gson = new Gson();
            mSTTopCounter = gson.fromJson(counterObj, STTopCounter.class);
            // When the counter has no market, the model receives an empty string instead of null.
            if (mSTTopCounter.getMarket() != null) {
                market = mSTTopCounter.getMarket();
            }
            counterName = getArguments().getString("counter_name");
            mWatchListId = getArguments().getString("WATCHLISTID");
            symbol = getArguments().getString("symbol");
            String counterIDStr = getArguments().getString("counterID");
            if (mSTTopCounter != null) {
                // An empty counter ID argument falls back to the counter object's own ID
                counterID = CounterID.fromString("".equals(counterIDStr) ? mSTTopCounter.getCounterID() : counterIDStr);
                // The product type comes from the resolved counter ID and decides, together with
                // the market, what populateItems is given.
                mProductType = counterID.getProduct();

                // A name or symbol passed as an argument takes priority; only a missing (null) one
                // falls back to the counter object.
                if (counterName == null) {
                    counterName = mSTTopCounter.getCounterName();
                }

                if (symbol == null) {
                    symbol = mSTTopCounter.getSymbol();
                }
            }

            if (getActivity() != null) {
                mContext = getActivity();
            }

            // The raw market-indices argument is passed where the model expects its market string.
            modelPresenter.populateItems(mProductType, market, counterName, marketIndices);
        }

    }

    @Override
    public void updateContextMenuAdapter(ArrayAdapter<String> arrayAdapter) {
        // The header label is set whenever a new adapter arrives, so it always reflects the
        // decoded counter.
        setIndicator(mSTTopCounter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label is read back from the adapter, so the model receives both the position
                // and the option text.
                String option = (String) ((ArrayAdapter) listView.getAdapter()).getItem(position);
                // The dialog is dismissed before the model navigates, so it does not stay on top
                // of the next screen.
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
                modelPresenter.navigateToScreens(position, counterID, symbol, mWatchListId, option);
            }
        });
        listView.setAdapter(arrayAdapter);
    }

    private void setIndicator( STTopCounter counterItem) {
        // A non-empty delay indicator is prefixed directly to the name. For example, indicator "*"
        // and name "ABC" display as "*ABC"; a null or empty indicator shows the name alone.
        if(counterItem.getDelayIndiciator()!=null && !"".equalsIgnoreCase(counterItem.getDelayIndiciator())){
            tvCounterName.setText(counterItem.getDelayIndiciator() + counterItem.getCounterName());
        }else {
            tvCounterName.setText(counterItem.getCounterName());
        }
    }

    @Override
    public void onSuccess(WatchlistInfo watchListId, String counterId, String symbol) {
        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        String id = gson.toJson(watchListId);
        bundle.putString("counterID", counterId);
        bundle.putString("WATCHLISTID", id);
        bundle.putString("symbol", symbol);
        ((CommonActivity) mContext).sendDataToStackFragment(mContext.getResources().getString(R.string.EDITWATCHLIST_TO_WATCHLIST), bundle, TopMoversFragment.class);

        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void closeDialog() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void moveToOutStandingPositionDetails(Bundle bundle) {
        // Forwards this dialog's BUNDLE_FRAGMENT argument into the outgoing bundle, so the
        // outstanding position details screen receives it too.
        bundle.putString("BUNDLE_FRAGMENT", getArguments().getString("BUNDLE_FRAGMENT"));
        ((CommonActivity) mContext).sendDataToStackFragment(mContext.getResources().getString(com.brivibex.core.R.string.OS_OUTSTANDINGPOSITIONSDETAILS), bundle, OutStandingPositionFragment.class);
    }

    @Override
    public boolean getMarketIsMarketIndicies() {
        // The match ignores case, and a null argument gives false.
        if(marketIndices!=null)
            return mContext.getResources().getString(com.brivibex.core.R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(marketIndices);

        return false;
    }

    @Override
    public STTopCounter getCounterObject() {
        return mSTTopCounter;
    }

    /**
     * The lifecycle hooks and progress callbacks required by the base class have no work to do in
     * this dialog.
     */
    @Override
    protected void OnDialogFragmentResume() {

    }

    @Override
    protected void OnDialogFragmentStart() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Requests to open the alert update screen are accepted but have no effect here.
     */
    @Override
    public void moveToUpAlertUpdateFragment(Bundle bundle) {

    }


    @Override
    public void moveToScreen(Bundle bundle, CommonFragment nextFragment, boolean ifReplaceFrame, boolean addToBackStack) {

    }

    /**
     * The dialog always reports itself as not available.
     */
    @Override
    public boolean isFragmentAvailable() {
        return false;
    }
}
