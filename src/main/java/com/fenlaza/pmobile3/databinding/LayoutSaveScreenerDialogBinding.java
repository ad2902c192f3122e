/*
 * Gives typed access to the eight children of layout_save_screener_dialog, whose root is a
 * CardView. The layout holds two EditTexts, an error label, a header label, two buttons and two
 * divider views. inflate builds the tree and hands the root to bind. bind checks the children in a
 * fixed order and either returns the holder or throws a NullPointerException naming the first id
 * it could not find. The private constructor is reached only from bind, so a binding exists only
 * when every child was present.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSaveScreenerDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The negative button is a plain TextView, while the positive one is bound as an
   * AppCompatTextView. Each field type must match the view in the layout.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final EditText editTextDes;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View verticalLine;

  private LayoutSaveScreenerDialogBinding(@NonNull CardView rootView, @NonNull TextView btnNegative,
      @NonNull AppCompatTextView btnPositive, @NonNull EditText editTextDes,
      @NonNull EditText editTextName, @NonNull View horizontalLine, @NonNull TextView tvError,
      @NonNull TextView tvHeader, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.editTextDes = editTextDes;
    this.editTextName = editTextName;
    this.horizontalLine = horizontalLine;
    this.tvError = tvError;
    this.tvHeader = tvHeader;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveScreenerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveScreenerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the return value the
    // inflated root itself, which is what bind needs. Passing the parent into inflate would
    // otherwise return the parent.
    View root = inflater.inflate(R.layout.layout_save_screener_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveScreenerDialogBinding bind(@NonNull View rootView) {
    // id holds the first required child view that could not be found
    int id;
    // A break from any check below leaves this block with id naming the failed child. Falling
    // through to the return means all eight were found.
    missingId: {
      // The two button ids come from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R, so the layout
      // must carry the ids from that class.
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

      id = R.id.editTextDes;
      // findChildViewById returns a generic type. If the view under this id is not an EditText,
      // the assignment throws ClassCastException rather than yielding null.
      EditText editTextDes = ViewBindings.findChildViewById(rootView, id);
      if (editTextDes == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // This cast requires the layout root to be a CardView, and getRoot later returns this same
      // object.
      return new LayoutSaveScreenerDialogBinding((CardView) rootView, btnNegative, btnPositive,
          editTextDes, editTextName, horizontalLine, tvError, tvHeader, verticalLine);
    }
    // Resolves the last attempted id to its resource name so the exception says which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
