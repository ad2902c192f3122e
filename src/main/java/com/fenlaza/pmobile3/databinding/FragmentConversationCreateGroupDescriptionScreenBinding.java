/*
 * Holds typed references to every view of the group-description form layout, so callers need no
 * lookups of their own. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up eighteen child views by ID in a fixed order and stops at the first one that is
 * absent. Only when all are found does it call the private constructor, so a built instance never
 * has a null view field. The shared local id always names the view last sought, which is how the
 * failure message reports the missing one, and getRoot returns the same root bind received.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentConversationCreateGroupDescriptionScreenBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
     * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView btnBack;

    public final TextInputEditText edtGroupDescription;

    public final TextInputEditText edtGroupName;

    public final FloatingActionButton fabNextStepCreateGroup;

    /**
     * A ConstraintLayout Group: changing its visibility applies to the views it references, not
     * just to itself.
     */
    public final Group groupMembers;

    /**
     * Guidelines are invisible layout anchors, but they are looked up and required exactly like
     * the visible views.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final AppCompatImageView imgAvatarGroup;

    public final AppCompatImageView imgSelectAvatar;

    public final ConstraintLayout layoutFillFormGroup;

    public final RecyclerView rcvMember;

    public final TextInputLayout tlGroupDescription;

    public final TextInputLayout tlGroupName;

    public final ConstraintLayout toolbar;

    public final TextView tvErrorGroupName;

    public final AppCompatTextView txtMembersLabel;

    public final AppCompatTextView txtTitleContact;

    public final View viewLineBottomForm;

    /**
     * Private so that only bind can build an instance, and only after every lookup has succeeded;
     * the arguments are stored without any checks.
     */
    private FragmentConversationCreateGroupDescriptionScreenBinding(
            ConstraintLayout rootView,
            AppCompatImageView btnBack,
            TextInputEditText edtGroupDescription,
            TextInputEditText edtGroupName,
            FloatingActionButton fabNextStepCreateGroup,
            Group groupMembers,
            Guideline guidelineEnd,
            Guideline guidelineStart,
            AppCompatImageView imgAvatarGroup,
            AppCompatImageView imgSelectAvatar,
            ConstraintLayout layoutFillFormGroup,
            RecyclerView rcvMember,
            TextInputLayout tlGroupDescription,
            TextInputLayout tlGroupName,
            ConstraintLayout toolbar,
            TextView tvErrorGroupName,
            AppCompatTextView txtMembersLabel,
            AppCompatTextView txtTitleContact,
            View viewLineBottomForm) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.edtGroupDescription = edtGroupDescription;
        this.edtGroupName = edtGroupName;
        this.fabNextStepCreateGroup = fabNextStepCreateGroup;
        this.groupMembers = groupMembers;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imgAvatarGroup = imgAvatarGroup;
        this.imgSelectAvatar = imgSelectAvatar;
        this.layoutFillFormGroup = layoutFillFormGroup;
        this.rcvMember = rcvMember;
        this.tlGroupDescription = tlGroupDescription;
        this.tlGroupName = tlGroupName;
        this.toolbar = toolbar;
        this.tvErrorGroupName = tvErrorGroupName;
        this.txtMembersLabel = txtMembersLabel;
        this.txtTitleContact = txtTitleContact;
        this.viewLineBottomForm = viewLineBottomForm;
    }

    /**
     * Returns the same root bind received, already typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has nothing to build layout params from and the
     * root's layout_ attributes take effect only once it is added to a container.
     */
    public static FragmentConversationCreateGroupDescriptionScreenBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConversationCreateGroupDescriptionScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, even when attaching, so the inflater returns the layout
        // root rather than the parent; a given parent only supplies layout params, and the add
        // happens below.
        View root = inflater.inflate(
                R.layout.fragment_conversation_create_group_description_screen,
                parent,
                false);
        // attachToParent true needs a non-null parent; with a null parent this line throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConversationCreateGroupDescriptionScreenBinding bind(View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out of it to the error path below, so reaching
        // the return inside means every view was found.
        missingId: {
            // btnBack and toolbar take their IDs from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R.
            // The layout must carry those exact IDs.
            id = au.com.poems.b2b.R.id.btnBack;
            // Each lookup stores its ID in id first, so on a break id names the view that was not
            // found; the checks run top to bottom, so when several views are missing only the
            // first is reported.
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.edtGroupDescription;
            TextInputEditText edtGroupDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtGroupDescription == null) {
                break missingId;
            }

            id = R.id.edtGroupName;
            TextInputEditText edtGroupName = ViewBindings.findChildViewById(rootView, id);
            if (edtGroupName == null) {
                break missingId;
            }

            id = R.id.fabNextStepCreateGroup;
            FloatingActionButton fabNextStepCreateGroup = ViewBindings.findChildViewById(rootView, id);
            if (fabNextStepCreateGroup == null) {
                break missingId;
            }

            id = R.id.groupMembers;
            Group groupMembers = ViewBindings.findChildViewById(rootView, id);
            if (groupMembers == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.imgAvatarGroup;
            AppCompatImageView imgAvatarGroup = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarGroup == null) {
                break missingId;
            }

            id = R.id.imgSelectAvatar;
            AppCompatImageView imgSelectAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectAvatar == null) {
                break missingId;
            }

            id = R.id.layoutFillFormGroup;
            ConstraintLayout layoutFillFormGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutFillFormGroup == null) {
                break missingId;
            }

            id = R.id.rcvMember;
            RecyclerView rcvMember = ViewBindings.findChildViewById(rootView, id);
            if (rcvMember == null) {
                break missingId;
            }

            id = R.id.tlGroupDescription;
            TextInputLayout tlGroupDescription = ViewBindings.findChildViewById(rootView, id);
            if (tlGroupDescription == null) {
                break missingId;
            }

            id = R.id.tlGroupName;
            TextInputLayout tlGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tlGroupName == null) {
                break missingId;
            }

            id = au.com.poems.b2b.R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvErrorGroupName;
            TextView tvErrorGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorGroupName == null) {
                break missingId;
            }

            id = R.id.txtMembersLabel;
            AppCompatTextView txtMembersLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMembersLabel == null) {
                break missingId;
            }

            id = R.id.txtTitleContact;
            AppCompatTextView txtTitleContact = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleContact == null) {
                break missingId;
            }

            id = R.id.viewLineBottomForm;
            View viewLineBottomForm = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottomForm == null) {
                break missingId;
            }

            // The root is cast only after all lookups, so a missing view is reported before a
            // wrong root type would be.
            return new FragmentConversationCreateGroupDescriptionScreenBinding((ConstraintLayout) rootView,
                    btnBack, edtGroupDescription, edtGroupName, fabNextStepCreateGroup, groupMembers,
                    guidelineEnd, guidelineStart, imgAvatarGroup, imgSelectAvatar, layoutFillFormGroup,
                    rcvMember, tlGroupDescription, tlGroupName, toolbar, tvErrorGroupName,
                    txtMembersLabel, txtTitleContact, viewLineBottomForm);
        }
        // Resolves the failed ID to its full name in the form package:type/name; for example, a
        // missing edtGroupName gives a message ending in package:id/edtGroupName. An ID the
        // resources don't know makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time with its name, rather than surfacing later as a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
