/*
 * Pairs a title and a value as two plain strings with no JSON annotations; the accessors keep the
 * field's lowercase letter, as in getdataTitle and setdataValue.
 */
package requests.stockanalytics;

public class BasicStockDataList {



    private String dataTitle;

    private String dataValue;



    public String getdataTitle() {
        return dataTitle;
    }

    public void setdataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }


    public String getdataValue() {
        return dataValue;
    }

    public void setdataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
