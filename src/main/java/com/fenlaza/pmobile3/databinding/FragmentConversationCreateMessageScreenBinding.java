/*
 * Binds the new-message screen, which has just a contact list and a toolbar. bind looks up the
 * list, then the toolbar view, which it passes to the toolbar's own binding class. If either view
 * is absent it throws with the missing ID's resource name, so a returned instance has both fields
 * set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentConversationCreateMessageScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rcvSelectContact;

    public final LayoutToolbarConversationCreateMessageBinding toolbar;

    private FragmentConversationCreateMessageScreenBinding(ConstraintLayout rootView,
            RecyclerView rcvSelectContact,
            LayoutToolbarConversationCreateMessageBinding toolbar) {
        this.rootView = rootView;
        this.rcvSelectContact = rcvSelectContact;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentConversationCreateMessageScreenBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConversationCreateMessageScreenBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is done by hand below so
        // bind still receives the layout root.
        View root = inflater.inflate(R.layout.fragment_conversation_create_message_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConversationCreateMessageScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rcvSelectContact;
            RecyclerView rcvSelectContact = ViewBindings.findChildViewById(rootView, id);
            if (rcvSelectContact == null) {
                break missingId;
            }

            // toolbar's ID is taken from au.com.poems.b2b.R rather than this package's R.
            id = au.com.poems.b2b.R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarConversationCreateMessageBinding binding_toolbar = LayoutToolbarConversationCreateMessageBinding.bind(toolbar);

            // Casting the root assumes the layout's top view is a ConstraintLayout; any other type
            // throws ClassCastException here.
            return new FragmentConversationCreateMessageScreenBinding((ConstraintLayout) rootView,
                    rcvSelectContact, binding_toolbar);
        }
        // Reached only by a break, with id still naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
