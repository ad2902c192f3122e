/*
 * Holds one financial summary table as plain lists. The setters keep the given list references and
 * the getters return the same ones, so a change made through either side shows in both.
 */
package common.features.quotes.stockanalytics.financialsummary;

import java.util.List;

/**
 * A financial summary table: the first column's title, the row titles and each column's values.
 */
public class FinancialSummaryMyModel {

    private String firstColumnTitle;
    /**
     * Row titles in row order. Each inner list of columnValues is one column's values. Nothing
     * here checks that the lengths match.
     */
    private List<String> rowValues;
    private List<List<String>> columnValues;

    public String getFirstColumnTitle() {
        return firstColumnTitle;
    }

    public void setFirstColumnTitle(String firstColumnTitle) {
        this.firstColumnTitle = firstColumnTitle;
    }

    public List<String> getRowValues() {
        return rowValues;
    }

    public void setRowValues(List<String> rowValues) {
        this.rowValues = rowValues;
    }

    public List<List<String>> getColumnValues() {
        return columnValues;
    }

    public void setColumnValues(List<List<String>> columnValues) {
        this.columnValues = columnValues;
    }

    @Override
    public String toString() {
        return "FinancialSummaryMyModel{" + "firstColumnTitle=" + firstColumnTitle + ", " + "rowValues=" + rowValues + ", " + "columnValues=" + columnValues + "}";
    }
}
