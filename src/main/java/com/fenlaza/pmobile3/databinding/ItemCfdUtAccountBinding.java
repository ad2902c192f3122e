/*
 * Binds item_cfd_ut_account, whose LinearLayout root holds three includes of the same alerts
 * layout. bind finds each include by id in the order iclFOA, iclFSA, iclIA. It wraps each one in
 * its own ItemCurencyAccountAlertsBinding and throws naming the first include it cannot find.
 * llContentCPF is not looked up, because it is the root itself.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCfdUtAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of three fields of this type; each wraps a different include, so they differ only by the
     * id they were found under.
     */
    @NonNull
    public final ItemCurencyAccountAlertsBinding iclFOA;

    @NonNull
    public final ItemCurencyAccountAlertsBinding iclFSA;

    @NonNull
    public final ItemCurencyAccountAlertsBinding iclIA;

    @NonNull
    public final LinearLayout llContentCPF;

    /**
     * Private; bind calls it only once all three includes have been found and wrapped.
     */
    private ItemCfdUtAccountBinding(@NonNull LinearLayout rootView,
            @NonNull ItemCurencyAccountAlertsBinding iclFOA,
            @NonNull ItemCurencyAccountAlertsBinding iclFSA,
            @NonNull ItemCurencyAccountAlertsBinding iclIA,
            @NonNull LinearLayout llContentCPF) {
        this.rootView = rootView;
        this.iclFOA = iclFOA;
        this.iclFSA = iclFSA;
        this.iclIA = iclIA;
        this.llContentCPF = llContentCPF;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCfdUtAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCfdUtAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_cfd_ut_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCfdUtAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.iclFOA;
            View iclFOA = ViewBindings.findChildViewById(rootView, id);
            if (iclFOA == null) {
                break missingId;
            }
            // Wrapped straight after its lookup and before the next include is searched, so any
            // exception from the nested bind happens before iclFSA is checked.
            ItemCurencyAccountAlertsBinding binditemCurencyAccountAlertsBinding = ItemCurencyAccountAlertsBinding.bind(iclFOA);

            id = R.id.iclFSA;
            View iclFSA = ViewBindings.findChildViewById(rootView, id);
            if (iclFSA == null) {
                break missingId;
            }
            ItemCurencyAccountAlertsBinding binditemCurencyAccountAlerts1 = ItemCurencyAccountAlertsBinding.bind(iclFSA);

            id = R.id.iclIA;
            View iclIA = ViewBindings.findChildViewById(rootView, id);
            if (iclIA == null) {
                break missingId;
            }
            ItemCurencyAccountAlertsBinding binditemCurencyAccountAlerts2 = ItemCurencyAccountAlertsBinding.bind(iclIA);

            // Taken from the root by a cast rather than found by id, so llContentCPF and getRoot()
            // are the same object; a root that is not a LinearLayout throws ClassCastException.
            LinearLayout llContentCPF = (LinearLayout) rootView;

            // The wrappers are passed in declared order: the first is iclFOA, the second iclFSA
            // and the third iclIA; swapping them would attach a row's binding to the wrong field
            // with no error.
            return new ItemCfdUtAccountBinding((LinearLayout) rootView, binditemCurencyAccountAlertsBinding, binditemCurencyAccountAlerts1, binditemCurencyAccountAlerts2, llContentCPF);
        }
        // id is that of the include whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
