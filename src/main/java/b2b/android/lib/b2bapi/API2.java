package b2b.android.lib.b2bapi;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point of the REST API: builds one Retrofit client per {@link ProxyType} from
 * {@link API2Settings} and hands out the call interfaces. Every request carries the client identity
 * headers; logged-in requests also carry the login id and session id.
 */
public class API2 {

    private static API2 instance;

    private final Map<ProxyType, Retrofit> retrofits = new EnumMap<>(ProxyType.class);

    private API2() {
    }

    public static synchronized API2 getInstance() {
        if (instance == null) {
            instance = new API2();
        }
        return instance;
    }

    /** Call interface for requests made after login. */
    public <T> T getProxyImplementation(Class<T> service) {
        return retrofit(ProxyType.POST_LOGIN).create(service);
    }

    /** Call interface for requests made before login (no session headers). */
    public <T> T getPreLoginProxyImplementation(Class<T> service) {
        return retrofit(ProxyType.PRE_LOGIN).create(service);
    }

    /** Drops the built clients so the next call reads the settings again. */
    synchronized void reset() {
        retrofits.clear();
    }

    private synchronized Retrofit retrofit(ProxyType type) {
        Retrofit retrofit = retrofits.get(type);
        if (retrofit == null) {
            API2Settings settings = API2Settings.getInstance();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(settings.getConnectTimeOut(), TimeUnit.MILLISECONDS)
                    .readTimeout(settings.getReadTimeOut(), TimeUnit.MILLISECONDS)
                    .addInterceptor(chain -> chain.proceed(withHeaders(chain.request(), type)))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(settings.getBasedUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofits.put(type, retrofit);
        }
        return retrofit;
    }

    private static Request withHeaders(Request request, ProxyType type) {
        API2Settings settings = API2Settings.getInstance();
        Request.Builder builder = request.newBuilder();
        addHeader(builder, Constants.API_KEY, settings.getApiKey());
        addHeader(builder, Constants.FIRM_ID, settings.getFirmID());
        addHeader(builder, Constants.VERSION_NO, settings.getVersionNo());
        addHeader(builder, Constants.DEVICE_ID, settings.getDeviceId());
        if (type != ProxyType.PRE_LOGIN) {
            addHeader(builder, Constants.LOGIN_ID, settings.getLoginId());
            addHeader(builder, Constants.SESSION_ID, settings.getSessionId());
        }
        return builder.build();
    }

    private static void addHeader(Request.Builder builder, String name, String value) {
        if (value != null) {
            builder.header(name, value);
        }
    }
}
