/*
 * Binds the contact-selection screen of group creation. inflate builds the layout and hands its
 * root to bind, which finds four views by ID and then the toolbar view, which it wraps in a
 * LayoutToolbarConversationCreateMessageBinding. The shared local id tracks the view being sought,
 * so a missing one can be named in the thrown exception. An instance exists only when every lookup
 * succeeded.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaza.pmobile3.R;

public final class FragmentConversationCreateGroupScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FloatingActionButton fabNextStepCreateGroup;

    public final LinearLayout layoutSelectedContact;

    public final RecyclerView rcvAfterSelected;

    public final RecyclerView rcvSelectContact;

    /**
     * A nested binding for the toolbar layout, not a view; the toolbar's children are reached
     * through its own fields.
     */
    public final LayoutToolbarConversationCreateMessageBinding toolbar;

    private FragmentConversationCreateGroupScreenBinding(ConstraintLayout rootView,
            FloatingActionButton fabNextStepCreateGroup,
            LinearLayout layoutSelectedContact, RecyclerView rcvAfterSelected,
            RecyclerView rcvSelectContact,
            LayoutToolbarConversationCreateMessageBinding toolbar) {
        this.rootView = rootView;
        this.fabNextStepCreateGroup = fabNextStepCreateGroup;
        this.layoutSelectedContact = layoutSelectedContact;
        this.rcvAfterSelected = rcvAfterSelected;
        this.rcvSelectContact = rcvSelectContact;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentConversationCreateGroupScreenBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConversationCreateGroupScreenBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, not parent; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_conversation_create_group_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConversationCreateGroupScreenBinding bind(View rootView) {
        int id;
        // Lookups run in order and break to the error path at the first null, leaving id set to
        // that view's ID.
        missingId: {
            id = R.id.fabNextStepCreateGroup;
            FloatingActionButton fabNextStepCreateGroup = ViewBindings.findChildViewById(rootView, id);
            if (fabNextStepCreateGroup == null) {
                break missingId;
            }

            id = R.id.layoutSelectedContact;
            LinearLayout layoutSelectedContact = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectedContact == null) {
                break missingId;
            }

            id = R.id.rcvAfterSelected;
            RecyclerView rcvAfterSelected = ViewBindings.findChildViewById(rootView, id);
            if (rcvAfterSelected == null) {
                break missingId;
            }

            id = R.id.rcvSelectContact;
            RecyclerView rcvSelectContact = ViewBindings.findChildViewById(rootView, id);
            if (rcvSelectContact == null) {
                break missingId;
            }

            // Unlike the other IDs, toolbar's comes from au.com.poems.b2b.R, so the view in this
            // layout must carry that exact ID.
            id = au.com.poems.b2b.R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is found as a plain View and bound separately, so lookups inside the
            // toolbar are done by that binding's bind, not by the checks here.
            LayoutToolbarConversationCreateMessageBinding binding_toolbar = LayoutToolbarConversationCreateMessageBinding.bind(toolbar);

            return new FragmentConversationCreateGroupScreenBinding((ConstraintLayout) rootView,
                    fabNextStepCreateGroup, layoutSelectedContact, rcvAfterSelected, rcvSelectContact,
                    binding_toolbar);
        }
        // For example, if rcvSelectContact is absent, id still holds R.id.rcvSelectContact and the
        // message ends with its full name, in the form package:id/rcvSelectContact.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
