/*
 * Binds a ConstraintLayout-rooted layout to four views and one nested binding for an included
 * sub-layout. inflate inflates the layout and calls bind. bind looks the children up by id in
 * order, wraps the included sub-layout's root in LayoutSmartPortfilioSrsBinding, and returns the
 * instance or throws for the first missing id. Callers reach the sub-layout's views through
 * layoutSmartPortFiliosrs rather than through fields of this class.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentAccountSrsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDowSrs;

  @NonNull
  public final CardView cvDowSrs;

  /**
   * Holds the binding of the included sub-layout, not the View found for its id; that View is
   * handed to the nested bind.
   */
  @NonNull
  public final LayoutSmartPortfilioSrsBinding layoutSmartPortFiliosrs;

  @NonNull
  public final AppCompatTextView tvBased;

  @NonNull
  public final AppCompatTextView tvPhillp;

  private FragmentAccountSrsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDowSrs, @NonNull CardView cvDowSrs,
      @NonNull LayoutSmartPortfilioSrsBinding layoutSmartPortFiliosrs,
      @NonNull AppCompatTextView tvBased, @NonNull AppCompatTextView tvPhillp) {
    this.rootView = rootView;
    this.btnDowSrs = btnDowSrs;
    this.cvDowSrs = cvDowSrs;
    this.layoutSmartPortFiliosrs = layoutSmartPortFiliosrs;
    this.tvBased = tvBased;
    this.tvPhillp = tvPhillp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSrsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSrsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_srs_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSrsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The resource id is btn_dowSrs while the field is btnDowSrs; the lookup goes by resource
      // id, so renaming the field does not change which view is found.
      id = R.id.btn_dowSrs;
      TextView btnDowSrs = ViewBindings.findChildViewById(rootView, id);
      if (btnDowSrs == null) {
        break missingId;
      }

      id = R.id.cvDowSrs;
      CardView cvDowSrs = ViewBindings.findChildViewById(rootView, id);
      if (cvDowSrs == null) {
        break missingId;
      }

      id = R.id.layoutSmartPortFiliosrs;
      // Found as a plain View first so the null check runs before the nested bind receives it.
      View layoutSmartPortFiliosrs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmartPortFiliosrs == null) {
        break missingId;
      }
      // The nested bind runs before tvBased and tvPhillp are checked; anything it throws is not
      // handled by the missingId block and leaves this method directly.
      LayoutSmartPortfilioSrsBinding binding_layoutSmartPortFiliosrs = LayoutSmartPortfilioSrsBinding.bind(layoutSmartPortFiliosrs);

      // Example: if every view up to the included layout is found but tvBased is not, id is left
      // at R.id.tvBased and tvPhillp is never looked up.
      id = R.id.tvBased;
      AppCompatTextView tvBased = ViewBindings.findChildViewById(rootView, id);
      if (tvBased == null) {
        break missingId;
      }

      id = R.id.tvPhillp;
      AppCompatTextView tvPhillp = ViewBindings.findChildViewById(rootView, id);
      if (tvPhillp == null) {
        break missingId;
      }

      // Passes the nested binding rather than its View; rootView must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentAccountSrsScreenBinding((ConstraintLayout) rootView, btnDowSrs, cvDowSrs,
          binding_layoutSmartPortFiliosrs, tvBased, tvPhillp);
    }
    // Reached only after a break; the name of the last stored id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
