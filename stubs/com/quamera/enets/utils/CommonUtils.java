/*
 * Static helpers for the payment screens: blank-string checks, whether an app package is installed
 * or a URL scheme resolves to an activity, network connectivity, a device description string, and
 * lookup of a payment method by service id or type in a payment info list.
 */
package com.quamera.enets.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import com.quamera.enets.exceptions.InvalidArgumentException;
import com.quamera.enets.model.PaymentInfoListDataModel;

import java.util.List;

/**
 * Stands in for the part of the eNETS payment SDK (com.quamera.enets) that is not in the project:
 * small checks used by the payment screens.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isAppAvailable(String packageName, Context context) throws InvalidArgumentException {
        if (isNullOrEmpty(packageName) || context == null) {
            throw new InvalidArgumentException("App package name and context are required");
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean canSchemeBeHandled(String scheme, Context context) throws InvalidArgumentException {
        if (isNullOrEmpty(scheme) || context == null) {
            throw new InvalidArgumentException("App scheme and context are required");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme.contains(":") ? scheme : scheme + "://"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Client info sent with a QR request: device maker, model and OS version. */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE;
    }

    public static PaymentInfoListDataModel getPaymentMethod(List<PaymentInfoListDataModel> list, String serviceId) {
        if (list != null) {
            for (PaymentInfoListDataModel item : list) {
                if (item != null && serviceId != null && serviceId.equals(item.getPaymtSvcId())) {
                    return item;
                }
            }
        }
        return null;
    }

    public static boolean paymentInfoListContains(List<PaymentInfoListDataModel> list, PaymentType type) {
        if (list != null) {
            for (PaymentInfoListDataModel item : list) {
                if (item != null && PaymentType.getPaymentType(item.getPaymtSvcId()) == type) {
                    return true;
                }
            }
        }
        return false;
    }
}
