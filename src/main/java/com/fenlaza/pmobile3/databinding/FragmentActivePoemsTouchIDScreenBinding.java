/*
 * Holds typed references to the six child views of the fragment_active_poems_touch_i_d_screen
 * layout: a CardView, a CheckBox, two AppCompatImageViews and two TextViews. Both inflate methods
 * inflate that layout and hand the root to bind. bind finds each child by id in field order and
 * builds the object only when all six exist; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentActivePoemsTouchIDScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView rather than a Button, so any click handling has to be set on the card itself.
   */
  @NonNull
  public final CardView btnActiveTouchId;

  @NonNull
  public final CheckBox cbTermAndCondition;

  @NonNull
  public final AppCompatImageView imgActiveTouchID;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView tvActiveTouchId;

  @NonNull
  public final TextView tvTermAndCondition;

  private FragmentActivePoemsTouchIDScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnActiveTouchId, @NonNull CheckBox cbTermAndCondition,
      @NonNull AppCompatImageView imgActiveTouchID, @NonNull AppCompatImageView imgBack,
      @NonNull TextView tvActiveTouchId, @NonNull TextView tvTermAndCondition) {
    this.rootView = rootView;
    this.btnActiveTouchId = btnActiveTouchId;
    this.cbTermAndCondition = cbTermAndCondition;
    this.imgActiveTouchID = imgActiveTouchID;
    this.imgBack = imgBack;
    this.tvActiveTouchId = tvActiveTouchId;
    this.tvTermAndCondition = tvTermAndCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from the inflater until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static FragmentActivePoemsTouchIDScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivePoemsTouchIDScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false so that bind receives the inflated view itself; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_active_poems_touch_i_d_screen, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivePoemsTouchIDScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup that comes back null breaks out with id naming that view, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.btnActiveTouchId;
      CardView btnActiveTouchId = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveTouchId == null) {
        break missingId;
      }

      id = R.id.cbTermAndCondition;
      CheckBox cbTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermAndCondition == null) {
        break missingId;
      }

      id = R.id.imgActiveTouchID;
      AppCompatImageView imgActiveTouchID = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveTouchID == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvActiveTouchId;
      TextView tvActiveTouchId = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTouchId == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type fails this cast.
      return new FragmentActivePoemsTouchIDScreenBinding((ConstraintLayout) rootView,
          btnActiveTouchId, cbTermAndCondition, imgActiveTouchID, imgBack, tvActiveTouchId,
          tvTermAndCondition);
    }
    // Converts the failing id into its "package:id/name" form for the exception text, so a missing
    // imgBack is reported by name and not as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
