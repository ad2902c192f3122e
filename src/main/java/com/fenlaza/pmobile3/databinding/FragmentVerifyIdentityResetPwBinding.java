/*
 * Turns the reset-password identity layout into a typed binding whose root is a NestedScrollView.
 * inflate builds the tree from R.layout.fragment_verify_identity_reset_pw and hands its root to
 * bind. bind finds each required child, wraps the toolbar view in a ToolbarCommonBinding, and
 * passes them to the private constructor. A missing view stops bind with a NullPointerException
 * naming its resource.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentVerifyIdentityResetPwBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * bind only looks this list up; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvQuestion;

  /**
   * A nested binding built from the toolbar view, giving typed access to that view's children.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentVerifyIdentityResetPwBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull ConstraintLayout rootContent,
      @NonNull RecyclerView rvQuestion, @NonNull ToolbarCommonBinding toolbar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rootContent = rootContent;
    this.rvQuestion = rvQuestion;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdentityResetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdentityResetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is done separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_identity_reset_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdentityResetPwBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw, with id still set to the view that was not found.
    // Because lookups run in order, a layout missing both rvQuestion and tvTitle reports
    // rvQuestion.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rootContent;
      ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the toolbar's null check; a later missing tvTitle still ends in the
      // throw, and this nested binding is dropped.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentVerifyIdentityResetPwBinding((NestedScrollView) rootView, btnContinue,
          rootContent, rvQuestion, binding_toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
