/*
 * Wires SettingsFragment to its layout. The constructor finds the settings list, stores it in the
 * fragment's field and forwards item clicks to the fragment's onItemClick, and unbind undoes both.
 */
package common.features.settings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View view7f0904b0;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting_listView, "field 'setting_listView' and method 'onItemClick'");
    target.setting_listView = Utils.castView(view, R.id.setting_listView, "field 'setting_listView'", ListView.class);
    // The view is kept so unbind can remove the click listener later.
    view7f0904b0 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setting_listView = null;

    ((AdapterView<?>) view7f0904b0).setOnItemClickListener(null);
    view7f0904b0 = null;
  }
}
