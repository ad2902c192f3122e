/*
 * Binds a list of FreezeItem rows into single TextView cells inflated from freeze_list_freeze_row,
 * one cell per position. A single-line contentValue is shown plainly, with spacing, auto-size and
 * text size restored from the defaults the ViewHolder captured at creation. A multi-line value
 * gets its first line greyed and shrunk by validateTitle, plus wider line spacing. Each bind then
 * colours the text through getColor and attaches click handlers that pass the item and position to
 * the listener.
 */
package pmobile.android.lib.widget.list;

import android.content.Context;
import android.graphics.Color;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pmobile.android.lib.widget.R;

public class FreezeListViewRecyclerFreezeAdapter
        extends RecyclerView.Adapter<FreezeListViewRecyclerFreezeAdapter.ViewHolder> {


    private List<FreezeItem> mList;
    private PMobileFreezeListView.OnFreezeListInteractionListener mListener;
    private int[] highlightTypes;
    private Context mContext;
    public TextView tvHeader;

    /**
     * highlightTypes starts as an empty array, so the bounds check in getColor sends every
     * non-null value to the theme colour instead of throwing.
     */
    public FreezeListViewRecyclerFreezeAdapter(Context ctx,List<FreezeItem> mList, PMobileFreezeListView.OnFreezeListInteractionListener listener) {
        this.mList = mList;
        mListener = listener;
        highlightTypes = new int[0];
        mContext = ctx;
    }

    /**
     * Swaps the backing list without a change notification, so the caller must refresh the adapter
     * for the new rows to show.
     */
    public void setList(List<FreezeItem> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.freeze_list_freeze_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mItem = mList.get(position);

        // Holds whichever header was bound last, so after scrolling it points at the most recently
        // bound row.
        tvHeader =holder.mHeader;
        // A value with no newline splits into one piece and gets all four captured defaults back:
        // auto-size type and text size as well as spacing.
        if(holder.mItem.contentValue.split("\\n").length ==1) {
            holder.mHeader.setText(holder.mItem.contentValue);
            holder.mHeader.setLineSpacing(holder.mDefaultSpacingAdd, holder.mDefaultSpacingMult);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.mHeader, holder.mDefaultAutoSizeType);
            holder.mHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mDefaultTextSize);
        }else{
            if(!"".equals(holder.mItem.contentValue)){
                holder.mHeader.setText(validateTitle(holder.mItem.contentValue,holder.mHeader));
                // Adds extra line spacing only to multi-line values. A recycled holder that later
                // shows a single line gets its original spacing back.
                holder.mHeader.setLineSpacing(0,1.4f);
            }
        }
        // Runs for both branches, but on the first line the grey span from validateTitle takes
        // precedence over this colour.
        holder.mHeader.setTextColor(getColor(holder.mItem.contentValue, position));
        holder.bind(mList.get(position), mListener ,position);


    }


    /**
     * col here is the row position. Example: with a flag of 1 at that index, "+1.20" is green,
     * "-0.50" is red, and a bare "-" falls back to the theme colour because its length is 1.
     */
    private int getColor(String value, int col) {

        if (value == null) {
            return FreezeListViewRecyclerListAdapter.getThemeAccentColor(mContext);
        }

        // only columns flagged with highlight type 1 are coloured by sign
        if ((highlightTypes.length <= col) || (highlightTypes[col] != 1)) {
            return FreezeListViewRecyclerListAdapter.getThemeAccentColor(mContext);
        }
        if (value.startsWith("+")) {
            return Color.argb(255, 78, 175, 65);
        } else if (value.startsWith("-") && value.length() > 1) {
            return Color.argb(255, 244, 67, 54);
        } else {
            return FreezeListViewRecyclerListAdapter.getThemeAccentColor(mContext);
        }

    }


    /**
     * Greys the first line and shrinks it to 80%, covering 0 to titles[0].length(). Example:
     * "Vol\n12,345" spans characters 0–3. It reads titles[1], so the content must split into at
     * least two pieces. A second line over 19 characters turns on uniform auto-size so it can
     * shrink to fit; otherwise auto-size is turned off.
     */
    private android.text.Spannable validateTitle(String content,TextView tv) {

        String[] titles = content.split("\\n");
        RelativeSizeSpan SIZE_SPAN = new RelativeSizeSpan(0.8f);
        android.text.Spannable spannable = new android.text.SpannableString(content);
        spannable.setSpan(new android.text.style.ForegroundColorSpan(Color.GRAY), 0, titles[0].length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(SIZE_SPAN, 0, titles[0].length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if(titles[1].length()>19){
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }else{
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        }
        return spannable;

    }

    /**
     * A null list counts as empty rather than failing.
     */
    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;

        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mHeader;
        public FreezeItem mItem;
        /**
         * Read once at creation, before any bind alters them, so a later single-line bind can
         * restore them on a recycled holder.
         */
        final float mDefaultSpacingAdd;
        final float mDefaultSpacingMult;
        final int mDefaultAutoSizeType;
        final float mDefaultTextSize;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mHeader = (TextView) view.findViewById(R.id.freeze_content);
            mDefaultSpacingAdd = mHeader.getLineSpacingExtra();
            mDefaultSpacingMult = mHeader.getLineSpacingMultiplier();
            mDefaultAutoSizeType = TextViewCompat.getAutoSizeTextType(mHeader);
            mDefaultTextSize = mHeader.getTextSize();
        }

        /**
         * Listeners are replaced on each bind, so clicks report the current item and position
         * rather than an earlier one.
         */
        public void bind(final FreezeItem item, final PMobileFreezeListView.OnFreezeListInteractionListener listener, final int position) {

            mHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onListFragmentInteraction(item, position);

                }
            });

            mHeader.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    listener.onItemLongClick(item, position);
                    return true;
                }
            });

        }
    }


}
