package common.features.preloginnews.tablet;

import android.os.Bundle;

import b2b.android.lib.pojo.counter.CounterID;

import common.features.commonviews.CommonFragment;
import common.features.commonviews.NestedCommonFragment;
import common.features.preloginnews.NewsPreloginFragment;
import common.features.preloginnews.newsdetails.NewsDetailsFragment;

/**
 * Tablet split view of a counter's news tab on the quotes screen: the counter's headline list on
 * the left and the chosen article on the right. The list fragment opens articles through
 * loadRightFragment of this parent.
 */
public class PreLoginNewsNestedFragment extends NestedCommonFragment {

    @Override
    protected CommonFragment getLeftFragment(final Bundle mBundleData) {
        // The list gets the arguments made by newInstance, which hold the counter ID.
        NewsPreloginFragment newsPreloginFragment = new NewsPreloginFragment();
        if (mBundleData != null) {
            newsPreloginFragment.setArguments(mBundleData);
        }
        newsPreloginFragment.setToolBarClickNeeded(false);
        return newsPreloginFragment;
    }

    @Override
    protected CommonFragment getRightFragment(final Bundle mBundleData) {
        // Only an article bundle ("News") is passed on; the first pane built from the counter
        // arguments stays empty until the list opens its first headline here.
        NewsDetailsFragment newsDetailsFragment = new NewsDetailsFragment();
        if (mBundleData != null && mBundleData.containsKey("News")) {
            newsDetailsFragment.setArguments(mBundleData);
        }
        newsDetailsFragment.setToolBarClickNeeded(false);
        return newsDetailsFragment;
    }

    /**
     * Use this to create the fragment, so the list knows which counter's news to load.
     */
    public static PreLoginNewsNestedFragment newInstance(CounterID counterID) {
        PreLoginNewsNestedFragment fragment = new PreLoginNewsNestedFragment();
        Bundle args = new Bundle();
        args.putString("counterID", counterID.getStrCounterID());
        fragment.setArguments(args);
        return fragment;
    }
}
