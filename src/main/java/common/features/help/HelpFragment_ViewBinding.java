/*
 * Butter Knife binding for HelpFragment: the constructor finds the required ListView by id in the
 * root view and stores it in the fragment. Unbind clears that field and the held target.
 */
package common.features.help;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  @UiThread
  public HelpFragment_ViewBinding(HelpFragment target, View source) {
    this.target = target;

    target.help_listView = Utils.findRequiredViewAsType(source, R.id.help_listView, "field 'help_listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    // A second call finds the target already cleared and throws, so unbind works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.help_listView = null;
  }
}
