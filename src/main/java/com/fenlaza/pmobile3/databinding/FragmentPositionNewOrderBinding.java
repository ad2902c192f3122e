/*
 * Binds the fragment_position_new_order layout: a header bar view, a frame container, a tab
 * layout, a ViewPager2 and an included header layout. The included header is exposed through
 * FragmentPositionNewOrderHeaderBinding. The inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id in order, wraps the include with its own binding, and throws a
 * NullPointerException naming the first id that is absent. A caller gets either a fully populated
 * binding or an exception, never a partial one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HeaderBarView;

public final class FragmentPositionNewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fcvHeaderUnderLyingStock;

  @NonNull
  public final HeaderBarView header;

  @NonNull
  public final FragmentPositionNewOrderHeaderBinding inclNewOrderHeader;

  @NonNull
  public final TabLayout tabConvertCurrency;

  @NonNull
  public final ViewPager2 viewPagerConvertCurrency;

  private FragmentPositionNewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fcvHeaderUnderLyingStock, @NonNull HeaderBarView header,
      @NonNull FragmentPositionNewOrderHeaderBinding inclNewOrderHeader,
      @NonNull TabLayout tabConvertCurrency, @NonNull ViewPager2 viewPagerConvertCurrency) {
    this.rootView = rootView;
    this.fcvHeaderUnderLyingStock = fcvHeaderUnderLyingStock;
    this.header = header;
    this.inclNewOrderHeader = inclNewOrderHeader;
    this.tabConvertCurrency = tabConvertCurrency;
    this.viewPagerConvertCurrency = viewPagerConvertCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is attached only afterwards, so root
    // is the layout root that bind expects. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_position_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionNewOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the view that failed; for
    // example, a missing tabConvertCurrency makes the message show that id's resource name.
    missingId: {
      id = R.id.fcvHeaderUnderLyingStock;
      FrameLayout fcvHeaderUnderLyingStock = ViewBindings.findChildViewById(rootView, id);
      if (fcvHeaderUnderLyingStock == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderBarView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inclNewOrderHeader;
      View inclNewOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (inclNewOrderHeader == null) {
        break missingId;
      }
      // The included header's root is bound through its own class, whose bind checks that layout's
      // children and may throw its own error first.
      FragmentPositionNewOrderHeaderBinding binding_inclNewOrderHeader = FragmentPositionNewOrderHeaderBinding.bind(inclNewOrderHeader);

      id = R.id.tabConvertCurrency;
      TabLayout tabConvertCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tabConvertCurrency == null) {
        break missingId;
      }

      id = R.id.viewPagerConvertCurrency;
      ViewPager2 viewPagerConvertCurrency = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerConvertCurrency == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so inflating a layout with another root type fails
      // here with ClassCastException.
      return new FragmentPositionNewOrderBinding((ConstraintLayout) rootView,
          fcvHeaderUnderLyingStock, header, binding_inclNewOrderHeader, tabConvertCurrency,
          viewPagerConvertCurrency);
    }
    // Only reached by a break; the stored id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
