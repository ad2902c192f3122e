package common.features.onlineforms.historyforms;

import common.features.portfolio.common.MSFHorizontalCellData;

/**
 * One cell of the online-forms history table, with the form's type, status, status date and
 * whether its row is checked.
 */
public class OnlineHistoryCellData extends MSFHorizontalCellData {

    private String formType;
    private String status;
    private String statusDate;
    private boolean isChecked;

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
