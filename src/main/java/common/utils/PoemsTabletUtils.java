/*
 * Drives the shared tablet toolbar from a single component string. setToolBarComponent walks a
 * fixed list of toolbar views, and show decides each view's visibility with a substring test. Icon
 * views that show apply the fragment's icon typeface.
 */
package common.utils;

import android.view.View;
import android.widget.TextView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;

import utils.Constants;

/**
 * Tablet helpers of the legacy screens.
 */
public class PoemsTabletUtils {

    private PoemsTabletUtils() {
    }

    /**
     * Shows the parts of the shared tablet toolbar that the screen's component string names
     * (IToolbarComponent.getToolBarComponent: Constants.TAB_TOOLBAR_* values joined in one string)
     * and hides the others; a null string hides them all. The icon views shown get the icon font
     * through the fragment.
     */
    public static void setToolBarComponent(String components, View toolbar, CommonFragment fragment) {
        // With no toolbar, no view changes visibility.
        if (toolbar == null) {
            return;
        }
        show(components, Constants.TAB_TOOLBAR_TITLE, toolbar.findViewById(R.id.toolbar_title), fragment, false);
        // The true flag marks icon views, the only ones that get the typeface.
        show(components, Constants.TAB_TOOLBAR_ICON_LEFT, toolbar.findViewById(R.id.iconTextLeft), fragment, true);
        show(components, Constants.TAB_TOOLBAR_ICON_TXT, toolbar.findViewById(R.id.iconTextTitle), fragment, false);
        show(components, Constants.TAB_TOOLBAR_ICON_RIGHT, toolbar.findViewById(R.id.iconTextRight), fragment, true);
        show(components, Constants.TAB_TOOLBAR_DROP_DOWN_ICON, toolbar.findViewById(R.id.tab_Group_spinner_toolbar_font), fragment, true);
        show(components, Constants.TAB_TOOLBAR_SWITCH_LEFT, toolbar.findViewById(R.id.tab_switch_left), fragment, false);
        show(components, Constants.TAB_TOOLBAR_SWITCH_RIGHT, toolbar.findViewById(R.id.tab_switch_right), fragment, false);
        show(components, Constants.TAB_TOOLBAR_SPINNER_FIRST, toolbar.findViewById(R.id.tab_spinner_first), fragment, false);
        show(components, Constants.TAB_TOOLBAR_SPINNER_SECOND, toolbar.findViewById(R.id.tab_spinner_second), fragment, false);
        show(components, Constants.TAB_TOOLBAR_SPINNER_THIRD, toolbar.findViewById(R.id.tab_spinner_third), fragment, false);
        show(components, Constants.TAB_TOOLBAR_CENTRE_CNTR, toolbar.findViewById(R.id.tab_toolbar_center), fragment, false);
        show(components, Constants.TAB_TOOLBAR_CONTAINER_FRAGMENT, toolbar.findViewById(R.id.tab_toolbar_header), fragment, false);
    }

    private static void show(String components, Object component, View view, CommonFragment fragment, boolean isIcon) {
        // Views absent from this toolbar's layout are skipped, so one list serves toolbars that
        // lack some parts.
        if (view == null) {
            return;
        }
        // Matching is by substring: with components "12", a constant whose text is "1" would also
        // count as present.
        boolean visible = components != null && components.contains(String.valueOf(component));
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Hidden icons are left untouched, and a detached fragment gets no typeface call.
        if (visible && isIcon && fragment != null && fragment.getActivity() != null) {
            // The cast requires every view flagged as an icon to be a TextView.
            fragment.setTextViewTypeFace((TextView) view);
        }
    }
}
