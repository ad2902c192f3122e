/*
 * Shows the payment services from a payment-method response as a bottom-sheet list, starts the
 * chosen payment flow, and reports the outcome through the PaymentCallback given to
 * setPaymentCallback. Callers run validatePaymentList first: it filters the service list into
 * paymentInfoList, stores the response and sets isSingleService, and setupDialog and
 * setupPaymentList read all three when the sheet is built. A selection, made by a tap or
 * automatically when only one service remains, goes to handlePaymentSelection. That method opens a
 * card-detail activity or a direct-debit web view, or runs a QR flow that fetches QR data over the
 * network and hands it to a wallet app. onActivityResult then closes the sheet and routes the
 * returned intent by request code to a handler that calls onResult or onFailure.
 */
package com.quamera.enets.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.quamera.enets.R;
import com.quamera.enets.constants.Constants;
import com.quamera.enets.exceptions.InvalidArgumentException;
import com.quamera.enets.exceptions.InvalidResponseData;
import com.quamera.enets.listener.PaymentCallback;
import com.quamera.enets.listener.RecyclerTouchListener;
import com.quamera.enets.listener.RequestListener;
import com.quamera.enets.logger.CommonLogger;
import com.quamera.enets.model.PaymentInfoListDataModel;
import com.quamera.enets.model.PaymentMethodResponseDataModel;
import com.quamera.enets.model.PaymentResponseDataModel;
import com.quamera.enets.model.QRRequestDataModel;
import com.quamera.enets.model.QRResponseDataModel;
import com.quamera.enets.model.RequestDataBundle;
import com.quamera.enets.network.MessageHandler;
import com.quamera.enets.network.PaymentManager;
import com.quamera.enets.network.PaymentRequestManager;
import com.quamera.enets.utils.CommonUtils;
import com.quamera.enets.utils.DialogUtil;
import com.quamera.enets.utils.PaymentType;
import com.quamera.enets.utils.result.DebitCreditPaymentResponse;
import com.quamera.enets.utils.result.ErrorCodeHandler;
import com.quamera.enets.utils.result.NETSError;
import com.quamera.enets.utils.result.NonDebitCreditPaymentResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Error paths close the sheet through dismissSharedInstance, which acts on the static shared
 * instance rather than on this. The static card flags and the cached instance are state shared
 * across payments.
 */
final public class PaymentMethodsListFragment extends BottomSheetDialogFragment {
    private static final String TAG = PaymentMethodsListFragment.class.getSimpleName();
    /**
     * Created on first use by getSharedInstance, and assigned nowhere else in this class, so the
     * same fragment object serves later payments and its fields carry over between them; this is
     * why validatePaymentList resets isSingleService and the card flags before it does anything
     * else.
     */
    private static PaymentMethodsListFragment sharedInstance;

    /**
     * Assigned only when validatePaymentList reaches its return of 0; buildQrRequest,
     * startDirectDebit and startCreditCard read it through getPaymentResponse.
     */
    private PaymentMethodResponseDataModel paymentResponse;
    private RecyclerView paymentListView;
    /**
     * Captured in onCreateDialog. setupDialog reports a failure and stops when it is still null,
     * and launchQrPayment fetches it again when it is null.
     */
    private Context context;
    private PaymentMethodsAdapter adapter;
    private PaymentCallback paymentCallback;
    /**
     * Starts as an empty string and is filled by buildQrRequest from the response message.
     */
    private String txnRand;
    private boolean isDirectDebit; // Used for sending error responses
    /**
     * Set back to false by setupPaymentList and set to true by the first row tap; nothing else in
     * this class clears it, so one sheet setup handles one tapped selection.
     */
    private boolean clickInProgress; // Used for preventing multiple clicks
    /**
     * Filtered list from validatePaymentList. It backs both the adapter rows and the tap handler's
     * position lookup, so a tapped position always points at the row the user saw.
     */
    private List<PaymentInfoListDataModel> paymentInfoList;
    /**
     * True only when the filtered list has exactly one entry with a non-empty service id. It makes
     * setupPaymentList start that service without a tap, gives the sheet a zero peek height, and
     * keeps the hidden-state callback from dismissing.
     */
    private boolean isSingleService;
    private View bottomSheetView;
    /**
     * Service id of the lone entry when the filtered list has one item. It is assigned before the
     * emptiness check, so it can hold null or an empty string when validation returns 1.
     */
    public String singleSelectedPayment;
    /**
     * Static flags that filterPaymentList sets when the raw service list holds a CC or CC_AMEX
     * entry. validatePaymentList clears both before filtering, so they reflect the most recent
     * list. Being public and static, they can be read without a fragment reference.
     */
    public static boolean is_Visa_Master;
    public static boolean is_Amex;


    /**
     * Creates the cached fragment on the first call and returns that same object on every later
     * call.
     */
    public static PaymentMethodsListFragment getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new PaymentMethodsListFragment();
        }
        return sharedInstance;
    }

    /**
     * Bottom sheet callback
     */
    public BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {

            if (newState == BottomSheetBehavior.STATE_HIDDEN  && !isSingleService) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {}
    };


    /**
     * Every field starts empty here. A new fragment has no response, list or callback until
     * validatePaymentList and setPaymentCallback are called on it.
     */
    public PaymentMethodsListFragment() {
        adapter = null;
        paymentResponse = null;
        txnRand = "";
        isDirectDebit = false;
        clickInProgress = false;
        isSingleService = false;
        paymentInfoList = null;
        singleSelectedPayment = "";
    }


    /**
     * Validate the supported payment service. Returns 0 when valid, 1 when the response or its data is invalid,
     * 2 when paymtSvcInfoList from web service is null, empty or could not be filtered.
     *
     * @param response PaymentMethodResponseDataModel
     */
    public int validatePaymentList(PaymentMethodResponseDataModel response) {
        CommonLogger.debug(TAG, "Validate Payment List : " + response);

        // Cleared before any check so that a reused shared instance does not keep single-service
        // mode from an earlier list; every early return below leaves it false.
        isSingleService = false;
        if (response == null) {
            CommonLogger.error(TAG,"Payment response is null.");
            return 1;
        }

        if (response.getMsg() == null) {
            CommonLogger.error(TAG,"Payment response message data is null.");
            return 1;
        }

        if (response.getMsg().getPaymtSvcInfoList() == null || response.getMsg().getPaymtSvcInfoList().size() == 0) {
            CommonLogger.error(TAG,"Payment response service list either null or empty.");
            return 2;
        }

        // Both static card flags are reset here, because filterPaymentList only ever sets them to
        // true.
        is_Amex = false;
        is_Visa_Master = false;
        List<PaymentInfoListDataModel> paymentList = filterPaymentList(response.getMsg().getPaymtSvcInfoList());
        // Stored even when null, so a failed filter also drops the list left over from a previous
        // call.
        this.paymentInfoList = paymentList;

        // filterPaymentList returns null only when an exception occurs while it walks the list. An
        // empty filtered list is not null and goes on to return 0.
        if (paymentList == null) {
            return 2;
        }

        // Example: a raw list of two CC entries and one CC_AMEX entry filters down to one card
        // entry, so this branch runs and the card flow later starts without showing any choices.
        if (paymentList.size() == 1) {
            CommonLogger.info(TAG,"Service list size 1");
            PaymentInfoListDataModel paymentInfoListDataModel = this.paymentInfoList.get(0);
            if (paymentInfoListDataModel == null){
                CommonLogger.error(TAG,"PaymentInfoListDataModel is null");
                return 1;
            }

            String selectedPaymentService = paymentInfoListDataModel.getPaymtSvcId();
            singleSelectedPayment = selectedPaymentService;
            if(CommonUtils.isNullOrEmpty(selectedPaymentService)) {
                CommonLogger.error(TAG,"singleSelectedPayment is null");
                return 1;
            }

            isSingleService = true;
        }

        // The response is kept only on full success. When the method returns 1 or 2, any response
        // stored by an earlier call stays in place.
        this.paymentResponse = response;
        return 0;
    }


    /**
     * Init bottom sheet for menu
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The context is kept for later view inflation and intent building. setupDialog reads it,
        // and the framework calls setupDialog after this method has created the dialog.
        CommonLogger.info(TAG, "init");
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        context = getContext();
        return dialog;
    }


    /**
     * Show bottom sheet for menu
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Keeps this fragment object across configuration changes such as rotation, so the stored
        // response, list and callback survive when the host activity is recreated.
        setRetainInstance(true);
        // The sheet cannot be inflated without a context, so the caller's callback receives a
        // failure and no views are set up.
        if (context == null) {
            CommonLogger.error(TAG,"Fragment context is null.");
            getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2100", "68001", "1"));
            return;
        }

        // With a null root the inflated view starts without a parent. The check below detaches it
        // if it does have one, because setContentView throws when it is given a view that already
        // has a parent.
        bottomSheetView = View.inflate(this.context, R.layout.modal_bottomsheet, null);
        if (bottomSheetView.getParent() != null) {
            ViewGroup parent = (ViewGroup) bottomSheetView.getParent();
            if (parent != null) {
                parent.removeView(bottomSheetView);
            }
        }

        // BottomSheetDialog wraps the content in its own sheet container inside a
        // CoordinatorLayout. That is why the parent's layout params can be cast to
        // CoordinatorLayout params on the next line.
        dialog.setContentView(bottomSheetView);


        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) bottomSheetView.getParent()).getLayoutParams();
        // The container's behavior is the BottomSheetBehavior that controls the peek height and
        // the hidden state. The instanceof check turns the block into a no-op for any other
        // behavior.
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheet = ((BottomSheetBehavior) behavior);
            bottomSheet.setBottomSheetCallback(mBottomSheetBehaviorCallback);

            // In portrait the peek height gets MATCH_PARENT, which equals -1, the value
            // BottomSheetBehavior treats as its automatic peek height rather than as a pixel size.
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                bottomSheet.setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            } else {

                // In landscape the content height is not known until layout runs. A one-shot
                // global layout listener therefore reads the measured height and uses it as the
                // peek height, so the sheet opens to the full height of its content.
                bottomSheetView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself first, so later layout passes do not
                                // keep resetting the peek height.
                                bottomSheetView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                int height = bottomSheetView.getMeasuredHeight();
                                bottomSheet.setPeekHeight(height);
                            }
                        });

            }
        }


        // With a single service there is nothing to choose. Once the dialog is shown, the sheet's
        // peek height is forced to zero so the list stays out of view while the selected flow
        // starts.
        if (isSingleService)
        {
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface di) {
                    BottomSheetDialog d = (BottomSheetDialog) di;
                    // design_bottom_sheet is the library's sheet container, the same view whose
                    // behavior was configured above.
                    FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

                    //Here we are getting our parent Layout and setting the height to 0 of our bottom sheet
                    CoordinatorLayout parent1 = (CoordinatorLayout) bottomSheet.getParent();
                    BottomSheetBehavior.from(bottomSheet).setPeekHeight(0);
                    // Asks the CoordinatorLayout's parent for a new layout pass, so the zero peek
                    // height is applied to the shown sheet.
                    parent1.getParent().requestLayout();
                }
            });
        }

        // Remove the dimmed background behind the bottom sheet
        Window window = getDialog().getWindow();
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet at full brightness.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


        // The list is built last, after the dialog has its content view and listeners, because in
        // single-service mode setupPaymentList starts a payment at once.
        setupPaymentList(bottomSheetView);
    }





    /**
     * Simple payment list view
     */
    private void setupPaymentList(View view) {
        // Precondition: validatePaymentList must already have set paymentInfoList to a non-null
        // list, since its size is read here.
        CommonLogger.info(TAG, "Payment list size " + paymentInfoList.size());

        paymentListView = view.findViewById(R.id.pay_list);
        // The adapter shows the fragment's paymentInfoList, the same list the tap handler indexes
        // by position.
        adapter = new PaymentMethodsAdapter(paymentInfoList);

        // The row count does not change once set up, so a fixed size lets RecyclerView skip
        // measuring itself again when the adapter content changes.
        paymentListView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        paymentListView.setLayoutManager(mLayoutManager);
        paymentListView.addItemDecoration(new PaymentListItemDivider(context));
        paymentListView.setItemAnimator(new DefaultItemAnimator());
        paymentListView.setAdapter(adapter);

        // Reset on each setup so that a reused shared instance accepts a tap again.
        clickInProgress = false;

        // This log line dereferences getActivity(), so setup expects the fragment to be attached
        // to an activity.
        CommonLogger.debug(TAG, "Parent Activity is: " + getActivity().getClass().getName());

        if (isSingleService) {
            CommonLogger.info(TAG, "Service list size 1");
            // No need to make a user pick when only 1 payment service.
            handlePaymentSelection(singleSelectedPayment);
        } else {
            // Need to add item click events
            paymentListView.addOnItemTouchListener(new RecyclerTouchListener(context, paymentListView, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, final int position) {

                    if (clickInProgress)
                        return;
                    else
                        clickInProgress = true;

                    PaymentInfoListDataModel paymentInfoListDataModel = paymentInfoList.get(position);

                    // A null entry or a missing service id closes the sheet and reports a failure,
                    // so the caller hears about it instead of the tap silently doing nothing.
                    if (paymentInfoListDataModel == null) {
                        CommonLogger.error(TAG, "PaymentInfoListDataModel is null");
                        dismissSharedInstance();
                        getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2100", "69005", "1"));
                        return;
                    }

                    String selectedPaymentService = paymentInfoListDataModel.getPaymtSvcId();
                    if(CommonUtils.isNullOrEmpty(selectedPaymentService)) {
                        CommonLogger.error(TAG,"singleSelectedPayment is null");
                        dismissSharedInstance();
                        getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2100", "69005", "1"));
                        return;
                    }

                    handlePaymentSelection(selectedPaymentService);
                }
            }));
        }
    }


    /**
     * Handle a payment selection depending on payment service.
     */
    private void handlePaymentSelection(final String paymentSvcId) {
        CommonLogger.info(TAG, "***************************************************************************");
        CommonLogger.info(TAG, paymentSvcId);

        // Only the four types below start a flow. filterPaymentList keeps only these four types,
        // so every listed row matches one of the cases.
        PaymentType paymentType = PaymentType.getPaymentType(paymentSvcId);

        switch (paymentType) {
            case CC:
            case CC_AMEX:
                // isDirectDebit is recorded here because the result handlers later use it to
                // choose between the direct-debit and the card sets of fixed failure codes.
                isDirectDebit = false;
                startCreditCard();
                break;
            case DD:
                isDirectDebit = true;
                startDirectDebit();
                break;
            case NETSPAY:
                // The QR flow is given the fixed id "APS" rather than the tapped id;
                // buildQrRequest uses that id to look up the merchant id in the service list.
                launchQrPayment("APS");
                break;
            default:
                break;
        }
    }


    /**
     * Do the QR payment flow.
     */
    private void launchQrPayment(String paymentSvcId) {

        // Fetched again when it was not stored, because the availability checks and the progress
        // dialog both need a context.
        if (context == null) {
            context = getContext();
        }

        PaymentRequestManager paymentRequestManager = PaymentRequestManager.getSharedInstance();
        final String qrAppPackageName = paymentRequestManager.getQrAppPackageName();
        String qrAppScheme = paymentRequestManager.getQrAppScheme();

        try {
            boolean isAppAvailable;
            // There are two ways to detect a wallet. Legacy mode only checks that one fixed
            // package is installed. The newer mode needs both the configured package and an app
            // that can handle the configured URI scheme.
            if (PaymentRequestManager.getSharedInstance().isLegacyQrIntent()) {
                // Old checking for backward compatibility using existing Netspay aar
                isAppAvailable = CommonUtils.isAppAvailable("com.quamera.netspay", context);
            } else {

                boolean hasSupportedApp = CommonUtils.isAppAvailable(qrAppPackageName, context);
                boolean isSchemeHandled = CommonUtils.canSchemeBeHandled(qrAppScheme, context);
                if (!isSchemeHandled) {
                    CommonLogger.error(TAG,"URI with scheme: " + qrAppScheme + " and host: payment cannot be handled");
                }

                // Both checks must pass. For example, if the package is installed but no app
                // handles the scheme, the result is false and the flow stops with a failure.
                isAppAvailable = hasSupportedApp && isSchemeHandled;
            }

            CommonLogger.debug(TAG, "is App Available: " + isAppAvailable);
            if (!isAppAvailable) {
                CommonLogger.error(TAG,"Please install [" + qrAppPackageName + "] app before proceeding.");
                dismissSharedInstance();
                getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2500", "69071", "1"));
                return;
            }
        } catch (InvalidArgumentException e) {
            CommonLogger.error(TAG,"Please install [" + qrAppPackageName + "] app before proceeding.");
            dismissSharedInstance();
            getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2500", "69071", "1"));
            return;
        }

        // Show progress dialog while waiting for QR information
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);

        // The callback is read once into a final local. The asynchronous listener therefore
        // reports to the callback that was set when the request started, even if
        // setPaymentCallback is called again later.
        final PaymentCallback callback = getPaymentCallback();
        QRRequestDataModel qrRequestData;
        try {

            // The request is built before the network check. buildQrRequest returns null instead
            // of throwing when the message, txnRand or merchant lookup is missing or fails.
            qrRequestData = buildQrRequest(paymentSvcId);

            // Make sure the user has internet connection
            if (!CommonUtils.isNetworkAvailable(context)) {
                CommonLogger.error(TAG,"Internet is not available.");
                dismissSharedInstance();
                callback.onFailure(ErrorCodeHandler.getResponseCode("2500", "69001", "1"));
                return;
            }

            if (qrRequestData == null) {
                CommonLogger.error(TAG,"QR request object is null.");
                dismissSharedInstance();
                callback.onFailure(ErrorCodeHandler.getResponseCode("2500", "69004", "1"));
                return;
            }

            DialogUtil.showSafely(progress);

            // The request runs asynchronously. Every failure path in onSuccess and onFailed closes
            // the progress dialog, dismisses the sheet and calls onFailure once. The success path
            // instead launches the wallet app and leaves the sheet open, so onActivityResult can
            // receive the result.
            PaymentManager.getSharedInstance().sendQRDataRequest(qrRequestData, 2, new RequestListener() {
                @Override
                public void onSuccess(Call call, Response response) {
                    try {
                        DialogUtil.dismissSafely(progress);

                        // The body is read as a string before parsing. An IOException or a null
                        // body ends in the generic catch below.
                        String result = response.body().string();
                        CommonLogger.debug(TAG, "QR response " + result);

                        // Parse response data
                        QRResponseDataModel qrResponseData = MessageHandler.getInstance().parseQRResponseData(result);

                        if (qrResponseData == null) {
                            CommonLogger.error(TAG,"QR response object is null.");
                            dismissSharedInstance();
                            callback.onFailure(ErrorCodeHandler.getResponseCode("2500", "69061", "1"));
                            return;
                        }

                        if (qrResponseData.getMsg() == null) {
                            CommonLogger.error(TAG,"QR response message object is null.");
                            dismissSharedInstance();
                            callback.onFailure(ErrorCodeHandler.getResponseCode("2500", "69061", "1"));
                            return;
                        }

                        // Availability is checked a second time after the network round trip,
                        // using the same rules as before the request.
                        boolean isAppAvailable;

                        if (PaymentRequestManager.getSharedInstance().isLegacyQrIntent()) {
                            // Old checking for backward compatibility using existing Netspay aar
                            isAppAvailable = CommonUtils.isAppAvailable("com.quamera.netspay", context);
                        } else {
                            boolean hasSupportedApp = CommonUtils.isAppAvailable(qrAppPackageName, context);
                            boolean isSchemeHandled = CommonUtils.canSchemeBeHandled(qrAppScheme, context);
                            if (!isSchemeHandled) {
                                CommonLogger.error(TAG,"URI with scheme: " + qrAppScheme + " and host: payment cannot be handled");
                            }
                            isAppAvailable = hasSupportedApp && isSchemeHandled;
                        }

                        CommonLogger.debug(TAG, "QR NetsTxnStatus " + qrResponseData.getMsg().getNetsTxnStatus());
                        if (isAppAvailable) {
                            // Check that QR data has been issued
                            if (qrResponseData.getMsg() == null || CommonUtils.isNullOrEmpty(qrResponseData.getMsg().getQrData())) {
                                CommonLogger.error(TAG,"QR payment information has been missing.");
                                dismissSharedInstance();
                                callback.onFailure(ErrorCodeHandler.getResponseCode("2500", "69061", "1"));
                                return;
                            }

                            CommonLogger.debug(TAG, "QR Data bundle " + qrResponseData.getMsg().getQrData());
                            // The same legacy flag picks the launcher: a fixed-action intent for
                            // the legacy app, or DeeplinkInterceptorActivity from this package for
                            // the newer scheme-based apps.
                            if (PaymentRequestManager.getSharedInstance().isLegacyQrIntent()) {
                                // Old checking for backward compatibility using existing Netspay aar
                                launchNetsPayIntent(qrResponseData);
                            } else {
                                launchDeeplink(qrResponseData);
                            }

                        } else {
                            CommonLogger.error(TAG,"Please install [" + qrAppPackageName + "] app before proceeding.");
                            dismissSharedInstance();
                            callback.onFailure(ErrorCodeHandler.getResponseCode("2500", "69071", "1"));
                        }

                    } catch (InvalidResponseData e) {
                        CommonLogger.error(TAG,e.getMessage());
                        DialogUtil.dismissSafely(progress);
                        dismissSharedInstance();
                        callback.onFailure(ErrorCodeHandler.getResponseCode("2500", "69061", "1"));
                    } catch (InvalidArgumentException e) {
                        CommonLogger.error(TAG,e.getMessage());
                        DialogUtil.dismissSafely(progress);
                        dismissSharedInstance();
                        callback.onFailure(ErrorCodeHandler.getResponseCode("2500", "68001", "1"));
                    } catch (Exception e) {
                        CommonLogger.error(TAG,e.getMessage());
                        DialogUtil.dismissSafely(progress);
                        dismissSharedInstance();
                        callback.onFailure(ErrorCodeHandler.getResponseCode("2500", "68001", "1"));
                    }
                }

                @Override
                public void onFailed(Call call, NETSError failMessage) {
                    CommonLogger.error(TAG,"ResponseCode: " + failMessage.responeCode);
                    CommonLogger.error(TAG,"ActionCode: " + failMessage.actionCode);
                    DialogUtil.dismissSafely(progress);
                    dismissSharedInstance();
                    callback.onFailure(failMessage);
                }
            });

        } catch (Exception e) {
            CommonLogger.error(TAG,e.getMessage());
            DialogUtil.dismissSafely(progress);
            dismissSharedInstance();
            callback.onFailure(ErrorCodeHandler.getResponseCode("2500", "68001", "1"));
        }
    }

    /**
     * Do a Direct Debit payment.
     */
    private void startDirectDebit() {
        // Opens OTPCallBackWebView with the transaction random value and the DD choice. Its
        // outcome returns to onActivityResult with REQUEST_CODE_WEB_VIEW, which falls to the
        // generic handleResultCode branch.
        Intent i = new Intent(context , OTPCallBackWebView.class);
        Bundle bundle1 = new Bundle();

        // Constants.is3DS is a static flag shared with other classes; it is cleared here for the
        // direct-debit path.
        Constants.is3DS = false;
        // extractMessage returns null unless the stored response has a message, a non-empty
        // service list and a non-empty txnRand, so the web view is never started without a
        // txnRand.
        PaymentMethodResponseDataModel.message msg = extractMessage(getPaymentResponse());

        if (msg == null) {
            dismissSharedInstance();
            getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2200", "69005", "1"));
            return;
        }

        bundle1.putString("com.quamera.enets.view.extra.PaymentMethodsListFragment.TXN_RAND", msg.getTxnRand());
        bundle1.putString("com.quamera.enets.view.extra.PaymentMethodsListFragment.CHOICE", "DD");
        i.putExtras(bundle1);
        startActivityForResult(i , Constants.REQUEST_CODE_WEB_VIEW);
    }


    /**
     * Do a Credit Card payment.
     */
    private void startCreditCard() {

        // Both CC and CC_AMEX arrive here, and both send the choice "CC". The card page receives
        // the choice, the stored response and the callback as one Gson JSON string under the
        // PAY_DATA key, and it reports back with REQUEST_CREDIT_CARD_DETAIL_PAGE.
        RequestDataBundle requestData = new RequestDataBundle();
        Intent i = new Intent(context, PaymentCardDetails.class);
        Bundle bundle = new Bundle();

        requestData.setChoice("CC");
        requestData.setPaymentResponse(getPaymentResponse());
        requestData.setPayCallback(getPaymentCallback());

        Gson gson = new Gson();
        String apiRequestJSON = gson.toJson(requestData);
        bundle.putString("com.quamera.enets.view.extra.PaymentMethodsListFragment.PAY_DATA", apiRequestJSON);

        i.putExtras(bundle);
        startActivityForResult(i, Constants.REQUEST_CREDIT_CARD_DETAIL_PAGE);
    }


    /**
     * Launch to the netspay app.
     */
    private void launchNetsPayIntent(QRResponseDataModel qrResponseDataModel) {
        // This is an implicit intent identified only by its action, so the platform resolves it to
        // an installed app that declares that action. The QR data and a merchant-app flag travel
        // as extras, and the result returns with REQUEST_CODE_BILL_PAY_ACTIVITY to
        // handleNetsPayResult.
        Bundle bundle = new Bundle();
        bundle.putString("com.quamera.netspay.intent.extra.QR_DATA", qrResponseDataModel.getMsg().getQrData());
        Intent i = new Intent();
        i.setAction("com.quamera.netspay.action.BILL_PAY");
        i.putExtra("com.quamera.netspay.intent.extra.MERCHANT_APP", true);
        i.putExtras(bundle);
        startActivityForResult(i, Constants.REQUEST_CODE_BILL_PAY_ACTIVITY);
    }


    /**
     * Launch to 3rd party app that supports ENETS QR
     *
     */
    private void launchDeeplink(QRResponseDataModel qrResponseDataModel) {
        // This is an explicit intent to DeeplinkInterceptorActivity with the QR data under
        // ENETS_QR_DATA. That activity's result comes back with the deeplink request code and is
        // handled by handleDeeplinkResult.
        Bundle bundle = new Bundle();
        bundle.putString("ENETS_QR_DATA", qrResponseDataModel.getMsg().getQrData());
        Intent i = new Intent(getContext(), DeeplinkInterceptorActivity.class);
        i.putExtras(bundle);
        startActivityForResult(i, Constants.REQUEST_CODE_BILL_PAY_ACTIVITY_DEEPLINK);
    }


    /**
     * Return data to Merchant Activity via the PaymentCallback interface.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The sheet is dismissed for every request code before routing, so every result path ends
        // with the sheet closed.
        dismiss();
        // Proceed to differentiate what Result to return
        if (requestCode == Constants.REQUEST_CODE_BILL_PAY_ACTIVITY_DEEPLINK) {
            handleDeeplinkResult(resultCode, intent);
        } else if (requestCode == Constants.REQUEST_CODE_BILL_PAY_ACTIVITY) {
            handleNetsPayResult(resultCode, intent);
        } else if (requestCode == Constants.REQUEST_CREDIT_CARD_DETAIL_PAGE) {
            handleResultCode(resultCode, intent);
        } else {
            handleResultCode(resultCode, intent);
        }
    }


    /**
     * Turns the interceptor activity's result into a callback. The intent must carry the wallet's
     * deeplink URI as the string extra KEY_ENETS_DEEPLINK, and that URI must have retCode and
     * source parameters. A cancelled result, or any retCode other than 1004, becomes a mapped
     * error; only retCode 1004 produces a success response.
     */
    private void handleDeeplinkResult(int resultCode, Intent intent) {

        try {
            if (intent == null) {
                CommonLogger.error(TAG,"Payment may not be successful. Intent object or uri is null.");
                getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("5101", "69076", "2"));
                return;
            }

            CommonLogger.debug(TAG, "Intent : " + intent);

            String deeplinkResponseUri = intent.getStringExtra("KEY_ENETS_DEEPLINK");
            // Uri.parse throws on a null string, so a missing extra ends in the catch below with
            // its fixed failure code.
            Uri uri = Uri.parse(deeplinkResponseUri);

            CommonLogger.debug(TAG, "Incoming Deeplink URI [processNetspaySpecDeeplinkDetails]: " + uri);

            // The URI is checked before the result code, so even a cancelled result without a
            // valid URI is reported with the invalid-URI code.
            if (!isValidDeeplinkUri(uri)) {
                CommonLogger.error(TAG,"URI is invalid. Payment may not be successful");
                getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("5101", "69076", "2"));
                return;
            }

            // Deeplink interceptor returned RESULT_CANCELED
            if (resultCode == Activity.RESULT_CANCELED) {

                // A cancelled result maps the fixed code "69076" through the same deeplink error
                // mapping that is used for other retCodes below. The action code is then derived
                // from the mapped code.
                String deeplinkErrorCode = ErrorCodeHandler.processDeeplinkNetspayErrorCodes("69076");
                String actionCode = ErrorCodeHandler.processActionCode(deeplinkErrorCode);

                CommonLogger.error(TAG,"Deeplink interceptor returned result cancelled");
                CommonLogger.error(TAG,"Final Error Code : " + deeplinkErrorCode);
                getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode(deeplinkErrorCode, actionCode));
                return;
            }

            String uriSource = uri.getQueryParameter("source");
            String retCode = uri.getQueryParameter("retCode");
            String transactionDetails = uri.getQueryParameter("transactionDetails");

            CommonLogger.debug(TAG, "URI Source: " + uriSource);
            CommonLogger.debug(TAG, "Return Code: " + retCode);
            CommonLogger.debug(TAG, "Transaction Details: " + transactionDetails);

            // Only "1004" counts as success. Any other value goes through
            // processDeeplinkNetspayErrorCodes, and the mapped value becomes both the error code
            // and, through processActionCode, the source of the action code.
            if (!"1004".equals(retCode)) {
                CommonLogger.error(TAG,"Error Code : " + retCode);
                String deeplinkErrorCode = ErrorCodeHandler.processDeeplinkNetspayErrorCodes(retCode);
                String actionCode = ErrorCodeHandler.processActionCode(deeplinkErrorCode);
                CommonLogger.error(TAG,"Final Error Code : " + deeplinkErrorCode);
                getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode(deeplinkErrorCode, actionCode));
                return;
            }

            CommonLogger.info(TAG,"Transaction successful.");
            // Example: a URI with retCode=1004 and a source parameter produces this success
            // response. It carries no transaction data, only the fixed code 00000 and the
            // configured QR app package name.
            NonDebitCreditPaymentResponse response = new NonDebitCreditPaymentResponse("00000",
                    PaymentRequestManager.getSharedInstance().getQrAppPackageName());
            getPaymentCallback().onResult(response);

        } catch (Exception e) {
            CommonLogger.error(TAG,e.getMessage());
            getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("5101", "69076", "3"));
        }

    }

    /**
     * Returns true only for a non-null URI whose query names include both retCode and source. For
     * example, ?retCode=1004&source=x passes while ?retCode=1004 alone fails. Values are not
     * checked, so an empty retCode still passes here.
     */
    boolean isValidDeeplinkUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        Set<String> uriParams = uri.getQueryParameterNames();
        return uriParams.contains("retCode") && uriParams.contains("source");
    }

    /**
     * Reads the legacy app's result from extras rather than from a URI. resultCode is not
     * consulted; only the TXN_STATUS boolean extra decides success.
     */
    private void handleNetsPayResult(int resultCode, Intent intent) {

        try {

            if (intent == null) {
                CommonLogger.error(TAG,"Payment may not successful. Intent object is null.");
                getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("5101", "69076", "2"));
                return;
            }

            CommonLogger.error(TAG,"Intent : " + intent);

            // Every extra key and value is written to the error log for tracing.
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Set<String> keys = extras.keySet();
                for (String key : keys) {
                    Object value = extras.get(key);
                    CommonLogger.error(TAG,String.format("Key : %s, Value : %s", key, value.toString()));
                }
            }

            // KEY1 and KEY2 are read only so they can be logged.
            String key1 = intent.getStringExtra("com.quamera.enets.view.extra.KEY1");
            String key2 = intent.getStringExtra("com.quamera.enets.view.extra.KEY2");
            CommonLogger.error(TAG,"key 1 : " + key1);
            CommonLogger.error(TAG,"key 2 : " + key2);

            // Success
            boolean txnStatus = intent.getBooleanExtra("com.quamera.enets.view.extra.TXN_STATUS", false);
            if (!txnStatus) {
                String errorCode = intent.getStringExtra("com.quamera.enets.view.extra.ERROR_CODE");
                // With no error code supplied, the fixed default 69076 is mapped instead, so the
                // caller always receives a mapped code.
                if (CommonUtils.isNullOrEmpty(errorCode)) {
                    errorCode = "69076";
                }

                CommonLogger.error(TAG,"Error Code : " + errorCode);

                // This path uses processNetsPayErrorCodes, a separate mapping from the deeplink
                // path, and then derives the action code from its result.
                String deeplinkErrorCode = ErrorCodeHandler.processNetsPayErrorCodes(errorCode);
                String actionCode = ErrorCodeHandler.processActionCode(deeplinkErrorCode);
                CommonLogger.error(TAG,"Final Error Code : " + deeplinkErrorCode);
                getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode(deeplinkErrorCode, actionCode));
                return;
            }

            CommonLogger.info(TAG,"Transaction successful.");
            if (intent.getBooleanExtra("com.quamera.enets.view.extra.TXN_STATUS", false)) {
                // Success is reported with the fixed code 00000 and a fixed source label instead
                // of a package name.
                NonDebitCreditPaymentResponse response = new NonDebitCreditPaymentResponse("00000",
                        "NetsPay");
                getPaymentCallback().onResult(response);
                return;
            }

            CommonLogger.info(TAG,"Transaction not successful.");
            getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("5101", "69076", "3"));

        } catch (Exception e) {
            CommonLogger.error(TAG,e.getMessage());
            getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("5101", "69076", "3"));
        }
    }


    /**
     * Only RESULT_OK counts as success. RESULT_CANCELED and any other code set by the launched
     * activity go to the cancelled handler.
     */
    private void handleResultCode(int resultCode, Intent intent) {


        if (resultCode == Activity.RESULT_OK) {
            handleSuccessResult(intent);
        } else {
            handleCancelledResult(intent);
        }
    }


    // On cancelled result
    private void handleCancelledResult(Intent intent) {
        try {

            if (intent == null) {
                CommonLogger.error(TAG,"Payment was not successful. Intent object is null.");
                if (isDirectDebit) {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2200", "68001", "1"));
                } else {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2300", "68001", "1"));
                }
                return;
            }

            String cancelledMessage = intent.getStringExtra("com.quamera.enets.view.extra.CANCELLED_STATUS");

            if (CommonUtils.isNullOrEmpty(cancelledMessage)) {
                CommonLogger.error(TAG,"Payment was not successful. Error message object is null.");
                if (isDirectDebit) {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2200", "68001", "1"));
                } else {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2300", "68001", "1"));
                }
                return;
            }

            CommonLogger.error(TAG,intent.getStringExtra("com.quamera.enets.view.extra.CANCELLED_STATUS"));
            // Both extras are passed on as given. An absent ACTION_STATUS reaches getResponseCode
            // as null, because getStringExtra returns null for a missing key.
            getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode(intent.getStringExtra("com.quamera.enets.view.extra.CANCELLED_STATUS"), intent.getStringExtra("com.quamera.enets.view.extra.ACTION_STATUS")));

        } catch (Exception e) {
            CommonLogger.error(TAG,e.getMessage());
            CommonLogger.error(TAG,"Payment was not successful. Unknown error occurred.");
            if (isDirectDebit) {
                getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2200", "68001", "1"));
            } else {
                getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2300", "68001", "1"));
            }
        }
    }


    // On success result
    private void handleSuccessResult(Intent intent) {

        try {

            if (intent == null) {
                CommonLogger.error(TAG,"Payment was not successful. Intent object is null.");
                if (isDirectDebit) {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2200", "68001", "3"));
                } else {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2300", "68001", "3"));
                }
                return;
            }

            if (intent.getSerializableExtra("com.quamera.enets.view.extra.SUCCESS_STATUS") == null) {
                CommonLogger.error(TAG,"Payment was not successful. Intent object is null.");
                if (isDirectDebit) {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2200", "68001", "3"));
                } else {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2300", "68001", "3"));
                }
                return;
            }

            // The cast throws ClassCastException for any other Serializable type, and the catch
            // below turns that into the generic failure.
            PaymentResponseDataModel paymentResponseDataModel = (PaymentResponseDataModel)intent.getSerializableExtra("com.quamera.enets.view.extra.SUCCESS_STATUS");

            if (paymentResponseDataModel == null) {
                CommonLogger.error(TAG,"Payment response object is null.");
                if (isDirectDebit) {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2200", "68001", "3"));
                } else {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2300", "68001", "3"));
                }
                return;
            }

            if (CommonUtils.isNullOrEmpty(paymentResponseDataModel.getHmac())) {
                CommonLogger.error(TAG,"HMAC is null or empty.");
                if (isDirectDebit) {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2200", "69005", "3"));
                } else {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2300", "69005", "3"));
                }
                return;
            }

            if (CommonUtils.isNullOrEmpty(paymentResponseDataModel.getTxnData())) {
                CommonLogger.error(TAG,"Transaction data is null.");
                if (isDirectDebit) {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2200", "69034", "3"));
                } else {
                    getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2300", "69045", "3"));
                }
                return;
            }

            CommonLogger.info(TAG,"Transaction successful.");
            // Only the transaction data, the HMAC and the key id are passed on; the key id goes
            // through without a check.
            DebitCreditPaymentResponse response = new DebitCreditPaymentResponse(paymentResponseDataModel.getTxnData(),
                    paymentResponseDataModel.getHmac(), paymentResponseDataModel.getKeyID());
            getPaymentCallback().onResult(response);

        } catch (Exception e) {
            CommonLogger.error(TAG,e.getMessage());
            if (isDirectDebit) {
                getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2200", "68001", "3"));
            } else {
                getPaymentCallback().onFailure(ErrorCodeHandler.getResponseCode("2300", "68001", "3"));
            }
        }
    }


    /**
     * Remove duplicate payment services or card types (e.g Visa or Mastercard or AMEX)
     */
    private List<PaymentInfoListDataModel> filterPaymentList(List<PaymentInfoListDataModel> input) {

        // Keeps at most one card row and at most one row each of DD and NETSPAY, in first-seen
        // order, and drops other types. Example: [DD, CC_AMEX, DD, CC, NETSPAY] becomes [DD,
        // CC_AMEX, NETSPAY], with both is_Visa_Master and is_Amex set to true.
        List<PaymentInfoListDataModel> output = new ArrayList<>();

        //Boolean checks that indicate what type of CCs have been enabled
        if (CommonUtils.paymentInfoListContains(input, PaymentType.CC)) {
            is_Visa_Master = true;
            CommonLogger.debug(TAG, " is_Visa_Master = true");
        }
        if (CommonUtils.paymentInfoListContains(input, PaymentType.CC_AMEX)) {
            is_Amex = true;
            CommonLogger.debug(TAG, " is_Amex = true");
        }

        try {

            for (int i = 0; i < input.size(); i++) {
                PaymentInfoListDataModel item = input.get(i);
                PaymentType paymentType = PaymentType.getPaymentType(item.getPaymtSvcId());

                switch (paymentType) {
                    case CC:
                    case CC_AMEX:
                        // CC and CC_AMEX share one slot, since both open the same card flow.
                        // Whichever card type appears first is kept, and every later card entry is
                        // skipped.
                        if (!CommonUtils.paymentInfoListContains(output, PaymentType.CC) &&
                                !CommonUtils.paymentInfoListContains(output, PaymentType.CC_AMEX)) {
                            output.add(item);
                        }
                        break;

                    case DD:
                    case NETSPAY:
                        if (!CommonUtils.paymentInfoListContains(output, paymentType)) {
                            output.add(item);
                        }
                        break;
                    // Types other than the four above, such as UNKNOWN, are left out of the list
                    // shown to the user.
                    default:
                        break;
                }
            }
        }
        catch (Exception e) {
           CommonLogger.error(TAG,"An error occurred in removeItems");
           return null;
        }

        return output;
    }


    /**
     * Extract the message details.
     */
    private static PaymentMethodResponseDataModel.message extractMessage(PaymentMethodResponseDataModel paymentResponse) {
        // Validation
        if (paymentResponse == null) {
            return null;
        }

        PaymentMethodResponseDataModel.message msg = paymentResponse.getMsg();
        if (msg == null) {
            return null;
        }

        if (msg.getPaymtSvcInfoList() == null || msg.getPaymtSvcInfoList().size() == 0) {
            return null;
        }

        if (CommonUtils.isNullOrEmpty(msg.getTxnRand())) {
            return null;
        }

        return msg;
    }


    /**
     * Build the request to send to API for QR issuance.
     */
    private QRRequestDataModel buildQrRequest(String paymentSvcId) {
        // Copies txnRand and the transaction reference from the stored response, looks up the
        // merchant id for paymentSvcId in its service list, and sets a fixed indicator and mode.
        // Any exception, including one from the lookup, yields null, which launchQrPayment reports
        // as its own failure.
        try {
            QRRequestDataModel qrRequestDataModel = new QRRequestDataModel();
            // Msg is an inner class of QRRequestDataModel, so creating one needs an enclosing
            // instance through qrRequestDataModel.new.
            QRRequestDataModel.Msg qrRequestMsg = qrRequestDataModel.new Msg();

            PaymentMethodResponseDataModel.message msg = extractMessage(getPaymentResponse());

            if (msg == null) {
                return null;
            }

            // The value is also stored in the txnRand field as a side effect.
            txnRand = msg.getTxnRand();
            qrRequestMsg.setTxnRand(txnRand);
            qrRequestMsg.setNetsTxnRef(msg.getNetsTxnRef());

            qrRequestMsg.setNetsMid(CommonUtils.getPaymentMethod(msg.getPaymtSvcInfoList(), paymentSvcId).getNetsMid());
            qrRequestMsg.setNetsMidIndicator("I");
            qrRequestMsg.setPaymentMode("QR");

            // getPaymentResponse() cannot be null here, because extractMessage returned a message
            // from it.
            qrRequestDataModel.setSs(getPaymentResponse().getSs());
            qrRequestDataModel.setMsg(qrRequestMsg);

            // Device info is added last; an exception here also makes the whole request null.
            qrRequestMsg.setCltInfo(CommonUtils.getDeviceInfo(context));


            return qrRequestDataModel;

        } catch (Exception e) {
            return null;
        }
    }


    //Getters and setters
    private PaymentMethodResponseDataModel getPaymentResponse() {
        return this.paymentResponse;
    }

    /**
     * Must be called before the sheet is shown. Every outcome, success or failure, reaches the
     * caller only through this callback.
     */
    public void setPaymentCallback(PaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    private PaymentCallback getPaymentCallback() {
        return this.paymentCallback;
    }

    /**
     * Acts on the static shared instance, and does nothing when no shared instance has been
     * created yet.
     */
    private void dismissSharedInstance() {
        if (sharedInstance != null) {
            sharedInstance.dismiss();
        }
    }


    // RecyclerView item decoration - give item separator between each list view row item.
    final class PaymentListItemDivider extends RecyclerView.ItemDecoration {
        /**
         * Loaded once for each decoration from the line_divider drawable.
         */
        private Drawable divider;

        public PaymentListItemDivider(Context context) {
            divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            // The line spans the list's inner width, from the left padding to the right padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            // Only attached children are visited, so a line is drawn under every visible row,
            // including the last one.
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Each line sits just below the child's bottom margin, and its height is the
                // drawable's intrinsic height. Example: a child ending at y=120 with a zero margin
                // and a 2px drawable gets a line from 120 to 122.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }

    // Adapter for payment list view
    final class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.PaymentsViewHolder> {

        private List<PaymentInfoListDataModel> items;

        public PaymentMethodsAdapter(List<PaymentInfoListDataModel> items) {
            // Rows come from the enclosing fragment's paymentInfoList, the same list the tap
            // handler indexes.
            this.items = PaymentMethodsListFragment.this.paymentInfoList;
        }


        // RecyclerView Adapter override methods

        @Override
        public PaymentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot set to false, because RecyclerView attaches row views
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_list_row, parent, false);
            return new PaymentsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PaymentsViewHolder holder, int position) {

            Bitmap icon;
            // Each row is filled according to its payment type; CC and CC_AMEX show the same card
            // label and icon.
            PaymentInfoListDataModel entry = items.get(position);
            PaymentType paymentType = PaymentType.getPaymentType(entry.getPaymtSvcId());

            switch (paymentType) {
                case CC:
                case CC_AMEX:
                    // decodeResource creates a new bitmap on every bind.
                    icon = BitmapFactory.decodeResource(PaymentMethodsListFragment.this.context.getResources(), R.drawable.credit_card2);
                    holder.icon.setImageBitmap(icon);

                    String cardText = "Credit Card";

                    holder.name.setText(cardText);

                    break;
                case DD:
                    icon = BitmapFactory.decodeResource(PaymentMethodsListFragment.this.context.getResources(), R.drawable.enets);
                    holder.icon.setImageBitmap(icon);
                    holder.name.setText("Direct Debit");
                    break;
                case NETSPAY:

                    // The QR row depends on the mode: legacy mode shows a bundled icon and the
                    // configured title, while the newer mode shows the installed wallet's own icon
                    // and label, looked up by package name.
                    if (PaymentRequestManager.getSharedInstance().isLegacyQrIntent()) {
                        // Old Scenario  - using aar
                        icon = BitmapFactory.decodeResource(PaymentMethodsListFragment.this.context.getResources(), R.drawable.netspay);
                        holder.icon.setImageBitmap(icon);

                        String qrAppTitle = PaymentRequestManager.getSharedInstance().getQrAppTitle();
                        holder.name.setText(qrAppTitle);
                    } else {
                        // Load from target QR wallet app's package name
                        try {
                            String qrAppPackageName = PaymentRequestManager.getSharedInstance().getQrAppPackageName();
                            // Get Icon and package name
                            Drawable readerIcon = context.getPackageManager().getApplicationIcon(qrAppPackageName);
                            holder.icon.setImageDrawable(readerIcon);

                            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(qrAppPackageName, 0);
                            String name = context.getPackageManager().getApplicationLabel(appInfo).toString();
                            holder.name.setText(name);

                        } catch (PackageManager.NameNotFoundException e) {
                            CommonLogger.error(TAG, "Could not find package name");


                            int drawableID = R.drawable.ic_qr_wallet_not_present;
                            holder.icon.setImageResource(drawableID);

                            // If target app is not found, just display query package name
                            String text = "QR Wallet App (" + PaymentRequestManager.getSharedInstance().getQrAppPackageName() + ") not Installed";
                            holder.name.setText(text);
                            holder.name.setTextColor(0xFF808080);
                        }
                    }
                    break;
                // Shows the raw service id as the label, with a generic card icon.
                case UNKNOWN:
                    holder.name.setText(entry.getPaymtSvcId());
                    icon = BitmapFactory.decodeResource(PaymentMethodsListFragment.this.context.getResources(), R.drawable.credit_card);
                    holder.icon.setImageBitmap(icon);
                    break;
                default:
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // The row count equals the size of the filtered list, matching the positions the tap
            // handler uses.
            return items.size();
        }


        // Holds views for the RecyclerView
        public class PaymentsViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView name;

            /**
             * The icon and label views are looked up once per row view, so binding does not search
             * the layout again.
             */
            public PaymentsViewHolder(View view) {
                super(view);
                icon = (ImageView) view.findViewById(R.id.pay_image);
                name = (TextView) view.findViewById(R.id.payment_name);
            }
        }
    }
}
