/*
 * Runs a login session over one HTTP POST connection. The constructor opens the connection and
 * output stream and starts the daemon message-processing thread. login then writes the request and
 * starts a reader thread that reads the reply stream in chunks of up to 2048 bytes, stamps the
 * receive time and forwards each chunk as text to that processor. Reading ends at end of stream,
 * on an error, or once logout or a cleared switch is seen between reads.
 */
package com.renvivo.pmp.core;

import com.renvivo.pmp.api.IPMPConnection;
import com.renvivo.pmp.common.Commons;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LoginCommunications {

	
   
	private DataOutputStream outputStream;

	private IConnection connection =null;

	private  ProcessReceiveMsgThread processReceiveLoginThread = null;
	
	private  Commons _commons;
	
	private volatile boolean _logout = false;

	public LoginCommunications(String url,Commons commons) {
		_commons = commons;
		_logout = false;
		// Re-arms the shared switch so that a flag cleared by an earlier session does not stop
		// this one.
		commons.PROCESS_THREAD_SWITCH =true;
		processReceiveLoginThread =new ProcessReceiveMsgThread(_commons);
		connection = ConnectionFactory.connectionInstance(url, _commons);
		connection.connectToPMP(url);
		try {
			outputStream = new DataOutputStream(connection.getConnect()
					.getOutputStream());
			Thread loginThread = new Thread(processReceiveLoginThread);
			// As a daemon, the thread does not keep the JVM running.
			loginThread.setDaemon(true);
			loginThread.start();
		} catch (IOException e) {
			_commons.setCallBackStatus(IPMPConnection.State.S_Down,"login IOException");
			e.printStackTrace();
		}
	}

	public String login(String loginStr) {
		// Never reassigned, so the result is always the empty string; replies arrive only through
		// the processing thread and callbacks.
		String Msg  = "";
		try {
			System.out.println("login msg sent");
		 	// getBytes uses the platform default charset.
		 	outputStream.write(loginStr.getBytes());		   
			outputStream.flush();
			_logout = false;
			_commons.PROCESS_THREAD_SWITCH =true;
			receiveMessage();
		} catch (IOException e) {
			_commons.setCallBackStatus(IPMPConnection.State.S_Down,e.getMessage());
			e.printStackTrace();
		}
		return Msg;
	}

	public void logout(){
		_logout= true;
	}
	public void receiveMessage() {
		try {
			Thread pullThread = new Thread(new Runnable(){
				// This field initializer runs in the calling thread when the Runnable is built, so
				// a getInputStream failure is caught by the outer catch and no thread is started.
				InputStream in = connection.getConnect().getInputStream();
				byte[] buffer =new byte[2048];
				@SuppressWarnings("static-access")
				public void run(){
						// After a caught exception, reading restarts only if the switch is still
						// true; the S_Down report in the catch normally clears it.
						while(!_logout && _commons.PROCESS_THREAD_SWITCH){													
							long time=0;
							try {
								while (!_logout) {										
									// Blocks until data arrives, so a logout takes effect only
									// after the next read returns.
									int n = in.read(buffer, 0, buffer.length);										
									if(n ==-1 ){
										if(_commons.pullTime <= 0){
											_commons.setCallBackStatus(IPMPConnection.State.S_Down,"close");
										}
										return;
									}
									_commons.latestReceiveTime = System.currentTimeMillis() / 1000L ;									
									// The first chunk sets the baseline, so its measured gap is 0.
									if(time ==0 ){
										time = _commons.latestReceiveTime;
									}
									if(_commons.pullTime <=0 ){
										// Gaps are measured in seconds. For example, chunks at
										// 1000 and 1031 with an expiry of 30 give 31 > 30, which
										// raises S_TimeOut. That clears the switch, but the inner
										// loop tests only _logout and keeps reading.
										if(_commons.latestReceiveTime - time > _commons.loginRetunBean.getSendTimerExpire()){											
											_commons.setDebugCallBack("S_TimeOut", "connect server timeout");
											_commons.setCallBackStatus(IPMPConnection.State.S_TimeOut, "connect server timeout");
										}
									}													
									// A chunk is whatever one read returned, so it may hold part
									// of a server message or several messages.
									String msg = new String(buffer, 0, n);
									_commons.setDebugCallBack("notifyMsg", msg);
									processReceiveLoginThread.notifyMsg(msg);
									// Resetting after each chunk makes the timeout measure the gap
									// between consecutive chunks, not the time since login.
									time = _commons.latestReceiveTime;																														
								}
							} catch (IOException e) {									
								_commons.setDebugCallBack("receiveMessage-IOException-Down", "close:" + e.getMessage());
								_commons.setCallBackStatus(IPMPConnection.State.S_Down,"close");
								e.printStackTrace();
							} catch (Exception e) {
								_commons.setDebugCallBack("receiveMessage-Exception-Down", "close:" + e.getMessage());
								_commons.setCallBackStatus(IPMPConnection.State.S_Down,"close");
								e.printStackTrace();
							} 
					}
				}
			});
			pullThread.start();
			} catch (Exception e) {
				_commons.setCallBackStatus(IPMPConnection.State.S_Down,"Exception");
				e.printStackTrace();
		}
	}
}
