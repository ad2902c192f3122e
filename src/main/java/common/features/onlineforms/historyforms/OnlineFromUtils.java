/*
 * Maps table positions to display strings: header labels by index, and History fields by column,
 * with a fallback chain for remarks.
 */
package common.features.onlineforms.historyforms;

import android.content.Context;

import com.brivibex.core.R;
import com.brivibex.poems.stocksonlineformhistory.History;

public class OnlineFromUtils {
    /**
     * The row argument selects the column label (0 to 3), and col is ignored. Any other index
     * returns an empty string.
     */
    public static String getFirstRowData(Context context, int row, int col) {
        String value = "";
        if (row == 0) {
            value = context.getString(R.string.PORTFOLIO_DESCRIPTION);
        } else if (row == 1) {
            value = context.getResources().getString(R.string.OF_STATUS_DATE);
        } else if (row == 2) {
            value = context.getString(R.string.OF_PROCESSNO);
        } else if (row == 3) {
            value = context.getString(R.string.OF_REMARKS);
        }
        return value;
    }
    /**
     * Only col decides the field; context and row are ignored. A column outside 0 to 3 returns an
     * empty string.
     */
    public static String getRowData(Context context, int row, int col, History history) {
        String value = "";
        if (col == 0) {
            value = history.getDescription();
        } else if (col == 1) {
            value = history.getStatus();
        } else if (col == 2) {
            value = history.getProcessNo();
        } else if (col == 3) {
            // prefer remarks, fall back to the client remark, otherwise a dash
            if (null != history.getRemarks() && !history.getRemarks().isEmpty()) {
                value = history.getRemarks();
            } else if (null != history.getClientRemark() && !history.getClientRemark().isEmpty()) {
                value = history.getClientRemark();
            } else {
                value = "-";
            }
        }
        return value;
    }

    /**
     * Gives the status for column 0 and the time for column 1. Other columns get an empty string,
     * not null.
     */
    public static String getRowDataDate(Context context, int row, int col, History history){
        String value = "";
        if (col == 0) {
            value = history.getStatus();
        } else if (col == 1) {
            value = history.getTime();
        }
        return value;
    }
    /**
     * Only column 2 carries the form type; every other column returns an empty string.
     */
    public static String getRowDataFormType(Context context, int row, int col, History history) {
        String value = "";
        if (col == 2) {
            value = history.getFormType();
        }
        return value;
    }
}
