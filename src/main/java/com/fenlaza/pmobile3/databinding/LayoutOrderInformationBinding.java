/*
 * Binds the order information layout, whose CardView root holds a CustomChartOrder, a LinearLayout
 * and a RecyclerView. Both inflate overloads finish in bind. bind looks up the three children by
 * id in a fixed order and either returns the holder or throws a NullPointerException that names
 * the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomChartOrder;

public final class LayoutOrderInformationBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root has to be a CardView or the cast
   * throws.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomChartOrder chartOrder;

  @NonNull
  public final LinearLayout llOrderEmpty;

  @NonNull
  public final RecyclerView rvOrder;

  private LayoutOrderInformationBinding(@NonNull CardView rootView,
      @NonNull CustomChartOrder chartOrder, @NonNull LinearLayout llOrderEmpty,
      @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.chartOrder = chartOrder;
    this.llOrderEmpty = llOrderEmpty;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is not attached here. Attachment, when
    // requested, happens through addView, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_order_information, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderInformationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id. chartOrder is checked first,
    // so if chartOrder and rvOrder are both absent, only chartOrder is named.
    missingId: {
      id = R.id.chartOrder;
      CustomChartOrder chartOrder = ViewBindings.findChildViewById(rootView, id);
      if (chartOrder == null) {
        break missingId;
      }

      id = R.id.llOrderEmpty;
      LinearLayout llOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llOrderEmpty == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      return new LayoutOrderInformationBinding((CardView) rootView, chartOrder, llOrderEmpty,
          rvOrder);
    }
    // Reached only through a break, so id is always an id that was tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
