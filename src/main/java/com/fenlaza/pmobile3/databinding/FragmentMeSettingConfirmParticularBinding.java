/*
 * Binds the fragment_me_setting_confirm_particular layout, an email input and five plain text
 * views, to typed fields. inflate builds the tree and passes it to bind. bind looks up each child
 * by id in order and either returns an immutable binding or throws naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentMeSettingConfirmParticularBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A framework EditText rather than an AppCompat widget; bind requires it, so a returned
     * binding always has a usable input field.
     */
    @NonNull
    public final EditText edtInputEmail;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvClickHere;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvUpdateParticular;

    private FragmentMeSettingConfirmParticularBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edtInputEmail, @NonNull TextView tvBack, @NonNull TextView tvCancel,
            @NonNull TextView tvClickHere, @NonNull TextView tvEmail,
            @NonNull TextView tvUpdateParticular) {
        this.rootView = rootView;
        this.edtInputEmail = edtInputEmail;
        this.tvBack = tvBack;
        this.tvCancel = tvCancel;
        this.tvClickHere = tvClickHere;
        this.tvEmail = tvEmail;
        this.tvUpdateParticular = tvUpdateParticular;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeSettingConfirmParticularBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static FragmentMeSettingConfirmParticularBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned and passed to bind;
        // attaching, if asked for, is done separately.
        View root = inflater.inflate(R.layout.fragment_me_setting_confirm_particular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeSettingConfirmParticularBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the code after this block, where id still names the missing
        // view.
        missingId: {
            id = R.id.edtInputEmail;
            EditText edtInputEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtInputEmail == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvClickHere;
            TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
            if (tvClickHere == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvUpdateParticular;
            TextView tvUpdateParticular = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateParticular == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another class fails here with
            // ClassCastException.
            return new FragmentMeSettingConfirmParticularBinding((ConstraintLayout) rootView,
                    edtInputEmail, tvBack, tvCancel, tvClickHere, tvEmail, tvUpdateParticular);
        }
        // Example: if edtInputEmail is found but tvBack is not, id equals R.id.tvBack and the
        // message names it; later views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
