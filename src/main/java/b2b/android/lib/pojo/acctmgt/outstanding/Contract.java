package b2b.android.lib.pojo.acctmgt.outstanding;

/**
 * One contract of an outstanding contra.
 */
public class Contract {

    private String contractNo;
    private String contractDate;
    private String price;
    private String quantity;
    private String settlementAmount;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    @Override
    public String toString() {
        return "Contract{" + "contractNo=" + contractNo + ", " + "contractDate=" + contractDate + ", " + "price=" + price + ", " + "quantity=" + quantity + ", " + "settlementAmount=" + settlementAmount + "}";
    }
}
