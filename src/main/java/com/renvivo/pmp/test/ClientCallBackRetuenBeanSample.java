/*
 * Prints the callbacks it receives from a PMP connection as typed bean objects. Login, subscribe,
 * query, connection status and confirm callbacks write to standard output, while exception and
 * debug callbacks do nothing. Test.execute creates one of these but hands the string-message
 * listener to the connection instead.
 */
package com.renvivo.pmp.test;

import com.renvivo.pmp.api.EventListener;
import com.renvivo.pmp.bean.ConfirmReturnBean;
import com.renvivo.pmp.bean.DebugBean;
import com.renvivo.pmp.bean.Items;
import com.renvivo.pmp.bean.LoginReturnBean;
import com.renvivo.pmp.bean.PMPExceptionBean;
import com.renvivo.pmp.bean.QueryReturnBean;
import com.renvivo.pmp.bean.StatusBean;
import com.renvivo.pmp.bean.SubscribeReturnBean;
import com.renvivo.pmp.bean.SubscribeReturnValues;
import com.renvivo.pmp.common.PMPException;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClientCallBackRetuenBeanSample implements EventListener {

	
	@Override
	public void loginCallback(LoginReturnBean bean) throws PMPException {
		// The getter results are discarded; only the bean's string form reaches the output below.
		bean.getId();
		bean.getSid();
		bean.getSend_timer_expire();
		bean.getName();
		bean.getReset_timer();
		bean.getRecv_timer();
		bean.getCid();
		bean.getRc();
		System.out.println("loginCallback:"+bean);
	}

	@Override
	public void subscribeCallback(SubscribeReturnBean bean) throws PMPException {
		System.out.println("subscribeCallback:"+bean);	
		SubscribeReturnValues values [] = bean.getSubscribeReturnValues();
		// Prints one line per item of every returned value; the timestamp is taken once per value,
		// so all items of one value share it.
		for(int j=0;j<values.length;j++){
			Items items[] = values[j].getItem();
			Date now = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
			for(Items aa:items){
				System.out.println(sdf.format(now)+" -- subscribeCallback: "+values[j].getTpc()+" - "+aa.getVal().toString());
			}
			
		}
		
	}

	@Override
	public void queryCallback(QueryReturnBean bean) throws PMPException {
		System.out.println("queryCallback:"+bean);
		
	}

	@Override
	public void connectionStatusCallback(StatusBean bean) throws PMPException {
		System.out.println("connectionStatusCallback:"+bean);
	}

	@Override
	public void subscribeQueryConfirmCallback(ConfirmReturnBean bean) throws PMPException {
		System.out.println("subscribeQueryConfirmCallback:"+bean);
	}

	/**
	 * An empty body means exceptions reported through this callback are silently dropped.
	 */
	@Override
	public void exceptionCallback(PMPExceptionBean bean) {
		
	}

	@Override
	public void debugCallback(DebugBean bean) throws PMPException {
		
	}
	
}
