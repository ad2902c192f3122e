/*
 * Gives typed access to the linked-account e-statement layout, whose LinearLayout root contains a
 * ConstraintLayout, two image views, a shimmer container, a tab layout and a ViewPager2. inflate
 * builds the tree from the layout resource and hands its root to bind. bind resolves the six
 * children by id in field order, then builds the instance or throws naming the first one absent.
 * The root is cast to LinearLayout, so bind must receive one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentEStatementLinkedAccountScreenBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctEStatement;

  @NonNull
  public final AppCompatImageView ivStatementGoBack;

  @NonNull
  public final AppCompatImageView ivStatementSetting;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutEStatement;

  @NonNull
  public final TabLayout tlStatement;

  @NonNull
  public final ViewPager2 vpgStatement;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentEStatementLinkedAccountScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctEStatement, @NonNull AppCompatImageView ivStatementGoBack,
      @NonNull AppCompatImageView ivStatementSetting,
      @NonNull ShimmerFrameLayout shimmerLayoutEStatement, @NonNull TabLayout tlStatement,
      @NonNull ViewPager2 vpgStatement) {
    this.rootView = rootView;
    this.ctEStatement = ctEStatement;
    this.ivStatementGoBack = ivStatementGoBack;
    this.ivStatementSetting = ivStatementSetting;
    this.shimmerLayoutEStatement = shimmerLayoutEStatement;
    this.tlStatement = tlStatement;
    this.vpgStatement = vpgStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEStatementLinkedAccountScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEStatementLinkedAccountScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind expects; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_e_statement_linked_account_screen, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEStatementLinkedAccountScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each null lookup breaks out of this labeled block to the error path; id is declared outside
    // so its last value is still readable there.
    missingId: {
      id = R.id.ctEStatement;
      ConstraintLayout ctEStatement = ViewBindings.findChildViewById(rootView, id);
      if (ctEStatement == null) {
        break missingId;
      }

      id = R.id.ivStatementGoBack;
      AppCompatImageView ivStatementGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStatementGoBack == null) {
        break missingId;
      }

      id = R.id.ivStatementSetting;
      AppCompatImageView ivStatementSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivStatementSetting == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutEStatement;
      ShimmerFrameLayout shimmerLayoutEStatement = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutEStatement == null) {
        break missingId;
      }

      id = R.id.tlStatement;
      TabLayout tlStatement = ViewBindings.findChildViewById(rootView, id);
      if (tlStatement == null) {
        break missingId;
      }

      id = R.id.vpgStatement;
      ViewPager2 vpgStatement = ViewBindings.findChildViewById(rootView, id);
      if (vpgStatement == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentEStatementLinkedAccountScreenBinding((LinearLayout) rootView, ctEStatement,
          ivStatementGoBack, ivStatementSetting, shimmerLayoutEStatement, tlStatement, vpgStatement);
    }
    // Example: if tlStatement is absent, the first four lookups succeed, id is left at
    // R.id.tlStatement, and vpgStatement is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
