/*
 * Binds the five views of the dialog_save_storage_success layout, whose root is a FrameLayout, to
 * typed fields. The inflate methods create the tree and pass it to bind. bind looks up each view
 * in turn and returns a binding only when all of them are present. Otherwise it throws with the
 * missing view's resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Fields are assigned once in the private constructor, which only bind calls.
 */
public final class DialogSaveStorageSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSaveOk;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final LinearLayout llContainerContentEnets;

  @NonNull
  public final TextView tvSaveStatus;

  @NonNull
  public final TextView tvTitleSave;

  private DialogSaveStorageSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSaveOk, @NonNull View horizontalLine,
      @NonNull LinearLayout llContainerContentEnets, @NonNull TextView tvSaveStatus,
      @NonNull TextView tvTitleSave) {
    this.rootView = rootView;
    this.btnSaveOk = btnSaveOk;
    this.horizontalLine = horizontalLine;
    this.llContainerContentEnets = llContainerContentEnets;
    this.tvSaveStatus = tvSaveStatus;
    this.tvTitleSave = tvTitleSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static DialogSaveStorageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveStorageSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. Attachment is done explicitly
    // below, so a null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_save_storage_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveStorageSuccessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID left in id for the error message.
    int id;
    // Lookups follow field order. When several views are missing, the earliest one in this
    // sequence is reported.
    missingId: {
      // This ID is read from a second R class, unlike the others in this method. The lookup finds
      // the button only if that value matches the ID in the inflated layout.
      id = au.com.poems.b2b.R.id.btnSaveOk;
      TextView btnSaveOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveOk == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.llContainerContentEnets;
      LinearLayout llContainerContentEnets = ViewBindings.findChildViewById(rootView, id);
      if (llContainerContentEnets == null) {
        break missingId;
      }

      id = R.id.tvSaveStatus;
      TextView tvSaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleSave;
      TextView tvTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSave == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means a layout whose top element is another type fails
      // here, after all five lookups succeeded.
      return new DialogSaveStorageSuccessBinding((FrameLayout) rootView, btnSaveOk, horizontalLine,
          llContainerContentEnets, tvSaveStatus, tvTitleSave);
    }
    // id still holds the failed lookup's ID. For instance, a missing tvSaveStatus leaves
    // R.id.tvSaveStatus here, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
