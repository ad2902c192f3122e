package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

/**
 * A view binding for the {@link View} defined in the layout file fragment_c_f_d_screen.xml
 * This class implements {@link ViewBinding}. In addition, you can use the static inflate method in case of no view created yet
 * or you can use the static bind in case you already have the view in hand
 */
public final class FragmentCFDScreenBinding implements ViewBinding {
  /**
   * This attribute holds main layout of the view defined in the XML layout fragment_c_f_d_screen.xml
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The constructor of fragment_c_f_d_screen.xml with all controls in this binding view, all of them can be denoted as non-null
   */
  private FragmentCFDScreenBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * This method is required by the interface {@link ViewBinding}.
   * Because the class has implemented from {@link ViewBinding}, we need to implement abstract method and return rootView of the layout
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * On the other hand, sometimes we may need to do the binding fragment_c_f_d_screen
   * programmatically, so we expose the inflate that return an instance of
   * {@link FragmentCFDScreenBinding}
   */
  @NonNull
  public static FragmentCFDScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This checks if there is a parent view, the moment when we want to instantiate this view in the parent layout
   */
  @NonNull
  public static FragmentCFDScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_c_f_d_screen, parent, false);
    if (attachToParent) {
      // A null parent here raises NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This wraps the root view of fragment_c_f_d_screen.xml in a binding.
   * If the root view is null, a {@link NullPointerException} will be thrown.
   */
  @NonNull
  public static FragmentCFDScreenBinding bind(@NonNull View rootView) {
    // The layout has no child views with ids, so the only check left is the root itself; this
    // guards callers that ignore the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
    return new FragmentCFDScreenBinding((FrameLayout) rootView);
  }
}
