/*
 * Inflates or wraps a ConstraintLayout-rooted layout and exposes ten required children: six
 * CustomMaterialToggleButton views, a SingleSelectToggleGroup, a back image, a back label and a
 * ViewPager2. The inflate overloads produce a root view and pass it to bind, which searches for
 * each child in a fixed order. If every search succeeds, bind calls the private constructor, so
 * every field of a returned binding is non-null. Otherwise it throws with the resource name of the
 * first id not found. All fields are final and set once, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentWithdrawalFundsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six toggle buttons are separate fields with the same type; only their ids tell them apart
   * in bind.
   */
  @NonNull
  public final CustomMaterialToggleButton iclBonds;

  @NonNull
  public final CustomMaterialToggleButton iclCFD;

  @NonNull
  public final CustomMaterialToggleButton iclFutures;

  @NonNull
  public final CustomMaterialToggleButton iclOPT;

  @NonNull
  public final CustomMaterialToggleButton iclStock;

  @NonNull
  public final CustomMaterialToggleButton iclUT;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final SingleSelectToggleGroup layoutHeader;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager2 vpWithdrawal;

  /**
   * Private, so instances come only from bind, after all ten lookups have returned non-null views.
   */
  private FragmentWithdrawalFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialToggleButton iclBonds, @NonNull CustomMaterialToggleButton iclCFD,
      @NonNull CustomMaterialToggleButton iclFutures, @NonNull CustomMaterialToggleButton iclOPT,
      @NonNull CustomMaterialToggleButton iclStock, @NonNull CustomMaterialToggleButton iclUT,
      @NonNull AppCompatImageView imageBack, @NonNull SingleSelectToggleGroup layoutHeader,
      @NonNull TextView tvBack, @NonNull ViewPager2 vpWithdrawal) {
    this.rootView = rootView;
    this.iclBonds = iclBonds;
    this.iclCFD = iclCFD;
    this.iclFutures = iclFutures;
    this.iclOPT = iclOPT;
    this.iclStock = iclStock;
    this.iclUT = iclUT;
    this.imageBack = imageBack;
    this.layoutHeader = layoutHeader;
    this.tvBack = tvBack;
    this.vpWithdrawal = vpWithdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout parameters from, so the root's
   * layout attributes take effect only once it is placed in a container.
   */
  @NonNull
  public static FragmentWithdrawalFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned for bind; parent, if given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_withdrawal_funds, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalFundsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Example: if iclCFD and tvBack are both absent, the search stops
    // at iclCFD, so the message names only iclCFD and tvBack is never searched.
    missingId: {
      id = R.id.iclBonds;
      CustomMaterialToggleButton iclBonds = ViewBindings.findChildViewById(rootView, id);
      if (iclBonds == null) {
        break missingId;
      }

      id = R.id.iclCFD;
      CustomMaterialToggleButton iclCFD = ViewBindings.findChildViewById(rootView, id);
      if (iclCFD == null) {
        break missingId;
      }

      id = R.id.iclFutures;
      CustomMaterialToggleButton iclFutures = ViewBindings.findChildViewById(rootView, id);
      if (iclFutures == null) {
        break missingId;
      }

      id = R.id.iclOPT;
      CustomMaterialToggleButton iclOPT = ViewBindings.findChildViewById(rootView, id);
      if (iclOPT == null) {
        break missingId;
      }

      id = R.id.iclStock;
      CustomMaterialToggleButton iclStock = ViewBindings.findChildViewById(rootView, id);
      if (iclStock == null) {
        break missingId;
      }

      id = R.id.iclUT;
      CustomMaterialToggleButton iclUT = ViewBindings.findChildViewById(rootView, id);
      if (iclUT == null) {
        break missingId;
      }

      // This one id is taken from a different R class than the other nine; only its integer value
      // matters to the search.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      SingleSelectToggleGroup layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.vpWithdrawal;
      ViewPager2 vpWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (vpWithdrawal == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the cast requires the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentWithdrawalFundsBinding((ConstraintLayout) rootView, iclBonds, iclCFD,
          iclFutures, iclOPT, iclStock, iclUT, imageBack, layoutHeader, tvBack, vpWithdrawal);
    }
    // getResourceName turns the stored integer into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
