package b2b.android.lib.pojo.stockanalytics;

import java.util.List;

/**
 * One row of a financial statement: its label and the value of each period.
 */
public class FinancialStatement {

    private String description;
    private List<String> values;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "FinancialStatement{" + "description=" + description + ", " + "values=" + values + "}";
    }
}
