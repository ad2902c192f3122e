/*
 * Binds the fragment_setup_market layout, a ConstraintLayout root with two text buttons, a back
 * image, a RecyclerView and two text views, to final fields. inflate builds the tree and delegates
 * to bind, which can also be called directly on an existing root. bind resolves the views one by
 * one, stopping at the first one missing, and only a complete set reaches the private constructor.
 * getRoot later returns the same root that was bound.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSetupMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatImageView ivSetupMarketBack;

  @NonNull
  public final RecyclerView rcvMarket;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, and it keeps each reference unchanged, so every field points into the same inflated
   * tree as the root.
   */
  private FragmentSetupMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnSkip,
      @NonNull AppCompatImageView ivSetupMarketBack, @NonNull RecyclerView rcvMarket,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.ivSetupMarketBack = ivSetupMarketBack;
    this.rcvMarket = rcvMarket;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. With attachToParent true it is then added to parent by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_setup_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root stays added to parent even
    // though the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSetupMarketBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ivSetupMarketBack;
      AppCompatImageView ivSetupMarketBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSetupMarketBack == null) {
        break missingId;
      }

      id = R.id.rcvMarket;
      RecyclerView rcvMarket = ViewBindings.findChildViewById(rootView, id);
      if (rcvMarket == null) {
        break missingId;
      }

      // tvMessage and tvTitle take their IDs from another package's fully qualified R class, not
      // the imported R. The layout has to carry those same ID values for these lookups to succeed.
      id = au.com.poems.b2b.R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentSetupMarketBinding((ConstraintLayout) rootView, btnNext, btnSkip,
          ivSetupMarketBack, rcvMarket, tvMessage, tvTitle);
    }
    // id still holds the last ID tried, which is the one that was not found, and its full resource
    // name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
