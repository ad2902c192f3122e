/*
 * Holds the SDK-wide constants: package-prefixed string keys, gateway URL values, request codes,
 * flavour names, deep-link parameter names and one mutable flag.
 */
package com.quamera.enets.constants;

/**
 * Constants class which contains the String Constants used across the SDK
 *
 */
public final class Constants {

    // flavour switches
    public static final boolean isFireBaseEnabled = false;

    /**
     * Each key starts with the package name, which makes clashes with keys from other packages
     * unlikely.
     */
    public static final String PAYMENT_LIST_RESPONSE_DATA = "com.quamera.enets.view.extra.PaymentMethodsListFragment.PAY_DATA";
    public static final String TXN_DATA = "com.quamera.enets.view.extra.TXN_DATA";
    public static final String TXN_HMAC = "com.quamera.enets.view.extra.TXN_HMAC";
    public static final String TXN_RAND = "com.quamera.enets.view.extra.PaymentMethodsListFragment.TXN_RAND";
    public static final String TXN_STATUS = "com.quamera.enets.view.extra.TXN_STATUS";
    public static final String ACS_URL = "com.quamera.enets.view.extra.PaymentCardDetails.ACS_URL";
    public static final String PAR_REQ = "com.quamera.enets.view.extra.PaymentCardDetails.PAR_REQ";
    public static final String TERM_URL = "com.quamera.enets.view.extra.PaymentCardDetails.TERM_URL";
    public static final String MD = "com.quamera.enets.view.extra.PaymentCardDetails.MD";

    public static final String CANCELLED_RESULT_STATUS = "com.quamera.enets.view.extra.CANCELLED_STATUS";
    public static final String SUCCESS_RESULT_STATUS = "com.quamera.enets.view.extra.SUCCESS_STATUS";
    public static final String BILL_PAY_RESULT = "com.quamera.enets.view.extra.PaymentMethodsListFragment.BILL_PAY_RESULT";

    public static final String CHOICE = "com.quamera.enets.view.extra.PaymentMethodsListFragment.CHOICE";


    public static final String TXN_ACTION_CODE= "com.quamera.enets.view.extra.ACTION_CODE";
    public static final String TXN_ERROR_CODE= "com.quamera.enets.view.extra.ERROR_CODE";
    public static final String CANCELLED_ACTION_STATUS= "com.quamera.enets.view.extra.ACTION_STATUS";
    /**
     * The two NON_3DS values are whole URL prefixes, while the URL_3DS values are bare fragments,
     * and the last of those is just "credit".
     */
    public static final String URL_NON_3DS_PREFIX_1 = "https://test.gateway.example/gateway2/debit/txnEnd.do";
    public static final String URL_3DS_POSTFIX_1 = "pluginpages/acsRedirectForMobile";
    public static final String URL_3DS_POSTFIX_2 = "3dsg.dbs.com/acspage";
    public static final String URL_3DS_POSTFIX_3 = "credit/paResSubmitForm";
    public static final String URL_3DS_POSTFIX_4 = "credit";
    public static final String URL_NON_3DS_PREFIX_2 = "https://test.gateway.example/gateway/banksimOLD/login2";
    /**
     * is3DS is the only field here that is not final, so it is mutable static state that every
     * reader shares.
     */
    public static boolean is3DS = false;
    /**
     * The request codes are distinct values in the 24001 to 24006 range.
     */
    public static final int REQUEST_CODE_WEB_VIEW = 24001;
    public static final int REQUEST_CODE_BILL_PAY_ACTIVITY = 24003;
    public static final int REQUEST_CODE_BILL_PAY_ACTIVITY_DEEPLINK = 24004;
    public static final int REQUEST_CREDIT_CARD_DETAIL_PAGE = 24006;

    public static final String FLAV_UAT = "UAT";
    public static final String FLAV_PROD = "Production";
    /**
     * FLAVOUR and the other static final Strings are compile-time constants, so Java inlines them
     * into the code that reads them, and changing one means recompiling those classes.
     */
    public static final String FLAVOUR = FLAV_UAT;
    public static final String NETS_PAY_URI = "com.quamera.netspay";
    public static final String NETS_PAY_SCHEME = "netspay";
    /**
     * The success code is kept as a string, so its leading zeros are preserved.
     */
    public static final String NETSPAY_APP_SUCCESS = "00000";
    public static final String NETSPAY_APP_NAME = "NetsPay";

    /**
     * DEEPLINK_KEY_OUT_SRC and DEEPLINK_KEY_IN_SRC are both "source", so incoming and outgoing
     * links use the same key.
     */
    public static final String DEEPLINK_KEY_OUT_SRC = "source";
    public static final String DEEPLINK_KEY_OUT_QRDATA = "qrdata";
    public static final String DEEPLINK_KEY_OUT_MERCHURLSCHEME = "urlscheme";
    public static final String DEEPLINK_KEY_IN_SRC = "source";
    public static final String DEEPLINK_KEY_IN_TXNDETAILS = "transactionDetails";
    public static final String DEEPLINK_KEY_IN_RETCODE = "retCode";
    public static final String SDK_VERSION = "1.2.5(2)";
}
