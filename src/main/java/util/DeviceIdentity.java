/*
 * Supplies two device identifiers, cached in static fields and persisted in preferences. The
 * constructor and getUuid give a random UUID that is created once and then reused.
 * getTestDeviceUuid prefers a hash of a hardware or platform id checked by isUsableId, and falls
 * back to a random UUID only when none is usable.
 */
package util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.UUID;

public final class DeviceIdentity {

    public static String deviceUuid;

    public static String testDeviceUuid;


    /**
     * Lookup order is memory, then the "mkto.uuid" preference, then a fresh random UUID that is
     * written back so later runs return the same value.
     */
    public DeviceIdentity(Context context) {
        super();

        if (!TextUtils.isEmpty(deviceUuid)) {
            return;
        }

        deviceUuid = DensityUtils.getStringPreference(context, "mkto.uuid");

        if (!TextUtils.isEmpty(deviceUuid)) {
            return;
        }

        if (TextUtils.isEmpty(deviceUuid)) {
            deviceUuid = generateUuid();
            DensityUtils.putStringPreference(context, "mkto.uuid", deviceUuid);
        }
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }


    /**
     * Sources are tried in order: memory, saved preference, the ro.serialno system property read
     * by reflection, ANDROID_ID, Build.SERIAL, then a random UUID. Each later step runs only if
     * the previous ones left the value empty.
     */
    public static String getTestDeviceUuid(Context context) {

        if (!TextUtils.isEmpty(testDeviceUuid)) {
            return testDeviceUuid;
        }

        // if value is available in cache file get it
        testDeviceUuid = DensityUtils.getStringPreference(context, "mkto.test_device_uuid");

        if (!TextUtils.isEmpty(testDeviceUuid)) {
            return testDeviceUuid;
        }

        // Serial for well versioned device
        try {
            Class<?> class_ = Class.forName("android.os.SystemProperties");
            String serial = (String) class_.getMethod("get", String.class).invoke(class_, "ro.serialno");
            if (isUsableId(serial)) {
                // The raw id is passed through DensityUtils.md5Hex rather than stored directly.
                testDeviceUuid = DensityUtils.md5Hex(serial);
            }
        } catch (Exception e) {
        }

        // fallback option
        // Android ID (settings.secure)
        if (TextUtils.isEmpty(testDeviceUuid)) {
            if (context != null) {
                String id = Settings.Secure.getString(context.getContentResolver(), "android_id");
                if (isUsableId(id)) {
                    testDeviceUuid = DensityUtils.md5Hex(id);
                }
            }
        }


        // fallback 1
        // Build.SERIAL
        if (TextUtils.isEmpty(testDeviceUuid)) {
            try {
                Field serialField = Class.forName("android.os.Build").getDeclaredField("SERIAL");
                String serialInner = (String) serialField.get(null);
                if (isUsableId(serialInner)) {
                    testDeviceUuid = DensityUtils.md5Hex(serialInner);
                }
            } catch (Exception e) {
            }
        }


        // fallback 2
        if (TextUtils.isEmpty(testDeviceUuid)) {
            testDeviceUuid = UUID.randomUUID().toString();
        }


        // save this in cache
        DensityUtils.putStringPreference(context, "mkto.test_device_uuid", testDeviceUuid);

        // The value from whichever source won has just been saved under "mkto.test_device_uuid",
        // so later calls return it even after the static field is lost.
        return testDeviceUuid;
    }

    public static String getUuid(Context context) {
        new DeviceIdentity(context);

        return DeviceIdentity.deviceUuid;
    }

    /**
     * @param deviceId android identifier
     * @return status
     */
    public static boolean isUsableId(String deviceId) {

        // Rejects null, ids shorter than 4 characters, "unknown" in any letter case, and one fixed
        // id value.
        if (deviceId == null) {
            return false;
        }

        if (deviceId.length() < 4) {
            return false;
        }

        if (deviceId.equalsIgnoreCase("unknown")) {
            return false;
        }

        if (deviceId.equalsIgnoreCase("9774d56d682e549c")) {
            return false;
        }

        // Counts the characters equal to the first one and rejects the id if every character
        // matches. For example, "0000" gives 4 of 4 and returns false, while "0001" gives 3 of 4
        // and returns true.
        int firstChar = 0;
        int numberOfDuplicate = 0;

        for (int i = 0; i < deviceId.length(); i++) {
            int codePointAt = deviceId.codePointAt(i);

            if (i == 0) {
                firstChar = codePointAt;
            }

            if (firstChar == codePointAt) {
                numberOfDuplicate++;
            }
        }

        return numberOfDuplicate != deviceId.length();
    }
}
