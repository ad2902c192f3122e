/*
 * Holds typed references to the views of the holdings screen layout, whose root is a
 * NestedScrollView. The inflate overloads inflate the layout and hand its root to bind. Bind looks
 * up each required child by id and calls the private constructor only after every lookup has
 * succeeded. If any child is absent, bind throws a NullPointerException naming that view's
 * resource, so callers get either a fully populated object or none. The fields are final and set
 * once, so a binding always reflects the view tree it was built from.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentHoldingsScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Three guidelines named after their ids; bind treats them as required like every other view, so
   * a layout without them fails in bind.
   */
  @NonNull
  public final Guideline gl20;

  @NonNull
  public final Guideline gl60;

  @NonNull
  public final Guideline gl80;

  @NonNull
  public final RecyclerView rcvGroup;

  @NonNull
  public final TextView tvControlCategory;

  @NonNull
  public final TextView tvControlPort;

  @NonNull
  public final TextView tvControlValue;

  @NonNull
  public final AppCompatTextView tvLastUpdate;

  @NonNull
  public final TextView tvSumCost;

  @NonNull
  public final TextView tvSumPercent;

  @NonNull
  public final TextView tvSumValue;

  /**
   * Private, so an instance can only come from bind, after every argument has been found in the
   * tree.
   */
  private FragmentHoldingsScreenBinding(@NonNull NestedScrollView rootView, @NonNull Guideline gl20,
      @NonNull Guideline gl60, @NonNull Guideline gl80, @NonNull RecyclerView rcvGroup,
      @NonNull TextView tvControlCategory, @NonNull TextView tvControlPort,
      @NonNull TextView tvControlValue, @NonNull AppCompatTextView tvLastUpdate,
      @NonNull TextView tvSumCost, @NonNull TextView tvSumPercent, @NonNull TextView tvSumValue) {
    this.rootView = rootView;
    this.gl20 = gl20;
    this.gl60 = gl60;
    this.gl80 = gl80;
    this.rcvGroup = rcvGroup;
    this.tvControlCategory = tvControlCategory;
    this.tvControlPort = tvControlPort;
    this.tvControlValue = tvControlValue;
    this.tvLastUpdate = tvLastUpdate;
    this.tvSumCost = tvSumCost;
    this.tvSumPercent = tvSumPercent;
    this.tvSumValue = tvSumValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoldingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoldingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent; the parent is still passed so layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_holdings_screen, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoldingsScreenBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step assigns it before the lookup so that, after a break
    // leaves the labeled block, it still names the missing view.
    int id;
    // The labeled block is a single failure exit: the first null lookup breaks out and skips the
    // rest, including the constructor call. For example, if gl20 and gl60 are found but gl80 is
    // not, id is R.id.gl80 when control reaches the error path.
    missingId: {
      id = R.id.gl20;
      Guideline gl20 = ViewBindings.findChildViewById(rootView, id);
      if (gl20 == null) {
        break missingId;
      }

      id = R.id.gl60;
      Guideline gl60 = ViewBindings.findChildViewById(rootView, id);
      if (gl60 == null) {
        break missingId;
      }

      id = R.id.gl80;
      Guideline gl80 = ViewBindings.findChildViewById(rootView, id);
      if (gl80 == null) {
        break missingId;
      }

      id = R.id.rcvGroup;
      RecyclerView rcvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroup == null) {
        break missingId;
      }

      id = R.id.tvControlCategory;
      TextView tvControlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvControlCategory == null) {
        break missingId;
      }

      id = R.id.tvControlPort;
      TextView tvControlPort = ViewBindings.findChildViewById(rootView, id);
      if (tvControlPort == null) {
        break missingId;
      }

      id = R.id.tvControlValue;
      TextView tvControlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvControlValue == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      AppCompatTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvSumCost;
      TextView tvSumCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSumCost == null) {
        break missingId;
      }

      id = R.id.tvSumPercent;
      TextView tvSumPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPercent == null) {
        break missingId;
      }

      id = R.id.tvSumValue;
      TextView tvSumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSumValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the given view is the
      // layout's NestedScrollView root, and any other root type throws ClassCastException.
      return new FragmentHoldingsScreenBinding((NestedScrollView) rootView, gl20, gl60, gl80,
          rcvGroup, tvControlCategory, tvControlPort, tvControlValue, tvLastUpdate, tvSumCost,
          tvSumPercent, tvSumValue);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
