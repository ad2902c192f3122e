/*
 * Binds the item_agent_bank layout, whose whole tree is a single TextView. The root and
 * tvAgentBank are therefore the same view, and bind does no child search.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemAgentBankBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvAgentBank;

    private ItemAgentBankBinding(@NonNull TextView rootView, @NonNull TextView tvAgentBank) {
        this.rootView = rootView;
        this.tvAgentBank = tvAgentBank;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgentBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgentBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the TextView itself. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_agent_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgentBankBinding bind(@NonNull View rootView) {
        // A null rootView fails here, with "rootView" as the message, before it can reach the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the label itself. A root that is not a TextView throws a ClassCastException
        // at this cast.
        TextView tvAgentBank = (TextView) rootView;

        return new ItemAgentBankBinding((TextView) rootView, tvAgentBank);
    }
}
