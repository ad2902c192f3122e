/*
 * Fills LoginandPasswordFragment's list and progress-bar fields from its inflated layout and
 * clears them again on unbind. No click listeners are attached here, unlike in the change-password
 * binding.
 */
package common.features.settingloginandpassword;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class LoginandPasswordFragment_ViewBinding implements Unbinder {
    private LoginandPasswordFragment target;

    @UiThread
    public LoginandPasswordFragment_ViewBinding(LoginandPasswordFragment target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent or the view has a different type, so the layout
        // must keep app_pre_list_view and setting_List_progressBar with these widget types.
        target.log_pass_listView = Utils.findRequiredViewAsType(source, R.id.app_pre_list_view, "field 'log_pass_listView'", ExpandableListView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.setting_List_progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginandPasswordFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call; after a successful
        // unbind the fragment's two view fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.log_pass_listView = null;
        target.progressBar = null;
    }
}
