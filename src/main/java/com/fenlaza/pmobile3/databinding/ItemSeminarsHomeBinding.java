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

/**
 * The type Item seminars home binding.
 */
public final class ItemSeminarsHomeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The Cv item.
     */
    @NonNull
    public final CardView cvItem;

    /**
     * The Cv thumbnail.
     */
    @NonNull
    public final CardView cvThumbnail;

    /**
     * The Img seminar.
     */
    @NonNull
    public final ImageView imgSeminar;

    /**
     * The Tv time.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * The Tv title.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private; built only by bind once all child views are found.
     */
    private ItemSeminarsHomeBinding(@NonNull CardView rootView,
                                    @NonNull CardView cvItem,
                                    @NonNull CardView cvThumbnail,
                                    @NonNull ImageView imgSeminar,
                                    @NonNull TextView tvTime,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvItem = cvItem;
        this.cvThumbnail = cvThumbnail;
        this.imgSeminar = imgSeminar;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate item seminars home binding.
     *
     * @param inflater the inflater
     * @return the item seminars home binding
     */
    @NonNull
    public static ItemSeminarsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item seminars home binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent be attach to parent
     * @return the item seminars home binding
     */
    @NonNull
    public static ItemSeminarsHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so layout params still come
        // from the parent.
        View root = inflater.inflate(R.layout.item_seminars_home, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item seminars home binding.
     *
     * @param rootView the root view
     * @return the item seminars home binding
     */
    @NonNull
    public static ItemSeminarsHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // cvItem is the root itself, so it needs no lookup and cannot trigger the missing-ID
            // path.
            CardView cvItem = (CardView) rootView;

            id = R.id.cvThumbnail;
            CardView cvThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (cvThumbnail == null) {
                break missingId;
            }

            id = R.id.imgSeminar;
            ImageView imgSeminar = ViewBindings.findChildViewById(rootView, id);
            if (imgSeminar == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Unlike the other IDs, this one comes from the au.com.poems.b2b R class.
            id = au.com.poems.b2b.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and cvItem are passed as the same CardView.
            return new ItemSeminarsHomeBinding((CardView) rootView, cvItem, cvThumbnail,
                    imgSeminar, tvTime, tvTitle);
        }
        // Reached only from a break; id holds the first child ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
