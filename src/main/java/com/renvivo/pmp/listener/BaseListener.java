package com.renvivo.pmp.listener;

/**
 * base Listener.
 * <p>
 * Title: PMP Client API
 * <p>
 * Description: PMP Client API
 * 
 */
public interface BaseListener {

}
