/*
 * Binds the context menu dialog's views: the constructor looks up the list view and the counter
 * name text view in source and assigns them to the target's fields, and unbind clears those fields
 * once.
 */
package common.features.orderstatus;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class OrderStatusContextMenuDialog_ViewBinding implements Unbinder {
    private OrderStatusContextMenuDialog target;

    @UiThread
    public OrderStatusContextMenuDialog_ViewBinding(OrderStatusContextMenuDialog target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the view is missing or has the wrong
        // type, naming the field in the message.
        target.listView = Utils.findRequiredViewAsType(source, R.id.contextMenuList, "field 'listView'", ListView.class);
        target.tvCounterName = Utils.findRequiredViewAsType(source, R.id.cMenuCounterName, "field 'tvCounterName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderStatusContextMenuDialog target = this.target;
        // A second unbind throws because the target reference is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.tvCounterName = null;
    }
}
