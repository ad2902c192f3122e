/*
 * View contract that lets the model set the toolbar title.
 */
package common.features.charts.technicalindicator;

import common.features.base.IBasePresenter;

public interface ITechnicalIndicatorInputViewPresenter extends IBasePresenter {
    void setToolBarTitle(String title);
}
