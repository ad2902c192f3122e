/*
 * Acts as a tablet two-pane news container, with the user's news list on the left and news details
 * on the right. Each pane gets the incoming bundle when there is one and has its own toolbar
 * clicks turned off, while the container registers itself as the activity's toolbar listener on
 * every resume. The left pane is kept in a field so that sendRequest can forward refresh requests
 * to it.
 */
package common.features.news.tablet;

import android.os.Bundle;

import common.features.commonviews.CommonFragment;
import common.features.commonviews.NestedCommonFragment;
import common.features.news.mynewstab.MyNewsFragment;
import common.features.preloginnews.newsdetails.NewsDetailsFragment;

import tablet.MainTabletAcivity;

public class NewsNestedFragment extends NestedCommonFragment {

  /**
   * Set only in getLeftFragment; sendRequest depends on it.
   */
  private MyNewsFragment newsFragment;

  @Override
  protected CommonFragment getLeftFragment(final Bundle mBundleData) {
    newsFragment = new MyNewsFragment();

    if (mBundleData != null) {
      newsFragment.setArguments(mBundleData);
    }
    // The child does not handle toolbar clicks, because this container registers as the listener
    // instead.
    newsFragment.setToolBarClickNeeded(false);
    return newsFragment;
  }

  @Override
  protected CommonFragment getRightFragment(final Bundle mBundleData) {
    final NewsDetailsFragment newsDetailsFragment = new NewsDetailsFragment();
    if (mBundleData != null) {
      newsDetailsFragment.setArguments(mBundleData);
    }
    newsDetailsFragment.setToolBarClickNeeded(false);
    return newsDetailsFragment;
  }

  @Override
  public void onFragmentResume() {
    super.onFragmentResume();
    // This runs on every resume, including returns by back navigation, so this fragment takes the
    // toolbar listener back from whichever screen held it.
    updateToolBarContentWhileIntoScreen();

  }

  /*
   * Method to update the tool bar content if any while backward nevigation
   */
  private void updateToolBarContentWhileIntoScreen() {

    //Register this fragment as the tool bar click listener
    ((MainTabletAcivity) getActivity()).setiToolBarClickListener(this);


  }

  /**
   * Does nothing until getLeftFragment has created the list pane.
   */
  public void sendRequest() {
    if (newsFragment != null) {
      newsFragment.sendRequest();
    }
  }
}
