package com.quamera.enets.network;

import com.google.gson.Gson;
import com.quamera.enets.exceptions.InvalidResponseData;
import com.quamera.enets.logger.CommonLogger;
import com.quamera.enets.model.CCResponseDataModel;
import com.quamera.enets.model.PaymentMethodResponseDataModel;
import com.quamera.enets.model.QRResponseDataModel;
import com.quamera.enets.utils.CommonUtils;

/**
 * Class representing the handler of message structures i.e. parsing them.
 */

public final class MessageHandler {

    // Tag string for debugging and logging purposes.
    private static final String logTag = "MessageHandler";

    /**
     * Static method to retrieve the instance of the MessageHandler class.
     *
     * @return MessageHandler instance
     */
    public static MessageHandler getInstance() {
        // Every call returns a new instance. The class holds no state besides the log tag, so
        // instances are interchangeable.
        return new MessageHandler();
    }

    /**
     * Method to parse JSON data of web response received in a successful transaction request
     * for payment methods list into an instance of the PaymentMethodResponseDataModel.
     *
     * @param responseData JSON data of web response in a successful request for payment
     *                     methods.
     * @return Instance of PaymentMethodResponseDataModel.
     * @throws InvalidResponseData If the response data is null, empty or cannot be parsed.
     */
    public PaymentMethodResponseDataModel parsePaymentMethodListResponseData(String responseData) throws InvalidResponseData {

        // This check runs before parsing because Gson returns null, not an exception, for empty
        // input. Without it the caller would get null instead of InvalidResponseData.
        if (CommonUtils.isNullOrEmpty(responseData)) {

            CommonLogger.error(logTag,
                    "Response is null or empty.");

            // Response data is invalid.
            throw new InvalidResponseData("Response is null or empty.");
        }

        // Any parse failure, such as malformed JSON, is logged and rethrown as InvalidResponseData
        // with the same message. A body that is just the JSON literal null parses without error
        // and returns null.
        try {

            // Parse JSON data into an instance of PaymentMethodResponseDataModel.
            return new Gson().fromJson(responseData, PaymentMethodResponseDataModel.class);
        } catch (Exception e) {
            CommonLogger.error(logTag, e.getMessage());

            // Parsing failed which implies that the response data is invalid.
            throw new InvalidResponseData(e.getMessage());
        }
    }

    /**
     * Method to parse JSON data of web response received in a successful transaction request
     * for QR code data into an instance of the QRResponseDataModel.
     *
     * @param responseData JSON data of web response in a successful request for QR code data.
     * @return Instance of QRResponseDataModel.
     * @throws InvalidResponseData If the response data is null, empty or cannot be parsed.
     */
    public QRResponseDataModel parseQRResponseData(String responseData) throws InvalidResponseData {

        // Same null or empty rule and parse handling as parsePaymentMethodListResponseData.
        if (CommonUtils.isNullOrEmpty(responseData)) {
            CommonLogger.error(logTag,
                    "Response is null or empty.");

            // Response data is invalid.
            throw new InvalidResponseData("Response is null or empty.");
        }

        try {

            // Parse JSON data into an instance of QRResponseDataModel.
            return new Gson().fromJson(responseData, QRResponseDataModel.class);
        } catch (Exception e) {
            CommonLogger.error(logTag, e.getMessage());

            // Parsing failed which implies that the response data is invalid.
            throw new InvalidResponseData(e.getMessage());
        }
    }

    /**
     * Method to parse JSON data of web response received in a successful transaction request
     * for credit card payment into an instance of the CCResponseDataModel.
     *
     * @param responseData JSON data of web response in a successful request for credit card
     *                     payment.
     * @return Instance of CCResponseDataModel.
     * @throws InvalidResponseData If the response data is null, empty or cannot be parsed.
     */
    public CCResponseDataModel parseCCResponseData(String responseData) throws InvalidResponseData {

        // Same null or empty rule and parse handling as parsePaymentMethodListResponseData.
        if (CommonUtils.isNullOrEmpty(responseData)) {

            CommonLogger.error(logTag,
                    "Response is null or empty.");

            // Response data is invalid.
            throw new InvalidResponseData("Response is null or empty.");
        }

        try {

            // Parse JSON data into an instance of CCResponseDataModel.
            return new Gson().fromJson(responseData, CCResponseDataModel.class);
        } catch (Exception e) {

            CommonLogger.error(logTag, e.getMessage());

            // Parsing failed which implies that the response data is invalid.
            throw new InvalidResponseData(e.getMessage());
        }
    }
}
