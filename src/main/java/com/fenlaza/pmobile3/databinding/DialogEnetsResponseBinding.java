/*
 * Wraps the dialog_enets_response layout, whose FrameLayout root holds ten text views, a
 * LinearLayoutCompat, a LinearLayout and a plain View. inflate turns the layout into a detached or
 * attached view tree and then calls bind. bind resolves all thirteen child ids in declaration
 * order and creates the binding only if every one is present. The first absent id aborts the
 * lookup with a NullPointerException naming that id. Callers then reach each view through a public
 * final field instead of repeating id lookups.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogEnetsResponseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayoutCompat containerContent;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final LinearLayout llContainerContentEnets;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEnetsRef;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvMerChangeName;

  @NonNull
  public final TextView tvMerChantRef;

  @NonNull
  public final TextView tvTitleEnets;

  @NonNull
  public final TextView tvTransactionStatus;

  /**
   * Takes the root plus all thirteen child views in the order bind finds them; the argument order
   * must match the parameter order because several neighbours share the TextView type.
   */
  private DialogEnetsResponseBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayoutCompat containerContent, @NonNull View horizontalLine,
      @NonNull LinearLayout llContainerContentEnets, @NonNull TextView tvAmount,
      @NonNull TextView tvDateTime, @NonNull TextView tvEnetsRef, @NonNull TextView tvErrorCode,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvMerChangeName,
      @NonNull TextView tvMerChantRef, @NonNull TextView tvTitleEnets,
      @NonNull TextView tvTransactionStatus) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.containerContent = containerContent;
    this.horizontalLine = horizontalLine;
    this.llContainerContentEnets = llContainerContentEnets;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvEnetsRef = tvEnetsRef;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMerChangeName = tvMerChangeName;
    this.tvMerChantRef = tvMerChantRef;
    this.tvTitleEnets = tvTitleEnets;
    this.tvTransactionStatus = tvTransactionStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnetsResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a dialog
    // or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnetsResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root itself. When parent is
    // given it still provides layout params for that root.
    View root = inflater.inflate(R.layout.dialog_enets_response, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnetsResponseBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup writes id before searching, so on a break id names the view that failed.
    // Example: if tvAmount and tvDateTime are both missing, the block exits at tvAmount, the fifth
    // check, and tvDateTime is never looked up.
    missingId: {
      // btnOk and tvAmount take their ids from au.com.poems.b2b.R rather than com.fenlaza.pmobile3.R;
      // both must resolve to the ids actually set in this layout or the lookup returns null and
      // bind throws.
      id = au.com.poems.b2b.R.id.btnOk;
      // findChildViewById is generic, so the result is cast to the declared type here. A view with
      // the right id but the wrong class throws ClassCastException instead of taking the
      // missing-view path.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.containerContent;
      LinearLayoutCompat containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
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

      id = au.com.poems.b2b.R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvEnetsRef;
      TextView tvEnetsRef = ViewBindings.findChildViewById(rootView, id);
      if (tvEnetsRef == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvMerChangeName;
      TextView tvMerChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerChangeName == null) {
        break missingId;
      }

      id = R.id.tvMerChantRef;
      TextView tvMerChantRef = ViewBindings.findChildViewById(rootView, id);
      if (tvMerChantRef == null) {
        break missingId;
      }

      id = R.id.tvTitleEnets;
      TextView tvTitleEnets = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnets == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded; the cast requires the layout's root to be a
      // FrameLayout.
      return new DialogEnetsResponseBinding((FrameLayout) rootView, btnOk, containerContent,
          horizontalLine, llContainerContentEnets, tvAmount, tvDateTime, tvEnetsRef, tvErrorCode,
          tvErrorMessage, tvMerChangeName, tvMerChantRef, tvTitleEnets, tvTransactionStatus);
    }
    // The thrown message joins the fixed prefix with the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
