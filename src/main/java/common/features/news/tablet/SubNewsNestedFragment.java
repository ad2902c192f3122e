/*
 * Acts as a tablet two-pane container with a NewsTabCommonFragment in each pane. newInstance
 * stores an equity bundle string, a fragment string and a logo flag as arguments. onCreate copies
 * them into fields, and getLeftFragment rebuilds a fresh bundle from those fields for the left
 * pane, marked with LEFT_FRAGMENT. The right pane gets whatever bundle the base class passes. On
 * each resume, the container sets the toolbar title to the news menu text, registers itself as
 * toolbar listener and shows the toolbar switch.
 */
package common.features.news.tablet;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivibex.core.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.commonviews.NestedCommonFragment;
import common.features.news.newtabcommonfragment.NewsTabCommonFragment;

import tablet.MainTabletAcivity;

public class SubNewsNestedFragment extends NestedCommonFragment {

  /**
   * These are filled in onCreate and read by getLeftFragment, so building the left pane before
   * onCreate has run would pass null strings and false.
   */
  private boolean FACTIVA_LOGO;
  private String BUNDLE_FRAGMENT;
  private String EQUITY_BUNDLE;

  @Override
  protected CommonFragment getLeftFragment(final Bundle mBundleData) {
    NewsTabCommonFragment newsTabCommonFragment = new NewsTabCommonFragment();

    // The left pane ignores mBundleData and gets a new bundle built from the stored fields, so it
    // always sees the values given to newInstance.
    Bundle b = new Bundle();
    b.putString("EQUITY_BUNDLE", EQUITY_BUNDLE);
    b.putString("BUNDLE_FRAGMENT", BUNDLE_FRAGMENT);
    b.putBoolean("LOGO", FACTIVA_LOGO);
    // Only the left pane is flagged this way; the right pane's bundle carries this key only if the
    // caller put it there.
    b.putBoolean("LEFT_FRAGMENT", true);
    newsTabCommonFragment.setToolBarClickNeeded(false);
    newsTabCommonFragment.setArguments(b);
    return newsTabCommonFragment;
  }

  @Override
  protected CommonFragment getRightFragment(final Bundle mBundleData) {

    final NewsTabCommonFragment newsTabCommonFragment = new NewsTabCommonFragment();
    if (mBundleData != null) {
      newsTabCommonFragment.setArguments(mBundleData);
    }
    newsTabCommonFragment.setToolBarClickNeeded(false);
    return newsTabCommonFragment;
  }

  @Override
  public void onFragmentResume() {
    super.onFragmentResume();
    updateToolBarContentWhileIntoScreen();

  }

  /*
   * Method to update the tool bar content if any while backward nevigation
   */
  private void updateToolBarContentWhileIntoScreen() {
    ((CommonActivity) getActivity()).setToolBarTitle(getString(R.string.MENU_ITEM_NEWS));

    //Register this fragment as the tool bar click listener
    ((MainTabletAcivity) getActivity()).setiToolBarClickListener(this);

    //Show the tool bar switch
    ((MainTabletAcivity) getActivity()).setVisibilityOfToolBarSwitch(true);


  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments must not be null here, or the reads below throw; creating the fragment through
    // newInstance guarantees the arguments exist.
    final Bundle bundle = getArguments();
    EQUITY_BUNDLE = bundle.getString("EQUITY_BUNDLE");
    BUNDLE_FRAGMENT = bundle.getString("BUNDLE_FRAGMENT");
    FACTIVA_LOGO = bundle.getBoolean("LOGO");
  }

  /**
   * Uses the same keys that onCreate reads back, so the two must be changed together.
   */
  public static Fragment newInstance(final String equity_bundle,
                                     final String bundle_fragment, final boolean factiva_Logo){
    final SubNewsNestedFragment subNewsNestedFragment = new SubNewsNestedFragment();
    final Bundle bundle = new Bundle();
    bundle.putString("EQUITY_BUNDLE", equity_bundle);
    bundle.putString("BUNDLE_FRAGMENT", bundle_fragment);
    bundle.putBoolean("LOGO", factiva_Logo);
    subNewsNestedFragment.setArguments(bundle);
    return subNewsNestedFragment;
  }
}
