package common.features.base;

import android.os.Bundle;

import common.features.commonviews.CommonFragment;

/**
 * Base Presenter interfaces
 * All the Presenter interfaces will extend this interface
 */

public interface IBasePresenter {
    /**
     * Called by models before a request starts.
     */
    public void showProgress();

    public void hideProgress();

    public boolean isFragmentAvailable();

    public boolean getUserVisibleHint();

    /**
     * Switches to a fragment; the flags control back stack entry and animation.
     */
    public void moveToScreen(Bundle bundle, CommonFragment fragment, boolean isBackStackTrack, boolean isAnimate);

}
