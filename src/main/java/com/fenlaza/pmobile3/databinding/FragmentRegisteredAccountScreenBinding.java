/*
 * Binds the registered-account layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, to eleven typed fields: a button, an included smart-park card, three image
 * views and six text views. inflate builds the tree and hands the root to bind. bind resolves the
 * ids one after another, wraps the card's root in an ItemCardSmartParkBinding as soon as it is
 * found, and constructs the object only when none is absent. The first missing id ends the process
 * with a NullPointerException naming it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentRegisteredAccountScreenBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot can return the scrolling container without a cast by the
   * caller.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnOpenAccount;

  /**
   * A nested binding of the included card rather than a View, so code reaches the card's children
   * through its fields.
   */
  @NonNull
  public final ItemCardSmartParkBinding iclSmartParkCard;

  @NonNull
  public final AppCompatImageView imvCompetitive;

  @NonNull
  public final AppCompatImageView imvHeart;

  @NonNull
  public final AppCompatImageView imvMulti;

  @NonNull
  public final AppCompatTextView tvCompetitive;

  @NonNull
  public final AppCompatTextView tvCompetitiveContent;

  @NonNull
  public final AppCompatTextView tvMulti;

  @NonNull
  public final AppCompatTextView tvMultiContent;

  @NonNull
  public final AppCompatTextView tvTrust;

  @NonNull
  public final AppCompatTextView tvTrustedContent;

  private FragmentRegisteredAccountScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnOpenAccount,
      @NonNull ItemCardSmartParkBinding iclSmartParkCard,
      @NonNull AppCompatImageView imvCompetitive, @NonNull AppCompatImageView imvHeart,
      @NonNull AppCompatImageView imvMulti, @NonNull AppCompatTextView tvCompetitive,
      @NonNull AppCompatTextView tvCompetitiveContent, @NonNull AppCompatTextView tvMulti,
      @NonNull AppCompatTextView tvMultiContent, @NonNull AppCompatTextView tvTrust,
      @NonNull AppCompatTextView tvTrustedContent) {
    this.rootView = rootView;
    this.btnOpenAccount = btnOpenAccount;
    this.iclSmartParkCard = iclSmartParkCard;
    this.imvCompetitive = imvCompetitive;
    this.imvHeart = imvHeart;
    this.imvMulti = imvMulti;
    this.tvCompetitive = tvCompetitive;
    this.tvCompetitiveContent = tvCompetitiveContent;
    this.tvMulti = tvMulti;
    this.tvMultiContent = tvMultiContent;
    this.tvTrust = tvTrust;
    this.tvTrustedContent = tvTrustedContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows ViewBinding's View return type to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentRegisteredAccountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisteredAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the NestedScrollView itself. With true it
    // would return parent, and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.fragment_registered_account_screen, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisteredAccountScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnOpenAccount;
      AppCompatButton btnOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAccount == null) {
        break missingId;
      }

      id = R.id.iclSmartParkCard;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // typed wrapper is built on the next line.
      View iclSmartParkCard = ViewBindings.findChildViewById(rootView, id);
      if (iclSmartParkCard == null) {
        break missingId;
      }
      // The card is bound before the remaining nine lookups, so it is wrapped even when a later id
      // turns out to be missing and the call throws.
      ItemCardSmartParkBinding bindiclSmartParkCard = ItemCardSmartParkBinding.bind(iclSmartParkCard);

      id = R.id.imvCompetitive;
      AppCompatImageView imvCompetitive = ViewBindings.findChildViewById(rootView, id);
      if (imvCompetitive == null) {
        break missingId;
      }

      id = R.id.imvHeart;
      AppCompatImageView imvHeart = ViewBindings.findChildViewById(rootView, id);
      if (imvHeart == null) {
        break missingId;
      }

      id = R.id.imvMulti;
      AppCompatImageView imvMulti = ViewBindings.findChildViewById(rootView, id);
      if (imvMulti == null) {
        break missingId;
      }

      id = R.id.tvCompetitive;
      AppCompatTextView tvCompetitive = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitive == null) {
        break missingId;
      }

      id = R.id.tvCompetitiveContent;
      AppCompatTextView tvCompetitiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitiveContent == null) {
        break missingId;
      }

      id = R.id.tvMulti;
      AppCompatTextView tvMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tvMultiContent;
      AppCompatTextView tvMultiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiContent == null) {
        break missingId;
      }

      id = R.id.tvTrust;
      AppCompatTextView tvTrust = ViewBindings.findChildViewById(rootView, id);
      if (tvTrust == null) {
        break missingId;
      }

      id = R.id.tvTrustedContent;
      AppCompatTextView tvTrustedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustedContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast fails with ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentRegisteredAccountScreenBinding((NestedScrollView) rootView, btnOpenAccount,
          bindiclSmartParkCard, imvCompetitive, imvHeart, imvMulti, tvCompetitive,
          tvCompetitiveContent, tvMulti, tvMultiContent, tvTrust, tvTrustedContent);
    }
    // id still holds the failing lookup, so with tvMulti and tvTrust both absent the message names
    // tvMulti, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
