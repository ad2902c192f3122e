/*
 * Screen that edits one watchlist: it renames it, deletes or moves the checked counters, reorders
 * rows by drag and drop, and adds counters picked from search. The fragment acts as the view and
 * forwards each user action to an IEditWatchlistModelPresenter created in initVariables. The
 * presenter answers through callbacks such as setUpadapter, setUpWatchList, openDeleteDialog and
 * the onSuccessfull... responses. The checked counter IDs live in mCounterList, and selectedCount
 * counts them; both drive the delete and move requests. On leaving, isAnyChangedDone decides
 * whether the changed counters are sent to WatchlistFragmentNew, and the arguments "EDITVALUE" and
 * "WATCHLISTID" supply the current name and the list ID.
 */
package common.features.editwatchlist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b2b.android.lib.pojo.counter.CounterBasicInfo;
import b2b.android.lib.pojo.watchlist.WatchListCounter;
import b2b.android.lib.pojo.watchlist.WatchlistDetailResult;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.brivibex.poems.watchlistgetgroups.WatchlistDataList;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.dragListView.DragSortListView;
import common.features.search.ISearchModulePresenter;
import common.features.search.SearchFragment;
import common.features.searchcomponent.SearchComponentView;
import common.features.ui.MSFToast;
import common.features.watchlist.WatchlistFragmentNew;
import common.features.watchlist.WatchlistPrefs;
import common.features.watchlist.watchlistedit.ColumnEditDialogFragment;
import common.ui.MSFDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobile.MainMobileActivity;

import ui.MSFCommonAdapter;

import utils.MSFLog;
import utils.PoemsUtils;

/**
 * Edit watch list page
 **/

public class EditWatchlistFragment extends CommonFragment implements IEditWatchlistViewPresenter, SearchComponentView.ISearchResultListener {

    /**
     * Views bound by ButterKnife; clearWatchListName is an icon-font text view that empties the
     * name field when tapped.
     */
    @BindView(com.renvivo.b2b.R.id.clear_watchlist)
    TextView clearWatchListName;
    @BindView(com.renvivo.b2b.R.id.watchlist_edit_name_et_txt)
    EditText EditWat_EditText;
    @BindView(com.renvivo.b2b.R.id.watchlist_edit_delete_btn)
    Button EditWat_Delete_btn;
    @BindView(com.renvivo.b2b.R.id.watchlist_edit_move_btn)
    Button EditWat_Move_btn;
    @BindView(com.renvivo.b2b.R.id.watchlistEditListview)
    DragSortListView dragSortListView;
    @BindView(com.renvivo.b2b.R.id.container_empty_watchlist)
    RelativeLayout emptyContaner;
    @BindView(com.renvivo.b2b.R.id.emptyWatchList)
    TextView emptyWatchListView;
    @BindView(com.renvivo.b2b.R.id.emptyWatchListmsg)
    TextView emptyWatchListViewtext;
    @BindView(com.renvivo.b2b.R.id.watchlist_editcolumns_txt)
    TextView EditWat_Columns_btn;
    @BindView(com.renvivo.b2b.R.id.watchlist_edit_done_txt)
    TextView EditWat_done_txt;


    /**
     * Created in initVariables with this fragment as its view; every user action goes through it,
     * so it must exist before any click handler runs.
     */
    IEditWatchlistModelPresenter editWatchlistModelPresenter = null;
    ISearchModulePresenter searchModulePresenter = null;
    /**
     * Rebuilt on every setUpWatchList call; it is dismissed after a successful move and before the
     * delete confirmation is shown.
     */
    private Dialog mMoveDialog;
    private AlertDialog deleteAlertDialog;
    private MSFCommonAdapter adapter;
    /**
     * Name the screen opened with; it appears in the delete message and is sent back unchanged
     * when upDateWatchListName gets true.
     */
    private String watchlistNameFromBundle;
    /**
     * Becomes true after a successful remove or move, or through updateChangeDone; while true,
     * leaving the screen pushes changedCountersList to the watchlist screen. onFragmentPause
     * resets it.
     */
    private boolean isAnyChangedDone = false;
    /**
     * Set only by a drag that actually moves a row; Done reads it to decide whether to send a sort
     * request.
     */
    private boolean isSymbolReArranged = false;
    /**
     * List reference handed over by the presenter in setUpadapter; it is what gets serialised back
     * to WatchlistFragmentNew, and it is cleared when the watchlist becomes empty.
     */
    private List<WatchListCounter> changedCountersList;
    /**
     * Count of checked rows, kept in step with mCounterList by onClickListener; updateButtons sets
     * it back to 0.
     */
    private int selectedCount = 0;


    @Override
    protected int setContentViewLayout() {
        return com.renvivo.b2b.R.layout.edit_watchlist;
    }

    @OnClick(com.renvivo.b2b.R.id.watchlist_editcolumns_txt)
    public void editColumnButtonListner() {
        showColumnDialog();
    }

    /**
     * Joins the watchlistheader string array into one string with PoemsUtils and passes it under a
     * resource-string key to ColumnEditDialogFragment, shown on the activity's fragment manager
     * with its simple class name as the tag.
     */
    private void showColumnDialog() {
        Bundle bundle = new Bundle();
        String[] list = getResources().getStringArray(com.renvivo.b2b.R.array.watchlistheader);
        ArrayList<String> arrayString = new ArrayList<>(Arrays.asList(list));
        String stringArray = PoemsUtils.convertArrayListAsString(arrayString);

        FragmentManager fm = getActivity().getSupportFragmentManager();
        ColumnEditDialogFragment dialogFragment = new ColumnEditDialogFragment();
        bundle.putString(getResources().getString(com.renvivo.b2b.R.string.watchlist_key_popup_edit), stringArray);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fm, dialogFragment.getClass().getSimpleName());
    }

    @Override
    protected void initVariables(View rootView) {
        // mCounterList is created here so that setUpadapter and the click handlers never see it
        // null.
        editWatchlistModelPresenter = new EditWatchlistModel(this, getActivity());
        mCounterList = new ArrayList<>();

        if (getArguments() != null) {
            // The presenter gets the full arguments before the name field is filled from
            // "EDITVALUE".
            editWatchlistModelPresenter.updateAdapterWithArguments(getArguments());

            watchlistNameFromBundle = getArguments().getString("EDITVALUE");
            EditWat_EditText.setText(watchlistNameFromBundle);

        }
        ((CommonActivity) getActivity()).setTypefaceForIcon(clearWatchListName);
        // Hint is set only if the search child fragment is already attached.
        setUpHint();

        // Selecting all text on focus makes the first keystroke replace the old name instead of
        // appending to it.
        EditWat_EditText.setSelectAllOnFocus(true);
        EditWat_EditText.selectAll();

        // Checks every character of the inserted text; a single rejected character makes the
        // filter return "", which drops the whole insertion, while null keeps the input as typed.
        // For example, pasting "AB" plus one CJK ideograph inserts nothing.
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!isChineseChar(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // Filters run in array order, so the character check comes first and LengthFilter then
        // caps the name at 50 chars.
        EditWat_EditText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(50)});
    }

    /**
     * Despite its name, returns true only for chars in the listed blocks: Basic Latin, the two
     * surrogate blocks, miscellaneous symbols, dingbats and the arrow blocks. 'A' gives true; a
     * CJK ideograph is in none of these blocks and gives false. Surrogate halves pass one by one,
     * so pairs outside the basic plane are accepted.
     */
    private static boolean isChineseChar(char c) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
        return unicodeBlock == Character.UnicodeBlock.BASIC_LATIN
                || unicodeBlock == Character.UnicodeBlock.HIGH_SURROGATES
                || unicodeBlock == Character.UnicodeBlock.LOW_SURROGATES
                || unicodeBlock == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS
                || unicodeBlock == Character.UnicodeBlock.DINGBATS
                || unicodeBlock == Character.UnicodeBlock.ARROWS
                || unicodeBlock == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_ARROWS;
    }


    /**
     * Uses the first child fragment that is a SearchComponentView; if none is attached, the hint
     * is left alone.
     */
    private void setUpHint() {
        SearchComponentView searchComponentView = null;
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i) instanceof SearchComponentView) {
                searchComponentView = (SearchComponentView) fragmentList.get(i);
                break;
            }
        }
        if (searchComponentView != null) {
            searchComponentView.setHint(getActivity().getResources().getString(com.brivibex.core.R.string.EDITWATCHLIST_SEARCHHINT));
        }
    }

    /**
     * Hides the action bar while this screen shows; a null bar or a non-AppCompat activity throws,
     * and the exception is logged rather than rethrown.
     */
    @Override
    public void onFragmentResume() {
        try {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.hide();
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    /**
     * Gives the toolbar back on MainMobileActivity; clearing isAnyChangedDone means changes are
     * not sent again after a later back or Done.
     */
    @Override
    public void onFragmentPause() {
        try {
            if (getActivity() instanceof MainMobileActivity) {
                ((MainMobileActivity) getActivity()).showToolBar();
            }
            isAnyChangedDone = false;
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));

        }
    }

    @Override
    public void onFailure(String errorMessage) {

    }

    /**
     * The presenter updates the list first; clearing changedCountersList for an empty server
     * result keeps Done from sorting or sending stale counters. getCounters() must not be null.
     * Buttons are reset because the selection has been deleted.
     */
    @Override
    public void onSuccessfullRemoveWatchlistSymbolResponce(WatchlistDetailResult watchlistDetailResult) {
        editWatchlistModelPresenter.updateSymbolRemoveResponse(watchlistDetailResult);
        if (watchlistDetailResult.getCounters().isEmpty()) {
            changedCountersList.clear(); //To avoid sorting error
        }
        isAnyChangedDone = true;
        updateButtons();
    }

    /**
     * mMoveDialog exists here, since the move request is only sent from the list inside it; the
     * toast shows the server's message.
     */
    @Override
    public void onSuccessfullmoveWatchlistSymbolResponce(WatchlistDetailResult watchlistDetailResult) {
        isAnyChangedDone = true;
        editWatchlistModelPresenter.upDateSymbolMoveResponse(watchlistDetailResult);
        MSFToast.showToast(getActivity(), watchlistDetailResult.getMsg());
        mMoveDialog.dismiss();
        updateButtons();
    }

    @Override
    public void passBundle(Bundle bundle) {

    }

    /**
     * Returns both buttons to their plain labels and inactive colour, zeroes selectedCount and
     * disables them; mCounterList is left as it is.
     */
    private void updateButtons() {
        EditWat_Delete_btn.setText(getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_DELETE));
        EditWat_Delete_btn.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.switch_thumb_normal_material_dark));

        EditWat_Move_btn.setText(getActivity().getResources().getString(com.brivibex.core.R.string.WATCHLIST_MOVE));
        EditWat_Move_btn.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.switch_thumb_normal_material_dark));
        selectedCount = 0;
        disableActionButtons();
    }

    /**
     * Sends the REFRESH key and value to the stacked WatchlistFragmentNew so it reloads, then
     * closes this screen.
     */
    @Override
    public void onSuccessfullRenameWatchlistResponce() {
        ((CommonActivity) getActivity()).sendDataToStackFragment(getActivity().getResources().getString(com.brivibex.core.R.string.REFRESH), getActivity().getResources().getString(com.brivibex.core.R.string.REFRESH), WatchlistFragmentNew.class);
        removeFragment(EditWatchlistFragment.this);
    }

    /**
     * Moves a row by removing it and inserting it at the target index, then moves the row's check
     * mark with it. For example, drop(0,2) on [A,B,C] gives [B,C] and then [B,C,A]. A drop onto
     * the same position changes nothing and does not set isSymbolReArranged.
     */
    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to) {
                    if (from != to) {
                        isSymbolReArranged = true;
                        WatchListCounter item = (WatchListCounter) adapter.getItem(from);
                        adapter.remove(item);
                        adapter.notifyDataSetChanged();
                        adapter.add(to, item);
                        adapter.notifyDataSetChanged();
                        dragSortListView.moveCheckState(from, to);
                    }
                }
            };

    /**
     * Removes the row and its check state from the list only; mCounterList, selectedCount and the
     * server are not touched.
     */
    private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() {
        @Override
        public void remove(int which) {
            WatchListCounter item = (WatchListCounter) adapter.getItem(which);
            adapter.remove(item);
            dragSortListView.removeCheckState(which);
        }
    };

    /**
     * Counter IDs of the checked rows; this selection is passed to the delete, move and remove
     * requests.
     */
    private List<String> mCounterList;

    @Override
    public void setUpadapter(MSFCommonAdapter adapter, List<WatchListCounter> changedCountersList) {
        if (mCounterList != null)
            mCounterList.clear();
        this.adapter = adapter;
        dragSortListView.setAdapter(this.adapter);
        updateButtons();
        emptyContaner.setVisibility(View.GONE);
        dragSortListView.setVisibility(View.VISIBLE);

        dragSortListView.setDropListener(onDrop);
        dragSortListView.setRemoveListener(onRemove);
        dragSortListView.setOnItemClickListener(onClickListener);
        this.changedCountersList = changedCountersList;
    }

    @Override
    public void updateArguments() {
        EditWat_EditText.setText(getArguments().getString("EDITVALUE"));
    }

    /**
     * Closes any open delete confirmation first. It then builds an untitled dialog listing the
     * target watchlists, whose taps go to groupClickListner; a null adapter shows no dialog.
     */
    @Override
    public void setUpWatchList(MSFCommonAdapter adapter) {
        if (deleteAlertDialog != null && deleteAlertDialog.isShowing()) {
            deleteAlertDialog.dismiss();
        }
        if (adapter != null) {
            mMoveDialog = new Dialog(getActivity());
            mMoveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mMoveDialog.setContentView(com.renvivo.b2b.R.layout.item_editwatchgroup);
            ListView listView = (ListView) mMoveDialog.findViewById(com.renvivo.b2b.R.id.alert_watchListgroup);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(groupClickListner);
            mMoveDialog.show();
        }
    }

    /**
     * Adds the chosen search result to this watchlist; the list ID stays a string here, unlike the
     * int it is parsed to for rename, move and remove.
     */
    @Override
    public void receivedCounterAfterClick(CounterBasicInfo counterBasicInfo) {
        editWatchlistModelPresenter.sendAddWatchlistRequest(counterBasicInfo.getCounterID(),counterBasicInfo.getSymbol(),getArguments().getString("WATCHLISTID"));
    }

    @Override
    public void receivedSearchResults(List<CounterBasicInfo> searchResultPojoList) {
        if (searchModulePresenter != null)
            searchModulePresenter.updateSearchList(searchResultPojoList);

    }

    /**
     * Opens SearchFragment with the query under "EDITVALUE" and the SUBSCREENT_TOSEARCH flag set.
     */
    @Override
    public void sendSearchDataValueToSearchFragment(String query) {
        Bundle bundle = new Bundle();
        SearchFragment nextFragment = new SearchFragment();
        bundle.putString("EDITVALUE", query);
        bundle.putBoolean("SUBSCREENT_TOSEARCH", true);
        nextFragment.setArguments(bundle);
        addFragment(nextFragment, true, false);
    }

    /**
     * On back, an open search popup is closed first and the key is consumed. Otherwise, if the
     * list changed, the counters are sent to the watchlist screen before the default handling
     * runs; the name and order are not saved here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SearchComponentView searchComponentView = null;
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                if (fragmentList.get(i) instanceof SearchComponentView) {
                    searchComponentView = (SearchComponentView) fragmentList.get(i);
                    break;
                }
            }
            if (searchComponentView != null) {
                if (searchComponentView.dismissPoPUp()) {
                    return true;
                }
            }
            if (isAnyChangedDone) {
                WatchlistPrefs prefs = new WatchlistPrefs();
                ((CommonActivity) getActivity()).sendDataToStackFragment(getActivity().getResources().getString(com.renvivo.b2b.R.string.EDITWATCHLIST_TO_WATCHLIST), prefs.convertListOfCountersTOGSONString(changedCountersList), WatchlistFragmentNew.class);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A name that differs from "EDITVALUE" takes priority and goes to presenter validation, so
     * other changes are not sent on this tap. Otherwise, changed counters are sent and the screen
     * closes. A reorder of a non-empty list sends a sort request and leaves the screen open; with
     * none of these, the screen just closes.
     */
    @OnClick(com.renvivo.b2b.R.id.watchlist_edit_done_txt)
    public void watchlistDoneListiner() {
        if (!EditWat_EditText.getText().toString().equals(getArguments().getString("EDITVALUE"))) {
            editWatchlistModelPresenter.validate(EditWat_EditText.getText().toString());
        } else if (isAnyChangedDone) {
            WatchlistPrefs prefs = new WatchlistPrefs();
            ((CommonActivity) getActivity()).sendDataToStackFragment(getActivity().getResources().getString(com.renvivo.b2b.R.string.EDITWATCHLIST_TO_WATCHLIST), prefs.convertListOfCountersTOGSONString(changedCountersList), WatchlistFragmentNew.class);
            removeFragment(EditWatchlistFragment.this);
        } else {
            if (isSymbolReArranged && changedCountersList != null && changedCountersList.size() > 0) {
                sortEditWatchList();
            } else {
                removeFragment(EditWatchlistFragment.this);
            }
        }
    }

    /**
     * Same send-if-changed-then-close step as Done, without the rename or sort checks.
     */
    @Override
    public void removeFragment() {
        if (isAnyChangedDone) {
            WatchlistPrefs prefs = new WatchlistPrefs();
            ((CommonActivity) getActivity()).sendDataToStackFragment(getActivity().getResources().getString(com.renvivo.b2b.R.string.EDITWATCHLIST_TO_WATCHLIST), prefs.convertListOfCountersTOGSONString(changedCountersList), WatchlistFragmentNew.class);
        }
        removeFragment(EditWatchlistFragment.this);
    }

    @Override
    public void updateChangeDone() {
        isAnyChangedDone = true;
    }

    /**
     * The presenter validates the selection with the delete label as the action and then calls
     * back, for example openDeleteDialog or OpenDialogWithError.
     */
    @OnClick(com.renvivo.b2b.R.id.watchlist_edit_delete_btn)
    public void deleteButtonListener() {
        editWatchlistModelPresenter.validateCounterListSelection(mCounterList, getResources().getString(com.brivibex.core.R.string.POEMS_DELETE));
    }

    /**
     * Drops from mCounterList any entry equal to the current name text before the presenter
     * validates the move selection.
     */
    @OnClick(com.renvivo.b2b.R.id.watchlist_edit_move_btn)
    public void moveButtonListner() {
        if (mCounterList.contains(EditWat_EditText.getText().toString())) {
            mCounterList.remove(EditWat_EditText.getText().toString());
        }
        editWatchlistModelPresenter.validateCounterListSelection(mCounterList, getResources().getString(com.brivibex.core.R.string.MOVE));
    }

    @OnClick(com.renvivo.b2b.R.id.clear_watchlist)
    public void eraseWatchListName() {
        EditWat_EditText.getText().clear();
    }

    /**
     * true sends the name the screen opened with, false sends the typed text. WATCHLISTID must
     * parse as an int or Integer.parseInt throws NumberFormatException.
     */
    @Override
    public void upDateWatchListName(boolean canUpdateString) {
        if (canUpdateString) {
            editWatchlistModelPresenter.sendReNameWatchListRequest(Integer.parseInt(getArguments().getString("WATCHLISTID")), watchlistNameFromBundle);

        } else {
            editWatchlistModelPresenter.sendReNameWatchListRequest(Integer.parseInt(getArguments().getString("WATCHLISTID")), EditWat_EditText.getText().toString());
        }

    }

    /**
     * Asks the presenter to build the target-watchlist adapter for the "counterID" argument; its
     * result arrives in setUpWatchList.
     */
    @Override
    public void OpenDialog() {
        editWatchlistModelPresenter.updateWatchListAdapter(getArguments().getString("counterID"));
    }

    /**
     * Closes the move dialog so that only one popup shows. PART1 is used when more than one row is
     * selected and PART2 otherwise. For example, selectedCount 3 gives DELETEMSG + "  3  " + PART1
     * + "  " + name + "?". OK sends the remove request for mCounterList; Cancel dismisses the
     * dialog passed in params[1].
     */
    private void openDeleteConfirmDialog() {
        if (mMoveDialog != null && mMoveDialog.isShowing()) {
            mMoveDialog.dismiss();
        }
        String message;
        if (selectedCount > 1) {
            message = getActivity().getResources().getString(com.brivibex.core.R.string.EDITWATCHLIST_DELETEMSG) + "  " + selectedCount + "  " + getActivity().getResources().getString(com.brivibex.core.R.string.EDITWATCHLIST_DELETEMSGPART1) + "  " + watchlistNameFromBundle + "?";
        } else {
            message = getActivity().getResources().getString(com.brivibex.core.R.string.EDITWATCHLIST_DELETEMSG) + "  " + selectedCount + "  " + getActivity().getResources().getString(com.brivibex.core.R.string.EDITWATCHLIST_DELETEMSGPART2) + "  " + watchlistNameFromBundle + "?";
        }
        deleteAlertDialog = MSFDialog.alertDialog(getActivity(), 0, getResources().getString(com.brivibex.core.R.string.DELETE_TITLE), message, getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_DELETE), getActivity().getResources().getString(com.brivibex.core.R.string.CANCLE), true, new MSFDialog.DialogListener() {
            @Override
            public void alertDialogAction(MSFDialog.Action action, Object... params) {
                if (action == MSFDialog.Action.OK) {
                    editWatchlistModelPresenter.sendRemoveWatchListRequest(mCounterList, Integer.parseInt(getArguments().getString("WATCHLISTID")));
                } else {
                    DialogInterface dialog = (DialogInterface) params[1];
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * "ITS".equalsIgnoreCase("b2b") is always false, so the title is always POEMS_LBL_TITLE_ITS.
     */
    @Override
    public void upDateWatchListNameError(String message) {
        MSFDialog.alertDialogOnly(getActivity(), getString(
                ("ITS".equalsIgnoreCase("b2b")) ? com.brivibex.core.R.string.POEMS_LBL_TITLE : com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS), message);
    }

    /**
     * Same title choice as above, with the empty-selection message.
     */
    @Override
    public void OpenDialogWithError() {
        MSFDialog.alertDialogOnly(getActivity(), getResources().getString(("ITS".equalsIgnoreCase("b2b")) ? com.brivibex.core.R.string.POEMS_LBL_TITLE : com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS), getResources().getString(com.brivibex.core.R.string.EMPTY_WATCHLIST_SELECTION));
    }

    @Override
    public void openDeleteDialog() {
        openDeleteConfirmDialog();
    }

    /**
     * Clearing changedCountersList makes a later Done skip the sort; the buttons are disabled
     * because there is nothing to select.
     */
    @Override
    public void setEmptyWatchListMesaage() {
        if (changedCountersList != null) {
            changedCountersList.clear();
        }
        emptyContaner.setVisibility(View.VISIBLE);
        dragSortListView.setVisibility(View.GONE);
        emptyWatchListView.setText(getActivity().getResources().getString(com.brivibex.core.R.string.WATCHLIST_EMPTY_HEADER));
        emptyWatchListViewtext.setText(getActivity().getResources().getString(com.brivibex.core.R.string.WATCHLIST_EMPTY_DETAIL));
        EditWat_Delete_btn.setEnabled(false);
        EditWat_Move_btn.setEnabled(false);
    }

    /**
     * Reads the tapped row's CheckedTextView: checked adds the counter ID and increments
     * selectedCount, unchecked removes it and decrements. For example, checking two rows labels
     * the buttons with their base text plus " (2)" in white. Unchecking back to 0 restores the
     * plain disabled state through updateButtons.
     */
    private AdapterView.OnItemClickListener onClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(R.id.text);
            WatchListCounter counter = (WatchListCounter) adapter.getItem(position);
            if (checkedTextView.isChecked()) {
                mCounterList.add(counter.getCounterID());
                selectedCount++;
            } else {
                mCounterList.remove(counter.getCounterID());
                selectedCount--;
            }
            if (selectedCount == 0) {
                updateButtons();
            } else {
                enableActionButton();
                EditWat_Delete_btn.setText(getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_DELETE) + " (" + selectedCount + ")");
                EditWat_Delete_btn.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorWhite));
                EditWat_Move_btn.setText(getActivity().getResources().getString(com.brivibex.core.R.string.WATCHLIST_MOVE) + " (" + selectedCount + ")");
                EditWat_Move_btn.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorWhite));
            }
        }
    };

    @Override
    public void clearPreviousResults() {

    }

    /**
     * Moves the selected counters from this watchlist to the tapped one; both IDs are parsed to
     * int, and the dialog closes only on a successful response.
     */
    private AdapterView.OnItemClickListener groupClickListner = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            WatchlistDataList watchlistNewGroup = (WatchlistDataList) parent.getAdapter().getItem(position);
            editWatchlistModelPresenter.sendMoveSymbolRequest(Integer.parseInt(getArguments().getString("WATCHLISTID")), Integer.parseInt(watchlistNewGroup.getWatchlistID()), mCounterList);
        }
    };

    @Override
    public boolean isFullScreenModeForTablet() {
        return true;
    }

    /**
     * Search results come back under the SEARCH_TO_WATCHLIST key; the value must be a
     * CounterBasicInfo, and it is added to this watchlist just like receivedCounterAfterClick.
     */
    @Override
    public void onDataReceived(String key, Object value) {
        super.onDataReceived(key, value);
        if (getActivity().getResources().getString(com.renvivo.b2b.R.string.SEARCH_TO_WATCHLIST).equalsIgnoreCase(key)) {
            CounterBasicInfo counterBasicInfo = (CounterBasicInfo) value;
            editWatchlistModelPresenter.sendAddWatchlistRequest(counterBasicInfo.getCounterID(),counterBasicInfo.getSymbol(),getArguments().getString("WATCHLISTID"));
        }
    }

    @Override
    public boolean isStreamerComponentCanBeAdded() {
        return true;
    }

    /**
     * Builds a comma-separated list of counter IDs in the adapter's current row order. It reads as
     * many rows as the presenter's unsorted list holds. For example, rows B,C,A with IDs 2,3,1
     * give "2,3,1", with no comma after the last ID. A row that fails to read is logged and
     * skipped.
     */
    private void sortEditWatchList() {
        if (changedCountersList == null)
            return;
        StringBuilder builder = new StringBuilder();
        List<WatchListCounter> originalcounters = editWatchlistModelPresenter.getWatchListCountersWithoutSorting();
        for (int i = 0; i < originalcounters.size(); i++) {
            try {
                if (i == originalcounters.size() - 1)
                    builder.append(((WatchListCounter) adapter.getItem(i)).getCounterID());
                else {
                    builder.append(((WatchListCounter) adapter.getItem(i)).getCounterID());
                    builder.append(",");
                }
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
        editWatchlistModelPresenter.sendSortSymbolsRequest(getArguments().getString("WATCHLISTID"), builder.toString());

    }

    /**
     * Enabled together as soon as at least one row is checked; disableActionButtons is the
     * reverse.
     */
    private void enableActionButton() {
        EditWat_Move_btn.setEnabled(true);
        EditWat_Delete_btn.setEnabled(true);
    }

    private void disableActionButtons() {
        EditWat_Move_btn.setEnabled(false);
        EditWat_Delete_btn.setEnabled(false);
    }

}
