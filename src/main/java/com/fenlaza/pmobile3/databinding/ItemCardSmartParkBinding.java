/*
 * Binds the item_card_smart_park layout, whose root is a CardView, to typed fields so callers can
 * reach its texts, image and two included currency rows without calling findViewById themselves.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find. The two
 * included rows are wrapped in their own ItemCurrencyWithTextBinding objects as they are found.
 * Only bind creates instances, so a returned binding holds every view non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCardSmartParkBinding implements ViewBinding {
    /**
     * The CardView that bind received, returned unchanged by getRoot; every other field is a view
     * found under it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnCard;

    @NonNull
    public final TextView btnViewEarnings;

    /**
     * Wraps the first included currency row; iclPaPercentSecond has the same type over a second
     * include, so the two differ only by field.
     */
    @NonNull
    public final ItemCurrencyWithTextBinding iclPaPercentFirst;

    @NonNull
    public final ItemCurrencyWithTextBinding iclPaPercentSecond;

    @NonNull
    public final ImageView imgMoneySmartPark;

    @NonNull
    public final TextView tvDayReturn;

    @NonNull
    public final TextView tvTitleCard;

    @NonNull
    public final TextView tvTitleCard2;

    @NonNull
    public final TextView tvTitleCard3;

    /**
     * Private so that bind is the only way in, and bind calls it only after every lookup
     * succeeded, which is what backs the non-null annotations.
     */
    private ItemCardSmartParkBinding(@NonNull CardView rootView, @NonNull TextView btnCard,
            @NonNull TextView btnViewEarnings,
            @NonNull ItemCurrencyWithTextBinding iclPaPercentFirst,
            @NonNull ItemCurrencyWithTextBinding iclPaPercentSecond,
            @NonNull ImageView imgMoneySmartPark, @NonNull TextView tvDayReturn,
            @NonNull TextView tvTitleCard, @NonNull TextView tvTitleCard2,
            @NonNull TextView tvTitleCard3) {
        this.rootView = rootView;
        this.btnCard = btnCard;
        this.btnViewEarnings = btnViewEarnings;
        this.iclPaPercentFirst = iclPaPercentFirst;
        this.iclPaPercentSecond = iclPaPercentSecond;
        this.imgMoneySmartPark = imgMoneySmartPark;
        this.tvDayReturn = tvDayReturn;
        this.tvTitleCard = tvTitleCard;
        this.tvTitleCard2 = tvTitleCard2;
        this.tvTitleCard3 = tvTitleCard3;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardSmartParkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardSmartParkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout parameters for that
        // container, but attaching is always false here; it is done by hand below so that bind
        // still gets the inflated root.
        View root = inflater.inflate(R.layout.item_card_smart_park, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardSmartParkBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnCard;
            // Returns null when no view under rootView has this id; a view of the wrong type under
            // the id gives a ClassCastException instead of a break.
            TextView btnCard = ViewBindings.findChildViewById(rootView, id);
            if (btnCard == null) {
                break missingId;
            }

            id = R.id.btnViewEarnings;
            TextView btnViewEarnings = ViewBindings.findChildViewById(rootView, id);
            if (btnViewEarnings == null) {
                break missingId;
            }

            id = R.id.iclPaPercentFirst;
            View iclPaPercentFirst = ViewBindings.findChildViewById(rootView, id);
            if (iclPaPercentFirst == null) {
                break missingId;
            }
            // The include is first found as a plain View and only then wrapped, so a missing
            // include is reported by its own id here.
            ItemCurrencyWithTextBinding binditemCurrencyWithTextBinding = ItemCurrencyWithTextBinding.bind(iclPaPercentFirst);

            id = R.id.iclPaPercentSecond;
            View iclPaPercentSecond = ViewBindings.findChildViewById(rootView, id);
            if (iclPaPercentSecond == null) {
                break missingId;
            }
            ItemCurrencyWithTextBinding bindiclPaPercentSecond = ItemCurrencyWithTextBinding.bind(iclPaPercentSecond);

            id = R.id.imgMoneySmartPark;
            ImageView imgMoneySmartPark = ViewBindings.findChildViewById(rootView, id);
            if (imgMoneySmartPark == null) {
                break missingId;
            }

            id = R.id.tvDayReturn;
            TextView tvDayReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvDayReturn == null) {
                break missingId;
            }

            id = R.id.tvTitleCard;
            TextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCard == null) {
                break missingId;
            }

            id = R.id.tvTitleCard2;
            TextView tvTitleCard2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCard2 == null) {
                break missingId;
            }

            id = R.id.tvTitleCard3;
            TextView tvTitleCard3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCard3 == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a CardView; any other root type throws
            // ClassCastException here even after all lookups succeed.
            return new ItemCardSmartParkBinding((CardView) rootView, btnCard, btnViewEarnings,
                    binditemCurrencyWithTextBinding, bindiclPaPercentSecond, imgMoneySmartPark,
                    tvDayReturn, tvTitleCard, tvTitleCard2, tvTitleCard3);
        }
        // Reached only through a break, so id names the first missing view; for example, with
        // btnCard present and btnViewEarnings absent, the message carries the resource name of
        // btnViewEarnings and no later ids are checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
