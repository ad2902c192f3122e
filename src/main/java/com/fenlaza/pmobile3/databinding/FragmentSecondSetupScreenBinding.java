/*
 * Gives typed access to the views of the fragment_second_setup_screen layout, so callers need no
 * lookups by id. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each required view in a fixed order and builds the single immutable instance. The two
 * included layouts are wrapped in their own binding classes, so their inner views are reached
 * through those nested objects. getRoot returns the ConstraintLayout that the fragment displays.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSecondSetupScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included button layout; its inner views are fields of that object, not
   * of this class.
   */
  @NonNull
  public final LayoutButtonBinding layoutButtonSetUp;

  @NonNull
  public final LayoutHeaderSetupBinding layoutHeaderStockSetUp;

  @NonNull
  public final RecyclerView rvContainerStockMarket;

  @NonNull
  public final TextView tvTitleStockSetUp;

  private FragmentSecondSetupScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutButtonBinding layoutButtonSetUp,
      @NonNull LayoutHeaderSetupBinding layoutHeaderStockSetUp,
      @NonNull RecyclerView rvContainerStockMarket, @NonNull TextView tvTitleStockSetUp) {
    this.rootView = rootView;
    this.layoutButtonSetUp = layoutButtonSetUp;
    this.layoutHeaderStockSetUp = layoutHeaderStockSetUp;
    this.rvContainerStockMarket = rvContainerStockMarket;
    this.tvTitleStockSetUp = tvTitleStockSetUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondSetupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root, while a non-null parent still
    // supplies layout params; attaching is then done by hand. Passing attachToParent as true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_second_setup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondSetupScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutButtonSetUp;
      View layoutButtonSetUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSetUp == null) {
        break missingId;
      }
      // The nested bind runs here, so a view missing inside the include throws from
      // LayoutButtonBinding and names that inner id, not one of the four checked here.
      LayoutButtonBinding binding_layoutButtonSetUp = LayoutButtonBinding.bind(layoutButtonSetUp);

      id = R.id.layoutHeaderStockSetUp;
      View layoutHeaderStockSetUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderStockSetUp == null) {
        break missingId;
      }
      LayoutHeaderSetupBinding binding_layoutHeaderStockSetUp = LayoutHeaderSetupBinding.bind(layoutHeaderStockSetUp);

      id = R.id.rvContainerStockMarket;
      RecyclerView rvContainerStockMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerStockMarket == null) {
        break missingId;
      }

      id = R.id.tvTitleStockSetUp;
      TextView tvTitleStockSetUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStockSetUp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentSecondSetupScreenBinding((ConstraintLayout) rootView,
          binding_layoutButtonSetUp, binding_layoutHeaderStockSetUp, rvContainerStockMarket,
          tvTitleStockSetUp);
    }
    // This is reached only through a break, so id holds the first failed lookup. getResourceName
    // turns it into a package:id/name string, for example ending in ":id/rvContainerStockMarket",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
