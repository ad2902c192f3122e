/*
 * Consumes server responses from the loginReturnMsgQueue in Commons on its own thread; notifyMsg
 * enqueues and signals, and run waits until the queue has an item or the switch is off. While no
 * session id is known, each message is parsed as a login response, which may start a pull or
 * heartbeat daemon thread. After that, messages are split on closing script tags and each complete
 * block is dispatched. Text after the last tag is carried over and prefixed to the next block.
 */
package com.renvivo.pmp.core;

import com.renvivo.pmp.api.IPMPConnection;
import com.renvivo.pmp.common.Commons;
import com.renvivo.pmp.common.PMPException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ProcessReceiveMsgThread implements Runnable {
	
	/**
	 * The condition is only a wake-up hint, and the queue is the real state. A signal arriving
	 * between the emptiness check and the await is missed, which costs at most the one-second
	 * timeout.
	 */
	private Lock lock = new ReentrantLock();
	private final Condition subCondition = lock.newCondition();
	
	/**
	 * Makes the first pull follow after one second; later pulls wait pullTime seconds.
	 */
	private boolean firstPull = true;
	private Commons _commons;

	public ProcessReceiveMsgThread(Commons commons){
		this._commons = commons;
	}

	public void notifyMsg(String msg) {
		// The message is queued before signalling, so a woken consumer finds it.
		_commons.loginReturnMsgQueue.add(msg);
		try {
			lock.lock();
			subCondition.signal();
		}finally{
			lock.unlock();
		}
	}

	@Override
	public void run() {
		// Holds the tail of earlier input that has not yet reached a closing script tag.
		String mycoeMsg = "";
		
		while (this._commons.PROCESS_THREAD_SWITCH) {
			while (_commons.loginReturnMsgQueue.isEmpty() && this._commons.PROCESS_THREAD_SWITCH) {
				try {
					lock.lock();
					try {
						// Timed, so a switch turned off without a signal is still seen.
						subCondition.await(1, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}finally{
					lock.unlock();
				}
			}
			// Reached when the switch went off while the queue was empty; the outer loop then
			// exits. A message already queued is still processed once.
			if (_commons.loginReturnMsgQueue.isEmpty()) {
				continue;
			}
			// sid stays null until a login response supplies one, so every message before that is
			// treated as a login response.
			if(_commons.sid == null){
				paseLoginReturnSessionMsg();
			} else {
				String tempMyCoeMsg = _commons.loginReturnMsgQueue.poll();
				int endIndex = tempMyCoeMsg.indexOf("</script>");

				while (endIndex != -1) {

					 // Only the first block of this message gets the carried-over prefix, because
					 // mycoeMsg is cleared after each block.
					 paseReturnMsg(mycoeMsg, tempMyCoeMsg.substring(0, endIndex));
					
					// 9 is the length of the closing tag. For A</script>B</script>C, A and then B
					// are dispatched and C is kept for the next message.
					endIndex = endIndex + 9;
					tempMyCoeMsg = tempMyCoeMsg.substring(endIndex);
					endIndex = tempMyCoeMsg.indexOf("</script>");
					mycoeMsg = "";
				}

				mycoeMsg = mycoeMsg + tempMyCoeMsg;
			}
		}
	}
	
	/**
	 * Joins the pending fragment with one script block and dispatches
	 * a subscribe or query return.
	 * 
	 * @param mycoeMsg
	 * @param msg
	 */
	private void paseReturnMsg(String mycoeMsg, String msg) {
		try {
			mycoeMsg += msg;
			// The payload runs from after the three-character marker to the first ); in the block.
			// For <script>u(x); it is x. A block with neither marker is dropped.
			if (mycoeMsg.indexOf(">u(") != -1) {
				mycoeMsg = mycoeMsg.substring(mycoeMsg.indexOf(">u(") + 3,mycoeMsg.indexOf(");"));
				_commons.notifier.fireOnReceiveSubReturn(mycoeMsg);
			}else if(mycoeMsg.indexOf(">q(") != -1) {
				mycoeMsg = mycoeMsg.substring(mycoeMsg.indexOf(">q(") + 3,mycoeMsg.indexOf(");"));
				_commons.notifier.fireOnReceiveQueryReturn(mycoeMsg);
			}
		} catch (PMPException e) {
			e.printStackTrace();
		}
	}

	/***
	 * Parses the login response, stores the session fields and starts
	 * the pull or heartbeat thread.
	 */
	private void paseLoginReturnSessionMsg() {
		try {
			// Consumes the message, so a response that fails the checks below is not retried.
			String msg = this._commons.loginReturnMsgQueue.poll();
			
			if (_commons.isUseSSL) {
				System.out.println("SSL connect success!" + msg);
			}
			if (msg.length() > 0) {
				if(msg.contains("\"name\":") && msg.contains(",\"reset_timer\":")) {
					// Fields between "name": and ,"reset_timer": are split on commas and read by
					// position: name, sid, cid, status, send timer, then an optional receive
					// timer. Values keep their JSON quotes, which is why pullMsg and heartBeat
					// insert them unquoted, and a comma inside a value would shift every later
					// field.
					String[] tempMsgArray = msg.substring(msg.indexOf("\"name\":"), msg.indexOf(",\"reset_timer\":")).split(",");
					// Only five fields are guaranteed; index 5 is read below only when present.
					if (tempMsgArray.length > 4) {
						String[] name = tempMsgArray[0].split(":");
						if (name.length > 1)
							this._commons.loginRetunBean.setName(name[1]);
						String[] sid = tempMsgArray[1].split(":");
						if (sid.length > 1) {
							this._commons.loginRetunBean.setSid(sid[1]);
							this._commons.sid = sid[1];
						}
						String[] cid = tempMsgArray[2].split(":");
						if (cid.length > 1)
							this._commons.loginRetunBean.setCid(cid[1]);
						String[] stat = tempMsgArray[3].split(":");
						// Status 0 marks the session active; 1, 4 and 13 mark it unauthorised, and
						// 17 marks too many clients. Any other code raises no status callback
						// here.
						if (stat[1].trim().equals("0")) {
							_commons.setCallBackStatus(IPMPConnection.State.S_Active, "login successful",false);
						}else if (stat[1].trim().equals("1")) {
							_commons.setCallBackStatus(IPMPConnection.State.S_Unauthorised, "username or password error");
						}else if (stat[1].trim().equals("4")) {
							_commons.setCallBackStatus(IPMPConnection.State.S_Unauthorised, "API inner error");
						}else if (stat[1].trim().equals("13")) {
							_commons.setCallBackStatus(IPMPConnection.State.S_Unauthorised, "no licence");
						}else if (stat[1].trim().equals("17")) {
							_commons.setCallBackStatus(IPMPConnection.State.S_MaxClientsExceeded, "more than max user count");
						}
						String[] sendTimer = tempMsgArray[4].split(":");
						if (sendTimer.length > 1)
							this._commons.loginRetunBean.setSendTimerExpire(Integer.parseInt(sendTimer[1]));
						String[] receiveTimer = tempMsgArray.length > 5 ? tempMsgArray[5].split(":") : new String[0];
						if (receiveTimer.length > 1) {
							this._commons.loginRetunBean
									.setRecvTimer(Integer.parseInt(receiveTimer[1]));
							
							// The pull interval is capped at the server's receive timer: pullTime
							// 90 with a receive timer of 60 becomes 60.
							if (_commons.pullTime > _commons.loginRetunBean.getRecvTimer()) {
								_commons.pullTime = _commons.loginRetunBean.getRecvTimer();
							}
							
							// Exactly one background loop is chosen: pull when an interval
							// remains, otherwise heartbeat when the receive timer is positive.
							// Neither starts if the receive timer field is absent.
							if (_commons.pullTime > 0) {
								_commons.pullMsg = "{\"id\":\"pull\",\"name\":" + _commons.loginRetunBean.getName()
										+ ",\"sid\":" + _commons.loginRetunBean.getSid() + ",\"cid\":"
										+ _commons.loginRetunBean.getCid() + "}";
								// The background loop gets its own SubscribeAndQuery on the same
								// URL and Commons.
								final SubscribeAndQuery subscribeAndQuery = new SubscribeAndQuery(_commons.currentURL,_commons);
								Thread th = new Thread(new Runnable(){

									@Override
									public void run() {
										// Each pass sends the pull message, reports it as debug
										// output, and then sleeps.
										while (_commons.PROCESS_THREAD_SWITCH) {
											subscribeAndQuery.sendMessage(_commons.pullMsg);
											_commons.setDebugCallBack("pull", _commons.pullMsg);
											try {
												if(firstPull){
													Thread.sleep(1000);
													firstPull = false;
												}else
													Thread.sleep(_commons.pullTime * 1000);
											} catch (InterruptedException e) {
												System.out.println("jordan:===============send pull message:"+e.getMessage());
												e.printStackTrace();
											}
										}
										System.out.println("end pull");
									}		
								});
								// Daemon, so this loop never keeps the JVM alive on its own.
								th.setDaemon(true);
								th.start();
							}else 	if (_commons.loginRetunBean.getRecvTimer() > 0) {
								_commons.heartBeat = "{\"id\":\"heartbeat\",\"name\":" + _commons.loginRetunBean.getName()
										+ ",\"sid\":" + _commons.loginRetunBean.getSid() + ",\"cid\":"
										+ _commons.loginRetunBean.getCid() + "}";
								final SubscribeAndQuery subscribeAndQuery = new SubscribeAndQuery(_commons.currentURL,_commons);
								Thread th = new Thread(new Runnable(){

									@Override
									public void run() {
										while (_commons.PROCESS_THREAD_SWITCH) {
											subscribeAndQuery.sendMessage(_commons.heartBeat);
											_commons.setDebugCallBack("heartBeat", _commons.heartBeat);
											try {
												// The heartbeat interval is the server's receive
												// timer in seconds, read again on every pass.
												Thread.sleep(_commons.loginRetunBean.getRecvTimer() * 1000);
											} catch (InterruptedException e) {
												System.out.println("jordan:===============send heartBeat message:"+e.getMessage());
												e.printStackTrace();
											}
										}
									}		
								});
								th.setDaemon(true);
								th.start();
							}
						}
						// The login view is the text between >l( and the last );</script>. Without
						// both markers the session is reported down, even if the status was 0. The
						// connection status is set to 0 only for status 0.
						if (msg.lastIndexOf(");</script>") > -1
								&& msg.indexOf(">l(") > -1) { 
							if (stat[1].trim().equals("0")) {
								_commons.setPMPConnectionStatus(0);
							}
							String viewMsg = msg.substring(msg.indexOf(">l(") + 3, msg.lastIndexOf(");</script>"));
							_commons.notifier.fireOnReceiveLoginReturn(viewMsg);
						} else {
							_commons.setCallBackStatus(IPMPConnection.State.S_Down, "login response error");
						}
					}
				}
			}
		} catch (PMPException e) {
			// A PMPException from any callback above is reported as a down connection carrying its
			// message.
			_commons.setCallBackStatus(IPMPConnection.State.S_Down, e.getMessage());
			e.printStackTrace();
		}
	}
}
