/*
 * Binds the ExpandableListView and ProgressBar of AppPreferenceFragment to its fields by view id,
 * and clears them again on unbind.
 */
package common.features.settingapppreference;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

/**
 * View binding for  AppPreferenceFragment
 */

public class AppPreferenceFragment_ViewBinding implements Unbinder {
  private AppPreferenceFragment target;

  @UiThread
  public AppPreferenceFragment_ViewBinding(AppPreferenceFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or wrong type throws at binding.
    target.app_pre_listView = Utils.findRequiredViewAsType(source, R.id.app_pre_list_view, "field 'app_pre_listView'", ExpandableListView.class);
    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.setting_List_progressBar, "field 'progressDialog'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppPreferenceFragment target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_pre_listView = null;
    target.progressDialog = null;
  }
}
