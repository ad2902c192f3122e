/*
 * Demo drives a PMP client from the command line. main reads five arguments and starts a worker
 * thread that runs go(), then blocks on standard input until it reads 'y' or end of input, sets
 * bExit and logs out. go() builds a PMPConnection with a local listener that prints every
 * callback, logs in and waits until the connection status leaves -1. It then subscribes to the
 * first topicNumber topics and submits one query every queryTime seconds until bExit is set.
 * pmpConnection is written by the worker and read by main, and bExit the other way round, so both
 * are volatile to make each write visible to the other thread.
 */
package com.renvivo.pmp.test;

import com.renvivo.pmp.api.EventListener;
import com.renvivo.pmp.api.IPMPConnection;
import com.renvivo.pmp.api.SubscribeOrQueryBean;
import com.renvivo.pmp.api.SubscribeQueryRequest;
import com.renvivo.pmp.bean.ConfirmReturnBean;
import com.renvivo.pmp.bean.DebugBean;
import com.renvivo.pmp.bean.Items;
import com.renvivo.pmp.bean.LoginReturnBean;
import com.renvivo.pmp.bean.PMPExceptionBean;
import com.renvivo.pmp.bean.QueryReturnBean;
import com.renvivo.pmp.bean.QueryReturnValues;
import com.renvivo.pmp.bean.StatusBean;
import com.renvivo.pmp.bean.SubscribeReturnBean;
import com.renvivo.pmp.bean.SubscribeReturnValues;
import com.renvivo.pmp.common.PMPException;
import com.renvivo.pmp.core.PMPConnection;

import java.io.IOException;
import java.net.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * class Demo.
 * <p>
 * Title: PMP Client API
 * <p>
 * Description: PMP Client API
 * 
 */
public class Demo {
	
	/**
	 * PMPConnection.
	 */
	static volatile IPMPConnection pmpConnection = null ;
	
	/**
	 * pmp url.
	 */
	private static String PMPUrl = "http://10.30.84.44:80/";
	  
	/**
	 * Stays true until the first subscribeCallback has finished its one-second sleep.
	 */
	private static boolean isInit = true;
	/**
	 * pmp pull time.
	 */
	private static int pullTime = -1;
	
	/**
	 * query internal.
	 */
	private static int queryTime = -1;
	
	/**
	 * subscribe topic number.
	 */
	private static int topicNumber = -1;
	
	/**
	 * Set by main when 'y' or end of input is read; stops the query loop in go().
	 */
	public static volatile boolean bExit ;
		
	/**
	 * Boolean.parseBoolean gives true only for "true" in any letter case; any other text gives
	 * false.
	 */
	public static boolean enableHeader;
	
	/**
	 * Suffix of the next query topic, kept in the range 1 to 5 by query().
	 */
	static int iq = 1;
	
	private boolean change = true;
	/**
	 * should add five arguments
	 * 		1) pmp url address
	 *      2) pull time for pmp polling
	 *      3) whether the header is enabled
	 *      4) subscribe topic number (capped at the length of Common.Topic_Subscrib_Names)
	 *      5) query interval in seconds
	 *      
	 * the user name and password are written in the codes.
	 * typing 'y' logs out.
	 * @throws IOException 
	 * @throws PMPException 
	 */
	public static void main(String args[]) throws IOException, PMPException {

		// With the wrong argument count it prints the usage line, waits for one byte so the
		// message can be read, and returns without connecting.
		if (args.length != 5) {
        	System.out.println("usage:  java -jar pmpdemo.jar pmpurl pulltime enableHeader topicNumber queryTime");        	
            System.in.read();//wait the user to read
            return;
        } 
		
		PMPUrl = args[0]; 
		// Integer.parseInt throws NumberFormatException on non-numeric text, which ends main
		// before the worker thread is started.
		pullTime = Integer.parseInt(args[1]);
		enableHeader = Boolean.parseBoolean(args[2]);
		topicNumber = Integer.parseInt(args[3]);
		queryTime = Integer.parseInt(args[4]);
		
		// Caps the count at the array length so subscribe() never indexes past the end; with 10
		// names and an argument of 12, topicNumber becomes 10.
		if(Common.Topic_Subscrib_Names.length < topicNumber) {
			
			topicNumber = Common.Topic_Subscrib_Names.length;
		}
		
		System.out.println("PMP URL:"+PMPUrl);
		System.out.println("PMP PULL TIME:"+String.valueOf(pullTime));
		System.out.println("PMP header enable:"+String.valueOf(enableHeader));
		System.out.println("PMP topic Number:"+String.valueOf(topicNumber));
		System.out.println("query internal:"+String.valueOf(queryTime));

		// go() runs on its own thread so main can keep reading standard input; that thread is not
		// a daemon, so the JVM keeps running until go() returns.
		Runnable r = new Runnable(){
			
			public void run() {		
				
				go();
				
	        }
		};
		
		Thread thread = new Thread(r);
		thread.start();
				
		int c;
		while((c = System.in.read())!='y' && c != -1);
		
		// The query loop in go() checks bExit after each sleep, so it stops within one query
		// interval.
		bExit = true;
		System.out.println("exit...");
		// Logout is skipped if 'y' arrives before go() assigns pmpConnection.
		if (pmpConnection != null) {
			pmpConnection.logout();
		}
		System.out.println("exit...0");
		// These reads block for more input before main returns.
		System.in.read();
		System.in.read();
		System.in.read();
		System.in.read();
		System.out.println("exit...1");
		System.in.read();
	}
		
	/**
	 * login the ccp server.
	 * @param pmpConnection ,PMPConnections
	 */
	private static void login(IPMPConnection pmpConnection){
		try {
			System.out.println("begin login "+pmpConnection.hashCode());
			
			// A PMPException here is printed and swallowed, so go() still goes on to poll
			// getStatus().
			pmpConnection.login("test", "1111");
			
			Date now = new Date();
			// Same timestamp pattern, with milliseconds, as every callback printout.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
			System.out.println(sdf.format(now)+" -- login pmp "   );
			System.out.println("end login"+pmpConnection.hashCode());
			
		} catch (PMPException e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * subscribe some topic.
	 * 		
	 * 		sgx stock:  \\RealTime\\SGX\\
	 * 		example: \\RealTime\\SGX\\STA1
	 * 
	 *      amex stock: \\RealTime\\AMEX\\
	 *      example: \\RealTime\\AMEX\\STA1
	 */
	private static void subscribe() {
		
		System.out.println("begin subscribe"+pmpConnection.hashCode());
		
		SubscribeQueryRequest bean = new SubscribeQueryRequest();

		int length = topicNumber;
		SubscribeOrQueryBean beans[] = new SubscribeOrQueryBean[length];
		for (int i = 0; i < length && i < topicNumber; i++) {
			
			beans[i] = new SubscribeOrQueryBean();
			beans[i].setTopicName(Common.Topic_Subscrib_Names[i]);
			
			// Fields cycle by index: 0 gets "p,v,t", 1 gets "p,v", 2 gets "p", and 3 starts the
			// cycle again with "p,v,t".
			if((i%3) == 0)			
				beans[i].setFileds("p,v,t");
			else if((i%3) == 1)
				beans[i].setFileds("p,v");
			else if((i%3) == 2)
				beans[i].setFileds("p");
			else
				beans[i].setFileds("");
			// Subscriptions use day 0 and page -1, while query() uses day 900 and page 0.
			beans[i].setDayNumber(0);
			beans[i].setPageNumber(-1);

		}
		
		// Request type 1 is used here, 3 in query() and 2 in unSubscribe().
		bean.setRequestType(1);
		bean.setSubscribeOrQueryBean(beans);

		try {
			
			// Failures are only printed, so go() still enters its query loop.
			pmpConnection.submitSubscribeQueryRequest(bean);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * query one topic, cycling the topic suffix from 1 to 5 on each call.
	 */
	private static void query() {
		
		SubscribeQueryRequest bean = new SubscribeQueryRequest();
		SubscribeOrQueryBean beans [] = new SubscribeOrQueryBean[1];
	
		beans[0] = new SubscribeOrQueryBean();
		// Each "\\\\" in the literal yields two backslashes, so with iq at 2 the topic is
		// \\RealTime\\AMEX\\STA22.
		beans[0].setTopicName("\\\\RealTime\\\\AMEX\\\\STA2" + iq);
		System.out.println("submit query:" + beans[0].getTopicName());
		// iq is advanced after use, giving suffixes 1, 2, 3, 4, 5 and then 1 again.
		if(++iq > 5) {
			
			iq = 1;
		}
		beans[0].setFileds("p,v,t");
		beans[0].setDayNumber(900);
		beans[0].setPageNumber(0);

		bean.setRequestType(3);
		bean.setSubscribeOrQueryBean(beans);
		
		try {
			pmpConnection.submitSubscribeQueryRequest(bean);
		} catch (Exception e) {
            e.printStackTrace();
		}
	}
	
	/**
	 * unSubscribe all topics of the shared connection.
	 */
	private void unSubscribe(IPMPConnection connection) {
		
		System.out.println("stop subscribe"+pmpConnection.hashCode());
		
		SubscribeQueryRequest bean = new SubscribeQueryRequest();
		
		// Lists every configured topic name, not only the first topicNumber, each with empty
		// fields.
		int length = Common.Topic_Subscrib_Names.length;
		SubscribeOrQueryBean beans [] = new SubscribeOrQueryBean[length];
		
		for(int i=0;i<length;i++) {
			
			beans[i] = new SubscribeOrQueryBean();
			beans[i].setTopicName(Common.Topic_Subscrib_Names[i]);
			beans[i].setFileds("");
		}
		
		bean.setRequestType(2);
		bean.setSubscribeOrQueryBean(beans);
		
		try {
			pmpConnection.submitSubscribeQueryRequest(bean);
		} catch (Exception e) {
            e.printStackTrace();
		}
	}
	
	/**
	 * connect, login, subscribe and then query repeatedly until exit.
	 */
	private static void go() {
		
		/**
		 * listener that prints every callback.
		 */
		class ClientCallBackRetuenBeanSample implements EventListener {
			
			/**
			 * Prints the bean twice, once plain and once after a timestamp.
			 */
			@Override
			public void loginCallback(LoginReturnBean bean) throws PMPException {
				bean.getId();
				bean.getSid();
				bean.getSend_timer_expire();
				bean.getName();
				bean.getReset_timer();
				bean.getRecv_timer();
				bean.getCid();
				bean.getRc();
				System.out.println("loginCallback:"+bean);
				Date now = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
				System.out.println(sdf.format(now)+" -- loginCallback: "+bean.toString());
			}

			@Override
			public void subscribeCallback(SubscribeReturnBean bean) throws PMPException {
				System.out.println("subscribeCallback:"+bean);	
				// Each return value gets one timestamp, shared by the line printed for each of its
				// items.
				SubscribeReturnValues values [] = bean.getSubscribeReturnValues();
				for(int j=0;j<values.length;j++){
					Items items[] = values[j].getItem();
					Date now = new Date();
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
					for(Items aa:items){
						System.out.println(sdf.format(now)+" -- subscribeCallback: "+values[j].getTpc()+" - "+aa.getVal().toString());
					}
					
				}
				
				// Only the first call pauses; isInit is cleared after the sleep completes, so an
				// interrupt leaves it true and the next call sleeps again.
				if(isInit) {
					
					try {
						Thread.sleep(1000);
						isInit = false;
					} catch (InterruptedException e) {
						
						e.printStackTrace();
					}
				}
			}

			@Override
			public void queryCallback(QueryReturnBean bean) throws PMPException {
				System.out.println("queryCallback:"+bean);
				// Same layout as subscribeCallback, over query return values.
				QueryReturnValues values [] = bean.getQueryReturnValues();
				for(int j=0;j<values.length;j++){
					Items items[] = values[j].getItem();
					Date now = new Date();
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
					for(Items aa:items){
						System.out.println(sdf.format(now)+" -- queryCallback: "+values[j].getTpc()+" - "+aa.getVal().toString());
					}
					
				}
			}

			@Override
			public void connectionStatusCallback(StatusBean bean) throws PMPException {
				System.out.println("connectionStatusCallback:"+bean);
				Date now = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
				System.out.println(sdf.format(now)+" -- connectionStatusCallback: "+bean.toString());
			}

			@Override
			public void subscribeQueryConfirmCallback(ConfirmReturnBean bean)
					throws PMPException {
				Date now = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
				System.out.println(sdf.format(now)+" -- subscribeQueryConfirmCallback: "+bean.toString());
				System.out.println("subscribeQueryConfirmCallback: "+bean);		
				
			}

			@Override
			public void debugCallback(DebugBean bean) throws PMPException {
				Date now = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
				// Shows the debug key and message before the whole bean.
				System.out.println(sdf.format(now)+" -- debugCallback: "+bean.getKey()+" - "+bean.getMsg());
				System.out.println("debugCallback: "+bean);						
			}

			@Override
			public void exceptionCallback(PMPExceptionBean bean) {
				// Unlike the other callbacks this one declares no PMPException.
				System.out.println("exceptionCallback: "+bean);
			}
			
		}
		/**
		 * callback listener of the connection.
		 */
		final ClientCallBackRetuenBeanSample bean = new ClientCallBackRetuenBeanSample();
		
		try {
			
			// Stored in the shared static field so main can log out; it is built with no proxy,
			// the listener above and the pull time from the second argument.
			pmpConnection = new PMPConnection(PMPUrl,Proxy.NO_PROXY,bean,pullTime);		
			pmpConnection.setConnectionTimeout(10000);
			
			
			login(pmpConnection);
			
			// Polls every 100 ms while the status is -1; bExit is not checked here, so if the
			// status never changes, no subscription or query is sent.
			while (pmpConnection.getStatus() == -1) {

				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {

					e.printStackTrace();
				}
			}
			
			System.out.println("PMPConnectionFactory.connectionStatus:"+String.valueOf(pmpConnection.getStatus()));
			
			// Zero or a negative topic count skips subscribing.
			if(topicNumber > 0) {
				
				subscribe();
				System.out.println("end subscribe");
			}
			
			// With queryTime 5 it queries, then sleeps 5000 ms; zero or negative skips querying
			// and go() returns.
			while((queryTime > 0) && !bExit) {
				
				query();		
				try {
					Thread.sleep(1000 * queryTime);
				} catch (InterruptedException e) {				
					e.printStackTrace();
				}
			}

		} catch (Exception e2) {
			// Any exception from building the connection or later steps is printed and the worker
			// thread ends.
			e2.printStackTrace();
		}
		
	}

}
