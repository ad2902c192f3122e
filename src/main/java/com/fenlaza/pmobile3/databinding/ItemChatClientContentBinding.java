/*
 * Binds item_chat_client_content, a LinearLayout root with one text, to a typed field. With only
 * one child there is no labelled block: bind makes one lookup and, if the text is absent, throws
 * at once naming the id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemChatClientContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the same id name as the text in the bot item layout, so code holding either binding
     * reads the message text through a field of that name.
     */
    @NonNull
    public final TextView tvContentChatBotItem;

    private ItemChatClientContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContentChatBotItem) {
        this.rootView = rootView;
        this.tvContentChatBotItem = tvContentChatBotItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatClientContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatClientContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.item_chat_client_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatClientContentBinding bind(@NonNull View rootView) {
        int id = R.id.tvContentChatBotItem;
        TextView tvContentChatBotItem = ViewBindings.findChildViewById(rootView, id);
        // With a single lookup the exception is thrown inline, naming this id's resource.
        if (tvContentChatBotItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
        return new ItemChatClientContentBinding((LinearLayout) rootView, tvContentChatBotItem);
    }
}
