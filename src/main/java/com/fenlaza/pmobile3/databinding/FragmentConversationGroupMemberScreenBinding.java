/*
 * Binds the group-member screen. bind looks up four views in order, binding the toolbar view
 * through its own binding class, and builds the instance only when all four are present. A shared
 * local id records which view is being sought, so at the first absent one the method turns that ID
 * into a resource name and throws. The inflate overloads create the layout and route its root
 * through bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentConversationGroupMemberScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout layoutSelectedContact;

    public final RecyclerView rcvContact;

    /**
     * Nested binding for the toolbar layout, created by bind from the toolbar view.
     */
    public final LayoutToolbarConversationCreateMessageBinding toolbar;

    public final AppCompatTextView txtAddMembers;

    private FragmentConversationGroupMemberScreenBinding(ConstraintLayout rootView,
            ConstraintLayout layoutSelectedContact, RecyclerView rcvContact,
            LayoutToolbarConversationCreateMessageBinding toolbar,
            AppCompatTextView txtAddMembers) {
        this.rootView = rootView;
        this.layoutSelectedContact = layoutSelectedContact;
        this.rcvContact = rcvContact;
        this.toolbar = toolbar;
        this.txtAddMembers = txtAddMembers;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentConversationGroupMemberScreenBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConversationGroupMemberScreenBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the layout root as the returned view; attaching with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_conversation_group_member_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConversationGroupMemberScreenBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the error path with id
        // unchanged.
        missingId: {
            id = R.id.layoutSelectedContact;
            ConstraintLayout layoutSelectedContact = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectedContact == null) {
                break missingId;
            }

            id = R.id.rcvContact;
            RecyclerView rcvContact = ViewBindings.findChildViewById(rootView, id);
            if (rcvContact == null) {
                break missingId;
            }

            // This ID is read from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R.
            id = au.com.poems.b2b.R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Bound before txtAddMembers is checked, so the toolbar binding's own lookups run even
            // if txtAddMembers turns out to be missing.
            LayoutToolbarConversationCreateMessageBinding binding_toolbar = LayoutToolbarConversationCreateMessageBinding.bind(toolbar);

            id = R.id.txtAddMembers;
            AppCompatTextView txtAddMembers = ViewBindings.findChildViewById(rootView, id);
            if (txtAddMembers == null) {
                break missingId;
            }

            return new FragmentConversationGroupMemberScreenBinding((ConstraintLayout) rootView,
                    layoutSelectedContact, rcvContact, binding_toolbar, txtAddMembers);
        }
        // For a missing txtAddMembers the message reads "Missing required view with ID: " followed
        // by a name of the form package:id/txtAddMembers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
