/*
 * Construction either finds a delegate or throws, so every instance holds a non-null
 * X509TrustManager and the three overrides forward without null checks. A rejected chain surfaces
 * as the delegate's CertificateException.
 */
package com.renvivo.pmp.core;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager for SSLConnection: hands every check to the platform's default X509 trust
 * manager, so server certificates are validated against the system trust store.
 */
public class JavaTrustManager implements X509TrustManager {

	private X509TrustManager defaultTrustManager;

	public JavaTrustManager() throws Exception {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes init load the platform's default trust anchors, using the
		// provider's default algorithm, for example PKIX.
		factory.init((KeyStore) null);
		// A factory may return managers of other kinds. The first X509 one is taken and the loop
		// stops.
		for (TrustManager tm : factory.getTrustManagers()) {
			if (tm instanceof X509TrustManager) {
				defaultTrustManager = (X509TrustManager) tm;
				break;
			}
		}
		// Failing here rather than at the first handshake keeps the delegate non-null for every
		// method below.
		if (defaultTrustManager == null) {
			throw new IllegalStateException("no X509TrustManager available");
		}
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		defaultTrustManager.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		defaultTrustManager.checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return defaultTrustManager.getAcceptedIssuers();
	}
}
