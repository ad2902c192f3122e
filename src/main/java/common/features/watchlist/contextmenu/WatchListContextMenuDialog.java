/*
 * Shows a cancelable dialog listing actions for one watchlist counter. initVariables reads the
 * counter and watchlist id from the fragment arguments, creates a WatchListContextMenuModel and
 * asks it to populate items, and the model calls back updateContextMenuAdapter to fill the list. A
 * tap closes the dialog and passes the item text to the model, which navigates or, for delete,
 * calls back openDeleteConfirmDialog. Confirming there sends the removal request, and a successful
 * removal returns through updatewatchlistRemoveResponse to refresh the watchlist screen.
 */
package common.features.watchlist.contextmenu;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.watchlist.WatchListCounter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.watchlist.WatchlistFragmentNew;
import common.ui.MSFDialog;

import java.util.LinkedHashMap;
import java.util.List;

public class WatchListContextMenuDialog extends CommonDialogFragment implements IWatchListContextMenuViewPresenter {

    @BindView(R.id.cMenuCounterName)
    TextView tvCounterName;
    @BindView(R.id.contextMenuList)
    ListView listView;
    /**
     * Set in onAttach, replaced by the activity in initVariables, or set through setmContext. It
     * is used for resources, alerts and the CommonActivity cast.
     */
    private Context mContext;
    /**
     * These start as empty strings, but argument values replace them and may be null until the
     * price-list fallback in initVariables runs.
     */
    private String counterName = "";
    private CounterID counterID = null;
    private String symbol = "";
    private String mWatchListId;
    private String mProductType;
    private WatchListCounter mWatchlistCounter;
    private IWatchListContextMenuModelPresenter modelPresenter;

    @Override
    protected int setContentViewLayout() {
        return getContentViewLayout();
    }

    protected void OnDialogFragmentStart() {

    }

    protected void OnDialogFragmentResume() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user can close the menu with back or an outside touch without choosing an item.
        setCancelable(true);
    }



    public void initializeViews(View view, Context context) {
        // This must run before initVariables, because populateItems calls updateContextMenuAdapter
        // synchronously and that touches both bound views.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initVariables(View view) {
        // The model keeps the context held at this moment, so the reassignment to the activity
        // further down reaches only this dialog's own later uses.
        modelPresenter = new WatchListContextMenuModel(this, mContext);
        if (getArguments() != null) {
            String counterObjJson = getArguments().getString("counterObj");
            // Gson returns null for a missing counterObj string; market then stays empty, and the
            // model builds the standard menu.
            mWatchlistCounter = new Gson().fromJson(counterObjJson, WatchListCounter.class);
            counterName = getArguments().getString("counter_name");
            mWatchListId = getArguments().getString("WATCHLISTID");
            symbol = getArguments().getString("symbol");
            String market = "";
            if (mWatchlistCounter != null) {
                // The market part of the counter id picks the menu: "SI" selects the indices list
                // in the model.
                counterID = CounterID.fromString(mWatchlistCounter.getCounterID());
                market = counterID.getMarket();
                // Explicit arguments win, and the counter's price list supplies the name or symbol
                // only when the argument is absent.
                if (counterName == null) {
                    counterName = mWatchlistCounter.getPriceList().getCounterName();
                }
                if (symbol == null) {
                    symbol = mWatchlistCounter.getPriceList().getSymbol();
                }
            }

            if (getActivity() != null) {
                mContext = getActivity();
            }

            // This is reached only when arguments exist; without them no adapter is set and the
            // list stays empty.
            modelPresenter.populateItems(market, counterName);
        }
    }

    public void initVariables() {
        // Passing null is harmless because the overriding initVariables never reads its view
        // parameter.
        initVariables(null);
    }

    @Override
    public WatchListCounter getCounterObject() {
        return mWatchlistCounter;
    }

    @Override
    public void updateContextMenuAdapter(ArrayAdapter<String> mMenuListAdapter) {
        setIndicator();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // The model dispatches on the label text rather than the position, so the text is
                // read back from the current adapter.
                String item = (String) ((ArrayAdapter) listView.getAdapter()).getItem(position);

                if (getDialog() != null) {
                    // The menu closes before any action runs; the delete confirmation that may
                    // follow is built from mContext, not from this dialog.
                    getDialog().dismiss();
                }
                modelPresenter.navigateToScreens(position, counterID, symbol, mWatchListId, item);
            }
        });

        listView.setAdapter(mMenuListAdapter);
    }

    private void setIndicator() {
        tvCounterName.setText(counterName);
    }

    @Override
    public void updatewatchlistRemoveResponse() {
        LinkedHashMap topicHeader = new LinkedHashMap<>();
        // Requires mContext to be a CommonActivity. The empty header map means only the WATCHLISTS
        // title and the target class identify what gets refreshed.
        if (mContext != null) {
            ((CommonActivity) mContext).sendDataToStackFragments(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLISTS), topicHeader, WatchlistFragmentNew.class);
        }

    }

    @Override
    public void openDeleteConfirmDialog(List<String> mCounterList, String mWatchListId) {
        MSFDialog.alertDialog(mContext, 0, mContext.getResources().getString(com.brivibex.core.R.string.DELETE_TITLE),
                mContext.getResources().getString(com.brivibex.core.R.string.DELETE_MSG),
                mContext.getResources().getString(com.brivibex.core.R.string.POEMS_DELETE),
                mContext.getResources().getString(com.brivibex.core.R.string.CANCLE), true, new MSFDialog.DialogListener() {
                    @Override
                    public void alertDialogAction(MSFDialog.Action action, Object... objects) {
                        // OK sends the removal for the given counters. Any other action dismisses
                        // the alert through the DialogInterface passed as the second listener
                        // argument.
                        if (action == MSFDialog.Action.OK) {
                            modelPresenter.sendRemoveWatchListRequest(mCounterList, mWatchListId);
                        } else {
                            DialogInterface iDialog = (DialogInterface) objects[1];
                            iDialog.dismiss();
                        }
                    }
                });
    }

    public int getContentViewLayout() {
        return R.layout.context_menu;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment commonFragment, boolean addFragment, boolean clearBackStack) {

    }

    @Override
    public boolean isFragmentAvailable() {
        return false;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
