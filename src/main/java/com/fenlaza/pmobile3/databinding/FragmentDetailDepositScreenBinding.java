/*
 * Binds the views of the deposit-detail screen layout, including two nested bindings built from
 * included layouts. inflate inflates R.layout.fragment_detail_deposit_screen and passes the root
 * to bind. bind finds each required view, and for an included layout it finds the include's root
 * first, then lets that layout's binding class bind the children. The finished set of views and
 * nested bindings goes to the private constructor, so a returned instance always has every field
 * filled.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDetailDepositScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailDepositScreenTopBar;

  @NonNull
  public final ImageView imvBackBefore;

  @NonNull
  public final LinearLayout layoutDeposit;

  /**
   * A nested binding, not a view; its own root and children are reached through it, for example
   * layoutENets.getRoot().
   */
  @NonNull
  public final ItemLayoutDepositBinding layoutENets;

  @NonNull
  public final LayoutInstructionsDepositBinding layoutInstructionDeposit;

  /**
   * Same binding type as layoutENets but bound to a different root, so both copies can share child
   * ids without clashing: each nested bind searches only under its own include root.
   */
  @NonNull
  public final ItemLayoutDepositBinding layoutPayNow;

  @NonNull
  public final RecyclerView rvListBaseItem;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvTitleNameDeposit;

  private FragmentDetailDepositScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDetailDepositScreenTopBar, @NonNull ImageView imvBackBefore,
      @NonNull LinearLayout layoutDeposit, @NonNull ItemLayoutDepositBinding layoutENets,
      @NonNull LayoutInstructionsDepositBinding layoutInstructionDeposit,
      @NonNull ItemLayoutDepositBinding layoutPayNow, @NonNull RecyclerView rvListBaseItem,
      @NonNull TextView tvInstructions, @NonNull TextView tvTitleNameDeposit) {
    this.rootView = rootView;
    this.clDetailDepositScreenTopBar = clDetailDepositScreenTopBar;
    this.imvBackBefore = imvBackBefore;
    this.layoutDeposit = layoutDeposit;
    this.layoutENets = layoutENets;
    this.layoutInstructionDeposit = layoutInstructionDeposit;
    this.layoutPayNow = layoutPayNow;
    this.rvListBaseItem = rvListBaseItem;
    this.tvInstructions = tvInstructions;
    this.tvTitleNameDeposit = tvTitleNameDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailDepositScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailDepositScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets its layout params; attaching is done below so that root
    // stays the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_detail_deposit_screen, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailDepositScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips the return and falls through to the throw, and id still names
    // the view that was not found.
    missingId: {
      id = R.id.clDetailDepositScreenTopBar;
      ConstraintLayout clDetailDepositScreenTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clDetailDepositScreenTopBar == null) {
        break missingId;
      }

      id = R.id.imvBackBefore;
      ImageView imvBackBefore = ViewBindings.findChildViewById(rootView, id);
      if (imvBackBefore == null) {
        break missingId;
      }

      id = R.id.layoutDeposit;
      LinearLayout layoutDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeposit == null) {
        break missingId;
      }

      id = R.id.layoutENets;
      // Found as plain View because the include root's class is left to the nested binding; a null
      // result means the include with this id is missing.
      View layoutENets = ViewBindings.findChildViewById(rootView, id);
      if (layoutENets == null) {
        break missingId;
      }
      // The nested bind may throw on its own, naming a missing id inside the included layout
      // rather than in this one.
      ItemLayoutDepositBinding binding_layoutENets = ItemLayoutDepositBinding.bind(layoutENets);

      id = R.id.layoutInstructionDeposit;
      View layoutInstructionDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstructionDeposit == null) {
        break missingId;
      }
      // Built the same way as the ENets include, but from a different binding class for a
      // different included layout.
      LayoutInstructionsDepositBinding binding_layoutInstructionDeposit = LayoutInstructionsDepositBinding.bind(layoutInstructionDeposit);

      id = R.id.layoutPayNow;
      View layoutPayNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayNow == null) {
        break missingId;
      }
      ItemLayoutDepositBinding binding_layoutPayNow = ItemLayoutDepositBinding.bind(layoutPayNow);

      id = R.id.rvListBaseItem;
      RecyclerView rvListBaseItem = ViewBindings.findChildViewById(rootView, id);
      if (rvListBaseItem == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvTitleNameDeposit;
      TextView tvTitleNameDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameDeposit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException
      // after all lookups succeed.
      return new FragmentDetailDepositScreenBinding((LinearLayout) rootView,
          clDetailDepositScreenTopBar, imvBackBefore, layoutDeposit, binding_layoutENets,
          binding_layoutInstructionDeposit, binding_layoutPayNow, rvListBaseItem, tvInstructions,
          tvTitleNameDeposit);
    }
    // Resolves the first failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
