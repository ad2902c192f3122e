package com.renvivo.b2b;

public final class BuildConfig {

	public static final boolean CheckDeviceRooted = false;

	public static final boolean DEBUG = false;

	public static final boolean IsCrashlyticsRequired = false;

	public static final boolean IsFlurryRequired = false;

	public static final boolean ShowDoubleColumn = true;

	public static final boolean IsHasFirmID = false;

	public static final String APPLICATION_ID = "au.com.poems.b2b";

	public static final String BUILD_TYPE = "release";

	public static final String FLAVOR = "itsrelease";

	public static final int VERSION_CODE = 13;

	public static final String VERSION_NAME = "1.0";

	public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";

	public static final int apiReadTimeout = 15000;

	public static final int apiConnectTimeout = 15000;

	public static final String api_key ="YOUR_API_KEY" ;

	public static final String version_number = "1.1.0";

	public static final String connection_url ="https://service.example/api/"  ;

	public static final String firm_id = "ITS" ;
}
