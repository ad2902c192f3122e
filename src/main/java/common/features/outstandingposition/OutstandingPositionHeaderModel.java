/*
 * One row model serves all three kinds of rows in the outstanding positions list. A due-date
 * header uses groupHeader and mChildItems, a position row uses positionsList, and a subtotal row
 * uses subTotal and subTotalCurrency. Fields a row kind does not use keep their defaults.
 */
package common.features.outstandingposition;

import b2b.android.lib.pojo.acctmgt.outstanding.List;
import b2b.android.lib.pojo.acctmgt.outstanding.PositionsList;

import java.util.ArrayList;

public class OutstandingPositionHeaderModel {

/**
 * List here is the imported outstanding-position class, which hides java.util.List; this is why
 * the collection types in this class are written as java.util.List.
 */
List list=new List();
    private String groupHeader;

    private PositionsList positionsList;

    /**
     * A non-null, non-empty subTotal is what makes the child renderer draw this row as a subtotal
     * row.
     */
    private String subTotal;
    private String subTotalCurrency;


    java.util.List<List> mChildItems =new ArrayList<List>();




    public PositionsList getPositionsList() {
        return positionsList;
    }

    public void setPositionsList(PositionsList positionsList) {
        this.positionsList = positionsList;
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }




    public String getGroupHeader() {
        return groupHeader;
    }

    public void setGroupHeader(String groupHeader) {
        this.groupHeader = groupHeader;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getSubTotalCurrency() {
        return subTotalCurrency;
    }

    public void setSubTotalCurrency(String subTotalCurrency) {
        this.subTotalCurrency = subTotalCurrency;
    }

    public java.util.List<List> getmChildItems() {
        return mChildItems;
    }

    public void setmChildItems(java.util.List<List> mChildItems) {
        this.mChildItems = mChildItems;
    }
}
