/*
 * Binds the fragment_trailer_fees layout, whose root is a LinearLayoutCompat, to eleven child
 * references. These are one nested LayoutShimmerListBinding, six text views, two
 * LinearLayoutCompat containers, a RecyclerView and a plain View. The one-argument inflate
 * delegates to the three-argument form with no parent, which inflates the layout and then calls
 * bind; callers can also call bind directly on a view that is already inflated. bind checks the
 * children in declaration order and returns only once all of them are found, so every public field
 * of a returned instance is non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTrailerFeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a binding for the included shimmer layout, not the view itself; that binding's root is
   * the child found under R.id.layoutShimmer.
   */
  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final LinearLayoutCompat llTrailerFee;

  @NonNull
  public final LinearLayoutCompat llTrailerFeeTableTitle;

  @NonNull
  public final RecyclerView rvTrailerFee;

  @NonNull
  public final AppCompatTextView trailerFeesContent;

  @NonNull
  public final AppCompatTextView trailerFeesTitle;

  @NonNull
  public final AppCompatTextView tvAssetClass;

  @NonNull
  public final AppCompatTextView tvMedianOfAssetClass;

  @NonNull
  public final AppCompatTextView tvTrailerFeeIncome;

  @NonNull
  public final AppCompatTextView tvTrailerFeeLink;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View vLineTrailerFee;

  private FragmentTrailerFeesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutShimmerListBinding layoutShimmer, @NonNull LinearLayoutCompat llTrailerFee,
      @NonNull LinearLayoutCompat llTrailerFeeTableTitle, @NonNull RecyclerView rvTrailerFee,
      @NonNull AppCompatTextView trailerFeesContent, @NonNull AppCompatTextView trailerFeesTitle,
      @NonNull AppCompatTextView tvAssetClass, @NonNull AppCompatTextView tvMedianOfAssetClass,
      @NonNull AppCompatTextView tvTrailerFeeIncome, @NonNull AppCompatTextView tvTrailerFeeLink,
      @NonNull View vLineTrailerFee) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.llTrailerFee = llTrailerFee;
    this.llTrailerFeeTableTitle = llTrailerFeeTableTitle;
    this.rvTrailerFee = rvTrailerFee;
    this.trailerFeesContent = trailerFeesContent;
    this.trailerFeesTitle = trailerFeesTitle;
    this.tvAssetClass = tvAssetClass;
    this.tvMedianOfAssetClass = tvMedianOfAssetClass;
    this.tvTrailerFeeIncome = tvTrailerFeeIncome;
    this.tvTrailerFeeLink = tvTrailerFeeLink;
    this.vLineTrailerFee = vLineTrailerFee;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrailerFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrailerFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below, not by the inflater. A null parent
    // with attachToParent true throws NullPointerException at addView. Because bind runs after
    // addView, a failing bind leaves the root already added to parent.
    View root = inflater.inflate(R.layout.fragment_trailer_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrailerFeesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so whichever check breaks out leaves the ID of the
    // missing view in id for the message below.
    missingId: {
      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it never receives null. It runs
      // inside this block, so anything it throws leaves this method directly rather than through
      // the missingId report.
      LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.llTrailerFee;
      LinearLayoutCompat llTrailerFee = ViewBindings.findChildViewById(rootView, id);
      if (llTrailerFee == null) {
        break missingId;
      }

      id = R.id.llTrailerFeeTableTitle;
      LinearLayoutCompat llTrailerFeeTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTrailerFeeTableTitle == null) {
        break missingId;
      }

      id = R.id.rvTrailerFee;
      RecyclerView rvTrailerFee = ViewBindings.findChildViewById(rootView, id);
      if (rvTrailerFee == null) {
        break missingId;
      }

      id = R.id.trailerFeesContent;
      AppCompatTextView trailerFeesContent = ViewBindings.findChildViewById(rootView, id);
      if (trailerFeesContent == null) {
        break missingId;
      }

      id = R.id.trailerFeesTitle;
      AppCompatTextView trailerFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (trailerFeesTitle == null) {
        break missingId;
      }

      id = R.id.tvAssetClass;
      AppCompatTextView tvAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetClass == null) {
        break missingId;
      }

      id = R.id.tvMedianOfAssetClass;
      AppCompatTextView tvMedianOfAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (tvMedianOfAssetClass == null) {
        break missingId;
      }

      id = R.id.tvTrailerFeeIncome;
      AppCompatTextView tvTrailerFeeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerFeeIncome == null) {
        break missingId;
      }

      id = R.id.tvTrailerFeeLink;
      AppCompatTextView tvTrailerFeeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerFeeLink == null) {
        break missingId;
      }

      id = R.id.vLineTrailerFee;
      View vLineTrailerFee = ViewBindings.findChildViewById(rootView, id);
      if (vLineTrailerFee == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException. The
      // argument order must match the private constructor's parameter list.
      return new FragmentTrailerFeesBinding((LinearLayoutCompat) rootView, binding_layoutShimmer,
          llTrailerFee, llTrailerFeeTableTitle, rvTrailerFee, trailerFeesContent, trailerFeesTitle,
          tvAssetClass, tvMedianOfAssetClass, tvTrailerFeeIncome, tvTrailerFeeLink,
          vLineTrailerFee);
    }
    // getResourceName turns the integer ID into the readable package:type/entry form. For example,
    // a missing tvTrailerFeeLink yields a name ending in id/tvTrailerFeeLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
