/*
 * Declares the data binding type for the articles detail layout: eighteen final view fields, a
 * constructor that a subclass fills from its mapped views, and static inflate and bind entry
 * points. Each entry point ends in either ViewDataBinding.inflateInternal or the inherited bind,
 * always with this layout's resource id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). LayoutShimmerCommunityEducationArticlesDetailBindingImpl
 * decides which mapped view lands in each field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

/**
 * The class is abstract, so instances come only from a subclass that passes the mapped views into
 * the constructor.
 */
public abstract class LayoutShimmerCommunityEducationArticlesDetailBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imageTop;

    @NonNull
    public final ShapeableImageView itemView11;

    @NonNull
    public final ShapeableImageView itemView12;

    @NonNull
    public final ShapeableImageView itemView21;

    @NonNull
    public final ShapeableImageView itemView22;

    @NonNull
    public final ShapeableImageView itemView31;

    @NonNull
    public final ShapeableImageView itemView32;

    @NonNull
    public final ShapeableImageView itemView41;

    @NonNull
    public final ShapeableImageView itemView42;

    @NonNull
    public final ShapeableImageView itemView51;

    @NonNull
    public final ShapeableImageView itemView52;

    /**
     * This field is the one ShimmerFrameLayout; the implementing class fills it from slot 1 of the
     * mapped views.
     */
    @NonNull
    public final ShimmerFrameLayout layoutShimmer;

    @NonNull
    public final ConstraintLayout listItem1;

    @NonNull
    public final ConstraintLayout listItem2;

    @NonNull
    public final ConstraintLayout listItem3;

    @NonNull
    public final ConstraintLayout listItem4;

    @NonNull
    public final ConstraintLayout listItem5;

    @NonNull
    public final ShapeableImageView view1;

    /**
     * _localFieldCount tells the base class how many observable local fields to track, and the
     * subclass passes 0. The parameters follow the fields' sorted name order, so each position
     * must match the intended view exactly.
     */
    protected LayoutShimmerCommunityEducationArticlesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imageTop, ShapeableImageView itemView11, ShapeableImageView itemView12,
        ShapeableImageView itemView21, ShapeableImageView itemView22, ShapeableImageView itemView31,
        ShapeableImageView itemView32, ShapeableImageView itemView41, ShapeableImageView itemView42,
        ShapeableImageView itemView51, ShapeableImageView itemView52, ShimmerFrameLayout layoutShimmer,
        ConstraintLayout listItem1, ConstraintLayout listItem2, ConstraintLayout listItem3,
        ConstraintLayout listItem4, ConstraintLayout listItem5, ShapeableImageView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTop = imageTop;
        this.itemView11 = itemView11;
        this.itemView12 = itemView12;
        this.itemView21 = itemView21;
        this.itemView22 = itemView22;
        this.itemView31 = itemView31;
        this.itemView32 = itemView32;
        this.itemView41 = itemView41;
        this.itemView42 = itemView42;
        this.itemView51 = itemView51;
        this.itemView52 = itemView52;
        this.layoutShimmer = layoutShimmer;
        this.listItem1 = listItem1;
        this.listItem2 = listItem2;
        this.listItem3 = listItem3;
        this.listItem4 = listItem4;
        this.listItem5 = listItem5;
        this.view1 = view1;
    }

    @NonNull
    public static LayoutShimmerCommunityEducationArticlesDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the deprecated overload
        // below takes it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutShimmerCommunityEducationArticlesDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id under root and returns it typed by the explicit
        // type argument. attachToRoot is passed straight through rather than handled by adding the
        // view by hand.
        return ViewDataBinding.<LayoutShimmerCommunityEducationArticlesDetailBinding>inflateInternal(
            inflater, R.layout.layout_shimmer_community_education_articles_detail, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutShimmerCommunityEducationArticlesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the detached overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutShimmerCommunityEducationArticlesDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is fixed at null and attach at false, so the result is detached and has no
        // container layout params.
        return ViewDataBinding.<LayoutShimmerCommunityEducationArticlesDetailBinding>inflateInternal(
            inflater, R.layout.layout_shimmer_community_education_articles_detail, null, false, component);
    }

    public static LayoutShimmerCommunityEducationArticlesDetailBinding bind(@NonNull View view) {
        // Uses the default component and the same layout id as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutShimmerCommunityEducationArticlesDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited bind returns a general binding for this view and layout id; the cast
        // narrows it and throws ClassCastException if the returned object is of another type.
        return (LayoutShimmerCommunityEducationArticlesDetailBinding)bind(component, view, R.layout.layout_shimmer_community_education_articles_detail);
    }
}
