package com.renvivo.pmp.listener;

import com.renvivo.pmp.common.PMPException;
import com.renvivo.pmp.core.PMPSemaphore;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

/**
 * class that responsible for managing Listeners and firing events.
 * <p>
 * Title: PMP Client API
 * <p>
 * Description: PMP Client API
 * 
 */
public class Notifier {

	/**
	 * Message type codes handed to PMPSemaphore, which uses them to pick the listener callback;
	 * values must stay distinct.
	 */
	public static final int LOGIN_MSG = 0;
	public static final int SUB_MSG = 1;
	public static final int QUERY_MSG = 2;
	public static final int EXCEPTION_MSG = 3;
	public static final int CONNECTION_STATUS_MSG = 4;
	public static final int QUERY_CONFIRM_MSG = 5;
	public static final int DEBUG_MSG = 6;
	
	
	/**
	 * list to store listener.
	 */
	private ArrayList listeners = null;
	
	/**
	 * cached thread pool that runs the notifications.
	 */
	ExecutorService executor = Executors.newCachedThreadPool();
	
	/**
	 * Fair semaphore with 7 permits, shared by every notification task this notifier submits.
	 */
	Semaphore semaphore = new Semaphore(7, true);

	
	/**
	 * The listener list is created once here and shared by reference with every PMPSemaphore task.
	 */
	public Notifier() {
		listeners = new ArrayList();
	}

	
	/**
	 * add Listener.
	 * @param listener , Listener
	 */
	public void addListener(BaseListener listener) {
		// Locks on the list itself, so tasks that iterate it should lock the same object.
		synchronized(listeners) {
			// A listener already registered is ignored, so it is called once per event.
			if(!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}
	
	/**
	 * call the listener's loginCallback.
	 * @param message
	 * @throws PMPException
	 */
	public void fireOnReceiveLoginReturn(String message) throws PMPException {
		// Runs on the pool, so the caller returns before listeners are invoked and ordering
		// between events is not kept.
		executor.execute(new PMPSemaphore(LOGIN_MSG, message, listeners, semaphore));
	}
	
	/**
	 * call the listener's subscribeCallback.
	 * @param message
	 * @throws PMPException
	 */
	public void fireOnReceiveSubReturn(String message) throws PMPException {
		executor.execute(new PMPSemaphore(SUB_MSG, message, listeners, semaphore));
	}
	
	/**
	 * call the listener's queryCallback.
	 * @param message
	 * @throws PMPException
	 */
	public void fireOnReceiveQueryReturn(String message) throws PMPException {
		executor.execute(new PMPSemaphore(QUERY_MSG, message, listeners, semaphore));
	}
	
	/**
	 * call the listener's exceptionCallback.
	 * @param message
	 */
	public void fireOnExceptionReturn(String message) {
		executor.execute(new PMPSemaphore(EXCEPTION_MSG, message, listeners, semaphore));
	}
	
	/**
	 * call the listener's connectionStatusCallback.
	 * @param message
	 * @throws PMPException
	 */
	public void fireOnConnectionStatusCallback(String message) throws PMPException {
		executor.execute(new PMPSemaphore(CONNECTION_STATUS_MSG, message, listeners, semaphore));
	}
	
	/**
	 * call the listener's subscribeQueryConfirmCallback.
	 * @param message
	 * @throws PMPException
	 */
	public void fireOnSubscribeQueryConfirmCallback(String message) throws PMPException {
		executor.execute(new PMPSemaphore(QUERY_CONFIRM_MSG, message, listeners, semaphore));
	}
	
	/**
	 * call the listener's debugCallback.
	 * @param message
	 * @throws PMPException
	 */
	public void fireOnDebugCallback(String message) throws PMPException {
		executor.execute(new PMPSemaphore(DEBUG_MSG, message, listeners, semaphore));
	}
	
}
