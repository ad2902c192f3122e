/*
 * Maps a counter and a column index to the text of one grid cell, choosing the column mapping by
 * group index: 0 uses the indices columns, 1 the stocks columns, and any other index gives null.
 * Header cells take their column title directly.
 */
package common.features.prelogin.watchlist;

import b2b.android.lib.pojo.prelogin.PreloginCounter;

import com.brivibex.poems.preloginwatchlistcommon.Column;
import com.brivibex.poems.preloginwatchlistcommon.CounterData;

import utils.Constants;

public class PreloginWatchlistRowUtil {

    public static String getValueForCell(Column column) {
        String value;
        value = column.getTitle();
        return value;
    }

    /**
     * Columns are compared against constants, so the value at index i appears under header title
     * i.
     */
    public static String getValueForCellBody(int column, PreloginCounter data,int pos) {
            if (pos == 0) {
                return GlobalIndicesValues(column, data);
            } else if (pos == 1) {
                return StocksValues(column, data);
            }
            return null;
        }

        /**
         * Reads FX quote fields from a CounterData; a column matching none of the FX constants
         * gives null.
         */
        private static String FXValues(int column, CounterData data) {
            if(column== Constants.FX_SYMBOL)
                return data.getSymbol();
            if(column== Constants.FX_BID)
                return data.getBid();
            if(column== Constants.FX_SPREAD)
                return data.getSpread();
            if(column== Constants.FX_ASK)
                return data.getAsk();
            if(column== Constants.FX_HIGH)
                return data.getHigh();
            if (column == Constants.FX_LOW)
                return data.getLow();

            return null;
        }

        /**
         * Last and change are doubles formatted with Double.toString, so 1.5 becomes "1.5" and 2
         * becomes "2.0". Percent and volume pass through as strings, and an unmatched column gives
         * null.
         */
        private static String StocksValues(int column, PreloginCounter data) {
            if(column== Constants.STOCKS_NAME)
                return data.getName();
            if(column== Constants.STOCKS_LAST_TRADE)
                return Double.toString(data.getLastDone());
            if(column== Constants.STOCKS_CHANGE)
                return Double.toString(data.getChange());
            if(column== Constants.STOCKS_CHANGE_PERCENT)
                return data.getChangePercent();
            if(column== Constants.STOCKS_VOLUME)
                return data.getVolume();
            return null;
        }

        /**
         * Same as the stocks mapping without volume, so a column outside the four indices
         * constants gives null.
         */
        private static String GlobalIndicesValues(int column, PreloginCounter data) {
            if(column== Constants.INDICES_NAME)
                return data.getName();
            if(column== Constants.INDICES_LAST_TRADE)
                return Double.toString(data.getLastDone());
            if(column== Constants.INDICES_CHANGE)
                return Double.toString(data.getChange());
            if(column== Constants.INDICES_CHANGE_PERCENT)
                return data.getChangePercent();
        return null;
    }



}
