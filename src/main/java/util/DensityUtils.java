/*
 * Static helpers for an Android SDK client. They read and write one private SharedPreferences
 * store, collect build, locale, location and network facts as JSON, and prepare HTTPS request
 * headers. The blocked flag and retry timestamp written by handleBlockedResponse live in that one
 * store. So do the secret key, framework type and ETag that applyRequestHeaders reads back. The
 * preference accessors return early or a default on a null Context. The device-information methods
 * catch exceptions and log under the "MKTO" tag instead of propagating them.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Patterns;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields; every member is static, and all preference work opens the same named private
 * store.
 */
public final class DensityUtils {
	// === Android/SharedPreferences =======================================================================================================

	public static void putBooleanPreference(Context ctx, String key, boolean value) {
		// A null Context or an empty key is ignored silently, so the caller cannot tell whether
		// anything was stored.
		if (ctx == null || TextUtils.isEmpty(key)) {
			return;
		}
		// Every accessor opens the store by this same name; renaming it in one place only would
		// split reads from writes.
		SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		// commit writes synchronously, so the value is on disk before this method returns.
		editor.commit();
	}

	public static void putStringPreference(Context ctx, String key, String value) {
		// A null value is rejected as well, so this cannot clear a key; removePreference does
		// that.
		if (ctx == null || TextUtils.isEmpty(key) || value == null) {
			return;
		}
		SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void putLongPreference(Context ctx, String key, long value) {
		if (ctx == null || TextUtils.isEmpty(key)) {
			return;
		}
		SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	/**
	 * Returns false both when the key is absent and when the stored value is not a boolean, so
	 * callers cannot tell those cases apart.
	 */
	public static boolean getBooleanPreference(Context ctx, String key) {
		boolean rtn = false;
		if (ctx == null) {
			return rtn;
		}
		SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
		try {
			// If another type is stored under this key, getBoolean throws ClassCastException; the
			// catch swallows it and rtn stays false.
			rtn = prefs.getBoolean(key, false);
		} catch (ClassCastException ex) {
		}
		return rtn;
	}

	public static long getLongPreference(Context ctx, String key, long defaultValue) {
		long rtn = defaultValue;
		if (ctx == null) {
			return rtn;
		}
		SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
		try {
			// A type mismatch is swallowed the same way, leaving the caller's defaultValue.
			rtn = prefs.getLong(key, defaultValue);
		} catch (ClassCastException ex) {
		}
		return rtn;
	}

	/**
	 * There are three outcomes: null for a null Context or a non-string value, an empty string for
	 * an absent key, and otherwise the stored string.
	 */
	public static String getStringPreference(Context ctx, String key) {
		if (ctx == null) {
			return null;
		}
		SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
		try {
			return prefs.getString(key, "");
		} catch (ClassCastException ex) {
		}
		return null;
	}

	public static void removePreference(Context ctx, String key) {
		if (ctx == null || TextUtils.isEmpty(key)) {
			return;
		}
		SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		editor.remove(key);
		editor.commit();
	}

	// === Android/Other ===================================================================================================================

	public static boolean hasPermission(final Context context, final String permission) {
		if (context == null) {
			return false;
		}
		final PackageManager pm = context.getPackageManager();
		// The check is against this app's own package name, so it reports whether the calling app
		// holds the permission.
		return (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
	}

	// === Android/Device Information ======================================================================================================
    
    /**
     * Retrieves version code of target package.
     * 
     * @return package version code, `unknown` on error.
     */
        public static String getVersionCode(Context context) {
            // "unknown" is returned for a null Context and on any lookup failure.
            // handleBlockedResponse prefixes its flag key with this result, so a failed lookup
            // stores the flag under "unknownblocked".
            String _version = "unknown";
            try {
                if (context != null) {
                    _version = Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
                }
            } catch (Exception _e) {
                Log.w("MKTO", "VersionNotFoundException");
            }
            return _version;
        }
        
        /**
         * Retrieves android build parameters.
         * 
         * @return json object
         */
        public static JSONObject getBuildInfo() {
            // Keys put before an exception remain, so a failure part way returns a partial object
            // rather than null.
            final JSONObject _rtn = new JSONObject();
            try {
                _rtn.put("brand", Build.BRAND);
                _rtn.put("product", Build.PRODUCT);
                // "sdk" holds the release string, while "api-level" holds the integer API level.
                _rtn.put("sdk", Build.VERSION.RELEASE);
                _rtn.put("api-level", Build.VERSION.SDK_INT);
                _rtn.put("build", Build.ID);
                
                //locale info
                final Locale _locale = Locale.getDefault();
                if (_locale != null) {
                    _rtn.put("locale", _locale.toString());
                    _rtn.put("language", _locale.getLanguage());
                    _rtn.put("locale_country", _locale.getCountry());
                    _rtn.put("language_variant", _locale.getVariant());
                    // getISO3Country throws MissingResourceException when no three-letter code
                    // exists. The catch below then keeps only the locale keys already added.
                    _rtn.put("locale_iso3_country", _locale.getISO3Country());
                    _rtn.put("locale_iso3_language", _locale.getISO3Language());
                }
            } catch (Exception ex) {
                Log.w("MKTO", "Failed to get build information");
            }
            return _rtn;
        }
    
        /**
         * Requires android.permission.ACCESS_FINE_LOCATION or 
         * android.permission.ACCESS_COARSE_LOCATION.
         * 
         * @return json object, or null if no location is available
         */
        public static JSONObject getLocationInfo(Context context) {
            JSONObject _json = null;
            try {
                Location _location = null;
                    
                //check if permission was provided
                if (DensityUtils.hasPermission(context,
                        "android.permission.ACCESS_FINE_LOCATION") || 
                            DensityUtils.hasPermission(context,
                            "android.permission.ACCESS_COARSE_LOCATION")) {
                    // Either location permission is enough. Without both, no lookup is tried and
                    // the method returns null.
                    try {
                        LocationManager _manager = (LocationManager) context
                                    .getSystemService(Context.LOCATION_SERVICE);
                        // Only the network provider's cached fix is read and no fresh fix is
                        // requested, so the result may be stale or null.
                        _location = _manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                    catch (Exception _ex) {
                        Log.e("MKTO", "Failed to get location");
                    }
                }
                
                // With no cached fix, _json stays null, which is the documented "no location"
                // result.
                if (_location != null) {
                    //create json and add parameters
                    _json = new JSONObject();
                    _json.put("latitude", _location.getLatitude());
                    _json.put("longitude", _location.getLongitude());
                }
            }
            catch (Exception _ex) {
                Log.e("MKTO", "Error getting location");
                // A failure while filling the object discards it, so callers see null rather than
                // a half-filled location.
                _json = null;
            }
            return _json;
        }
        
        /**
         * Detailed network information requires
         * android.permission.ACCESS_NETWORK_STATE.
         * 
         * @return json object
         */
        public static JSONObject getNetworkInfo(Context context) {
            final JSONObject _network = new JSONObject();
            try {
                final TelephonyManager _tmObj = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                // Unlisted phone types, such as SIP, fall through to "UNKNOWN".
                int _phoneType = _tmObj.getPhoneType();
                String _typeString = null;
                switch (_phoneType) {
                case TelephonyManager.PHONE_TYPE_GSM:
                    _typeString = "GSM";
                    break;
                case TelephonyManager.PHONE_TYPE_CDMA:
                    _typeString = "CDMA";
                    break;
                case TelephonyManager.PHONE_TYPE_NONE:
                    _typeString = "NONE";
                    break;
                default:
                    _typeString = "UNKNOWN"; 
                }
    
                //create new tm object
                TelephonyManager _cellularProvider = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                // This fetches the same system service again; "n/a" is used only when that call
                // yields null.
                _network.put("service_provider", (_cellularProvider != null)
                            ?_cellularProvider.getNetworkOperatorName() 
                            :"n/a");
                _network.put("phone_type", _typeString);
                
                //create network info object
                ConnectivityManager _manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Without ACCESS_NETWORK_STATE, getActiveNetworkInfo throws SecurityException. The
                // general catch then logs the manifest hint, and the result keeps only
                // service_provider and phone_type.
                NetworkInfo _networkInfo = _manager.getActiveNetworkInfo();
                if (_networkInfo != null ) { 
                    _network.put("availability", _networkInfo.isAvailable());
                    _network.put("on_roaming", _networkInfo.isRoaming());
                    _network.put("is_connected", _networkInfo.isConnected());
                    // connection_type is an empty string whenever the network is not connected.
                    _network.put("connection_type", (_networkInfo.isConnected())?_networkInfo.getTypeName():"");
                } else {
                    // Can't determine connection info.  Say false to all for now.
                    _network.put("availability", false);
                   
                    // This fallback omits connection_type entirely, so consumers must treat that
                    // key as optional.
                    _network.put("is_connected", false); 
                    _network.put("on_roaming", false);
                    Log.w("MKTO", "unable to find network connection");
                }
            } catch (JSONException _ex) {
            } catch (Exception _ex) {
                Log.w("MKTO", "Add android.permission.ACCESS_NETWORK_STATE in manifest for detailed network information.");
            }
            return _network;
        }
    
        /**
         * The three build fields are joined with underscores, for example brand "b", manufacturer
         * "m" and model "x1" give "b_m_x1".
         */
        public static CharSequence getDeviceName() {
            StringBuilder _name = new StringBuilder();
            _name.append(Build.BRAND);
            _name.append("_");
            _name.append(Build.MANUFACTURER);
            _name.append("_");
            _name.append(Build.MODEL);
            return _name.toString();
        }
        
        public static void handleBlockedResponse(Context context, JSONObject responseObject) {
            /*
             * If the response is blocked, set the blocked flag and store
             * the retry timestamp in SharedPreferences. If retry_timestamp
             * is not specified, retry one day from now.
             */
            boolean _isBlocked = responseObject.optBoolean("blocked", false);
            // responseObject must be non-null, since optBoolean above would throw
            // NullPointerException on null.
            if (_isBlocked) {
                // The flag key is the version code followed by "blocked", for example "42blocked".
                // A build with a new version code therefore starts unblocked.
                putBooleanPreference(context,
                        DensityUtils.getVersionCode(context) + 
                        "blocked", true);
                
                // A missing or non-numeric field gives optLong's fallback of 0. A zero or negative
                // value also selects the one-day default below.
                long _retryTimestamp = responseObject.optLong("retry_timestamp", 0);
                if (_retryTimestamp > 0) {
                    // A positive server value is stored unchanged.
                    putLongPreference(context, "retry_timestamp",
                            (_retryTimestamp));
                }
                else {
                    // DAY_IN_MILLIS is 86400000 ms (24 * 60 * 60 * 1000), one day.
                    putLongPreference(context, "retry_timestamp",
                            (Long.valueOf(DateUtils.DAY_IN_MILLIS + System.currentTimeMillis())));
                }
            }
        }
    
    // === Java/Math =======================================================================================================================

    public static float dpToPixels(int dp){
		// System resources give the default display density without needing a Context, and the
		// result is not rounded. For example, 16 dp at density 2.0 gives 32.0 px.
		return dp * Resources.getSystem().getDisplayMetrics().density;
    }
    
    // === Java/Misc =======================================================================================================================

    public static String bytesToHex(byte[] b) {
    	// Each byte becomes two lowercase hex characters, so an empty array gives "" and a null
    	// array throws NullPointerException.
    	char hexDigit[] = {
    	  '0', '1', '2', '3', '4', '5', '6', '7',
    	  '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    	};
    	StringBuffer buf = new StringBuffer();
    	for (int j=0; j<b.length; j++) {
    	   // The high nibble comes first. The 0x0f mask removes sign-extension from negative
    	   // bytes: byte -1 shifted right by 4 is still -1, and masking gives 15, so it prints
    	   // "ff".
    	   buf.append(hexDigit[(b[j] >> 4) & 0x0f]);
    	   buf.append(hexDigit[b[j] & 0x0f]);
    	}
    	return buf.toString();
    }

    /**
     * Returns 32 lowercase hex characters, or null only when MD5 or UTF-8 is unavailable; a null
     * input throws NullPointerException outside the catches.
     */
    public static String md5Hex(String clear) {
    	MessageDigest md;
    	try {
    		md = MessageDigest.getInstance("MD5");
    		byte[] b = clear.getBytes("UTF-8");
        	if (b != null) {
            	md.update(b, 0, b.length);
        	}
        	byte[] digest = md.digest();
        	return bytesToHex(digest);
		} catch (NoSuchAlgorithmException e) {
		} catch (UnsupportedEncodingException e) {
		}
    	return null;
    }

    public static final boolean isValidEmail(CharSequence target) {
		// Null or empty input fails before the regex runs, and matches() requires the whole
		// sequence to be an address, not just a substring.
		return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}
    
    /**
     * Headers are set on the given connection, which is returned for chaining. It must not be
     * connected yet, because URLConnection throws IllegalStateException when properties are set
     * after connecting.
     */
    public static HttpsURLConnection applyRequestHeaders(Context context, HttpsURLConnection connection) {
        connection.setRequestProperty("p", "android");
        // If no key was ever stored, getStringPreference yields an empty string here; with a null
        // Context it yields null.
        connection.setRequestProperty("sec", DensityUtils.getStringPreference(context, "mkto.secretkey"));

        // sdkvr is always sent as the string "7".
        connection.setRequestProperty("sdkvr", Integer.toString(7));

        connection.setRequestProperty("appbd", DensityUtils.getStringPreference(context, "makt_framework_type"));
        String versionName = "unknown";
        try {
            if (context != null) {
                // This sends versionName, unlike getVersionCode, which uses versionCode. Only
                // NameNotFoundException is caught here, leaving "unknown" in that case.
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("MKTO", "VersionNotFoundException");
        }
        connection.setRequestProperty("appver", versionName);

        String uuid = DeviceIdentity.getUuid(context);
        connection.setRequestProperty("uuid", uuid);
        String tduuid = DeviceIdentity.getTestDeviceUuid(context);
        connection.setRequestProperty("tduuid", tduuid);
        TimeZone tz = TimeZone.getDefault();
        connection.setRequestProperty("tz", tz.getID());
        Locale lc = Locale.getDefault();
        // Only the language part of the default locale is sent, without the country.
        connection.setRequestProperty("lc", lc.getLanguage());

        // Sending the stored ETag lets the server answer with 304 Not Modified when its content is
        // unchanged; an absent ETag sends an empty value.
        connection.setRequestProperty("If-None-Match", DensityUtils.getStringPreference(context, "initETag"));
        return connection;
    }

    public static boolean hasRequiredValues(String anonymousUserId, String subscription, long timeStamp, String secretKey) {
        // All three strings must be non-empty and timeStamp nonzero; a negative timestamp still
        // passes.
        return !TextUtils.isEmpty(anonymousUserId) && !TextUtils.isEmpty(subscription) && timeStamp != 0 && !TextUtils.isEmpty(secretKey);
    }

    public static void logMissingApplication() {
        // Only logs an error; the caller must decide how to proceed without the Application.
        Log.e("MKTO", "Failed to get Application from appContext");
    }
}
