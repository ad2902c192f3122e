/*
 * Binds the item_suggestion_tag layout, a LinearLayoutCompat holding an image view and a text
 * view, to typed fields. Both inflate paths end in bind. bind checks imvUser and then tvUserName,
 * and builds the binding only when both are present; otherwise it throws naming the first one that
 * is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemSuggestionTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imvUser;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemSuggestionTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imvUser, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.imvUser = imvUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always receives the item's own root. The parent is
    // then attached manually only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggestion_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing, the error names imvUser.
      id = R.id.imvUser;
      AppCompatImageView imvUser = ViewBindings.findChildViewById(rootView, id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemSuggestionTagBinding((LinearLayoutCompat) rootView, imvUser, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
