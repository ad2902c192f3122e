/*
 * Callbacks through which the model hands the view a non-empty category result or switches the
 * empty-list message on or off.
 */
package common.features.news.equities;

import b2b.android.lib.pojo.news.NewsCategoryResult;

import common.features.base.IBasePresenter;

interface IEquitiesPresenter extends IBasePresenter {

    void setStCategoryResponse(NewsCategoryResult newsCategoryResult);

    void setCategoryEmptyMsg();
    void hideCategoryEmptyMsg();

}
