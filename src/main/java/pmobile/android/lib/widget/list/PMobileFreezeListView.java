/*
 * Shows a table whose first column stays fixed while the remaining columns scroll sideways;
 * subclasses supply the click, sort and streaming callbacks. The constructors read the column
 * count and header text from XML attributes, inflate the layout, collect up to 15 header
 * TextViews, and attach two RecyclerView adapters, one for the frozen column and one for the other
 * columns. Vertical scrolling is mirrored between the two RecyclerViews, and horizontal scrolling
 * is mirrored between the header strip and the row strip. Callers replace the item lists and then
 * call notifyDataSetChanged, which passes the current lists to both adapters. Header clicks flip a
 * sort direction, draw an arrow glyph and forward the choice to onHeaderItemPress.
 */
package pmobile.android.lib.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pmobile.android.lib.widget.R;

public abstract class PMobileFreezeListView extends RelativeLayout {

    public static final int HIGHLIGHT_NONE = 0;
    public static final int HIGHLIGHT_POS_NAG = 1;

    private RecyclerView listView;
    private RecyclerView freezeView;
    private PMobileHorizontalScrollView horizontalScrollHeader;
    private PMobileHorizontalScrollView horizontalScrollRow;

    private List<FreezeItem> freezeItems;
    private List<ListItem> listItems;

    private String freezeHeader;
    private String listHeaders;

    private int [] highlightTypes;

    private int cols = 3;

    private FreezeListViewRecyclerFreezeAdapter freezeListViewRecyclerFreezeAdapter;
    public FreezeListViewRecyclerListAdapter freezeListViewRecyclerListAdapter ;

    private String [] keys;
    protected SparseArray<String> mColumnValues;

    View mView;

    /**
     * Each constructor calls init before initUI because initUI passes the cols value that init
     * read to the list adapter.
     */
    public PMobileFreezeListView(Context context) {
        super(context);
        init(null, 0);
        initUI(context);
    }

    public PMobileFreezeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
        initUI(context);
    }

    public PMobileFreezeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
        initUI(context);
    }

    private void init(AttributeSet attrs, int defStyle){
        // Slot 0 holds the freeze column key set by setFreezeHeader, and slots 1 and up hold list
        // column names from setColumnHeaders. With 15 header views, index 14 writes keys[15],
        // the last slot of this array.
        keys = new String[16];
        highlightTypes = new int[10];

        freezeItems = new ArrayList<>();
        listItems = new ArrayList<>();

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.freezeListView, defStyle, 0);


        cols = a.getInt(
                R.styleable.freezeListView_cols, 3);
        freezeHeader = a.getString(
                R.styleable.freezeListView_freezeHeader);
        listHeaders = a.getString(
                R.styleable.freezeListView_listHeaders);

        a.recycle();

    }

    private void initUI(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root it was given, so mView refers to this
        // layout itself.
        mView = inflater.inflate(R.layout.freeze_list_view, this, true);

        // Must run after inflation, since it looks up the header views inside the inflated layout;
        // setColumnHeaders, hideColumnHeader and resetAllIcon all index into the list it builds.
        bindColumnHeader();

        horizontalScrollHeader = (PMobileHorizontalScrollView) findViewById(R.id.horizontal_header);
        horizontalScrollRow = (PMobileHorizontalScrollView) findViewById(R.id.horizontal_row);

        horizontalScrollHeader.setHandler(headerScrollHandler);
        horizontalScrollRow.setHandler(rowScrollHandler);

        // Set the adapter
        freezeView =  findViewById(R.id.freeze_view);
        // Each RecyclerView gets a listener that scrolls the other one, so the frozen column and
        // the data rows stay aligned vertically.
        freezeView.addOnScrollListener(freezeColomnOnScrollListener);

        listView = findViewById(R.id.list_view);
        listView.addOnScrollListener(listOnScrollListener);


        // set up the RecyclerView
        freezeListViewRecyclerFreezeAdapter = new FreezeListViewRecyclerFreezeAdapter(context, freezeItems, onFreezeListInteractionListener);
        freezeView.setAdapter(freezeListViewRecyclerFreezeAdapter);

        freezeListViewRecyclerListAdapter = new FreezeListViewRecyclerListAdapter(context, listItems, onListInteractionListener);
        // Uses the cols value from the XML attribute, or 3 when the attribute is missing.
        freezeListViewRecyclerListAdapter.setCols(cols);
        listView.setAdapter(freezeListViewRecyclerListAdapter);

    }

    private void bindColumnHeader()
    {
        // Index 0 is the frozen column header and indexes 1 to 14 are the data column headers, so
        // column header key i is shown in view i.
        lstColHeaderView = new ArrayList<>();

        lstColHeaderView.add((TextView)findViewById(R.id.freeze_header));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_1));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_2));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_3));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_4));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_5));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_6));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_7));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_8));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_9));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_10));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_11));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_12));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_13));
        lstColHeaderView.add((TextView)findViewById(R.id.col_header_14));
    }
    public List<TextView> lstColHeaderView;

    /**
     * Expects the SparseArray keys to run from 0 to size-1, because texts are read with get(i); a
     * missing key makes get return null and leaves that header blank. Key 0 goes to the frozen
     * header view.
     */
    protected void setColumnHeaders(SparseArray<String> columnHeaders)
    {
        mColumnValues = columnHeaders;
        for (int i =0; i<mColumnValues.size() && i< lstColHeaderView.size(); i++)
        {
            lstColHeaderView.get(i).setText(mColumnValues.get(i));
            keys[i+1] = mColumnValues.get(i);
            setupHeaderLongPress( lstColHeaderView.get(i));
            setupHeaderItemPress(lstColHeaderView.get(i), columnHeaders.get(i));
            if(freezeListViewRecyclerListAdapter != null)
            {
                // In name-sort mode, the "name" header is left aligned and every other header
                // except index 0 is right aligned; for {0:"Code",1:"Name",2:"Price"}, Code keeps
                // its gravity, Name goes left and Price goes right.
                if(freezeListViewRecyclerListAdapter.isSortColumnName())
                {
                    if("name".equalsIgnoreCase(columnHeaders.get(i))){
                        lstColHeaderView.get(i).setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    }
                    else
                    {
                        if(i>0){
                            lstColHeaderView.get(i).setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                        }
                    }
                }
            }
        }
        //hide unused column header
        hideColumnHeader(columnHeaders.size());
        // The list adapter receives the same headers so its columns line up with the header views.
        if(freezeListViewRecyclerListAdapter!=null) freezeListViewRecyclerListAdapter.setmColumnValues(columnHeaders);
    }

    /**
     * For validColNum 4, views 0 to 3 are shown and views 4 to 14 are set to GONE, so they take no
     * width in the header strip.
     */
    private void hideColumnHeader(int validColNum )
    {
        for(int i=0; i< lstColHeaderView.size(); i++)
        {
            if(i<validColNum)
            {
                lstColHeaderView.get(i).setVisibility(VISIBLE);
            }
            else
            {
                lstColHeaderView.get(i).setVisibility(GONE);
            }
        }
    }
    /**
     * Created on the thread that builds the view, so posted runnables run on that thread's looper
     * rather than inside the long-click callback.
     */
    final Handler handler = new Handler();
    Runnable mLongPressed = new Runnable() {
        public void run() {
            onHeaderLongPress();
        }
    };

    private void setupHeaderLongPress(View view)
    {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the same gesture does not also fire
                // the header's click listener.
                handler.post(mLongPressed);
                return true;
            }
        });
    }

    /**
     * These two fields are shared by all headers: cacheHeader remembers the last clicked title so
     * the direction restarts when a different column is clicked.
     */
    boolean isAscending = false;
    String cacheHeader = "";
    private void setupHeaderItemPress(View view, final String columnHeader)
    {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a new column resets to false and the toggle below turns it into true,
                // so the first click is ascending; a second click on the same column gives false,
                // meaning descending.
                if(!columnHeader.equals(cacheHeader))
                {
                    isAscending = false;
                }
                isAscending = !isAscending;
                onHeaderItemPress(columnHeader, isAscending);

                // The arrow characters are glyphs from this asset font, so the typeface must be
                // set before the text.
                Typeface font = Typeface.createFromAsset(v.getContext().getAssets(), "webfont.ttf");
                TextView tv = (TextView) v;
                tv.setTypeface(font);

                // Restores the plain titles on all headers first, so only the clicked header ends
                // up showing an arrow.
                resetAllIcon();
                tv.setText( isAscending? validateTitle(columnHeader + " \uf0d8"): validateTitle(columnHeader + " \uf0d7"));
                cacheHeader = columnHeader;
            }
        });
    }

    /**
     * Redraws the arrow on the first header whose title matches, without calling onHeaderItemPress
     * and without changing isAscending or cacheHeader.
     */
    public void resetArrowWithSwipeRefresh(String header, boolean isAscending)
    {
        for (int i=0; i<mColumnValues.size();i++)
        {
            if( header.equals(mColumnValues.get(i)))
            {
                Typeface font = Typeface.createFromAsset(lstColHeaderView.get(i).getContext().getAssets(), "webfont.ttf");
                Spannable title = isAscending ? validateTitle(header + " \uf0d8") : validateTitle(header + " \uf0d7");
                lstColHeaderView.get(i).setTypeface(font);
                lstColHeaderView.get(i).setText(title);
                break;
            }
        }
    }

    private Spannable validateTitle(String header)
    {
        Spannable resultHeader = new SpannableString(header);
        resultHeader.setSpan(new RelativeSizeSpan(0.7f), header.length()-1, header.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return resultHeader;
    }

    private void resetAllIcon()
    {
        for (int i =0; i<mColumnValues.size() && i< lstColHeaderView.size(); i++)
        {
            lstColHeaderView.get(i).setText(mColumnValues.get(i));
        }
    }


    /**
     * Removing the other view's listener before scrollBy stops the mirrored scroll from being
     * reported back and scrolling this list again in an endless loop.
     */
    private RecyclerView.OnScrollListener listOnScrollListener =  new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            freezeView.removeOnScrollListener(freezeColomnOnScrollListener);
            freezeView.scrollBy(dx,dy);
            freezeView.addOnScrollListener(freezeColomnOnScrollListener);
        }
    };

    private RecyclerView.OnScrollListener freezeColomnOnScrollListener =  new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            listView.removeOnScrollListener(listOnScrollListener);
            listView.scrollBy(dx,dy);
            listView.addOnScrollListener(listOnScrollListener);
        }
    };

    private OnFreezeListInteractionListener onFreezeListInteractionListener = new OnFreezeListInteractionListener() {

        @Override
        public void onListFragmentInteraction(FreezeItem freezeItem, int position) {
            // A frozen row has a single value, so contentValue is passed as both the name and the
            // value; the title comes from column key 0.
            onItemClick(freezeItem.key, freezeItem.contentValue, freezeItem.contentValue, mColumnValues.get(0), position);
        }

        @Override
        public void onItemLongClick(FreezeItem freezeItem, int position) {
            onItemLongPress(freezeItem.key, freezeItem.contentValue,position);
        }
    };

    private OnListInteractionListener onListInteractionListener = new OnListInteractionListener() {
        @Override
        public void onListFragmentInteraction(ListItem listItem, String value, int column, int position) {
            // Column indexes inside the list adapter start at 0, and header key 0 belongs to the
            // frozen column, so the title is looked up at column + 1.
            onItemClick(listItem.key, listItem.name, value, mColumnValues.get(column + 1), position);
        }

        @Override
        public void onItemLongClick(ListItem listItem, String value, int position) {
            onItemLongPress(listItem.key, listItem.name,position);
        }

        @Override
        public void updateItemForStreaming(TextView tv, String typeGetData, int position, int streamStatus) {
            onItemUpdateForStreaming(tv, typeGetData, position, streamStatus);
        }
    };

    /**
     * Returns this view itself, because inflate attached the layout to it.
     */
    public View getmView() {
        return mView;
    }

    /**
     * Only replaces the field; the adapters see the new list on the next notifyDataSetChanged,
     * which passes it through setList.
     */
    public void setFreezeItems(List<FreezeItem> freezeItems) {
        this.freezeItems = freezeItems;
    }

    public void setListItems(List<ListItem> listItems) {
        this.listItems = listItems;
    }

    /**
     * Both lists are set to null and handed to the adapters through notifyDataSetChanged.
     */
    public void clear(){
        freezeItems = null;
        listItems = null;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(){
        // Both adapters are created in initUI, so after construction this guard passes; list data
        // is set before either adapter refreshes.
        if (freezeListViewRecyclerListAdapter!=null && freezeListViewRecyclerFreezeAdapter !=null )
        {
            freezeListViewRecyclerListAdapter.setList(listItems);
            freezeListViewRecyclerFreezeAdapter.setList(freezeItems);
            freezeListViewRecyclerFreezeAdapter.notifyDataSetChanged();
            freezeListViewRecyclerListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Relies on the adapter that initUI created, and redraws the rows so they use the new column
     * count.
     */
    public void setCols(int cols){
        this.cols = cols;
        freezeListViewRecyclerListAdapter.setCols(cols);
        freezeListViewRecyclerListAdapter.notifyDataSetChanged();
    }


    /**
     * Call this function to set highlight from the items in the column
     */
    public void setHighLightType(int index, int type){
        // slot 0 belongs to the freeze column, list columns start at 1
        if(index + 1 < highlightTypes.length) highlightTypes[index+1 ] = type;
        // The whole array is passed on each call, so earlier settings for other columns are kept;
        // with 10 slots, index 8 fills the last slot and index 9 or more changes nothing.
        freezeListViewRecyclerListAdapter.setHighlightTypes(highlightTypes);
    }

    /**
     * Every slot is reset, including slot 0 of the frozen column; the adapter is not called here.
     */
    public void clearHighLightType(){
        for (int i =0; i< highlightTypes.length; i++)
        {
            highlightTypes[i] = HIGHLIGHT_NONE;
        }
    }

    public void setFreezeHeader(String freezeHeader, String key)
    {
        ((TextView)findViewById(R.id.freeze_header)).setText(freezeHeader);
        // Slot 0 of keys belongs to the frozen column; this header gets a long-press listener but
        // no sort click listener.
        keys[0] = key;
        setupHeaderLongPress(findViewById(R.id.freeze_header));
    }

    public abstract void onItemLongPress(String key, String title, int position);

    /**
     * key2 is the row's name, title is the tapped cell value, title2 is the column header and
     * currentNumber is the row position.
     */
    public abstract void onItemClick(String key, String key2, String title, String title2, int currentNumber);

    public abstract void onItemUpdateForStreaming(TextView tv, String typeGetData, int position, int streamStatus);

    public abstract void onHeaderLongPress();

    /**
     * Receives the header title and the direction chosen by the header click listener.
     */
    public abstract void onHeaderItemPress(String title, boolean isAscending);

    public interface OnFreezeListInteractionListener{

        void onListFragmentInteraction(FreezeItem freezeItem, final int position);

        void onItemLongClick(FreezeItem freezeItem, final int position);
    }

    public interface OnListInteractionListener{

        void onItemLongClick(ListItem listItem, String value, final int x);

        /**
         * The implementation above uses the third argument as the column index and the fourth as
         * the row position.
         */
        void onListFragmentInteraction(ListItem listItem, String value, final int x, final int column);

        void updateItemForStreaming(TextView tv, String typeGetData, int x, int y);
    }

    /**
     * The row strip's handler is detached while it is scrolled here, so its own scroll change does
     * not call back and move the header again.
     */
    private PMobileHorizontalScrollView.Handler headerScrollHandler = new PMobileHorizontalScrollView.Handler() {

        @Override
        public void onScrolledChanged(int l, int y) {
            horizontalScrollRow.setHandler(null);
            horizontalScrollRow.scrollTo(l, y);
            horizontalScrollRow.setHandler(rowScrollHandler);
        }
    };

    private PMobileHorizontalScrollView.Handler rowScrollHandler = new PMobileHorizontalScrollView.Handler() {

        @Override
        public void onScrolledChanged(int l, int y) {
            // Mirrors a sideways row scroll onto the header strip, detaching the header handler
            // for the same reason.
            horizontalScrollHeader.setHandler(null);
            horizontalScrollHeader.scrollTo(l, y);
            horizontalScrollHeader.setHandler(headerScrollHandler);
        }
    };

}
