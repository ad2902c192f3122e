package com.renvivo.pmp.test;

import com.renvivo.pmp.api.EventListener;
import com.renvivo.pmp.api.SubscribeOrQueryBean;
import com.renvivo.pmp.bean.ConfirmReturnBean;
import com.renvivo.pmp.bean.DebugBean;
import com.renvivo.pmp.bean.LoginReturnBean;
import com.renvivo.pmp.bean.PMPExceptionBean;
import com.renvivo.pmp.bean.QueryReturnBean;
import com.renvivo.pmp.bean.StatusBean;
import com.renvivo.pmp.bean.SubscribeReturnBean;
import com.renvivo.pmp.common.PMPException;
import com.renvivo.pmp.core.PMPClient;

/**
 * class PMPClientTest.
 * <p>
 * Title: PMP Client API
 * <p>
 * Description: PMP Client API
 * 
 */
public class PMPClientTest {

	/**
	 * @param args
	 * @throws PMPException
	 */
	public static void main(String[] args) throws PMPException {
		// 1) Initiate a client object.
		PMPClient client = new PMPClient();

		// 2) Add PMP servers' URLs to the PMP client.
		String URL1 = "http://10.30.84.44:80/";
		String URL2 = "http://10.30.84.62:80/";
		String[] urls = { URL1, URL2 };
		String[] topicNames = { "\\\\RealTime\\\\AMEX\\\\STA2", "\\\\RealTime\\\\SGX\\\\STA1" };
		// Pairs server URLs with topic names before login.
		client.addURL(urls, topicNames);

		// 3) Attach a call back listener that ignores all messages.
		client.setCallBackListener(new EventListener() {
			
			// Every callback is a no-op, so this run produces no printed results.
			@Override
			public void connectionStatusCallback(StatusBean bean)
					throws PMPException {
				
			}
			
			@Override
			public void debugCallback(DebugBean bean) throws PMPException {
				
			}
			
			@Override
			public void exceptionCallback(PMPExceptionBean bean) {
				
			}
			
			@Override
			public void loginCallback(LoginReturnBean bean) throws PMPException {
				
			}
			
			@Override
			public void queryCallback(QueryReturnBean bean) throws PMPException {
				
			}
			
			@Override
			public void subscribeCallback(SubscribeReturnBean bean)
					throws PMPException {
				
			}
			
			@Override
			public void subscribeQueryConfirmCallback(ConfirmReturnBean bean)
					throws PMPException {
				
			}
		});

		// 4) Login to all PMP servers.
		client.login("test", "1111");

		// 5) Subscribe to one or more instruments.
		SubscribeOrQueryBean ins1 = new SubscribeOrQueryBean();
		ins1.setTopicName("\\\\RealTime\\\\AMEX\\\\STA2");
		ins1.setFileds("p,v,t");

		SubscribeOrQueryBean ins2 = new SubscribeOrQueryBean();
		ins2.setTopicName("\\\\RealTime\\\\SGX\\\\STA1");
		ins2.setFileds("p,v,t");

		SubscribeOrQueryBean[] str = { ins1, ins2 };
		// Both instruments go in one subscribe request.
		client.subscribe(str);

		// 6) Wait.
		try {
			// Five seconds for updates to arrive before unsubscribing; main then ends without
			// logging out.
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// 7) UnSubscribe the instruments
		client.unSubscribe(str);
	}

}
