/*
 * Binds the views of the dialog_create_new_group layout: a FrameLayout root holding a text input,
 * an empty-label text, a title, two button texts and two line views. The inflate overloads inflate
 * the layout and pass its root to bind. bind fetches each child by id in order and builds the
 * instance only if all of them are found. Otherwise it throws with the name of the first missing
 * id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogCreateNewGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNegative;

  /**
   * Unlike btnNegative, this is typed as AppCompatTextView, so the view under this id must be one,
   * or the typed assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView btnPositive;

  /**
   * The same object as the root, set from a cast of rootView rather than from a lookup.
   */
  @NonNull
  public final FrameLayout containerDialogCreateNewGroup;

  @NonNull
  public final EditText edtInputNewGroup;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatTextView tvEmptyLabel;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final View verticalLine;

  private DialogCreateNewGroupBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNegative,
      @NonNull AppCompatTextView btnPositive,
      @NonNull FrameLayout containerDialogCreateNewGroup, @NonNull EditText edtInputNewGroup,
      @NonNull View horizontalLine, @NonNull AppCompatTextView tvEmptyLabel,
      @NonNull TextView tvTitleDialog, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.containerDialogCreateNewGroup = containerDialogCreateNewGroup;
    this.edtInputNewGroup = edtInputNewGroup;
    this.horizontalLine = horizontalLine;
    this.tvEmptyLabel = tvEmptyLabel;
    this.tvTitleDialog = tvTitleDialog;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches afterwards only if asked. Passing attachToParent as true
   * with a null parent throws from addView.
   */
  @NonNull
  public static DialogCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first required child that is not found. Throws a
   * ClassCastException if a child has the wrong class or the root is not a FrameLayout.
   */
  @NonNull
  public static DialogCreateNewGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnPositive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The cast happens here, partway through the lookups, so a root that is not a FrameLayout
      // fails before edtInputNewGroup and the later views are looked up.
      FrameLayout containerDialogCreateNewGroup = (FrameLayout) rootView;

      id = au.com.poems.b2b.R.id.edtInputNewGroup;
      EditText edtInputNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (edtInputNewGroup == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvEmptyLabel;
      AppCompatTextView tvEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLabel == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new DialogCreateNewGroupBinding((FrameLayout) rootView, btnNegative, btnPositive,
          containerDialogCreateNewGroup, edtInputNewGroup, horizontalLine, tvEmptyLabel,
          tvTitleDialog, verticalLine);
    }
    // id holds the value of the failed lookup, because each step assigned it just before
    // searching. getResourceName gives that id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
