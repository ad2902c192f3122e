/*
 * Binds the third setup screen layout: two included layouts become nested bindings, while a
 * LinearLayout and a RecyclerView are kept as plain view references. The inflate overloads create
 * the tree and defer to bind. bind checks the four ids in order and builds the object only when
 * all of them are present; otherwise it throws with the missing id's name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentThirdSetupScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding wrapping the included view found under layoutButton, not the view itself.
   */
  @NonNull
  public final LayoutButtonBinding layoutButton;

  @NonNull
  public final LayoutHeaderSetupBinding layoutHeaderSetUpLevel;

  @NonNull
  public final LinearLayout layoutWrapItem;

  @NonNull
  public final RecyclerView rvContainerThirdSetUp;

  private FragmentThirdSetupScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutButtonBinding layoutButton,
      @NonNull LayoutHeaderSetupBinding layoutHeaderSetUpLevel,
      @NonNull LinearLayout layoutWrapItem, @NonNull RecyclerView rvContainerThirdSetUp) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutHeaderSetUpLevel = layoutHeaderSetUpLevel;
    this.layoutWrapItem = layoutWrapItem;
    this.rvContainerThirdSetUp = rvContainerThirdSetUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdSetupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind, while a non-null parent still shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_third_setup_screen, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdSetupScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // If layoutButton is missing, id still equals R.id.layoutButton at the break, and nothing
    // after it is looked up or bound.
    missingId: {
      id = R.id.layoutButton;
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // Bound right after its null check, so the nested binding is built only for a view that
      // exists; exceptions from this call pass straight out.
      LayoutButtonBinding binding_layoutButton = LayoutButtonBinding.bind(layoutButton);

      id = R.id.layoutHeaderSetUpLevel;
      View layoutHeaderSetUpLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderSetUpLevel == null) {
        break missingId;
      }
      LayoutHeaderSetupBinding binding_layoutHeaderSetUpLevel = LayoutHeaderSetupBinding.bind(layoutHeaderSetUpLevel);

      id = R.id.layoutWrapItem;
      LinearLayout layoutWrapItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapItem == null) {
        break missingId;
      }

      id = R.id.rvContainerThirdSetUp;
      RecyclerView rvContainerThirdSetUp = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerThirdSetUp == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a layout with another root type throws
      // ClassCastException here.
      return new FragmentThirdSetupScreenBinding((ConstraintLayout) rootView, binding_layoutButton,
          binding_layoutHeaderSetUpLevel, layoutWrapItem, rvContainerThirdSetUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
