/*
 * Binds item_chat_bot_content, a LinearLayout root with a header image and a content text, to
 * typed fields. inflate creates the tree and bind looks up the image and then the text. It throws
 * with the resource name of the first view missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemChatBotContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgChatBotHeader;

    @NonNull
    public final TextView tvContentChatBotItem;

    /**
     * Only bind creates instances, after both lookups succeed, so neither field is ever null.
     */
    private ItemChatBotContentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgChatBotHeader,
            @NonNull TextView tvContentChatBotItem) {
        this.rootView = rootView;
        this.imgChatBotHeader = imgChatBotHeader;
        this.tvContentChatBotItem = tvContentChatBotItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatBotContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatBotContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters; if attachToParent is true it must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.item_chat_bot_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatBotContentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.imgChatBotHeader;
            // Looked up first, so a layout missing both views reports imgChatBotHeader.
            AppCompatImageView imgChatBotHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgChatBotHeader == null) {
                break missingId;
            }

            id = R.id.tvContentChatBotItem;
            TextView tvContentChatBotItem = ViewBindings.findChildViewById(rootView, id);
            if (tvContentChatBotItem == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException
            // rather than the missing-view exception.
            return new ItemChatBotContentBinding((LinearLayout) rootView, imgChatBotHeader,
                    tvContentChatBotItem);
        }
        // id holds the id of the failed lookup, resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
