package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * A view binding for the {@link View} defined in the layout file fragment_call_broker_screen.xml
 * This class implements {@link ViewBinding}. In addition, you can use the static inflate method in case of no view created yet
 * or you can use the static bind in case you already have the view in hand
 */
public final class FragmentCallBrokerScreenBinding implements ViewBinding {
  /**
   * This attribute holds main layout of the view defined in the XML layout fragment_call_broker_screen.xml
   */
  @NonNull
  private final ScrollView rootView;
  /**
   * This field will be used to hold an instance of view with id iclAE which can be judged programmatically
   */
  @NonNull
  public final LayoutCallBrokerBinding iclAE;
  /**
   * This field will be used to hold an instance of view with id iclCFD which can be judged programmatically
   */
  @NonNull
  public final LayoutTextviewCallBrokerBinding iclCFD;
  /**
   * This field will be used to hold an instance of view with id iclEQ which can be judged programmatically
   */
  @NonNull
  public final LayoutTextviewCallBrokerBinding iclEQ;
  /**
   * This field will be used to hold an instance of view with id iclFUT which can be judged programmatically
   */
  @NonNull
  public final LayoutTextviewCallBrokerBinding iclFUT;
  /**
   * This field will be used to hold an instance of view with id iclFX which can be judged programmatically
   */
  @NonNull
  public final LayoutTextviewCallBrokerBinding iclFX;
  /**
   * This field will be used to hold an instance of view with id iclTR which can be judged programmatically
   */
  @NonNull
  public final LayoutCallBrokerBinding iclTR;
  /**
   * This field will be used to hold an instance of view with id iclUT which can be judged programmatically
   */
  @NonNull
  public final LayoutTextviewCallBrokerBinding iclUT;
  /**
   * This field will be used to hold an instance of view with id llCounterAE which can be judged programmatically
   */
  @NonNull
  public final LinearLayout llCounterAE;
  /**
   * This field will be used to hold an instance of view with id llCounterTR which can be judged programmatically
   */
  @NonNull
  public final LinearLayout llCounterTR;
  /**
   * This field will be used to hold an instance of view with id tvCallBroker which can be judged programmatically
   */
  @NonNull
  public final TextView tvCallBroker;

  /**
   * The constructor of fragment_call_broker_screen.xml with all controls in this binding view, all of them can be denoted as non-null
   */
  private FragmentCallBrokerScreenBinding(@NonNull final ScrollView rootView,
      @NonNull final LayoutCallBrokerBinding iclAE,
      @NonNull final LayoutTextviewCallBrokerBinding iclCFD,
      @NonNull final LayoutTextviewCallBrokerBinding iclEQ,
      @NonNull final LayoutTextviewCallBrokerBinding iclFUT,
      @NonNull final LayoutTextviewCallBrokerBinding iclFX,
      @NonNull final LayoutCallBrokerBinding iclTR,
      @NonNull final LayoutTextviewCallBrokerBinding iclUT,
      @NonNull final LinearLayout llCounterAE, @NonNull final LinearLayout llCounterTR,
      @NonNull final TextView tvCallBroker) {
    this.rootView = rootView;
    this.iclAE = iclAE;
    this.iclCFD = iclCFD;
    this.iclEQ = iclEQ;
    this.iclFUT = iclFUT;
    this.iclFX = iclFX;
    this.iclTR = iclTR;
    this.iclUT = iclUT;
    this.llCounterAE = llCounterAE;
    this.llCounterTR = llCounterTR;
    this.tvCallBroker = tvCallBroker;
  }

  /**
   * This method is required by the interface {@link ViewBinding}.
   * Because the class has implemented from {@link ViewBinding}, we need to implement abstract method and return rootView of the layout
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * On the other hand, sometimes we may need to do the binding fragment_call_broker_screen
   * programmatically, so we expose the inflate that return an instance of
   * {@link FragmentCallBrokerScreenBinding}
   */
  @NonNull
  public static FragmentCallBrokerScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This checks if there is a parent view, the moment when we want to instantiate this view in the parent layout
   */
  @NonNull
  public static FragmentCallBrokerScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached; the caller's flag decides attachment below.
    View root = inflater.inflate(R.layout.fragment_call_broker_screen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This is a function that find all of controls in fragment_call_broker_screen.xml so that we can find all of controls in this {@link View} by ID.
   * If a control cannot be found, a {@link NullPointerException} will be thrown.
   */
  @NonNull
  public static FragmentCallBrokerScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iclAE;
      View iclAE = ViewBindings.findChildViewById(rootView, id);
      if (iclAE == null) {
        break missingId;
      }
      // AE and TR use a different include layout than the other counters, so their binding type
      // differs; swapping the include in the XML requires changing the type here too.
      LayoutCallBrokerBinding binding_iclAE = LayoutCallBrokerBinding.bind(iclAE);

      id = R.id.iclCFD;
      View iclCFD = ViewBindings.findChildViewById(rootView, id);
      if (iclCFD == null) {
        break missingId;
      }
      // CFD, EQ, FUT, FX and UT share the text-view include layout; each is bound from its own
      // include root.
      LayoutTextviewCallBrokerBinding binding_iclCFD = LayoutTextviewCallBrokerBinding.bind(iclCFD);

      id = R.id.iclEQ;
      View iclEQ = ViewBindings.findChildViewById(rootView, id);
      if (iclEQ == null) {
        break missingId;
      }
      LayoutTextviewCallBrokerBinding binding_iclEQ = LayoutTextviewCallBrokerBinding.bind(iclEQ);

      id = R.id.iclFUT;
      View iclFUT = ViewBindings.findChildViewById(rootView, id);
      if (iclFUT == null) {
        break missingId;
      }
      LayoutTextviewCallBrokerBinding binding_iclFUT = LayoutTextviewCallBrokerBinding.bind(iclFUT);

      id = R.id.iclFX;
      View iclFX = ViewBindings.findChildViewById(rootView, id);
      if (iclFX == null) {
        break missingId;
      }
      LayoutTextviewCallBrokerBinding binding_iclFX = LayoutTextviewCallBrokerBinding.bind(iclFX);

      id = R.id.iclTR;
      View iclTR = ViewBindings.findChildViewById(rootView, id);
      if (iclTR == null) {
        break missingId;
      }
      // The TR include is bound with the same layout type as AE.
      LayoutCallBrokerBinding binding_iclTR = LayoutCallBrokerBinding.bind(iclTR);

      id = R.id.iclUT;
      View iclUT = ViewBindings.findChildViewById(rootView, id);
      if (iclUT == null) {
        break missingId;
      }
      LayoutTextviewCallBrokerBinding binding_iclUT = LayoutTextviewCallBrokerBinding.bind(iclUT);

      id = R.id.llCounterAE;
      LinearLayout llCounterAE = ViewBindings.findChildViewById(rootView, id);
      if (llCounterAE == null) {
        break missingId;
      }

      id = R.id.llCounterTR;
      LinearLayout llCounterTR = ViewBindings.findChildViewById(rootView, id);
      if (llCounterTR == null) {
        break missingId;
      }

      id = R.id.tvCallBroker;
      TextView tvCallBroker = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBroker == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new FragmentCallBrokerScreenBinding((ScrollView) rootView, binding_iclAE, binding_iclCFD, binding_iclEQ, binding_iclFUT, binding_iclFX, binding_iclTR, binding_iclUT, llCounterAE, llCounterTR, tvCallBroker);
    }
    // id holds the first id that was not found when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
