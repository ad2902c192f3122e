package common.features.orderstatus;

import android.widget.ArrayAdapter;

import common.features.base.IBasePresenter;

/**
 * Order status Context Menu view. responsible for updating the the context menu
 * 
 */
public interface OrderStatusContextMenuViewPresenter extends IBasePresenter{
    /**
     * Receives the menu entries for display.
     */
    public void updateMenuAdapter(ArrayAdapter<String> menuAdapter);

    public void updateWithdrawSuccessResponse(String message) ;

    public void updateWithDrawError() ;

    public void updateAmendResponse(String result) ;

    public void updateAmendError() ;

    /**
     * Called when a withdrawal cannot proceed because the password is empty.
     */
    public void updateEmptyWithDrwaPassword();
}
