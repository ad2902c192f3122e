/*
 * Feeds a list view of title and value rows from a list of MSFHorizontalCellData, with every row
 * disabled. getView recycles inflated rows through a ViewHolder that records the value view's
 * original colours and text size when first bound. Each bind can then reset a recycled row after
 * "Sell" or "Buy" colouring or the "FT" sizing. The product type "FT" alone changes padding and
 * lets row position 1 wrap onto two lines.
 */
package common.features.portfolio.tablet.preview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvivo.b2b.R;

import common.features.portfolio.common.MSFHorizontalCellData;

import java.util.List;

public class PreviewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held as given, not copied; getCount and getView read it directly, so changes to the list
     * show on the next redraw.
     */
    private List<MSFHorizontalCellData> mRowData;
    private String mProductType;

    public PreviewAdapter(Context context,
                          List<MSFHorizontalCellData> horizontalCellData, String productType) {
        mContext = context;
        this.mRowData = horizontalCellData;
        this.mProductType = productType;
    }

    @Override
    public int getCount() {
        return mRowData.size();
    }

    @Override
    public Object getItem(int position) {
        return mRowData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered; its holder rides in the
        // view's tag.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            view = layoutInflater.inflate(R.layout.tablet_preview_portfolio, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tvTitle.setText(mRowData.get(position).getTitle());
        viewHolder.tvValue.setText(mRowData.get(position).getValue());
        // Values "Sell" and "Buy", in any case, are coloured red and green; other values use
        // the layout's default colour.
        String sellVsBuy = mRowData.get(position).getValue();
        if (sellVsBuy.equalsIgnoreCase("Sell")) {
            viewHolder.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed_dark));
        } else if (sellVsBuy.equalsIgnoreCase("Buy")) {
            viewHolder.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen_dark));
        } else {
            viewHolder.tvValue.setTextColor(viewHolder.defaultValueColors);
        }

        // setPadding takes pixels, so FT rows get 15 px top and bottom; position 1 uses 14 sp and
        // two lines, while other positions restore the captured size in px, since getTextSize
        // reports pixels; other product types change none of this.
        if (mProductType.equals("FT")) {
            viewHolder.rootLayout.setPadding(0, 15, 0, 15);
            if (position == 1) {
                viewHolder.tvValue.setMaxLines(2);
                viewHolder.tvValue.setTextSize(14);
            } else {
                viewHolder.tvValue.setMaxLines(1);
                viewHolder.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultValueTextSize);
            }
        }

        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports disabled, so taps neither select nor highlight any row.
        return false;
    }

    public class ViewHolder {

        @BindView(butterknife.R.id.title)
        TextView tvTitle;

        @BindView(R.id.value)
        TextView tvValue;

        @BindView(R.id.root)
        LinearLayout rootLayout;

        ColorStateList defaultValueColors;

        float defaultValueTextSize;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Captured before any recolouring so a reused row can return to the layout's own
            // colours and size.
            defaultValueColors = tvValue.getTextColors();
            defaultValueTextSize = tvValue.getTextSize();
        }
    }

}
