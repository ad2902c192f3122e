/**
 * Build configuration of the app (what the Android Gradle plugin generates for a build variant),
 * written by hand for the Maven build: the production flavor, release build type.
 */
package com.fenlaza.pmobile3;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenlaza.pmobile3";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: release
  public static final boolean HTTP_LOGGING = false;
  // Base URL of the app's REST API. A run can point it elsewhere (e.g. at a local stand-in server)
  // with the system property pmobile3.api.baseUrl or the environment variable PMOBILE3_API_BASE_URL.
  public static final String API_BASE_URL =
      setting("pmobile3.api.baseUrl", "PMOBILE3_API_BASE_URL", "https://b2bapi.example/gmobileb2b/");
  // The account (munchkin id) and secret key of the in-app messaging SDK (com.dorderia), and the base
  // URL of its host, where %s stands for the account id. A run sets them with the system properties
  // pmobile3.munchkin.accountId, pmobile3.munchkin.secretKey and pmobile3.munchkin.baseUrl or the
  // environment variables PMOBILE3_MUNCHKIN_ACCOUNT_ID, PMOBILE3_MUNCHKIN_SECRET_KEY and
  // PMOBILE3_MUNCHKIN_BASE_URL; without an account and key the SDK stays uninitialized.
  public static final String MUNCHKIN_ACCOUNT_ID = setting("pmobile3.munchkin.accountId", "PMOBILE3_MUNCHKIN_ACCOUNT_ID", "");
  public static final String MUNCHKIN_SECRET_KEY = setting("pmobile3.munchkin.secretKey", "PMOBILE3_MUNCHKIN_SECRET_KEY", "");
  public static final String MUNCHKIN_BASE_URL =
      setting("pmobile3.munchkin.baseUrl", "PMOBILE3_MUNCHKIN_BASE_URL", "https://%s.mktomma.com");

  private static String setting(String property, String env, String fallback) {
    String value = System.getProperty(property);
    if (value == null || value.isEmpty()) {
      value = System.getenv(env);
    }
    return value == null || value.isEmpty() ? fallback : value;
  }
}
