/*
 * Binds the image conversation screen, keeping typed references to a back button, a toolbar
 * layout, the conversation list and its pull-to-refresh container. bind fetches the four views by
 * ID in order, stops at the first missing one and throws with its resource name. Otherwise it
 * builds the instance around the root, cast to ConstraintLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentConversationImageScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Unlike the field of the same name in the group-description binding, btnBack here is a text
     * view, not an image view.
     */
    public final AppCompatTextView btnBack;

    public final ConstraintLayout layoutToolbar;

    public final RecyclerView rcvConversation;

    public final SwipeRefreshLayout refreshLayout;

    private FragmentConversationImageScreenBinding(ConstraintLayout rootView,
            AppCompatTextView btnBack, ConstraintLayout layoutToolbar,
            RecyclerView rcvConversation, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layoutToolbar = layoutToolbar;
        this.rcvConversation = rcvConversation;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentConversationImageScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConversationImageScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from it
        // while still returning the layout root for bind.
        View root = inflater.inflate(R.layout.fragment_conversation_image_screen, parent, false);
        // A true flag needs a non-null parent, otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConversationImageScreenBinding bind(View rootView) {
        int id;
        // Each failed check breaks out of this labeled block to the code after it.
        missingId: {
            // btnBack's ID comes from au.com.poems.b2b.R. The other IDs come from
            // com.fenlaza.pmobile3.R.
            id = au.com.poems.b2b.R.id.btnBack;
            AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // Setting id before every lookup is what lets the error path report exactly which view
            // was missing.
            id = R.id.layoutToolbar;
            ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.rcvConversation;
            RecyclerView rcvConversation = ViewBindings.findChildViewById(rootView, id);
            if (rcvConversation == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentConversationImageScreenBinding((ConstraintLayout) rootView, btnBack,
                    layoutToolbar, rcvConversation, refreshLayout);
        }
        // getResourceName gives package:type/name, for example package:id/refreshLayout when the
        // refresh container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
