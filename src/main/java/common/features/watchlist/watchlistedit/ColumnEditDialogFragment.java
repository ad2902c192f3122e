/*
 * Shows a dialog where the user reorders watchlist columns and toggles which are visible. On
 * start, initialize reads the stored column map from WatchlistPrefs once. It pins the first entry
 * as a fixed header row and hands the rest to a drag-sort list through MSFCommonAdapter. Drops,
 * removals and checkbox toggles change the adapter's items in place. Saving rebuilds an ordered
 * map with the pinned column first, stores it, sends it as JSON to WatchlistFragmentNew through
 * the hosting CommonActivity, and dismisses the dialog.
 */
package common.features.watchlist.watchlistedit;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.dragListView.DragSortListView;
import common.features.watchlist.WatchlistColumn;
import common.features.watchlist.WatchlistFragmentNew;
import common.features.watchlist.WatchlistPrefs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.MSFLog;

public class ColumnEditDialogFragment extends CommonDialogFragment {

    @BindView(R.id.done)
    TextView dragListDone;
    @BindView(R.id.draglistview)
    DragSortListView dragSortListView;
    @BindView(butterknife.R.id.text)
    CheckedTextView checkedTextView;
    @BindView(R.id.rlBottomBar)
    LinearLayout bottomSkipBar;
    @BindView(R.id.setUpWatchlist)
    TextView setUpWatchlist;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * Stays null until initialize runs; the drop, remove and checkbox listeners all dereference
     * it, so they only work once the list is populated.
     */
    private MSFCommonAdapter adapter = null;
    /**
     * Holds the pinned first column; if the stored map was empty it stays null and saving writes
     * only the draggable rows.
     */
    WatchlistColumn column = null;

    @Override
    protected int setContentViewLayout() {
        return R.layout.dialog_fragment;
    }

    @Override
    protected void initVariables(View view) {

    }

    @Override
    protected void OnDialogFragmentResume() {

    }

    @Override
    protected void OnDialogFragmentStart() {
        // Builds the list only once, so a second start of the dialog does not rebuild it and
        // discard unsaved reorders or toggles.
        if (dragSortListView.getAdapter() == null) {
            initialize();
        }
    }

    //to skip all the previous dragged or dropped columns
    @OnClick(R.id.btnSkip)
    public void btnSkip() {
        // Closes without storing anything, so reorders and toggles made in this dialog are
        // dropped.
        getDialog().dismiss();
    }

    //to update the watchlist column
    @OnClick(R.id.btnSave)
    public void btnSave() {
        doneclick();
    }


    //to save the current order and checked state of the watchlist columns
    @OnClick(R.id.done)
    public void doneclick() {
        sortListItem();
    }

    private void handleFirstTimeEvent() {
        Bundle bundle = getArguments();
        // A missing argument or a false value leaves the dialog in its normal mode with only the
        // done button.
        if (null != bundle && bundle.containsKey("EDIT_COLUMN_FIRST_TIME_EVENT")
                && bundle.getBoolean("EDIT_COLUMN_FIRST_TIME_EVENT", false)) {
            if (isFragmentAvailable()) {
                showSkipAndSave();
            }
        }
    }

    /**
     * Show Skip and Save Btn
     */
    private void showSkipAndSave() {
        dragListDone.setVisibility(View.GONE);
        bottomSkipBar.setVisibility(View.VISIBLE);
        setUpWatchlist.setVisibility(View.VISIBLE);
    }

    private void sortListItem() {
        // Insertion order encodes column order. For example, pinned Name plus rows [C, B] gives
        // {Name=true, C=…, B=…}. Putting a header name a second time keeps its first position but
        // overwrites its flag.
        LinkedHashMap<String, Boolean> watchlistColumnHeaderNameMap = new LinkedHashMap<>();
        if(column != null){
            watchlistColumnHeaderNameMap.put(column.getWatchlistHeaderName(),true);
        }

        // Reads rows in their current adapter order, so any drag already applied is reflected in
        // the stored order.
        for(int i = 0; i < dragSortListView.getCount(); i++){
            WatchlistColumn item = (WatchlistColumn) adapter.getItem(i);
            watchlistColumnHeaderNameMap.put(item.getWatchlistHeaderName(), item.isChecked());
        }
        // The same ordered map is persisted here and then serialized for the watchlist fragment,
        // so both receive identical order and flags.
        new WatchlistPrefs().storeWatchlistColumns(getActivity(),watchlistColumnHeaderNameMap);
        /*to send the column order and checked states to the WatchlistFragmentNew*/
        String json = new GsonBuilder().create().toJson(watchlistColumnHeaderNameMap);
        ((CommonActivity) getActivity()).sendDataToStackFragment(this.getActivity().getResources().getString(R.string.column_position_key), json,
                WatchlistFragmentNew.class);
        getDialog().dismiss();
    }


    @Override
    public void showProgress() {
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


    /*toggles the checked state of the column at the tagged position*/
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The tag holds the row position set in populateFrom, which links the checkbox back to
            // its adapter item.
            int position = ((Integer) buttonView.getTag());
            WatchlistColumn watchlistColumn = (WatchlistColumn) adapter.getItem(position);
            // Flips the model's own flag instead of using isChecked, keeping the list view's
            // checked state and the model in step.
            dragSortListView.setItemChecked(position, !watchlistColumn.isChecked());
            watchlistColumn.setChecked(!watchlistColumn.isChecked());

        }
    };

    private void initialize() {
        //handles only first time watchlist logic.
        handleFirstTimeEvent();

        //Get Column Position
        LinkedHashMap<String, Boolean> headerNameMap = new WatchlistPrefs().getWatchlistColumns(getActivity());
        List<WatchlistColumn> watchListColumnList = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : headerNameMap.entrySet()) {
            WatchlistColumn watchlistColumn = new WatchlistColumn();
            watchlistColumn.setChecked(entry.getValue());
            watchlistColumn.setWatchlistHeaderName(entry.getKey());
            watchListColumnList.add(watchlistColumn);

        }
        /*to set the name column at the first index which cannot be hide or move*/
        if(!watchListColumnList.isEmpty()){
            // The first stored entry is shown in the fixed header view, forced to checked, and its
            // checkbox is disabled so it cannot be hidden.
            column = watchListColumnList.get(0);
            checkedTextView.setText(column.getWatchlistHeaderName());
            checkedTextView.setChecked(true);
            checkBox.setEnabled(false);

            // Removed from the draggable rows so it cannot be moved or removed; sortListItem puts
            // it back at the front with true.
            watchListColumnList.remove(0);
        }

        adapter = new MSFCommonAdapter<WatchlistColumn>(getActivity(), watchListColumnList);
        // Row subviews arrive in this id order, so subviews[0] is the text, [2] the drag handle
        // and [3] the checkbox.
        adapter.setLayoutTextViews(R.layout.edit_watchlist_column_row, new int[]{butterknife.R.id.text,
                R.id.click_remove, R.id.drag_handle, R.id.checkBox});
        adapter.setPopulationListener(new IMSFPopulationListener<WatchlistColumn>() {

            @Override
            public void populateFrom(View v, int position, WatchlistColumn data, View[] subviews) {
                MSFLog.msg(" data     " + position + data.isChecked());

                ((TextView) subviews[0]).setText(data.getWatchlistHeaderName());
                // The listener is cleared before setChecked so rebinding a reused row does not
                // fire a toggle for the item that row showed before.
                subviews[3].setTag(position);
                ((CheckBox) subviews[3]).setOnCheckedChangeListener(null);
                ((CheckBox) subviews[3]).setChecked(data.isChecked());
                dragSortListView.setItemChecked(position, data.isChecked());

                subviews[0].setTag(position);
                ((TextView) subviews[2]).setText("u");
                ((CommonActivity) getActivity()).setTypefaceForIcon(((TextView) subviews[2]));
                ((CheckBox) subviews[3]).setOnCheckedChangeListener(checkedChangeListener);

            }

            @Override
            public void onRowCreate(View view, int position, WatchlistColumn data, View[] subviews) {

            }
        });
        dragSortListView.setAdapter(adapter);
        dragSortListView.setDropListener(onDrop);
        dragSortListView.setRemoveListener(onRemove);
    }


    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            // reorder the list
            if (from != to) {
                // Removes the item and reinserts it at the target index. For example, [A, B, C]
                // with drop(0, 2) becomes [B, C] and then [B, C, A].
                WatchlistColumn item = (WatchlistColumn) adapter.getItem(from);
                adapter.remove(item);
                adapter.notifyDataSetChanged();
                adapter.add(to, item);
                adapter.notifyDataSetChanged();
            }
        }
    };

    private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() {
        @Override
        public void remove(int which) {
            // Also removes the row's checked state from the list view so later rows' states shift
            // along with their items.
            WatchlistColumn item = (WatchlistColumn) adapter.getItem(which);
            adapter.remove(item);
            dragSortListView.removeCheckState(which);
        }
    };


}
