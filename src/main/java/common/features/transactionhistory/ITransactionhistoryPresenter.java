/*
 * Declares the callbacks a transaction-history view gives its presenter: it supplies its
 * expandable list adapter, hides its progress bar, takes a filled adapter with its header list, a
 * Boolean and a string flag, and shows an error message.
 */
package common.features.transactionhistory;

import common.features.base.IBasePresenter;
import common.features.menu.MSFExpandableListAdapter;

import java.util.ArrayList;

public interface ITransactionhistoryPresenter extends IBasePresenter {

    public MSFExpandableListAdapter getExpandableAdapter();

    public void hideProgressbar();

    public void setupTransactionItemsResponse(MSFExpandableListAdapter<Integer,
            TransactionListItems> expandableadapter, ArrayList<String> headerList,
                                              Boolean expListPosition, String flag);

    public void showerrorMsg(String msg);

}
