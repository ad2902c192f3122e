/*
 * Binds the synthetic order dialog layout, a ConstraintLayout root with eleven required children:
 * text views, image views, a ScrollView, a LinearLayout and one plain View. Callers inflate
 * through either overload, which ends in bind, or bind an existing view directly. bind looks the
 * children up in a fixed order and builds the binding only when every lookup succeeds. Two of the
 * IDs come from the other R class rather than this package's, but all of them are searched under
 * the same root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogSyntheticOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view under this ID must be a TextView or a subclass; otherwise
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView btnIAgree;

  @NonNull
  public final LinearLayout disclaimerDialog;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgNotTrigger;

  @NonNull
  public final ImageView imgTrigger;

  /**
   * A ScrollView child of the root; the text views are looked up from the root as well, so they
   * are found whether or not they sit inside it.
   */
  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvNotTrigger;

  @NonNull
  public final TextView tvTitleAlert;

  @NonNull
  public final TextView tvTrigger;

  /**
   * Private; bind is the only caller and passes the twelve views in the same order as the fields.
   */
  private DialogSyntheticOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnIAgree, @NonNull LinearLayout disclaimerDialog,
      @NonNull View horizontalLine, @NonNull ImageView imgInfo, @NonNull ImageView imgNotTrigger,
      @NonNull ImageView imgTrigger, @NonNull ScrollView scrollContent,
      @NonNull TextView tvMessageAlert, @NonNull TextView tvNotTrigger,
      @NonNull TextView tvTitleAlert, @NonNull TextView tvTrigger) {
    this.rootView = rootView;
    this.btnIAgree = btnIAgree;
    this.disclaimerDialog = disclaimerDialog;
    this.horizontalLine = horizontalLine;
    this.imgInfo = imgInfo;
    this.imgNotTrigger = imgNotTrigger;
    this.imgTrigger = imgTrigger;
    this.scrollContent = scrollContent;
    this.tvMessageAlert = tvMessageAlert;
    this.tvNotTrigger = tvNotTrigger;
    this.tvTitleAlert = tvTitleAlert;
    this.tvTrigger = tvTrigger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyntheticOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads reach this method; the one-argument form passes a null parent and false.
   */
  @NonNull
  public static DialogSyntheticOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the dialog's own ConstraintLayout even when a parent
    // is given.
    View root = inflater.inflate(R.layout.dialog_synthetic_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyntheticOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any break leaves id set to the ID just tried; the lookups before it have already succeeded.
    missingId: {
      id = R.id.btnIAgree;
      TextView btnIAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnIAgree == null) {
        break missingId;
      }

      id = R.id.disclaimerDialog;
      LinearLayout disclaimerDialog = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDialog == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgNotTrigger;
      ImageView imgNotTrigger = ViewBindings.findChildViewById(rootView, id);
      if (imgNotTrigger == null) {
        break missingId;
      }

      id = R.id.imgTrigger;
      ImageView imgTrigger = ViewBindings.findChildViewById(rootView, id);
      if (imgTrigger == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // Read from the other R class; that ID must still match a child under this root, or it is
      // reported as missing like any other.
      id = au.com.poems.b2b.R.id.tvMessageAlert;
      TextView tvMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      id = R.id.tvNotTrigger;
      TextView tvNotTrigger = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTrigger == null) {
        break missingId;
      }

      // Also read from au.com.poems.b2b.R, like tvMessageAlert; the other children use
      // com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.tvTitleAlert;
      TextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      id = R.id.tvTrigger;
      TextView tvTrigger = ViewBindings.findChildViewById(rootView, id);
      if (tvTrigger == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the arguments follow the constructor's
      // parameter order.
      return new DialogSyntheticOrderBinding((ConstraintLayout) rootView, btnIAgree,
          disclaimerDialog, horizontalLine, imgInfo, imgNotTrigger, imgTrigger, scrollContent,
          tvMessageAlert, tvNotTrigger, tvTitleAlert, tvTrigger);
    }
    // Names the first missing ID, as package:id/entry, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
