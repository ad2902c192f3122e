/*
 * Binds the three TextViews of TopMoversFragment.TabToolBarHolder from a source view when
 * constructed, and clears them when unbind is called. The binding keeps a reference to the holder
 * until unbind, and unbind may succeed only once.
 */
package common.features.topmovers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TopMoversFragment$TabToolBarHolder_ViewBinding implements Unbinder {
    private TopMoversFragment.TabToolBarHolder target;

    @UiThread
    public TopMoversFragment$TabToolBarHolder_ViewBinding(TopMoversFragment.TabToolBarHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or is not a TextView. The
        // quoted field name appears in that error message.
        target.tabToolBarLeftIcon = Utils.findRequiredViewAsType(source, R.id.iconTextLeft, "field 'tabToolBarLeftIcon'", TextView.class);
        target.tabToolBarLeftTitleDropDown = Utils.findRequiredViewAsType(source, R.id.iconTextTitle, "field 'tabToolBarLeftTitleDropDown'", TextView.class);
        target.tabGroupSpinnerToolbarFont = Utils.findRequiredViewAsType(source, R.id.tab_Group_spinner_toolbar_font, "field 'tabGroupSpinnerToolbarFont'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopMoversFragment.TabToolBarHolder target = this.target;
        // A second unbind throws, because the first one already set the target reference to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabToolBarLeftIcon = null;
        target.tabToolBarLeftTitleDropDown = null;
        target.tabGroupSpinnerToolbarFont = null;
    }
}
