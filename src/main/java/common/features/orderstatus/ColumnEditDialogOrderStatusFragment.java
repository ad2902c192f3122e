/*
 * Shows a dialog in which the user reorders and toggles order status table columns, then saves the
 * result. On setup it reads the stored ordered column map, pins the first column as a fixed
 * checked header and fills a drag-sort list with the rest. Check changes, drags and removals edit
 * the adapter's items. The done button rebuilds an ordered map with the pinned column first,
 * stores it through OrderStatusPrefs, passes it to OrderStatusFragment and dismisses the dialog.
 */
package common.features.orderstatus;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.dragListView.DragSortListView;
import common.features.watchlist.WatchlistColumn;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

public class ColumnEditDialogOrderStatusFragment extends CommonDialogFragment {


    @BindView(R.id.done)
    TextView dragListDone;
    @BindView(R.id.draglistview)
    DragSortListView dragSortListView;
    @BindView(butterknife.R.id.text)
    CheckedTextView textView;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    MSFCommonAdapter adapter = null;
    /**
     * The pinned first column, or null when the stored map was empty; sortListItem writes it only
     * when it is set.
     */
    WatchlistColumn column = null;

    @Override
    protected int setContentViewLayout() {
        return R.layout.dialog_fragment;
    }

    @Override
    protected void initVariables(View dlgView) {
        // The map's insertion order is the column order, so entries are copied into the list in
        // that order.
        LinkedHashMap<String, Boolean> firstColumn = new OrderStatusPrefs().getOrderstatusColumns(getActivity());
        List<WatchlistColumn> columnList = new ArrayList<WatchlistColumn>();
        for (Map.Entry<String, Boolean> entry : firstColumn.entrySet()) {
            WatchlistColumn column = new WatchlistColumn();
            column.setChecked(entry.getValue());
            column.setWatchlistHeaderName(entry.getKey());
            columnList.add(column);
        }

        // The first column is fixed: shown checked and not editable, the rest go into the draggable list
        if (!columnList.isEmpty()) {
            column = columnList.get(0);
            textView.setText(column.getWatchlistHeaderName());
            textView.setChecked(true);
            checkBox.setEnabled(false);
            // Taken out of the list so the pinned column cannot be dragged or toggled; it is saved
            // separately through column.
            columnList.remove(0);

        }

        adapter = new MSFCommonAdapter<WatchlistColumn>(getActivity(), columnList);
        // The id array fixes the order of textViews in the population listener: 0 the text, 1 the
        // remove control, 2 the drag handle, 3 the checkbox.
        adapter.setLayoutTextViews(R.layout.list_item_checkable, new int[]{butterknife.R.id.text, R.id.click_remove, R.id.drag_handle, R.id.checkBox});
        adapter.setPopulationListener(new IMSFPopulationListener<WatchlistColumn>() {
            @Override
            public void populateFrom(View rowDataView, int pos, WatchlistColumn watchlistHeader, View[] textViews) {

                ((CheckedTextView) textViews[0]).setText(watchlistHeader.getWatchlistHeaderName());
                // The position tag lets the shared change listener find the matching item. The
                // listener is detached before setChecked and reattached after it, so filling a
                // recycled row does not fire it.
                textViews[3].setTag(pos);
                ((CheckBox) textViews[3]).setOnCheckedChangeListener(null);
                ((CheckBox) textViews[3]).setChecked(watchlistHeader.isChecked());
                dragSortListView.setItemChecked(pos, watchlistHeader.isChecked());
                textViews[0].setTag(pos);
                ((TextView) textViews[2]).setText("u");
                ((CommonActivity) getActivity()).setTypefaceForIcon(((TextView) textViews[2]));
                ((CheckBox) textViews[3]).setOnCheckedChangeListener(checkedChangeListener);
            }

            @Override
            public void onRowCreate(View rowDataView, int pos, WatchlistColumn currentData, View[] textViews) {

            }
        });
        dragSortListView.setAdapter(adapter);
        dragSortListView.setDropListener(onDrop);
        dragSortListView.setRemoveListener(onRemove);
    }

    /**
     * One listener serves every row checkbox and finds its item through the position tag set when
     * the row was filled.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int index = (Integer) buttonView.getTag();
            WatchlistColumn currentData = (WatchlistColumn) adapter.getItem(index);
            // The list's check state is set from the stored value before the item takes the new
            // one.
            dragSortListView.setItemChecked(index, !currentData.isChecked());
            currentData.setChecked(isChecked);
        }
    };

    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            if (from != to) {
                WatchlistColumn item = (WatchlistColumn) adapter.getItem(from);
                // Removing and then inserting at to moves the item, and to indexes the shortened
                // list. For example, with A, B, C, D, dragging from 1 to 3 removes B, giving A, C,
                // D, then inserts it at 3, giving A, C, D, B.
                adapter.remove(item);
                adapter.notifyDataSetChanged();
                adapter.add(to, item);
                adapter.notifyDataSetChanged();
                // Check states move with the item so they stay on the same column.
                dragSortListView.moveCheckState(from, to);
            }
        }
    };

    private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() {
        @Override
        public void remove(int which) {
            // A removed column is no longer in the adapter, so it is left out of the map saved on
            // done.
            WatchlistColumn item = (WatchlistColumn) adapter.getItem(which);
            adapter.remove(item);
            dragSortListView.removeCheckState(which);
        }
    };

    @Override
    protected void OnDialogFragmentStart() {

    }

    @Override
    protected void OnDialogFragmentResume() {

    }

    @OnClick(R.id.done)
    public void doneclick() {
        sortListItem();
    }

    private void sortListItem() {

        LinkedHashMap<String, Boolean> firstColumnPreference = new LinkedHashMap<String, Boolean>();
        // Put first so the pinned column keeps its leading place in the LinkedHashMap, always
        // marked visible.
        if (column != null) {
            firstColumnPreference.put(column.getWatchlistHeaderName(), true);
        }
        // Walks the list in its current dragged order, and each column's checked flag becomes its
        // value; a repeated name keeps its first position but takes the last value.
        for (int i = 0; i < dragSortListView.getCount(); i++) {
            View rowDataView = dragSortListView.getAdapter().getView(i, null, null);
            CheckedTextView checkedTextViwe = (CheckedTextView) rowDataView.findViewById(butterknife.R.id.text);
            WatchlistColumn wcolumn = (WatchlistColumn) adapter.getItem(i);
            if (wcolumn.isChecked()) {
                firstColumnPreference.put(wcolumn.getWatchlistHeaderName(), true);
            } else {
                firstColumnPreference.put(wcolumn.getWatchlistHeaderName(), false);
            }
        }
        // Stored before it is sent, so the saved order matches what the fragment receives.
        new OrderStatusPrefs().storeOrderStatusColumns(getActivity(), firstColumnPreference);

        ((CommonActivity) getActivity()).sendDataToStackFragment(getActivity().getResources().getString(R.string.column_position_key), firstColumnPreference, OrderStatusFragment.class);
        this.getDialog().dismiss();
    }
}
