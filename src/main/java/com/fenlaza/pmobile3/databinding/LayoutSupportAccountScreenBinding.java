/*
 * Binds the support-account screen layout, rooted in a ConstraintLayout, to typed fields for a
 * back icon, two radio buttons, a radio group and a ViewPager2. Both inflate methods inflate the
 * layout and delegate to bind. bind resolves the five ids in order and either returns a complete
 * binding or throws with the name of the first id it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class LayoutSupportAccountScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackSupportAccount;

  @NonNull
  public final RadioButton rdCallHotline;

  @NonNull
  public final RadioButton rdChatBot;

  /**
   * The group is found by its own id, separately from the two RadioButton fields. bind does not
   * check that the buttons sit inside this group; that comes only from the layout.
   */
  @NonNull
  public final RadioGroup rdSupportAccount;

  @NonNull
  public final ViewPager2 vpgSupportAccount;

  private LayoutSupportAccountScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackSupportAccount, @NonNull RadioButton rdCallHotline,
      @NonNull RadioButton rdChatBot, @NonNull RadioGroup rdSupportAccount,
      @NonNull ViewPager2 vpgSupportAccount) {
    this.rootView = rootView;
    this.ivBackSupportAccount = ivBackSupportAccount;
    this.rdCallHotline = rdCallHotline;
    this.rdChatBot = rdChatBot;
    this.rdSupportAccount = rdSupportAccount;
    this.vpgSupportAccount = vpgSupportAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportAccountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not parent. The
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_support_account_screen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportAccountScreenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // Example: a root holding every id except rdChatBot passes the first two lookups and breaks on
    // the third with id equal to R.id.rdChatBot. The group and the pager are then never searched.
    missingId: {
      id = R.id.ivBackSupportAccount;
      AppCompatImageView ivBackSupportAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSupportAccount == null) {
        break missingId;
      }

      id = R.id.rdCallHotline;
      RadioButton rdCallHotline = ViewBindings.findChildViewById(rootView, id);
      if (rdCallHotline == null) {
        break missingId;
      }

      id = R.id.rdChatBot;
      RadioButton rdChatBot = ViewBindings.findChildViewById(rootView, id);
      if (rdChatBot == null) {
        break missingId;
      }

      id = R.id.rdSupportAccount;
      RadioGroup rdSupportAccount = ViewBindings.findChildViewById(rootView, id);
      if (rdSupportAccount == null) {
        break missingId;
      }

      id = R.id.vpgSupportAccount;
      ViewPager2 vpgSupportAccount = ViewBindings.findChildViewById(rootView, id);
      if (vpgSupportAccount == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. A root of another type throws
      // ClassCastException, but only after all five lookups have succeeded.
      return new LayoutSupportAccountScreenBinding((ConstraintLayout) rootView,
          ivBackSupportAccount, rdCallHotline, rdChatBot, rdSupportAccount, vpgSupportAccount);
    }
    // Converts the failing id to its resource name for the exception message; nothing built so far
    // is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
