/*
 * Supplies the cells of a table of financial summary rows that scrolls both ways, on top of
 * BaseHorizontalListViewAdapter. Coordinates use -1 for the fixed header row and the fixed first
 * column. getItemViewType sorts each (row, column) pair into one of four kinds, getLayoutResource
 * picks a layout for that kind, and the getFirstHeader, getHeader, getFirstBody and getBody
 * methods inflate or reuse a view and fill it. The column title map holds the corner title at key
 * 0 and the scrolling column titles from key 1 upward, which is why getColumnCount subtracts one
 * and getHeader adds one.
 */
package common.features.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.quotes.stockanalytics.financialsummary.FinancialSummaryMyModel;
import common.features.quotes.stockanalytics.financialsummary.IFinancialSummaryViewPresenter;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import utils.MSFLog;
import utils.PoemsUtils;

public class FinancialSummaryHorizontalAdapter extends BaseHorizontalListViewAdapter {

    private Context mContext;
    private float density;
    /**
     * Both values are in dp: getWidth and getHeight multiply them by the cached density, so 80 at
     * density 2.0 gives 160 px.
     */
    int columnWidth = 80;
    int height = 50;

    /**
     * Only the header row uses this, and it adds 20 before passing it to PoemsUtils.getTypeValue.
     */
    int hearderHeight = 20;

    /**
     * The constructor stores the caller's list reference, so addAllRow and clearRow change the
     * caller's list as well.
     */
    private List<FinancialSummaryMyModel> finnancialsumary = new ArrayList<>();
    IFinancialSummaryViewPresenter mFinancialSummaryViewPresenter;


    /**
     * Key 0 is the corner title and keys 1 to n are the scrolling column titles; getHeader and
     * getFirstHeader read from this map.
     */
    private HashMap<Integer, String> mColumnValues = new HashMap<Integer, String>();


    public FinancialSummaryHorizontalAdapter(Context context,
                                             List<FinancialSummaryMyModel> financialSummaryMyModels, HashMap<Integer, String> columnValues,IFinancialSummaryViewPresenter financialSummaryViewPresenter) {
        super(context);
        this.finnancialsumary = financialSummaryMyModels;
        mContext = context;
        this.mColumnValues = columnValues;
        density = context.getResources().getDisplayMetrics().density;
        mFinancialSummaryViewPresenter=financialSummaryViewPresenter;
    }

    public void addAllRow(List<FinancialSummaryMyModel> financialSummaryMyModel) {
        finnancialsumary.addAll(financialSummaryMyModel);
    }

    /**
     * Swaps the reference, so later calls to addAllRow and clearRow act on the new list.
     */
    public void setAllRow(ArrayList<FinancialSummaryMyModel> financialSummaryMyModel) {
        this.finnancialsumary = financialSummaryMyModel;
    }

    public List<FinancialSummaryMyModel> getAllRow() {
        return finnancialsumary;
    }

    public FinancialSummaryMyModel getRow(int pos) {
        return finnancialsumary.get(pos);
    }

    public void clearColumnValues() {
        mColumnValues.clear();
    }

    public void addAllColumnValues(HashMap<Integer, String> columns) {
        mColumnValues.putAll(columns);
    }

    public void clearRow() {
        finnancialsumary.clear();
    }

    @Override
    public int getRowCount() {
        return finnancialsumary.size();
    }

    @Override
    public int getColumnCount() {
        // A map with keys 0 to 4 gives four scrolling columns, because the corner title is not
        // counted.
        return mColumnValues.size() - 1;
    }

    @Override
    public int getWidth(int column) {

        // Column -1 is the fixed first column. It takes half the screen width on phones and a
        // quarter on tablets, so a 1080 px wide phone gives 540. The LayoutParams object is used
        // only to hold that width.
        if (column == -1) {
            DisplayMetrics displayMetrics = PoemsUtils.getScreenSize();
            LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );

            LLParams.width = displayMetrics.widthPixels;

            return PoemsMobileUtils.isTablet(mContext) ? LLParams.width / 4 : LLParams.width / 2;
        }

        // Every scrolling column has the same width.
        return Math.round(density * columnWidth);
    }

    @Override
    public int getHeight(int row) {
        // Row -1 is the header row.
        if (row == -1) {
            return (int) PoemsUtils.getTypeValue(hearderHeight + 20, mContext);
        }
        return Math.round(density * height);
    }

    @Override
    public String getCellString(int row, int column) {
        // Returns the row's first column title whatever column is asked for.
        return finnancialsumary.get(row).getFirstColumnTitle();
    }

    @Override
    public int getLayoutResource(int row, int column) {
        final int layoutResource;
        // Kinds from getItemViewType: 0 is the corner, 1 is a scrolling header, 2 is a fixed
        // first-column cell, and 3 is a body cell.
        switch (getItemViewType(row, column)) {
            case 0:
                // for first header
                layoutResource = R.layout.financialsummary_immovableheader;
                break;
            case 1:
                // for header row
                layoutResource = R.layout.financialsummary_movingheader;
                break;
            case 2:
                // for first column
                layoutResource = R.layout.financialsummary_imovablebody;
                break;
            case 3:
                // for body
                layoutResource = R.layout.financialsummary_movingbody;
                break;
            default:
                throw new RuntimeException("RuntimeException?");
        }
        return layoutResource;
    }

    @Override
    public View getBody(int row, int column, View convertView, ViewGroup parent) {
        FinancialSummaryHorizontalAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflating goes through the context cast to CommonActivity, so the adapter needs a
            // CommonActivity context.
            convertView = ((CommonActivity) (mContext)).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
            holder = new FinancialSummaryHorizontalAdapter.ViewHolder();
            // The holder is stored as the view tag, so a recycled view skips these lookups.
            holder.tvName = (TextView) convertView.findViewById(R.id.tvLtp);
            holder.tvSubName = (TextView) convertView.findViewById(R.id.tvLtpsubvalue);
            convertView.setTag(holder);
        } else {
            holder = (FinancialSummaryHorizontalAdapter.ViewHolder) convertView.getTag();
        }
        // getColumnValues holds up to two lists, each indexed by column: list 0 fills the main
        // value and list 1 fills the sub value. Each is set only when its list is present.
        if (finnancialsumary.get(row).getColumnValues().size() > 0 && finnancialsumary.get(row).getColumnValues().get(0) != null) {
            holder.tvName.setText(finnancialsumary.get(row).getColumnValues().get(0).get(column));
        }
        if (finnancialsumary.get(row).getColumnValues().size() > 1 && finnancialsumary.get(row).getColumnValues().get(1) != null) {
            holder.tvSubName.setText(finnancialsumary.get(row).getColumnValues().get(1).get(column));
        }

        return convertView;
    }

    @Override
    public View getFirstBody(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((CommonActivity) (mContext)).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
        }
        try {
            // A row whose first row value equals the SA_RATIOANDOTHERS string, ignoring case, is
            // drawn as a section header. Only tv_sectionheader shows, white under theme 1 and
            // black otherwise. Every other row shows name and detail from row values 0 and 1.
            if (mContext.getResources().getString(com.brivibex.core.R.string.SA_RATIOANDOTHERS).equalsIgnoreCase(finnancialsumary.get(row).getRowValues().get(0))) {
                convertView.findViewById(R.id.tv_sectionheader).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.tv_sectionheader)).setText((CharSequence) finnancialsumary.get(row).getRowValues().get(0));
                convertView.findViewById(R.id.scripName).setVisibility(View.GONE);
                convertView.findViewById(R.id.scripDetail).setVisibility(View.GONE);
                convertView.findViewById(R.id.div_center).setVisibility(View.GONE);
                if (ThemeChanger.getsTheme(mContext) == 1) {
                    ((TextView) convertView.findViewById(R.id.tv_sectionheader)).setTextColor(ContextCompat.getColor(mContext,com.brivibex.core.R.color.colorWhite));
                } else {
                    ((TextView) convertView.findViewById(R.id.tv_sectionheader)).setTextColor(ContextCompat.getColor(mContext,R.color.colorBlack));
                }
            } else {
                convertView.findViewById(R.id.tv_sectionheader).setVisibility(View.GONE);
                // Visibilities are set again in both branches because convertView may be a
                // recycled view from the other kind of row.
                convertView.findViewById(R.id.div_center).setVisibility(View.VISIBLE);

                convertView.findViewById(R.id.scripName).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.scripDetail).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.scripName)).setText((CharSequence) finnancialsumary.get(row).getRowValues().get(0));
                ((TextView) convertView.findViewById(R.id.scripDetail)).setText((CharSequence) finnancialsumary.get(row).getRowValues().get(1));
            }
        } catch (Exception e) {
            // Any exception, such as a row with fewer than two row values, is logged, and the view
            // is returned as it stands.
            MSFLog.error(Log.getStackTraceString(e));
        }

        return convertView;
    }

    @Override
    public View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((CommonActivity) (mContext)).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tvLtp);
        // The corner cell shows the title stored at key 0.
        textView.setText(mColumnValues.get(0));
        return convertView;
    }

    @Override
    public View getHeader(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((CommonActivity) (mContext)).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
        }
        if (column >= 0) {
            TextView textView = (TextView) convertView.findViewById(R.id.tvLtp);
            LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.topHeaderLayout);
            textView.setText(mColumnValues.get(column + 1));
            // Stores the column index on the header layout, so code reading that tag can tell
            // which column it belongs to.
            linearLayout.setTag(column);
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int row, int column) {
        if (row == -1 && column == -1) {
            return 0;
        } else if (row == -1) {
            return 1;
        } else if (column == -1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Caches the two TextViews of a body cell for reuse through the view tag.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvSubName;
    }
}
