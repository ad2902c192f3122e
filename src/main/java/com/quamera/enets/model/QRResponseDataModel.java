package com.quamera.enets.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class representing the model of the JSON data of the web response in a successful request for QR
 * code data.
 */


public class QRResponseDataModel {

    @SerializedName("msg")
    @Expose
    private QRResponseDataModel.Msg msg;
    /**
     * A key missing from the response leaves its field null, so any getter in this class may
     * return null.
     */
    @SerializedName("ss")
    @Expose
    private String ss;

    /**
     * Getter method for the "ss" value.
     *
     * @return The "ss" value
     */
    public String getSs() {
        return ss;
    }

    /**
     * Setter method for the "ss" value.
     *
     * @param ss The "ss" value
     */
    public void setSs(String ss) {
        this.ss = ss;
    }

    /**
     * Getter method for message
     *
     * @return Message
     */
    public QRResponseDataModel.Msg getMsg() {
        // Returns null when the response had no "msg" key, so check it before reading any Msg
        // field.
        return msg;
    }

    /**
     * Setter method for message
     *
     * @param msg Message
     */
    public void setMsg(QRResponseDataModel.Msg msg) {
        this.msg = msg;
    }

    /**
     * Class representing the message part of the JSON data of the web response in a successful
     * request for QR code data.
     */
    public class Msg {

        /**
         * Msg is a non-static inner class, so code outside Gson can only create one through an
         * enclosing instance, for example model.new Msg().
         */
        @SerializedName("stageRespCode")
        @Expose
        private String stageRespCode;
        @SerializedName("txnRand")
        @Expose
        private String txnRand;
        @SerializedName("paymentMode")
        @Expose
        private String paymentMode;
        @SerializedName("paymentType")
        @Expose
        private String paymentType;
        @SerializedName("qrData")
        @Expose
        private String qrData;
        /**
         * All values are kept as String. A JSON number under one of these keys is read as its
         * text, so codes are compared as strings, not as numbers.
         */
        @SerializedName("actionCode")
        @Expose
        private String actionCode;

        @SerializedName("netsTxnRef")
        @Expose
        private String netsTxnRef;
        @SerializedName("netsTxnRespCode")
        @Expose
        private String netsTxnRespCode;
        @SerializedName("netsTxnStatus")
        @Expose
        private String netsTxnStatus;
        @SerializedName("netsTxnMsg")
        @Expose
        private String netsTxnMsg;

        /**
         * Getter method for payment type.
         *
         * @return Payment type
         */
        public String getPaymentType() {
            return paymentType;
        }

        /**
         * Setter method for payment type.
         *
         * @param paymentType Payment type
         */
        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        /**
         * Getter method for transaction reference.
         *
         * @return Transaction reference
         */
        public String getNetsTxnRef() {
            return netsTxnRef;
        }

        /**
         * Setter method for transaction reference.
         *
         * @param netsTxnRef Transaction reference
         */
        public void setNetsTxnRef(String netsTxnRef) {
            this.netsTxnRef = netsTxnRef;
        }

        /**
         * Getter method for transaction response code.
         *
         * @return Transaction response code.
         */
        public String getNetsTxnRespCode() {
            return netsTxnRespCode;
        }

        /**
         * Setter method for transaction response code.
         *
         * @param netsTxnRespCode Transaction response code.
         */
        public void setNetsTxnRespCode(String netsTxnRespCode) {
            this.netsTxnRespCode = netsTxnRespCode;
        }

        /**
         * Getter method for payment mode.
         *
         * @return Payment mode.
         */
        public String getPaymentMode() {
            return paymentMode;
        }

        /**
         * Setter method for payment mode.
         *
         * @param paymentMode Payment mode.
         */
        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        /**
         * Getter method for transaction status.
         *
         * @return Transaction status.
         */
        public String getNetsTxnStatus() {
            return netsTxnStatus;
        }

        /**
         * Setter method for transaction status.
         *
         * @param netsTxnStatus Transaction status.
         */
        public void setNetsTxnStatus(String netsTxnStatus) {
            this.netsTxnStatus = netsTxnStatus;
        }

        /**
         * Getter method for transaction message.
         *
         * @return Transaction message.
         */
        public String getNetsTxnMsg() {
            return netsTxnMsg;
        }

        /**
         * Setter method for transaction message.
         *
         * @param netsTxnMsg Transaction message.
         */
        public void setNetsTxnMsg(String netsTxnMsg) {
            this.netsTxnMsg = netsTxnMsg;
        }

        /**
         * Getter method for transaction stage response code.
         *
         * @return Transaction stage response code
         */
        public String getStageRespCode() {
            return stageRespCode;
        }

        /**
         * Setter method for transaction stage response code.
         *
         * @param stageRespCode Transaction stage response code
         */
        public void setStageRespCode(String stageRespCode) {
            this.stageRespCode = stageRespCode;
        }

        /**
         * Getter method for transaction random number.
         *
         * @return Transaction random number
         */
        public String getTxnRand() {
            return txnRand;
        }

        /**
         * Setter method for transaction random number.
         *
         * @param txnRand Transaction random number
         */
        public void setTxnRand(String txnRand) {
            this.txnRand = txnRand;
        }

        /**
         * Getter method for qr data.
         *
         * @return QR data
         */
        public String getQrData() {
            // This is the raw "qrData" string as received; nothing in this class checks or decodes
            // it.
            return qrData;
        }

        /**
         * Setter method for qr data.
         *
         * @param qrData QR data
         */
        public void setQrData(String qrData) {
            this.qrData = qrData;
        }

        /**
         * Setter method for action code.
         *
         * @param actionCode Action code
         */
        public void setActionCode(String actionCode) {
            this.actionCode = actionCode;
        }

        /**
         * Getter method for ActionCode.
         *
         * @return ActionCode
         */
        public String getActionCode() {

            return actionCode;
        }

    }

}
