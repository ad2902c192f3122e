/*
 * Runs one short session: it opens a connection with the string-message listener, logs in and
 * polls the status once a second until it leaves -1. It then subscribes to one SGX topic and
 * sleeps eight seconds so callbacks can print before main returns.
 */
package com.renvivo.pmp.test;

import com.renvivo.pmp.api.IPMPConnection;
import com.renvivo.pmp.api.SubscribeOrQueryBean;
import com.renvivo.pmp.api.SubscribeQueryRequest;
import com.renvivo.pmp.common.PMPException;
import com.renvivo.pmp.core.PMPConnection;

import java.io.IOException;

public class Test {

	IPMPConnection pmpConnection = null;

	/**
	 * @param args
	 * @throws IOException 
	 */
	public static void main(String[] args) throws IOException {
		
		try {
			
			// A PMPException from execute is printed, while an IOException propagates out of main.
			new Test().execute();
			
		} catch (PMPException e) {
		
			e.printStackTrace();
		}

	}

	private void execute() throws PMPException, IOException {
		// Only msgListener is handed to the connection, so callbacks arrive as raw strings printed
		// by ClientCallBackRetuenMessageSample.
		ClientCallBackRetuenBeanSample bean = new ClientCallBackRetuenBeanSample();
		ClientCallBackRetuenMessageSample msgListener = new ClientCallBackRetuenMessageSample();
		pmpConnection = new PMPConnection("https://www.pmp-server.example:8443",msgListener);	
		pmpConnection.setConnectionTimeout(10000);
		login();		
		while (pmpConnection.getStatus() == -1) {

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				
				e.printStackTrace();
			}
		}
		subscribe();
		
	    try {
			Thread.sleep(8 * 1000);
		} catch (InterruptedException e) {
			
			e.printStackTrace();
		}
	}

	/**
	 * Login failures are printed and swallowed, so execute goes on to its status polling loop.
	 */
	private void login() {
		try {
			
			pmpConnection.login("test", "1111");
			
		} catch (PMPException e) {
			e.printStackTrace();
		}		
	}
	
	private void subscribe() {
		SubscribeQueryRequest bean = new SubscribeQueryRequest();
		
		
		SubscribeOrQueryBean beans [] = new SubscribeOrQueryBean[1];
		beans[0] = new SubscribeOrQueryBean();
		beans[0].setTopicName("\\\\RealTime\\\\SGX\\\\STA1");
		beans[0].setFileds("p,v,t");
		
		// Request type 1 matches Demo.subscribe; unSubscribe below sends 2 and query sends 3.
		bean.setRequestType(1);
		bean.setSubscribeOrQueryBean(beans);

		try {

			pmpConnection.submitSubscribeQueryRequest(bean);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void unSubscribe() {
		
		SubscribeQueryRequest bean = new SubscribeQueryRequest();
		
		SubscribeOrQueryBean beans [] = new SubscribeOrQueryBean[1];
		beans[0] = new SubscribeOrQueryBean();
		beans[0].setTopicName("\\\\RealTime\\\\AMEX\\\\STA1");
		beans[0].setFileds("p,v,t");

		bean.setRequestType(2);
		bean.setSubscribeOrQueryBean(beans);
		
		try {
			pmpConnection.submitSubscribeQueryRequest(bean);
		} catch (Exception e) {
            e.printStackTrace();
		}
		
	}
	
	private void query(String topic,String filed) {
		SubscribeQueryRequest bean = new SubscribeQueryRequest();
		
		SubscribeOrQueryBean beans [] = new SubscribeOrQueryBean[1];
		beans[0] = new SubscribeOrQueryBean();

		beans[0].setTopicName("\\\\N\\\\HK\\\\HKSE\\\\0005.HK");
		beans[0].setFileds("1");
		beans[0].setDayNumber(0);
		// Sent as type 3 with day number 0 and page 1, unlike Demo.query's 900 and 0.
		beans[0].setPageNumber(1);
		
		bean.setRequestType(3);
		bean.setSubscribeOrQueryBean(beans);
		
		try {
			pmpConnection.submitSubscribeQueryRequest(bean);
		} catch (Exception e) {
            e.printStackTrace();
		}
	}

}
