/*
 * Maps a peer comparison column index to text. Column 0 is the industry peer and columns 1 to 4
 * are ROA, ROE, P/E and dividend yield. The header cells get localized labels and the body cells
 * get the matching PeerComparison field. Any other index gives null.
 */
package common.features.quotes.stockanalytics.basicStockInfo;

import android.content.Context;

import b2b.android.lib.pojo.stockanalytics.PeerComparison;

import com.brivibex.core.R;

import common.utils.PoemsMobileUtils;

public class PeerComparisonRowUtil {


    /**
     * Returns the localized header label for columns 0 to 4, so an index of 5 or more gives null.
     */
    public static String getValueForCell(Context context, int column) {
        if (column == 0) {

            return PoemsMobileUtils.getString(context, R.string.SA_BSI_INDUSTRY_PEERS);
        } else if (column == 1) {
            return PoemsMobileUtils.getString(context, R.string.SA_BSI_ROA);

        } else if (column == 2) {
            return PoemsMobileUtils.getString(context, R.string.SA_BSI_ROE);

        } else if (column == 3) {
            return PoemsMobileUtils.getString(context, R.string.SA_BSI_PE);

        } else if (column == 4) {
            return PoemsMobileUtils.getString(context, R.string.SA_BSI_DIV_YIELD);

        }
        return null;
    }

    /**
     * Reads the field for this column from data; a null data object fails for columns 0 to 4.
     */
    public static String getValueForCellBody(int column, PeerComparison data) {
        if (column == 0) {
            return data.getIndustryPeer();
        } else if (column == 1) {
            return data.getRoa();

        } else if (column == 2) {
            return data.getRoe();

        } else if (column == 3) {
            return data.getPe();

        } else if (column == 4) {
            return data.getDivYield();

        }
        return null;
    }


    /**
     * Five columns: the peer name plus the four ratios, matching the indices the two methods above
     * accept.
     */
    public static int getColumnCount() {
        return 5;
    }


}
