/*
 * Fetches the news category list for the device language and passes the outcome to the fragment
 * that created it. Every reply first hides progress. A non-empty list goes to
 * setStCategoryResponse and clears the empty message. A null or empty list shows the empty message
 * and triggers at most one repeat request for this model's lifetime. Errors go to the shared
 * handler in BaseModel without a retry.
 */
package common.features.news.equities;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STNewsCall;
import b2b.android.lib.pojo.news.NewsCategoryResult;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

public class EquitiesModelFragment extends BaseModel implements IEquitiesModelPresenter {
    private final IEquitiesPresenter iEquitiesPresenter;
    private final Context mContext;
    /**
     * Set on the first empty reply and never cleared, so later empty replies do not retry,
     * including those from EquitiesFragment.sendRequest.
     */
    private boolean stCategoryRetried;

    public EquitiesModelFragment(EquitiesFragment equitiesFragment, Context context){
        this.iEquitiesPresenter = equitiesFragment;
        this.mContext = context;
    }

    @Override
    public void sendStCategoryRequest() {
        STNewsCall stNewsCall = new STNewsCall();
        stNewsCall.sendGetNewsCategoryRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<NewsCategoryResult>() {
            @Override
            protected void onResponse(NewsCategoryResult newsCategoryResult) {
                iEquitiesPresenter.hideProgress();
                if (newsCategoryResult.getNewsCategory() != null && !newsCategoryResult.getNewsCategory().isEmpty()) {
                    iEquitiesPresenter.setStCategoryResponse(newsCategoryResult);
                    iEquitiesPresenter.hideCategoryEmptyMsg();
                } else {
                    // A null or empty list shows the empty message and requests again once.
                    iEquitiesPresenter.setCategoryEmptyMsg();
                    if (!stCategoryRetried) {
                        stCategoryRetried = true;
                        sendStCategoryRequest();
                    }
                }
            }

            @Override
            protected void onError(int errorcode, Throwable e) {
                iEquitiesPresenter.hideProgress();
                handleReponseError(errorcode, e, mContext);
            }
        });
    }
}
