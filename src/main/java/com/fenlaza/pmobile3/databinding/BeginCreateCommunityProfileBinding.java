/*
 * View binding for the begin_create_community_profile layout. It exposes a back/options nav bar, a
 * search icon, a badge view, two text labels and a begin button, all under a ConstraintLayout
 * root. inflate creates the tree unattached, adds it to a parent when asked, and hands the root to
 * bind. bind resolves the eight children in a fixed order and stops at the first missing one,
 * throwing with its resource name. Otherwise it wraps the found views in an immutable holder whose
 * fields are all non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Instances come only from bind, through the private constructor, so a binding never exists with a
 * missing view.
 */
public final class BeginCreateCommunityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * The begin control is declared as a text view, not a Button, so it is clicked through the text
   * view itself.
   */
  @NonNull
  public final AppCompatTextView btnBegin;

  @NonNull
  public final AppCompatImageView btnOptions;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * This nav bar container is bound alongside its own buttons, and the buttons are also reachable
   * directly through their fields.
   */
  @NonNull
  public final ConstraintLayout navBarBackAndOption;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNotCreateCommunityProfileLabel;

  /**
   * Declared as a plain View, so any widget type carrying this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewBadge;

  /**
   * Argument order here must match the call at the end of bind, since several neighbours share a
   * type and a swap would still compile.
   */
  private BeginCreateCommunityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnBegin,
      @NonNull AppCompatImageView btnOptions, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout navBarBackAndOption, @NonNull TextView tvMessage,
      @NonNull TextView tvNotCreateCommunityProfileLabel, @NonNull View viewBadge) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBegin = btnBegin;
    this.btnOptions = btnOptions;
    this.ivSearch = ivSearch;
    this.navBarBackAndOption = navBarBackAndOption;
    this.tvMessage = tvMessage;
    this.tvNotCreateCommunityProfileLabel = tvNotCreateCommunityProfileLabel;
    this.viewBadge = viewBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is returned as a ConstraintLayout because bind casts it to that type.
    return rootView;
  }

  @NonNull
  public static BeginCreateCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, so nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeginCreateCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached first, so the returned root is always the layout's own root
    // view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.begin_create_community_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeginCreateCommunityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which missing id gets reported. For example, if btnOptions and ivSearch
    // were both absent, the message would name btnOptions.
    missingId: {
      // btnBack and tvMessage take ids from another package's R class, and the remaining six from
      // this module's R.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBegin;
      AppCompatTextView btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.btnOptions;
      AppCompatImageView btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.navBarBackAndOption;
      ConstraintLayout navBarBackAndOption = ViewBindings.findChildViewById(rootView, id);
      if (navBarBackAndOption == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNotCreateCommunityProfileLabel;
      TextView tvNotCreateCommunityProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotCreateCommunityProfileLabel == null) {
        break missingId;
      }

      // viewBadge is looked up last, so it is reported only when every other child exists.
      id = R.id.viewBadge;
      View viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups succeed.
      return new BeginCreateCommunityProfileBinding((ConstraintLayout) rootView, btnBack, btnBegin,
          btnOptions, ivSearch, navBarBackAndOption, tvMessage, tvNotCreateCommunityProfileLabel,
          viewBadge);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
