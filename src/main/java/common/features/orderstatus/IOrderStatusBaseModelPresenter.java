/*
 * Declares context menu, tab grouping, orientation and last selected position calls for the base
 * presenter.
 */
package common.features.orderstatus;

public interface IOrderStatusBaseModelPresenter {

    void handleContextMenu();

    void setUpTabGroupSpinnerAdapter();


    void enableOrientationSensor();
    void setLastSelectedPosition(int lastselectedposition);
}
