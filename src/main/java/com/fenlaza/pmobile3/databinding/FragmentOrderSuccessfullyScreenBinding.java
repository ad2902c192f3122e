/*
 * Binds the seven required child views of the order placed screen layout to typed final fields.
 * The inflate methods inflate the layout unattached, optionally add the root to a parent, and call
 * bind. Bind resolves the image, two spacers and four text views in a fixed order. It builds the
 * object only if all exist, and otherwise reports the first missing id in a NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentOrderSuccessfullyScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageRocket;

    /**
     * This Space is the androidx.legacy.widget class, not android.widget.Space. A layout using the
     * platform class under these ids fails the cast in bind even though the view exists.
     */
    @NonNull
    public final Space spaceCenter;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvSuccessfully;

    @NonNull
    public final TextView tvYourOrder;

    @NonNull
    public final TextView tvYourOrderPlaced;

    /**
     * Private; only bind constructs it, and only after all seven lookups succeed.
     */
    private FragmentOrderSuccessfullyScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageRocket, @NonNull Space spaceCenter,
            @NonNull Space spaceTop, @NonNull TextView tvContinue,
            @NonNull TextView tvSuccessfully, @NonNull TextView tvYourOrder,
            @NonNull TextView tvYourOrderPlaced) {
        this.rootView = rootView;
        this.imageRocket = imageRocket;
        this.spaceCenter = spaceCenter;
        this.spaceTop = spaceTop;
        this.tvContinue = tvContinue;
        this.tvSuccessfully = tvSuccessfully;
        this.tvYourOrder = tvYourOrder;
        this.tvYourOrderPlaced = tvYourOrderPlaced;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderSuccessfullyScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root is returned detached and its
        // layout attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderSuccessfullyScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_successfully_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderSuccessfullyScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Order of checks is imageRocket, spaceCenter, spaceTop, then the four text views. If
        // spaceTop and tvContinue are both absent, the message names spaceTop, because the break
        // skips every later lookup.
        missingId: {
            id = R.id.imageRocket;
            AppCompatImageView imageRocket = ViewBindings.findChildViewById(rootView, id);
            if (imageRocket == null) {
                break missingId;
            }

            id = R.id.spaceCenter;
            // Each typed lookup casts the found view to its declared class, so a wrong class under
            // this id throws ClassCastException instead of reaching the missing-view message.
            Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
            if (spaceCenter == null) {
                break missingId;
            }

            id = R.id.spaceTop;
            Space spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvSuccessfully;
            TextView tvSuccessfully = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessfully == null) {
                break missingId;
            }

            id = R.id.tvYourOrder;
            TextView tvYourOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvYourOrder == null) {
                break missingId;
            }

            id = R.id.tvYourOrderPlaced;
            TextView tvYourOrderPlaced = ViewBindings.findChildViewById(rootView, id);
            if (tvYourOrderPlaced == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout. The arguments
            // follow constructor order, where the two Space and four TextView slots could be
            // swapped without a compile error.
            return new FragmentOrderSuccessfullyScreenBinding((ConstraintLayout) rootView, imageRocket,
                    spaceCenter, spaceTop, tvContinue, tvSuccessfully, tvYourOrder, tvYourOrderPlaced);
        }
        // Only reached after a break; id is the first lookup that returned null, and
        // getResourceName turns it into its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
