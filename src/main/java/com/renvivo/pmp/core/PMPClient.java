/*
 * Routes subscribe, unsubscribe and query requests to one connection per namespace. addURL takes
 * each topic's namespace from the text before its last pair of backslashes and records URLs for it
 * in nsUrls. subscribe and query scan nsUrls and pick, for each namespace, the beans whose topic
 * contains it. They then open a connection on the namespace's first URL if none exists, log in
 * with the credentials from login, and submit. unSubscribe reuses the connection already in
 * nsConn, so it expects an earlier subscribe or query for that namespace.
 */
package com.renvivo.pmp.core;

import com.renvivo.pmp.api.EventListener;
import com.renvivo.pmp.api.SubscribeOrQueryBean;
import com.renvivo.pmp.api.SubscribeQueryRequest;
import com.renvivo.pmp.common.PMPException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PMPClient {
	public static int subCount = -1;

	/**
	 * Request type codes carried in SubscribeQueryRequest and compared again in
	 * PMPConnection.submitSubscribeQueryRequest.
	 */
	public static final int SUBCRIBE = 1;
	public static final int UNSUBCRIBE = 2;
	public static final int QUERY = 3;

	EventListener eventListener;

	/**
	 * Held only so subcribeOrQuery can replay them on each namespace connection; they stay null
	 * until login is called.
	 */
	private String userName = null;
	private String password = null;
	
	/**
	 * Each list keeps insertion order without duplicates, and createConnection only ever uses the
	 * element at index 0.
	 */
	Map<String, List<String>> nsUrls = new HashMap<String, List<String>>(); // key
																			// :
																			// 命名空间，value
																			// 可访问的ＵＲＬ列表
	Map<String, PMPConnection> nsConn = new HashMap<String, PMPConnection>(); // key
																							// :
																							// 命名空间，value
																							// ：该命名空间连接

	public void login(String userName, String password) throws PMPException {
		// No network call happens here; credentials are sent later, once per subscribe or query
		// call on each namespace.
		this.userName = userName;
		this.password = password;
	}

	/***
	 * 
	 * @param urls
	 *            ：指定服务的访问地址
	 * @param topics
	 *            ：指定服务的所有的命名空间,必须是带上\\的前缀
	 */
	public void addURL(String[] urls, String[] topics) {
		// urls and topics are paired by index, so urls needs at least as many entries as topics. A
		// topic with text P, two backslashes, then T yields the namespace P. A topic with no
		// backslash pair gives -1 and makes substring throw.
		for (int i = 0; i < topics.length; i++) {
			int lastIndexOf = topics[i].lastIndexOf("\\\\");
			String ns = topics[i].substring(0, lastIndexOf);

			// The empty-map branch and the unknown-namespace branch both start a new list; a URL
			// already listed for the namespace is skipped.
			if (nsUrls.size() == 0) {
				List<String> list = new ArrayList<String>();
				list.add(urls[i]);
				nsUrls.put(ns, list);
			} else {
				if (nsUrls.containsKey(ns)) {
					List<String> list = nsUrls.get(ns);
					if (!list.contains(urls[i])) {
						list.add(urls[i]);
					}
				} else {
					List<String> list = new ArrayList<String>();
					list.add(urls[i]);
					nsUrls.put(ns, list);
				}
			}
		}
	}

	/***
	 * 
	 * @param url
	 *            ：指定服务的访问地址
	 * @param topic
	 *            ：指定服务的命名空间,必须是带上\\的前缀
	 */
	public void addURL(String url, String topic) {
		String ns = topic.substring(0, topic.lastIndexOf("\\\\"));
		if (nsUrls.size() == 0) {
			List<String> list = new ArrayList<String>();
			list.add(url);
			nsUrls.put(ns, list);
		} else {
			if (nsUrls.containsKey(ns)) {
				List<String> list = nsUrls.get(ns);
				if (!list.contains(url)) {
					list.add(url);
				}
			} else {
				List<String> list = new ArrayList<String>();
				list.add(url);
				nsUrls.put(ns, list);
			}
		}
	}

	/**
	 * Only stored; connections already in nsConn keep the listener they were built with.
	 */
	public void setCallBackListener(EventListener eventListener) throws PMPException {
		this.eventListener = eventListener;
	}

	/**
	 * Builds at most one connection per namespace; later calls for a known namespace leave the
	 * existing connection in place.
	 */
	private void createConnection(String nsName) throws PMPException {
		if (!nsConn.containsKey(nsName)) {
			if (nsUrls.containsKey(nsName)) {
				String currentURL = nsUrls.get(nsName).get(0);
				PMPConnection connection = new PMPConnection(currentURL,eventListener);
				nsConn.put(nsName, connection);
			} else {
				System.out.println("Please add this url to the PMPClient");
			}
		}
	}

	public void subscribe(SubscribeOrQueryBean[] bean) throws PMPException {
		// Loops over namespaces, not beans: a bean whose topic contains no namespace is sent
		// nowhere, and one containing two namespaces goes to both. HashMap iteration order decides
		// which namespace is served first.
		for (Map.Entry<String, List<String>> entry : nsUrls.entrySet()) {
			String key = entry.getKey();
			SubscribeOrQueryBean[] matched = matching(bean, key);
			if (matched.length > 0) {
				// Each call waits three seconds after login, so N matching namespaces take at
				// least 3N seconds.
				subcribeOrQuery(SUBCRIBE, key, matched);
			}
		}
	}

	public void unSubscribe(SubscribeOrQueryBean[] bean) throws PMPException {
		for (Map.Entry<String, List<String>> entry : nsUrls.entrySet()) {
			String key = entry.getKey();
			SubscribeOrQueryBean[] matched = matching(bean, key);
			if (matched.length > 0) {
				SubscribeQueryRequest request = new SubscribeQueryRequest();
				request.setRequestType(UNSUBCRIBE);
				request.setSubscribeOrQueryBean(matched);
				// Unlike subscribe and query, there is no createConnection or login here, so this
				// relies on a connection left in nsConn by an earlier call.
				nsConn.get(key).submitSubscribeQueryRequest(request);
			}
		}
	}

	public void query(SubscribeOrQueryBean[] bean) throws PMPException {
		for (Map.Entry<String, List<String>> entry : nsUrls.entrySet()) {
			String key = entry.getKey();
			SubscribeOrQueryBean[] matched = matching(bean, key);
			if (matched.length > 0) {
				subcribeOrQuery(QUERY, key, matched);
			}
		}
	}

	/**
	 * The beans whose topic contains the namespace (matching is by substring), so each namespace
	 * receives only its own beans, in one call.
	 */
	private static SubscribeOrQueryBean[] matching(SubscribeOrQueryBean[] bean, String key) {
		// Matching is by substring: namespace ab matches a topic starting ab and also any topic
		// merely containing ab. An empty result makes the callers skip the namespace.
		List<SubscribeOrQueryBean> matched = new ArrayList<SubscribeOrQueryBean>();
		for (int i = 0; i < bean.length; i++) {
			if (bean[i].getTopicName().contains(key)) {
				matched.add(bean[i]);
			}
		}
		return matched.toArray(new SubscribeOrQueryBean[matched.size()]);
	}

	/***
	 * Logs in on the namespace connection, waits, then submits the request.
	 */
	private void subcribeOrQuery(int flag, String nsName, SubscribeOrQueryBean[] bean) throws PMPException {
		// Login is repeated on every call, even when the connection already existed.
		createConnection(nsName);
		nsConn.get(nsName).login(userName, password);
		
		try {
			// The fixed wait gives the login response time to be processed, since
			// submitSubscribeQueryRequest rejects requests while the connection status is still
			// negative. An interrupt is printed and the request is sent anyway.
			Thread.sleep(3 * 1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		SubscribeQueryRequest request = new SubscribeQueryRequest();
		request.setRequestType(flag);
		request.setSubscribeOrQueryBean(bean);
		nsConn.get(nsName).submitSubscribeQueryRequest(request);
	}

	public int getConnectedStatus(String topic) {
		// The namespace is derived the same way as in addURL. The result is -1 until the
		// connection's status has been set.
		String ns = topic.substring(0, topic.lastIndexOf("\\\\"));
		return nsConn.get(ns).getStatus();
	}
}
