package com.quamera.enets.network;

import bolts.Task;

import com.google.gson.Gson;
import com.quamera.enets.exceptions.InvalidRequestDataException;
import com.quamera.enets.listener.RequestListener;
import com.quamera.enets.logger.CommonLogger;
import com.quamera.enets.model.CCRequestDataModel;
import com.quamera.enets.model.QRRequestDataModel;
import com.quamera.enets.utils.CommonUtils;

import java.util.Hashtable;
import java.util.concurrent.Callable;

/**
 * Class representing a singleton that manages network operations regarding the payment module.
 */

public final class PaymentManager {

    // Tag string for debugging and logging purposes.
    private static final String logTag = "PaymentManager";

    // Instance variable of this class.
    public static PaymentManager INSTANCE;

    // Constructor of this class.
    private PaymentManager() {

    }

    // Method to return the only instance of this class.
    public static PaymentManager getSharedInstance() {

        // The instance is created on the first call and returned on every later one.
        if (INSTANCE == null) {
            INSTANCE = new PaymentManager();
        }

        return INSTANCE;
    }

    /**
     * A new HeaderManager is made per request, so the keyId and hmac set for one request never
     * carry over to another.
     */
    static final class HeaderManager {


        // Instance variable of class.
        public HeaderManager headerManager = null;

        // Variable that represent the key id for the request headers.
        private String keyId = "";
        // Variable that represent the hmac for the request headers.
        private String hmac = "";

        // Method to return the instance of this class.
        public static HeaderManager getInstance() {
            return new HeaderManager();
        }

        // Method to set the header HMAC value.
        public void setHmac(String hm) {
            hmac = hm;
        }

        //  Method to set the header key ID value.
        public void setKey_ID(String id) {
            keyId = id;
        }

        // Method to get the header key ID value.
        private String getKeyId() {
            return keyId;
        }

        // Method to get the header HMAC value.
        private String getHmac() {
            return hmac;
        }

        // Method to arrange header parameters into a Hashtable.
        public Hashtable<String, String> createPayListHeaders() {

            // Three entries make buildRequest take the branch that requires hmac and KeyId.
            // Hashtable rejects null values, so a null hmac or key ID set here would make put
            // throw NullPointerException.
            final Hashtable<String, String> headers = new Hashtable<>();
            headers.put("KeyId", getKeyId());
            headers.put("hmac", getHmac());
            headers.put("Content-Type", "application/json");
            return headers;
        }

        // Method to return the header Content-Type as a Hashtable.
        public Hashtable<String, String> createOrdinaryHeaders() {

            // A single entry makes buildRequest send Content-Type alone, with no hmac or KeyId.
            final Hashtable<String, String> headers = new Hashtable<>();
            headers.put("Content-Type", "application/json");
            return headers;
        }

        // Method to return the header Content-Type as a Hashtable.
        public Hashtable<String, String> createBankListHeaders() {

            final Hashtable<String, String> headers = new Hashtable<>();
            headers.put("Content-Type", "application/x-www-form-urlencoded");
            return headers;
        }
    }

    /**
     * Method to send a HTTP POST request where the content type is <b>"application/json"</b>.
     *
     * @param data        A JSON string to be sent to the web server.
     * @param keyId       A String of the selected key ID.
     * @param hmac        A String of the computed hmac.
     * @param uiType      Integer determining the type of transaction.
     * @param reqListener A RequestListener object to manage request states and exceptions.
     * @throws InvalidRequestDataException If the key ID, hmac or data is null or empty.
     */
    public final void sendPaymentMethodsRequest(final String keyId, final String hmac, final String data,
                                                final int uiType,
                                                final RequestListener reqListener)
            throws InvalidRequestDataException {


        // Inputs are checked on the caller's thread, so bad values throw here synchronously.
        // Failures after this point arrive only through reqListener.
        if (CommonUtils.isNullOrEmpty(keyId)) {
            throw new InvalidRequestDataException("Key cannot be null or empty.");
        }

        if (CommonUtils.isNullOrEmpty(hmac)) {
            throw new InvalidRequestDataException("HMAC value cannot be null or empty.");
        }

        if (CommonUtils.isNullOrEmpty(data)) {
            throw new InvalidRequestDataException("Transaction request body cannot be null or empty.");
        }

        // constructing Task object in order to run the web request on a background thread

        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() {
                // This runs on a Bolts background thread. createPostRequest itself enqueues the
                // call, so this thread only builds the request.
                HeaderManager headerManager = HeaderManager.getInstance();
                headerManager.setHmac(hmac);
                headerManager.setKey_ID(keyId);

                NetworkHandler networkHandler = NetworkHandler.getInstance();

                // The endpoint is fixed in code; only data, headers and uiType vary per call.
                networkHandler.createPostRequest(data,
                        "https://uat-api.gateway.example:9065/GW2/TxnReqListener", reqListener,
                        headerManager.createPayListHeaders(), uiType);

                return null;
            }
        });

    }

    /**
     * Method to send a HTTP POST request where the content type is <b>"application/json"</b>.
     *
     * @param data        An instance of the QRRequestDataModel model class containing QR code
     *                    request parameters.
     * @param uiType      Integer determining the type of transaction.
     * @param reqListener A RequestListener object to manage request states and exceptions.
     * @throws InvalidRequestDataException If scheduling the request fails.
     */
    public final void sendQRDataRequest(final QRRequestDataModel data, final int uiType,
                                        final RequestListener reqListener) throws InvalidRequestDataException {
        // The catch covers only scheduling the task. Exceptions thrown inside call() are stored in
        // the returned Task, which is not kept, so they never reach the caller.
        try {

            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws InvalidRequestDataException {

                    // Gson turns a null data into the four-character string "null". That string
                    // passes createPostRequest's empty check and is sent as the body.
                    Gson gson = new Gson();
                    String jsonData = gson.toJson(data);

                    HeaderManager headerManager = HeaderManager.getInstance();
                    NetworkHandler networkHandler = NetworkHandler.getInstance();

                    networkHandler.createPostRequest(jsonData,
                            "https://uat2.gateway.example/GW2/getApsQrData", reqListener,
                            headerManager.createOrdinaryHeaders(), uiType);

                    return null;
                }
            });

        } catch (Exception e) {

            CommonLogger.error(logTag, e.getMessage());
            throw new InvalidRequestDataException(e.getMessage());
        }
    }

    /**
     * Method to send a HTTP POST request where the content type is <b>"application/json"</b>.
     *
     * @param data        An instance of the CCRequestDataModel model class containing credit card
     *                    payment request parameters.
     * @param uiType      Integer determining the type of transaction.
     * @param reqListener A RequestListener object to manage request states and exceptions.
     * @throws InvalidRequestDataException If scheduling the request fails.
     */
    public final void sendCreditDataRequest(final CCRequestDataModel data, final int uiType,
                                            final RequestListener reqListener) throws InvalidRequestDataException {
        // Same scheduling and error rule as sendQRDataRequest, but the credit card endpoint is
        // used.
        try {
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws InvalidRequestDataException {
                    Gson gson = new Gson();
                    String jsonData = gson.toJson(data);
                    HeaderManager headerManager = HeaderManager.getInstance();
                    NetworkHandler networkHandler = NetworkHandler.getInstance();
                    networkHandler.createPostRequest(jsonData, "https://uat2.gateway.example/GW2/credit/panSubmit",
                            reqListener, headerManager.createOrdinaryHeaders(), uiType);
                    return null;
                }
            });
        } catch (Exception e) {
            CommonLogger.error(logTag, e.getMessage());
            throw new InvalidRequestDataException(e.getMessage());
        }
    }
}
