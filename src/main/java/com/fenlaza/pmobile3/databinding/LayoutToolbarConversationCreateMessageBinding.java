/*
 * Binds a ConstraintLayout root to four child views, two image views, an edit text and a text
 * view, located by ID. inflate creates the tree without attaching it through the inflater and then
 * calls bind. bind checks the children in a fixed order and either returns a holder with all four
 * or throws.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutToolbarConversationCreateMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatTextView txtTitleContact;

  private LayoutToolbarConversationCreateMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnSearch,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatTextView txtTitleContact) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.txtTitleContact = txtTitleContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarConversationCreateMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarConversationCreateMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that, so a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.layout_toolbar_conversation_create_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarConversationCreateMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnBack, btnSearch, edtSearch, txtTitleContact and stop at the
    // first miss; if btnBack exists but btnSearch does not, id still holds btnSearch's ID when the
    // block is left, so the message names btnSearch and the last two are never checked.
    missingId: {
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.txtTitleContact;
      AppCompatTextView txtTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleContact == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when all four children were found.
      return new LayoutToolbarConversationCreateMessageBinding((ConstraintLayout) rootView, btnBack,
          btnSearch, edtSearch, txtTitleContact);
    }
    // Only a break reaches this point, so id is always the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
