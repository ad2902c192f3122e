/*
 * Binds AddToWatchListDialog's list and progress bar fields to their views by ID, and sets them
 * back to null on unbind.
 */
package common.features.quotes;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class AddToWatchListDialog_ViewBinding implements Unbinder {
    private AddToWatchListDialog target;

    @UiThread
    public AddToWatchListDialog_ViewBinding(AddToWatchListDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.listView = Utils.findRequiredViewAsType(source, R.id.lvAddToWatchlist, "field 'listView'", ListView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbAddToWatchlist, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddToWatchListDialog target = this.target;
        // unbind works only once; a second call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.progressBar = null;
    }
}
