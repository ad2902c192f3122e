/*
 * Adapts one list, or a pair of parallel lists, to a Spinner, using the simple layout or a
 * two-line layout chosen by the constructor. Each constructor fixes layoutID and viewIds, and
 * getView and getDropDownView inflate that layout and look up those ids through a RowHolder. Both
 * fill the title and any subtitle, apply theme colours, and call their listener last so it can
 * override the adapter's styling. mLastSelectedPos is shared by both paths: it picks which
 * dropdown row shows the selection marker and highlight colour.
 */
package common.features.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.List;

import ui.IMSFPopulationListener;
import ui.RowHolder;

/**
 * This class will be used for Spinner View
 */

public class SpinnerAdapter<T> extends ArrayAdapter<T> {
    /**
     * elements gives the titles and the item count; complexElements gives the subtitles by the
     * same index, so in complex mode it must be at least as long as elements or binding throws
     * IndexOutOfBoundsException.
     */
    private List<T> elements, complexElements;
    private Context mContext;

    /**
     * Each listener is optional: it gets onRowCreate once per inflated row and populateFrom on
     * every bind.
     */
    private IMSFPopulationListener<T> listener;
    private IMSFPopulationListener<T> dropDownViewListener;

    int layoutID = 0;
    /**
     * Order matters: indices 0 to 3 are title, arrow, selection marker, then root (simple) or
     * subtitle (complex), and the rest of the class reads views by those indices.
     */
    int[] viewIds;
    /**
     * Position whose dropdown row is highlighted; it starts at 0 and can also be changed through
     * setLastSelectedPos.
     */
    private int mLastSelectedPos = 0;
    private boolean isComplex;
    private boolean alignCenter = false;

    /**
     * Single-list mode; the context must be a CommonActivity, because binding casts it to call
     * setTypefaceForIcon.
     */
    public SpinnerAdapter(Context context, List<T> elements) {
        super(context, R.layout.spinner, elements);
        setData(elements, context, false);
    }

    /**
     * Two-line mode: elements are the titles and elements2 the matching subtitles, both indexed by
     * the same position.
     */
    public SpinnerAdapter(Context context, List<T> elements, List<T> elements2) {
        super(context, R.layout.spinner_complex, elements);
        setDataComplex(elements, elements2, context, true);
    }

    public void setData(List<T> elements, Context context, boolean isComplex) {
        layoutID = R.layout.spinner;
        viewIds = new int[]{R.id.spinnerTitle_txt, R.id.spinnerArrow_txt, R.id.spinnerItemSelect_txt, R.id.root};
        this.elements = elements;
        this.mContext = context;
        this.isComplex = isComplex;
    }

    /**
     * Index 3 becomes the subtitle view instead of the root, which is what the isComplex branches
     * rely on.
     */
    public void setDataComplex(List<T> elementsName, List<T> elements2, Context context, boolean isComplex) {
        layoutID = R.layout.spinner_complex;
        viewIds = new int[]{R.id.spinnerTitle_txt, R.id.spinnerArrow_txt, R.id.spinnerItemSelect_txt, R.id.spinnerTitle_secondline};
        this.elements = elementsName;
        this.mContext = context;
        this.isComplex = isComplex;
        this.complexElements = elements2;
    }

    /**
     * Either listener may be null; a null one is skipped.
     */
    public void setPopulationListener(IMSFPopulationListener<T> listener, IMSFPopulationListener<T> dropDownViewListener) {
        this.listener = listener;
        this.dropDownViewListener = dropDownViewListener;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IMSFPopulationListener<T> listen;
        RowHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutID, parent, false);
            viewHolder = new RowHolder(convertView, viewIds);
            // Stores the subtitle's original ColorStateList under its own id so a recycled row
            // whose text has neither Buy nor Sell can get the layout's default colour back.
            if (isComplex) convertView.setTag(R.id.spinnerTitle_secondline, ((TextView) viewHolder.getViews()[3]).getTextColors());

            if ((listen = listener) != null) listen.onRowCreate(convertView, position, elements.get(position), viewHolder.getViews());
            // Only runs when a row is inflated, not when one is reused, so the highlighted
            // dropdown position follows the last freshly created closed view.
            mLastSelectedPos = position;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RowHolder) convertView.getTag();
        }

        // Stores the bound position under the layout id as key, so code holding just the view can
        // tell which item it shows.
        convertView.setTag(layoutID, position);


        if (alignCenter) {
            //aligning the text in the center
            RelativeLayout.LayoutParams txtVwParams = (RelativeLayout.LayoutParams) viewHolder.getViews()[0].getLayoutParams();
            // -1 is RelativeLayout.TRUE; the rule is never removed, so a recycled row stays
            // centred even after setTextInCenter(false).
            txtVwParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            viewHolder.getViews()[0].setLayoutParams(txtVwParams);
        }

        TextView textView = (TextView) viewHolder.getViews()[0];
        textView.setText(elements.get(position).toString());

        ((TextView) viewHolder.getViews()[1]).setText("l");
        ((CommonActivity) mContext).setTypefaceForIcon((TextView) viewHolder.getViews()[1]);
        // The arrow is forced visible on every bind in case a listener hid it on an earlier bind.
        viewHolder.getViews()[1].setVisibility(View.VISIBLE);

        // Sizes are set on each bind, giving 14sp title and 11sp subtitle regardless of the
        // layout's values.
        if (isComplex) {
            textView.setTextSize(14f);
            ((TextView) viewHolder.getViews()[3]).setTextSize(11f);
            ((TextView) viewHolder.getViews()[3]).setText(complexElements.get(position).toString());
            // Only the subtitle text decides the colour. Text that has neither word gets the
            // layout's default colour back.
            if (complexElements.get(position).toString().contains("Buy")) {
                ((TextView) viewHolder.getViews()[3]).setTextColor(ContextCompat.getColor(mContext, R.color
                        .colorGreen_dark));
            } else if (complexElements.get(position).toString().contains("Sell")) {
                ((TextView) viewHolder.getViews()[3]).setTextColor(ContextCompat.getColor(mContext, R.color
                        .colorRed_dark));
            } else {
                ((TextView) viewHolder.getViews()[3]).setTextColor((ColorStateList) convertView.getTag(R.id.spinnerTitle_secondline));
            }
        }

        // Called after the adapter's own text and colours, so anything the listener sets wins.
        if ((listen = listener) != null) listen.populateFrom(convertView, position, elements.get(position), viewHolder.getViews());
        return convertView;
    }

    /**
     * Builds each open-list row the same way as getView, but with dropDownViewListener and extra
     * theme and selection styling.
     */
    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        IMSFPopulationListener<T> listen;
        RowHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutID, parent, false);
            viewHolder = new RowHolder(convertView, viewIds);
            if (isComplex) convertView.setTag(R.id.spinnerTitle_secondline, ((TextView) viewHolder.getViews()[3]).getTextColors());
            if ((listen = dropDownViewListener) != null) listen.onRowCreate(convertView, position, elements.get(position), viewHolder.getViews());
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RowHolder) convertView.getTag();
        }
        // In simple mode index 3 is the root, so on tablets the whole row gets a background
        // matching the theme: theme 0 uses the light colour, any other value the dark one.
        if (PoemsMobileUtils.isTablet(mContext) && !isComplex) {
            if (ThemeChanger.getsTheme(mContext) == 0)
                viewHolder.getViews()[3].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBgLight));
            else
                viewHolder.getViews()[3].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorDgDark));
        }

        convertView.setTag(layoutID, position);
        if (alignCenter) {
            //aligning the text in the center
            RelativeLayout.LayoutParams txtVwParams = (RelativeLayout.LayoutParams) viewHolder.getViews()[0].getLayoutParams();
            txtVwParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            viewHolder.getViews()[0].setLayoutParams(txtVwParams);

        }
        /*Text and color of each item depending on the theme*/
        if (ThemeChanger.getsTheme(getContext()) == 1) {
            ((TextView) viewHolder.getViews()[0]).setText(elements.get(position).toString());
            ((TextView) viewHolder.getViews()[0]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
            // Under theme 1 the subtitle is white, so the Buy and Sell colours only apply under
            // other themes.
            if (isComplex) {
                ((TextView) viewHolder.getViews()[3]).setText(complexElements.get(position).toString());
                ((TextView) viewHolder.getViews()[3]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
            }
        } else {
            ((TextView) viewHolder.getViews()[0]).setText(elements.get(position).toString());
            if (isComplex) {
                ((TextView) viewHolder.getViews()[3]).setText(complexElements.get(position).toString());
                if (complexElements.get(position).toString().contains("Buy")) {
                    ((TextView) viewHolder.getViews()[3]).setTextColor(ContextCompat.getColor(mContext, R.color
                            .colorGreen_dark));
                } else if (complexElements.get(position).toString().contains("Sell")) {
                    ((TextView) viewHolder.getViews()[3]).setTextColor(ContextCompat.getColor(mContext, R.color
                            .colorRed_dark));
                } else {
                    ((TextView) viewHolder.getViews()[3]).setTextColor((ColorStateList) convertView.getTag(R.id.spinnerTitle_secondline));
                }
            }


        }
        /*Stateful color for last selected item using member variable mLastSelectedPos*/
        if (mLastSelectedPos == position) {
            // The selected row's title colour replaces whatever the theme branch set: black in
            // two-line mode, orange otherwise, with the marker view shown in orange.
            if (isComplex)
                ((TextView) viewHolder.getViews()[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            else
                ((TextView) viewHolder.getViews()[0]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorOrange));
            ((CommonActivity) mContext).setTypefaceForIcon((TextView) viewHolder.getViews()[2]);
            ((TextView) viewHolder.getViews()[2]).setText("_");
            ((TextView) viewHolder.getViews()[2]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorOrange));
            viewHolder.getViews()[2].setVisibility(View.VISIBLE);
        } else {
            viewHolder.getViews()[2].setVisibility(View.GONE);
            // Every other row hides the marker and uses the theme's secondary text colour, which
            // undoes the highlight on a recycled row that was selected before.
            if (ThemeChanger.getsTheme(mContext) == 1)
                ((TextView) viewHolder.getViews()[0]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryWhite));
            else
                ((TextView) viewHolder.getViews()[0]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color
                        .textColorSecondaryBlack));
        }
        // Runs last, so the listener can override the theme and selection colours set above.
        if ((listen = dropDownViewListener) != null) listen.populateFrom(convertView, position, elements.get(position), viewHolder.getViews
                ());

        return convertView;
    }

    /**
     * Count comes from this class's own list, not the one passed to ArrayAdapter, so it follows
     * setElements.
     */
    @Override
    public int getCount() {
        return elements.size();
    }

    @Override
    public T getItem(int position) {
        return elements.get(position);
    }

    public int getLayoutID() {
        return layoutID;
    }

    public List<T> getElements() {
        return elements;
    }

    /**
     * Swaps the list used for count, items and titles without calling notifyDataSetChanged, so the
     * caller must refresh the spinner itself.
     */
    public void setElements(List<T> elements) {
        this.elements = elements;
    }

    /**
     * viewIds stay the same, so the new layout must still hold every id in viewIds; rows already
     * inflated keep their old layout.
     */
    public void setLayoutID(int layoutID) {
        this.layoutID = layoutID;
    }

    /**
     * Read on each bind, so it only takes effect for rows bound after the call.
     */
    public void setTextInCenter(boolean center) {
        alignCenter = center;
    }

    public int getLastSelectedPos() {
        return mLastSelectedPos;
    }

    /**
     * Sets which dropdown row is highlighted on its next bind; for example, after the user picks
     * item 2, passing 2 moves the orange title and marker to that row.
     */
    public void setLastSelectedPos(int pos) {
        mLastSelectedPos = pos;
    }
}
