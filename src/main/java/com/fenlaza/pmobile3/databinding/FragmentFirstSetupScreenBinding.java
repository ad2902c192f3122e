/*
 * Binds the fragment_first_setup_screen layout, whose root is a ConstraintLayout, into a
 * RecyclerView field and two child views wrapped in their own binding classes. bind finds each
 * wrapped child by id and passes it to that class's own bind, so both inner bindings exist before
 * the outer constructor runs. A missing child throws a NullPointerException naming its id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentFirstSetupScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for a child view, not the view itself; that view's contents are reached
   * through this object.
   */
  @NonNull
  public final LayoutButtonBinding layoutButtonSetUpScreen;

  @NonNull
  public final LayoutHeaderSetupBinding layoutHeaderSetUp;

  @NonNull
  public final RecyclerView rvContainerSetUp;

  private FragmentFirstSetupScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutButtonBinding layoutButtonSetUpScreen,
      @NonNull LayoutHeaderSetupBinding layoutHeaderSetUp, @NonNull RecyclerView rvContainerSetUp) {
    this.rootView = rootView;
    this.layoutButtonSetUpScreen = layoutButtonSetUpScreen;
    this.layoutHeaderSetUp = layoutHeaderSetUp;
    this.rvContainerSetUp = rvContainerSetUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstSetupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_first_setup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstSetupScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutButtonSetUpScreen;
      // Found as a plain View because it is only handed to LayoutButtonBinding.bind, which
      // performs its own lookups.
      View layoutButtonSetUpScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSetUpScreen == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, bypassing the break
      // and the outer message.
      LayoutButtonBinding binding_layoutButtonSetUpScreen = LayoutButtonBinding.bind(layoutButtonSetUpScreen);

      id = R.id.layoutHeaderSetUp;
      View layoutHeaderSetUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderSetUp == null) {
        break missingId;
      }
      LayoutHeaderSetupBinding binding_layoutHeaderSetUp = LayoutHeaderSetupBinding.bind(layoutHeaderSetUp);

      id = R.id.rvContainerSetUp;
      RecyclerView rvContainerSetUp = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerSetUp == null) {
        break missingId;
      }

      // Runs only after both inner bindings and the RecyclerView were obtained; the root is cast
      // to ConstraintLayout.
      return new FragmentFirstSetupScreenBinding((ConstraintLayout) rootView,
          binding_layoutButtonSetUpScreen, binding_layoutHeaderSetUp, rvContainerSetUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
