/*
 * Holds non-null references to every view with an id in the rewards detail layout, including a
 * nested binding for the included swipe-button layout. A caller either inflates the layout through
 * one of the inflate overloads or wraps an existing tree with bind. Both paths end in bind, which
 * looks up all eighteen children before constructing the object. If any one is absent the whole
 * bind fails with an exception naming the first missing id, so a partly filled instance is never
 * returned. After construction every field is final, and getRoot returns the top ConstraintLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

public final class FragmentRewardsDetailScreenBinding implements ViewBinding {

    /**
     * The layout's top view, kept private and exposed only through getRoot. bind casts the view it
     * is passed to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCouponCode;

    @NonNull
    public final ConstraintLayout clTittleName;

    /**
     * A binding for the included swipe-button layout rather than a plain view, so that layout's
     * children are reached through this object.
     */
    @NonNull
    public final LayoutSwipeButtonBinding iclSwipeButton;

    @NonNull
    public final AppCompatImageView ivBackgroundCoupon;

    @NonNull
    public final AppCompatImageView ivGiftCoupon;

    @NonNull
    public final AppCompatImageView ivRewards;

    @NonNull
    public final LinearLayout layoutRewards;

    @NonNull
    public final LinearLayoutCompat llRedeemRewards;

    @NonNull
    public final AppCompatTextView tvButtonStatusRedeem;

    @NonNull
    public final AppCompatTextView tvCouponCode;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvExpiryDate;

    @NonNull
    public final AppCompatTextView tvNameRewards;

    @NonNull
    public final AppCompatTextView tvTernsAndConditions;

    @NonNull
    public final AppCompatTextView tvValueCode;

    @NonNull
    public final AppCompatTextView tvValueExpiryDate;

    /**
     * Both web views are typed as MyBaseWebView. If the layout declares them with another class,
     * the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final MyBaseWebView wvValueDescription;

    @NonNull
    public final MyBaseWebView wvValueTermsConditions;

    /**
     * Inflates with no parent, so the root gets no layout params derived from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentRewardsDetailScreenBinding inflate(
        @NonNull LayoutInflater layoutInflater
    ) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToRoot is true, viewGroup must be non-null because the view is added to it
     * directly.
     */
    @NonNull
    public static FragmentRewardsDetailScreenBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attachToRoot
    ) {
        // Always passes false and attaches the view manually afterwards, so the inflater returns
        // the layout's own root rather than the parent. viewGroup still supplies the layout params
        // for that root.
        View v = layoutInflater.inflate(R.layout.fragment_rewards_detail_screen, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(v);
        }
        return bind(v);
    }

    /**
     * Requires rootView to be the layout's ConstraintLayout root. Each required child is searched
     * for below it, in field order.
     */
    @NonNull
    public static FragmentRewardsDetailScreenBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each lookup records its id before searching. A break therefore
        // leaves id naming the view that was not found, and control falls to the throw below. For
        // example, if tvCouponCode is absent, the nine earlier lookups succeed, id holds
        // R.id.tvCouponCode, and the later lookups never run.
        missingId: {
            id = R.id.clCouponCode;
            ConstraintLayout clCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (clCouponCode == null) {
                break missingId;
            }

            id = R.id.clTittleName;
            ConstraintLayout clTittleName = ViewBindings.findChildViewById(rootView, id);
            if (clTittleName == null) {
                break missingId;
            }

            id = R.id.iclSwipeButton;
            // Looked up as a plain View because it is an include. It is wrapped only after the
            // null check passes.
            View iclSwipeButton = ViewBindings.findChildViewById(rootView, id);
            if (iclSwipeButton == null) {
                break missingId;
            }
            // Wraps the included root in its own binding class before the remaining lookups
            // continue.
            LayoutSwipeButtonBinding binding_iclSwipeButton = LayoutSwipeButtonBinding.bind(iclSwipeButton);

            id = R.id.ivBackgroundCoupon;
            AppCompatImageView ivBackgroundCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundCoupon == null) {
                break missingId;
            }

            id = R.id.ivGiftCoupon;
            AppCompatImageView ivGiftCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftCoupon == null) {
                break missingId;
            }

            id = R.id.ivRewards;
            AppCompatImageView ivRewards = ViewBindings.findChildViewById(rootView, id);
            if (ivRewards == null) {
                break missingId;
            }

            id = R.id.layoutRewards;
            LinearLayout layoutRewards = ViewBindings.findChildViewById(rootView, id);
            if (layoutRewards == null) {
                break missingId;
            }

            id = R.id.llRedeemRewards;
            LinearLayoutCompat llRedeemRewards = ViewBindings.findChildViewById(rootView, id);
            if (llRedeemRewards == null) {
                break missingId;
            }

            id = R.id.tvButtonStatusRedeem;
            AppCompatTextView tvButtonStatusRedeem = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonStatusRedeem == null) {
                break missingId;
            }

            id = R.id.tvCouponCode;
            AppCompatTextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCode == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvExpiryDate;
            AppCompatTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiryDate == null) {
                break missingId;
            }

            id = R.id.tvNameRewards;
            AppCompatTextView tvNameRewards = ViewBindings.findChildViewById(rootView, id);
            if (tvNameRewards == null) {
                break missingId;
            }

            id = R.id.tvTernsAndConditions;
            AppCompatTextView tvTernsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvTernsAndConditions == null) {
                break missingId;
            }

            id = R.id.tvValueCode;
            AppCompatTextView tvValueCode = ViewBindings.findChildViewById(rootView, id);
            if (tvValueCode == null) {
                break missingId;
            }

            id = R.id.tvValueExpiryDate;
            AppCompatTextView tvValueExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvValueExpiryDate == null) {
                break missingId;
            }

            id = R.id.wvValueDescription;
            MyBaseWebView wvValueDescription = ViewBindings.findChildViewById(rootView, id);
            if (wvValueDescription == null) {
                break missingId;
            }

            id = R.id.wvValueTermsConditions;
            MyBaseWebView wvValueTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (wvValueTermsConditions == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new FragmentRewardsDetailScreenBinding((ConstraintLayout) rootView, clCouponCode, clTittleName, binding_iclSwipeButton, ivBackgroundCoupon, ivGiftCoupon, ivRewards, layoutRewards, llRedeemRewards, tvButtonStatusRedeem, tvCouponCode, tvDescription, tvExpiryDate, tvNameRewards, tvTernsAndConditions, tvValueCode, tvValueExpiryDate, wvValueDescription, wvValueTermsConditions);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentRewardsDetailScreenBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clCouponCode,
        @NonNull ConstraintLayout clTittleName,
        @NonNull LayoutSwipeButtonBinding iclSwipeButton,
        @NonNull AppCompatImageView ivBackgroundCoupon,
        @NonNull AppCompatImageView ivGiftCoupon,
        @NonNull AppCompatImageView ivRewards,
        @NonNull LinearLayout layoutRewards,
        @NonNull LinearLayoutCompat llRedeemRewards,
        @NonNull AppCompatTextView tvButtonStatusRedeem,
        @NonNull AppCompatTextView tvCouponCode,
        @NonNull AppCompatTextView tvDescription,
        @NonNull AppCompatTextView tvExpiryDate,
        @NonNull AppCompatTextView tvNameRewards,
        @NonNull AppCompatTextView tvTernsAndConditions,
        @NonNull AppCompatTextView tvValueCode,
        @NonNull AppCompatTextView tvValueExpiryDate,
        @NonNull MyBaseWebView wvValueDescription,
        @NonNull MyBaseWebView wvValueTermsConditions
    ) {
        this.rootView = rootView;
        this.clCouponCode = clCouponCode;
        this.clTittleName = clTittleName;
        this.iclSwipeButton = iclSwipeButton;
        this.ivBackgroundCoupon = ivBackgroundCoupon;
        this.ivGiftCoupon = ivGiftCoupon;
        this.ivRewards = ivRewards;
        this.layoutRewards = layoutRewards;
        this.llRedeemRewards = llRedeemRewards;
        this.tvButtonStatusRedeem = tvButtonStatusRedeem;
        this.tvCouponCode = tvCouponCode;
        this.tvDescription = tvDescription;
        this.tvExpiryDate = tvExpiryDate;
        this.tvNameRewards = tvNameRewards;
        this.tvTernsAndConditions = tvTernsAndConditions;
        this.tvValueCode = tvValueCode;
        this.tvValueExpiryDate = tvValueExpiryDate;
        this.wvValueDescription = wvValueDescription;
        this.wvValueTermsConditions = wvValueTermsConditions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
