/*
 * Lists the view-side callbacks the online forms model uses: the child fragment manager, the
 * product adapter, and the default or FX display.
 */
package common.features.onlineforms;

import androidx.fragment.app.FragmentManager;

import ui.MSFCommonAdapter;

public interface IOnlineFormsViewPresenter {

  FragmentManager getChildFragmentManagerFromFragment();

  void setUpOnlineGroupAdapter(final MSFCommonAdapter productTypeAdapter);

  void showDefault();

  void showFX(String currency, String balance);
}
