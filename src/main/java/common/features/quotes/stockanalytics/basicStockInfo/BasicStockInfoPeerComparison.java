/*
 * A frozen-column list that shows industry peers, with the peer name fixed on the left and four
 * ratio columns to its right. Call init first to set the column count and headers, then call
 * showData with the peer list to build the rows and refresh. The press, long-press and streaming
 * callbacks it must override do nothing here.
 */
package common.features.quotes.stockanalytics.basicStockInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import b2b.android.lib.pojo.stockanalytics.PeerComparison;

import java.util.ArrayList;
import java.util.List;

import pmobile.android.lib.widget.list.FreezeItem;
import pmobile.android.lib.widget.list.ListItem;
import pmobile.android.lib.widget.list.PMobileFreezeListView;

public class BasicStockInfoPeerComparison extends PMobileFreezeListView {

    /**
     * Stored by every constructor but never read in this class.
     */
    private Context mContext;
    /**
     * The last list passed to showData; null until then.
     */
    private List<PeerComparison> list;

    public BasicStockInfoPeerComparison(Context context) {
        super(context);
        mContext = context;
    }

    public BasicStockInfoPeerComparison(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

    }

    public BasicStockInfoPeerComparison(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

    }

    @Override
    public void onItemLongPress(String id, String code, int row) {

    }


    @Override
    public void onItemClick(String id, String code, String instype, String exchange, int row) {

    }


    /**
     * Sets the column count before the headers because the headers are set with respect to that
     * count; call this before showData.
     */
    public void init() {
        setCols(4);
        setColumnHeaders();

    }


    public void showData(List<PeerComparison> datas) {
        this.list = datas;
        showData();
    }

    @Override
    public void onHeaderLongPress() {

    }

    @Override
    public void onItemUpdateForStreaming(TextView textView, String s, int row, int col) {

    }

    @Override
    public void onHeaderItemPress(String s, boolean b) {

    }

    /**
     * The header labels are fixed English strings at indices 0 to 4, where 0 labels the frozen
     * peer column.
     */
    private void setColumnHeaders() {
        SparseArray<String> headers = new SparseArray<>();
        headers.put(0, "Industry Peers");
        headers.put(1, "ROA(%)");
        headers.put(2, "ROE(%)");
        headers.put(3, "P/E");
        headers.put(4, "Div.Yield(%)");
        setColumnHeaders(headers);
    }

    private void showData() {

        // A null list leaves the rows already shown as they are, without refreshing them.
        if (list == null)
            return;

        List<FreezeItem> freezeItems = new ArrayList<FreezeItem>();
        List<ListItem> listItems = new ArrayList<>();
        for (PeerComparison data : list) {
            // The peer name serves both as the row id and as the frozen label, so it ties a frozen
            // item to its data row.
            String id = data.getIndustryPeer();
            freezeItems.add(new FreezeItem(id, data.getIndustryPeer()));
            // The four cells in order are ROA, ROE, P/E and dividend yield, matching headers 1 to
            // 4.
            String dataArray[] = new String[4];
            setDataArray(dataArray, 0, data.getRoa());
            setDataArray(dataArray, 1, data.getRoe());
            setDataArray(dataArray, 2, data.getPe());
            setDataArray(dataArray, 3, data.getDivYield());
            listItems.add(new ListItem(id, data.getIndustryPeer(), dataArray));
        }

        // The frozen items and list items are set together, in the same order, before a single
        // refresh.
        setFreezeItems(freezeItems);
        setListItems(listItems);
        notifyDataSetChanged();
    }

    /**
     * Negative offsets are skipped; the offsets used here are 0 to 3, within the array of four.
     */
    private void setDataArray(String dataArray[], int offset, String data) {
        if (offset > -1)
            dataArray[offset] = data;
    }
}
