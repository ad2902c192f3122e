package com.quamera.enets.utils.result;

/**
 * Stands in for the part of the eNETS payment SDK (com.quamera.enets) that is not in the project:
 * builds the NETSError of a failure. A response code is "<group>-<code>"; the action code tells the
 * merchant app what to do ("1" retry, "2" cancelled by the user, "3" contact support). The group of
 * a failed call of transaction type n (the SDK's uiType) is 2000 + 100 * n ("2100" pay list,
 * "2200" card, "2300" direct debit, "2500" QR), as the payment screen spells them out.
 */
public final class ErrorCodeHandler {

    /** Group of the codes returned by the wallet app's deep link. */
    private static final String DEEPLINK_GROUP = "5101";
    /** Wallet code of a payment cancelled by the user. */
    private static final String USER_CANCELLED = "69076";

    private ErrorCodeHandler() {
    }

    public static NETSError getResponseCode(String group, String code, String actionCode) {
        return new NETSError(group + "-" + code, actionCode);
    }

    public static NETSError getResponseCode(int uiType, String code, String actionCode) {
        return getResponseCode(group(uiType), code, actionCode);
    }

    public static NETSError getResponseCode(String responseCode, String actionCode) {
        return new NETSError(responseCode, actionCode);
    }

    /** A failed HTTP call: the X-Status code when the server sent one, else the HTTP status. */
    public static NETSError handleErrorCode(int httpCode, String netsErrorCode, int uiType) {
        String code = netsErrorCode == null || netsErrorCode.isEmpty() ? String.valueOf(httpCode) : netsErrorCode;
        String responseCode = group(uiType) + "-" + code;
        return new NETSError(responseCode, processActionCode(responseCode));
    }

    private static String group(int uiType) {
        return String.valueOf(2000 + 100 * uiType);
    }

    public static String processDeeplinkNetspayErrorCodes(String code) {
        return DEEPLINK_GROUP + "-" + code;
    }

    public static String processNetsPayErrorCodes(String code) {
        return DEEPLINK_GROUP + "-" + code;
    }

    public static String processActionCode(String responseCode) {
        if (responseCode != null && responseCode.endsWith("-" + USER_CANCELLED)) {
            return "2";
        }
        return "3";
    }
}
