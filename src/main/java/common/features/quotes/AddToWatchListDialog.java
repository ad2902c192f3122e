/*
 * Shows a cancelable dialog that lets the user add one counter to one of their watchlist groups.
 * When created with arguments, it stores the counter ID and symbol and asks the server for the
 * group list. The reply is kept in mGroupResponse and its group names are shown in the list view.
 * Tapping a row sends an add request with that row's watchlist ID, and a successful reply shows
 * the server's message and closes the dialog. Failures from both requests go to
 * handleReponseError, where a 401 logs the user out.
 */
package common.features.quotes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.WatchlistCall;
import b2b.android.lib.pojo.watchlist.WatchlistDetailResult;
import b2b.android.lib.pojo.watchlist.WatchlistInfo;
import b2b.android.lib.pojo.watchlist.WatchlistNames;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.login.LoginActivity;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.AppCache;
import utils.MSFLog;

public class AddToWatchListDialog extends CommonDialogFragment {
    /**
     * Group list from the last server reply. List row positions index straight into its watchlist
     * list, so it must be the same list that fed the adapter.
     */
    private WatchlistInfo mGroupResponse;

    @BindView(R.id.lvAddToWatchlist)
    ListView listView;

    @BindView(R.id.pbAddToWatchlist)
    ProgressBar progressBar;

    /**
     * Counter ID and symbol read from the arguments. Both stay null when there are no arguments,
     * and they are passed unchanged to the add request.
     */
    private String mCounterId;
    private String mSymbol;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        Bundle bundle = this.getArguments();
        // Without arguments no group request is sent, so the list stays empty and no row can be
        // tapped.
        if (bundle != null) {
            mCounterId = bundle.getString("counterID");
            mSymbol = bundle.getString("symbol");
            sendWatchlistGroupRequest();
        }
    }


    @Override
    protected void initVariables(View view) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows exist only after handleGroupResponse builds the adapter, and mGroupResponse
                // is set before that call, so it is non-null here. Position 2 picks the third
                // group's watchlist ID.
                sendAddWatchlistRequest(mCounterId, mSymbol, mGroupResponse.getWatchlistDataList().get(position).getWatchlistID());
            }
        });

    }

    @Override
    protected void OnDialogFragmentResume() {
    }

    @Override
    protected void OnDialogFragmentStart() {

    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.dialog_addtowatchlist;
    }

    /**
     * Method to call watchlist group call
     */
    public void sendWatchlistGroupRequest() {
        WatchlistCall watchlistCall = new WatchlistCall();
        watchlistCall.sendGetWatchlistRequest(PoemsMobileUtils.getLanguage(getActivity()), new ResponseCallback<WatchlistInfo>() {
            @Override
            protected void onResponse(WatchlistInfo response) {
                // Stored before the adapter is built so that the click listener can map row
                // positions back to groups.
                mGroupResponse = response;
                // Logs the first group only when the watchlist list has one.
                if (!response.getWatchlistDataList().isEmpty()) {
                    MSFLog.msg("Group response :" + response.getWatchlistDataList().get(0).getCounterlistURI());
                }
                handleGroupResponse(response);
                hideProgress();

            }

            @Override
            protected void onError(int errorCode, Throwable error) {
                // Hands the code and error to the shared handler, with the host activity as the
                // dialog context.
                handleReponseError(errorCode, error, getActivity());

            }
        });
    }

    /**
     * Method to handle the Response of the Group Call
     *
     * @param response
     */

    private void handleGroupResponse(WatchlistInfo response) {

        // The adapter looks up this one view in each row layout, and populateFrom receives it as
        // controls[0].
        int[] comViewIds = {R.id.spinnerTitle_txt};
        MSFCommonAdapter<WatchlistNames> adapter = new MSFCommonAdapter<>(getActivity(),
                response.getWatchlistDataList());
        adapter.setLayoutTextViews(R.layout.item_watchlistgroupspinner,
                comViewIds);

        adapter.setPopulationListener(new IMSFPopulationListener<WatchlistNames>() {

            @Override
            public void populateFrom(View convertView, int pos,
                                     WatchlistNames bean, View[] controls) {
                TextView spnTv = (TextView) controls[0];
                spnTv.setText(bean.getName());
            }

            // Nothing extra happens when a row is first created, because each row's text is set in
            // populateFrom.
            @Override
            public void onRowCreate(View convertView, int pos,
                                    WatchlistNames bean, View[] controls) {
            }
        });
        listView.setAdapter(adapter);
    }

    /**
     * Method to Call Add to Watchlist Call
     *
     * @param counterID
     * @param symbol
     * @param sortOrderId
     */
    private void sendAddWatchlistRequest(String counterID, String symbol, String sortOrderId) {
        WatchlistCall watchlistCall = new WatchlistCall();
        // The third argument is the chosen group's watchlist ID from the click listener, passed in
        // the slot named sortOrderId.
        watchlistCall.sendAddWatchlistCounterRequest(PoemsMobileUtils.getLanguage(getActivity()), sortOrderId, counterID, symbol, new ResponseCallback<WatchlistDetailResult>() {
            @Override
            protected void onResponse(WatchlistDetailResult response) {
                handelAddResponse(response);

            }

            // Hides the host's progress loader before showing the error. The cast only succeeds
            // when the host activity is a CommonActivity.
            @Override
            protected void onError(int errorCode, Throwable error) {
                ((CommonActivity) getActivity()).hideProgressLoader();
                handleReponseError(errorCode, error, getActivity());
            }
        });
    }

    /**
     * Method to handle the add to watchlist response
     *
     * @param response
     */
    private void handelAddResponse(WatchlistDetailResult response) {
        int langStrCode;
        // The condition compares two fixed strings that never match, so the ITS title resource is
        // always picked.
        langStrCode = "ITS".equalsIgnoreCase("b2b") ? com.brivibex.core.R.string.POEMS_LBL_TITLE : com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS;

        // The alert is shown on the activity rather than on this dialog, so it stays visible after
        // the dismiss below.
        MSFDialog.alertDialogOnly(getActivity(),
                getString(langStrCode), response.getMsg());
        getDialog().dismiss();
    }

    /**
     * Shows the error message; on an authentication error the user is logged out.
     *
     * @param errorCode
     * @param error
     * @param mContext
     */
    public void handleReponseError(final int errorCode, Throwable error, Context mContext) {
        int langStrCode;
        langStrCode = "ITS".equalsIgnoreCase("b2b") ? com.brivibex.core.R.string.POEMS_LBL_TITLE : com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS;
        // All three branches show the same dialog with the error's message. Only a 401 attaches an
        // action to OK, which logs the user out; for -1 and any other code, OK just closes the
        // dialog.
        if (errorCode == 401) {

            PMobileDialog.show(mContext,
                    langStrCode,
                    error.getMessage(), R.string.PHILLIP_DIALOG_OK,
                    new PMobileDialogHandler() {
                        @Override
                        public void onClickButton(PMobileDialog.DialogButtons button) {
                            // Logout happens only when the button is pressed, not when the dialog
                            // first appears.
                            successfullyLoggedOut(mContext);
                        }
                    });
        } else if (errorCode == -1) {
            PMobileDialog.show(mContext,
                    langStrCode,
                    error.getMessage(), R.string.PHILLIP_DIALOG_OK,
                    new PMobileDialogHandler() {

                        @Override
                        public void onClickButton(PMobileDialog.DialogButtons button) {

                        }
                    });
        } else {
            PMobileDialog.show(mContext,
                    langStrCode,
                    error.getMessage(), R.string.PHILLIP_DIALOG_OK,
                    new PMobileDialogHandler() {

                        @Override
                        public void onClickButton(PMobileDialog.DialogButtons button) {

                        }
                    });
        }
    }

    /**
     * Clears the local app cache, finishes the current screen and opens the login screen. The
     * context must be an Activity for the cast to succeed.
     */
    private void successfullyLoggedOut(Context context) {
        // clearing local cache
        AppCache.getInstance(context).clearCache();
        // finish current activity
        ((Activity) context).finish();

        // show login page

        Intent loginIntent = new Intent(context, LoginActivity.class);
        context.startActivity(loginIntent);
    }
}
