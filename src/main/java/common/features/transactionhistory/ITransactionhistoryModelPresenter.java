/*
 * Declares what a transaction-history model offers its presenter: a list of strings for a spinner,
 * ascending and descending sorts of the ST and CFD lists, date-ranged ST and CFD requests, three
 * stored positions and an FX-account check.
 */
package common.features.transactionhistory;

import java.util.ArrayList;

public interface ITransactionhistoryModelPresenter {

    public ArrayList<String> initializeTheProductTypeSpinner();

    public void stListAscending();

    public void stListDescending();

    public void cfdListAscending();

    public void cfdListDescending();

    public void sendTransactionhistorySTRequest(String startDate, String endDate);

    public void sendTransactionhistoryCFDRequest(String startDate, String endDate);

    public int getUtPos();

    public int getCfdPos();

    public int getEqPos();

    public boolean isFxAccount();

}
