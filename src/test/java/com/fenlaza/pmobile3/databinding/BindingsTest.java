/*
 * Checks that generated binding classes work against layouts inflated under Robolectric. A view
 * binding exposes and drives its views. A data-binding implementation turns its two boolean
 * variables into view visibilities. Two screens' layouts carry the view state their code relies
 * on. Every test inflates from one plain Activity.
 */
package com.fenlaza.pmobile3.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.fenlaza.pmobile3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's generated bindings on the layouts aapt builds, with the data binding runtime of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * This is a field initializer, so JUnit builds a fresh, set-up Activity for each test method;
     * it only serves as the context for LayoutInflater.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void viewBindingFindsItsViews() {
        // ItemWatchListBinding.inflate creates the root and binds its views in one call, so
        // tvWatchList is non-null without any lookup.
        ItemWatchListBinding binding = ItemWatchListBinding.inflate(LayoutInflater.from(activity));
        assertNotNull(binding.tvWatchList);
        binding.tvWatchList.setText("Tech");
        assertEquals("Tech", binding.tvWatchList.getText().toString());
    }

    @Test
    public void dataBindingShowsItsVariables() {
        View root = LayoutInflater.from(activity).inflate(R.layout.view_preview_image, null);
        // The binding is constructed directly around an already inflated root, with a null
        // component.
        ViewPreviewImageBindingImpl binding = new ViewPreviewImageBindingImpl(null, root);
        // Setters only record the new values. executePendingBindings applies them at once, so the
        // visibility asserts below read the updated views.
        binding.setModeEdit(false);
        binding.setIsExpand(true);
        binding.executePendingBindings();
        // With modeEdit false and isExpand true, the close button is hidden and the extra-count
        // label is shown.
        assertEquals(View.GONE, binding.btnClose.getVisibility());
        assertEquals(View.VISIBLE, binding.tvNumberMore.getVisibility());

        // Only modeEdit changes while isExpand stays true, yet both views flip, so modeEdit alone
        // decides them in this case.
        binding.setModeEdit(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.btnClose.getVisibility());
        assertEquals(View.GONE, binding.tvNumberMore.getVisibility());
    }

    /** The terms' Proceed waits for the tick; the alert's price criteria label has a background to tint. */
    @Test
    public void layoutsGiveTheViewsWhatTheirScreensUse() {
        // The Proceed label is disabled as inflated; a freshly inflated layout never has its tick
        // set.
        assertFalse(FragmentTermsAndConditionBinding.inflate(LayoutInflater.from(activity)).tvProceed.isEnabled());
        assertNotNull(LayoutPriceCriteriaTargetBinding.inflate(LayoutInflater.from(activity)).tvAboveCounter.getBackground());
    }
}
