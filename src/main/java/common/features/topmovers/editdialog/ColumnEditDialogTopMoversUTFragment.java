/*
 * Edits the set and order of UT top-movers columns in a dialog, using the same steps as the EQ
 * version but different preference methods and result key. initVariables loads the stored map from
 * TopMoversPrefs, shows its first entry as a fixed checked header, and lists the rest in a
 * drag-sortable list. Row toggles, drags and removals change the adapter's items in place. Done
 * collects the list back into an ordered map, saves it, passes it to TopMoversFragment and closes
 * the dialog.
 */
package common.features.topmovers.editdialog;

import android.view.View;
import android.widget.AdapterView;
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
import common.features.topmovers.TopMoversFragment;
import common.features.topmovers.prefs.TopMoversPrefs;
import common.features.watchlist.WatchlistColumn;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

public class ColumnEditDialogTopMoversUTFragment extends CommonDialogFragment {
    @BindView(R.id.done)
    TextView dragListDone;
    @BindView(R.id.draglistview)
    DragSortListView dragSortListView;
    @BindView(R.id.text)
    CheckedTextView textView;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * Row data shared by populateFrom and all the listeners, which index it by position.
     */
    MSFCommonAdapter adapter = null;
    /**
     * The pinned first column; null when the stored map had no entries, and then no fixed entry is
     * saved.
     */
    WatchlistColumn column = null;
    @Override
    protected int setContentViewLayout() {
        return R.layout.dialog_fragment;
    }
    @Override
    protected void initVariables(View view) {
        TopMoversPrefs topMoversPrefs = new TopMoversPrefs();
        // The map's key order is the saved column order, so the rows start in that order.
        LinkedHashMap<String,Boolean> isTopChecked = topMoversPrefs.getUtTopMoversColumns(getActivity());
        ArrayList<WatchlistColumn> watchlistColumnArrayList = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : isTopChecked.entrySet()) {
            WatchlistColumn wlColumn = new WatchlistColumn();
            wlColumn.setChecked(entry.getValue());
            wlColumn.setWatchlistHeaderName(entry.getKey());
            watchlistColumnArrayList.add(wlColumn);
        }
        // Example: {X:false, Y:true} shows X as checked in the header, even though it was stored
        // as false, and lists only Y.
        if(!watchlistColumnArrayList.isEmpty()) {
            column = watchlistColumnArrayList.get(0);
            textView.setText(column.getWatchlistHeaderName());
            textView.setChecked(true);
            checkBox.setEnabled(false);
            // X leaves the list here, so sortListItem adds it exactly once, through column.
            watchlistColumnArrayList.remove(0);
        }
            adapter = new MSFCommonAdapter<>(
                    getActivity(), watchlistColumnArrayList);
            // The id array sets the elementItems order used in populateFrom: text, remove control,
            // drag handle, checkbox.
            adapter.setLayoutTextViews(R.layout.list_item_checkable,
                    new int[]{R.id.text, R.id.click_remove, R.id.drag_handle, R.id.checkBox});
            adapter.setPopulationListener(new IMSFPopulationListener<WatchlistColumn>() {
                @Override
                public void populateFrom(View v, int position, WatchlistColumn entity, View[] elementItems) {
                    ((CheckedTextView)elementItems[0]).setText(entity.getWatchlistHeaderName());
                    // The shared checkbox listener reads this tag to know which item to update.
                    elementItems[3].setTag(position);
                    ((CheckBox)elementItems[3]).setChecked(entity.isChecked());
                    dragSortListView.setItemChecked(position, entity.isChecked());
                    // This tag is what sortListItem reads to decide whether a column is saved as
                    // checked.
                    elementItems[0].setTag(entity.isChecked());
                    ((TextView)elementItems[2]).setText("u");
                    ((CommonActivity)getActivity()).setTypefaceForIcon(((TextView)elementItems[2]));
                    ((CheckBox)elementItems[3]).setOnCheckedChangeListener(checkedChangeListener);

                }

                @Override
                public void onRowCreate(View v, int position, WatchlistColumn entity, View[] elementItems) {

                }
            });
            // The adapter is set before the drag listeners, which read items from it.
            dragSortListView.setAdapter(adapter);
            dragSortListView.setDropListener(onDrop);
            dragSortListView.setRemoveListener(onRemove);
            dragSortListView.setOnItemClickListener(onClickListener);
    }

    @Override
    protected void OnDialogFragmentStart() {

    }

    @Override
    protected void OnDialogFragmentResume() {

    }

    @OnClick(R.id.done)
    public void doneclick(){
        sortListItem();
    }
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // The row position comes from the checkbox tag, and the new state goes into the model
            // item so it survives rebinding and is seen on save.
            Integer pos = (Integer) compoundButton.getTag();
            WatchlistColumn item = (WatchlistColumn) adapter.getItem(pos);
            item.setChecked(b);
        }
    };
    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to) {
                    // Same-slot drops are skipped. Otherwise the item is removed and reinserted,
                    // for example from 2 to 0 in [P,Q,R] gives [R,P,Q].
                    if(from != to) {
                        WatchlistColumn item = (WatchlistColumn) adapter.getItem(from);
                        adapter.remove(item);
                        adapter.notifyDataSetChanged();
                        adapter.add(to, item);
                        adapter.notifyDataSetChanged();
                        // The list's checked state is shifted to follow the moved row.
                        dragSortListView.moveCheckState(from, to);
                    }
                }
            };

    private DragSortListView.RemoveListener onRemove =
            new DragSortListView.RemoveListener() {
                @Override
                public void remove(int which) {
                    // The item and its list check state are removed together so later rows keep
                    // the right checks.
                    WatchlistColumn item = (WatchlistColumn) adapter.getItem(which);
                    adapter.remove(item);
                    dragSortListView.removeCheckState(which);
                }
            };
    /**
     * Row clicks are ignored; only the row's checkbox changes its state.
     */
    private AdapterView.OnItemClickListener onClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View clickView, int position, long l) {

        }
    };
    private void sortListItem(){
        // Insertion order here is the order that is stored and sent.
        LinkedHashMap<String, Boolean> isTopChecked = new LinkedHashMap<>();
        if(column != null){
            // The pinned column is always written first as true.
            isTopChecked.put(column.getWatchlistHeaderName(), true);
        }
        for(int i=0; i < dragSortListView.getCount(); i++) {
            // getView rebinds each row from its current item, so the text gives the key and the
            // tag gives the checked value.
            View v = dragSortListView.getAdapter().getView(i, null, null);
            CheckedTextView textView = v.findViewById(R.id.text);
            if((Boolean)textView.getTag()) {
                isTopChecked.put(textView.getText().toString(), true);
            }else {
                isTopChecked.put(textView.getText().toString(), false);
            }
        }
        TopMoversPrefs topMoversPrefs = new TopMoversPrefs();
        // Saved through the UT preference methods, then sent to TopMoversFragment under the
        // tm_default_top string.
        topMoversPrefs.storeUtTopMoversColumns(getActivity(), isTopChecked);

        ((CommonActivity)getActivity()).sendDataToStackFragment(getActivity().getResources().getString(R.string.tm_default_top), isTopChecked, TopMoversFragment.class);
        // The dialog closes only after the map has been saved and sent.
        this.getDialog().dismiss();
    }
}
