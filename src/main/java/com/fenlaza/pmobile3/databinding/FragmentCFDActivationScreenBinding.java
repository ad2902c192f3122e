package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

/**
 * A view binding for the {@link View} defined in the layout file fragment_c_f_d_activation_screen.xml
 * This class implements {@link ViewBinding}. In addition, you can use the static inflate method in case of no view created yet
 * or you can use the static bind in case you already have the view in hand
 */
public final class FragmentCFDActivationScreenBinding implements ViewBinding {
  /**
   * This attribute holds main layout of the view defined in the XML layout fragment_c_f_d_activation_screen.xml
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * This field will be used to hold an instance of view with id btnCloseWebSite which can be judged programmatically
   */
  @NonNull
  public final AppCompatImageView btnCloseWebSite;
  /**
   * This field will be used to hold an instance of view with id imageBack which can be judged programmatically
   */
  @NonNull
  public final AppCompatImageView imageBack;
  /**
   * This field will be used to hold an instance of view with id tvBackCFDAccountOpening which can be judged programmatically
   */
  @NonNull
  public final TextView tvBackCFDAccountOpening;
  /**
   * This field will be used to hold an instance of view with id wvCFDAccountOpening which can be judged programmatically
   */
  @NonNull
  public final MyBaseWebView wvCFDAccountOpening;

  /**
   * The constructor of fragment_c_f_d_activation_screen.xml with all controls in this binding view, all of them can be denoted as non-null
   */
  private FragmentCFDActivationScreenBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView btnCloseWebSite,
      @NonNull final AppCompatImageView imageBack,
      @NonNull final TextView tvBackCFDAccountOpening,
      @NonNull final MyBaseWebView wvCFDAccountOpening) {
    this.rootView = rootView;
    this.btnCloseWebSite = btnCloseWebSite;
    this.imageBack = imageBack;
    this.tvBackCFDAccountOpening = tvBackCFDAccountOpening;
    this.wvCFDAccountOpening = wvCFDAccountOpening;
  }

  /**
   * This method is required by the interface {@link ViewBinding}.
   * Because the class has implemented from {@link ViewBinding}, we need to implement abstract method and return rootView of the layout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * On the other hand, sometimes we may need to do the binding fragment_c_f_d_activation_screen
   * programmatically, so we expose the inflate that return an instance of
   * {@link FragmentCFDActivationScreenBinding}
   */
  @NonNull
  public static FragmentCFDActivationScreenBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This checks if there is a parent view, the moment when we want to instantiate this view in the parent layout
   */
  @NonNull
  public static FragmentCFDActivationScreenBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflated without attaching so the binding is built before the view joins a parent.
    View root = inflater.inflate(R.layout.fragment_c_f_d_activation_screen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This is a function that find all of controls in fragment_c_f_d_activation_screen.xml so that we can find all of controls in this {@link View} by ID.
   * If a control cannot be found, a {@link NullPointerException} will be thrown.
   */
  @NonNull
  public static FragmentCFDActivationScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseWebSite;
      AppCompatImageView btnCloseWebSite = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseWebSite == null) {
        break missingId;
      }

      // This id comes from a different R class than the rest, so the view must be declared under
      // that package's resources for the lookup to succeed.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tvBackCFDAccountOpening;
      TextView tvBackCFDAccountOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCFDAccountOpening == null) {
        break missingId;
      }

      // Like imageBack, this id is taken from the other package's R class; renaming it there
      // breaks this lookup.
      id = au.com.poems.b2b.R.id.wvCFDAccountOpening;
      MyBaseWebView wvCFDAccountOpening = ViewBindings.findChildViewById(rootView, id);
      if (wvCFDAccountOpening == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type in the layout throws
      // ClassCastException.
      return new FragmentCFDActivationScreenBinding((LinearLayout) rootView, btnCloseWebSite,
          imageBack, tvBackCFDAccountOpening, wvCFDAccountOpening);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
