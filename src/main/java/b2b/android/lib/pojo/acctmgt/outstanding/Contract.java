/*
 * Leaf record of the outstanding data, held in the contracts list of both detail results. All six
 * fields are strings, kept exactly as received.
 */
package b2b.android.lib.pojo.acctmgt.outstanding;

/**
 * One contract of an outstanding position: number, date, particulars, action and the settlement amount with its colour.
 */
public class Contract {

    /**
     * The contract number and date are text; nothing here parses the date.
     */
    private String contractNo;
    private String contractDate;
    private String particulars;
    private String action;
    /**
     * The amount and amountColor arrive as a pair. The colour is taken from the response, not
     * worked out from the sign or size of the amount.
     */
    private String amount;
    private String amountColor;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public String getParticulars() {
        return particulars;
    }

    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountColor() {
        return amountColor;
    }

    public void setAmountColor(String amountColor) {
        this.amountColor = amountColor;
    }

    @Override
    public String toString() {
        // All six fields are printed in declaration order; unset fields print as null.
        return "Contract{" + "contractNo=" + contractNo + ", " + "contractDate=" + contractDate + ", " + "particulars=" + particulars + ", " + "action=" + action + ", " + "amount=" + amount + ", " + "amountColor=" + amountColor + "}";
    }
}
