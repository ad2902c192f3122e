/*
 * Delivers one message to every listener on its own thread, gated by a shared Semaphore so
 * concurrent deliveries never exceed its permits. flag selects the callback: 0 login, 1 subscribe,
 * 2 query, 3 exception, 4 connection status, 5 subscribe/query confirm, 6 debug; any other value
 * delivers nothing. EventListener entries receive the result of the matching ConvertMessage
 * method, while any other entry is cast to MessageListener and receives the raw string.
 */
package com.renvivo.pmp.core;

import com.renvivo.pmp.api.EventListener;
import com.renvivo.pmp.api.MessageListener;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;

public class PMPSemaphore extends Thread {

	private int flag;
	private String msg;
	/**
	 * Raw list read by index; each element must be an EventListener or a MessageListener, or the
	 * cast throws and the outer catch prints it after the permit is released.
	 */
	private ArrayList listeners;

	/**
	 * Shared with other PMPSemaphore threads; each run holds one permit for the whole delivery.
	 */
	Semaphore position;

	public PMPSemaphore(int flag, String msg, ArrayList listeners,
			Semaphore position) {
		this.flag = flag;
		this.msg = msg;
		this.listeners = listeners;
		this.position = position;
	}

	@Override
	public void run() {
		try {
			// 占用资源
			position.acquire();
			// If acquire is interrupted, control goes straight to the outer catch, and no release
			// runs because no permit was taken.
			try {

			switch (flag) {
			case 0:
				System.out.println("LOGIN_MSG:" + msg);
				// The list is walked from the highest index down to 0, so later entries are called
				// first.
				for (int i = listeners.size() - 1; i >= 0; i--) {
					if (listeners.get(i) instanceof EventListener) {
						// Conversion or callback failures of an EventListener are swallowed so the
						// remaining listeners still run. A MessageListener exception is not caught
						// here and ends the loop early.
						try {
							((EventListener) listeners.get(i))
									.loginCallback(ConvertMessage
											.convertLoginReturnMessage(msg));
						} catch (Exception e) {
						}
					} else {
						((MessageListener) listeners.get(i))
								.loginCallback(msg);
					}
				}
				break;
			case 1:
				System.out.println("SUB_MSG:" + msg);

				for (int i = listeners.size() - 1; i >= 0; i--) {
					if (listeners.get(i) instanceof EventListener) {
						try {
							((EventListener) listeners.get(i))
									.subscribeCallback(ConvertMessage
											.convertSubscribeReturnMessage(msg));
						} catch (Exception e) {
							
						}
					} else {
						((MessageListener) listeners.get(i))
								.subscribeCallback(msg);
					}
				}
				break;
			// Unlike the other cases, query returns are delivered without being printed.
			case 2:
				for (int i = listeners.size() - 1; i >= 0; i--) {
					if (listeners.get(i) instanceof EventListener) {
						try {
							((EventListener) listeners.get(i))
									.queryCallback(ConvertMessage
											.convertQueryReturnMessage(msg));
						} catch (Exception e) {
							
						}
					} else {
						((MessageListener) listeners.get(i))
								.queryCallback(msg);
					}
				}
				break;
			case 3:
				System.out.println("EXCEPTION_MSG:" + msg);
				for (int i = listeners.size() - 1; i >= 0; i--) {
					if (listeners.get(i) instanceof EventListener) {
						try {
							((EventListener) listeners.get(i))
									.exceptionCallback(ConvertMessage
											.convertExceptionMessage(msg));
						} catch (Exception e) {
							
						}
					} else {
						((MessageListener) listeners.get(i))
								.exceptionCallback(msg);
					}
				}
				break;
			case 4:
				System.out.println("CONNECTION_STATUS_MSG:" + msg);
				for (int i = listeners.size() - 1; i >= 0; i--) {
					if (listeners.get(i) instanceof EventListener) {
						try {
						((EventListener) listeners.get(i))
								.connectionStatusCallback(ConvertMessage
										.convertStatusMessage(msg));
						}catch (Exception e) {
						
						}
					} else {
						((MessageListener) listeners.get(i))
								.connectionStatusCallback(msg);
					}
				}
				break;
			case 5:
				System.out.println("QUERY_CONFIRM_MSG:" + msg);
				for (int i = listeners.size() - 1; i >= 0; i--) {
					if (listeners.get(i) instanceof EventListener) {
						try {
							((EventListener) listeners.get(i))
									.subscribeQueryConfirmCallback(ConvertMessage
											.convertConfirmReturnMessage(msg));
						} catch (Exception e) {
							
						}
					} else {
						((MessageListener) listeners.get(i))
								.subscribeQueryConfirmCallback(msg);
					}
				}
				break;
			case 6:
				System.out.println("DEBUG_MSG:" + msg);
				for (int i = listeners.size() - 1; i >= 0; i--) {
					if (listeners.get(i) instanceof EventListener) {
						try {
							((EventListener) listeners.get(i))
									.debugCallback(ConvertMessage
											.convertDebugMessage(msg));
						} catch (Exception e) {
							
						}
					} else {
						((MessageListener) listeners.get(i)).debugCallback(msg);
					}
				}
				break;

			// An unknown flag still takes and returns a permit but calls no listener.
			default:
				break;
			}

			} finally {
				// 归还资源
				position.release();
			}
		} catch (Exception e) {
			// Release sits in a finally block, so an exception from a MessageListener still
			// returns the permit.
			e.printStackTrace();
		}

	}

}
