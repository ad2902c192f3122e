/*
 * Gives typed access to the views of the disclaimer dialog layout so callers do not need to look
 * up ids themselves. An instance comes from inflate, which builds R.layout.disclaimer_dialog and
 * passes its root to bind, or from bind on a view that is already inflated. bind looks up six
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so every field of a returned binding is non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DisclaimerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnIAgree;

  @NonNull
  public final LinearLayout disclaimerDialog;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitleAlert;

  /**
   * Private, so instances are created only by bind after every view has been found.
   */
  private DisclaimerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnIAgree,
      @NonNull LinearLayout disclaimerDialog, @NonNull View horizontalLine,
      @NonNull ScrollView scrollContent, @NonNull TextView tvMessageAlert,
      @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.btnIAgree = btnIAgree;
    this.disclaimerDialog = disclaimerDialog;
    this.horizontalLine = horizontalLine;
    this.scrollContent = scrollContent;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Inflating
    // with attach set to false makes the returned view the layout's own root rather than the
    // parent, which the cast in bind relies on. If attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.disclaimer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // These two ids come from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R, so the layout must
      // carry views with ids from that package.
      id = au.com.poems.b2b.R.id.tvMessageAlert;
      TextView tvMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleAlert;
      TextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DisclaimerDialogBinding((ConstraintLayout) rootView, btnIAgree, disclaimerDialog,
          horizontalLine, scrollContent, tvMessageAlert, tvTitleAlert);
    }
    // id still holds the value set just before the failed lookup. For example, if the first three
    // views are found but scrollContent is absent, the message names the scrollContent resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
