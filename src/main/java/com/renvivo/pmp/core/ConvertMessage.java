/*
 * Turns JSON replies into bean objects, one static method per reply type, each parsing the text
 * and casting the top-level value to a Map. Subscribe and query replies hold a "val" array of
 * entries, and each entry holds an "item" array, so both methods run two nested loops and keep the
 * JSON order in the resulting arrays. Numbers are read as Long and narrowed to int, strings are
 * cast directly, and a required field that is missing ends in a NullPointerException when its Long
 * is unboxed or its array is sized. The methods keep no state and the caller decides which
 * converter fits a message.
 */
package com.renvivo.pmp.core;

import com.renvivo.pmp.bean.ConfirmReturnBean;
import com.renvivo.pmp.bean.ConfirmValues;
import com.renvivo.pmp.bean.DebugBean;
import com.renvivo.pmp.bean.Items;
import com.renvivo.pmp.bean.LoginReturnBean;
import com.renvivo.pmp.bean.PMPExceptionBean;
import com.renvivo.pmp.bean.QueryReturnBean;
import com.renvivo.pmp.bean.QueryReturnValues;
import com.renvivo.pmp.bean.StatusBean;
import com.renvivo.pmp.bean.SubscribeReturnBean;
import com.renvivo.pmp.bean.SubscribeReturnValues;
import com.renvivo.pmp.json.JSONArray;
import com.renvivo.pmp.json.JSONParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConvertMessage {
	
	
	/**
	 * convert json message of subscribe return message
	 * @param msg
	 * @return
	 */
	public static SubscribeReturnBean convertSubscribeReturnMessage(String msg){
		JSONParser jsonParser = new JSONParser();
		// A top-level value that is not a JSON object fails this cast with ClassCastException.
		Map jsonObjectA = (Map) jsonParser.parse(msg);
		SubscribeReturnBean subscribeReturnBean = new SubscribeReturnBean();	
		subscribeReturnBean.setId((String)jsonObjectA.get("id"));
		List<SubscribeReturnValues> subscribeReturnValuesList = new ArrayList<SubscribeReturnValues>();
		JSONArray jSONArray = (JSONArray)jsonObjectA.get("val");
		// Every subscribe reply is also printed to standard output.
		System.out.println("robin:===============convertSubscribeReturnMessage:"+msg);
		for(int i=0;i <jSONArray.size();i++){
			Map jsonObjectValus =(Map) jSONArray.get(i);
			SubscribeReturnValues subscribeReturnValues = new SubscribeReturnValues();
			// "item" is required in each entry; without it size() is called on null.
			JSONArray itemJSONArray =  (JSONArray)jsonObjectValus.get("item");
			List<Items> itemsList = new ArrayList<Items>();
			for(int j=0;j<itemJSONArray.size();j++){
				Items items = new Items();
				Map jsonObjectItem = (Map)itemJSONArray.get(j);
				// Appending "" turns a missing fmt into the text "null" and a number into its
				// decimal text, for example 12.5 becomes "12.5".
				items.setFmt(jsonObjectItem.get("fmt")+"");
				// Unlike the query converter, item and page are optional here and default to 0.
				if(jsonObjectItem.get("item")!=null){
					// intValue keeps only the low 32 bits, so 4294967297 becomes 1.
					items.setItem(((Long)jsonObjectItem.get("item")).intValue());
				}else{
					items.setItem(0);
				}
				if(jsonObjectItem.get("page")!=null){
					items.setPage(((Long)jsonObjectItem.get("page")).intValue());
				}else{
					items.setPage(0);
				}
				items.setVal(jsonObjectItem.get("val")+"");
				itemsList.add(items);
			}
			subscribeReturnValues.setItem(itemsList.toArray(new Items[0]));
			// rc is required; a missing rc throws NullPointerException on unboxing.
			subscribeReturnValues.setRc(((Long)jsonObjectValus.get("rc")).intValue());
			subscribeReturnValues.setTpc((String)jsonObjectValus.get("tpc"));
			subscribeReturnValuesList.add(subscribeReturnValues);
		}
		subscribeReturnBean.setSubscribeReturnValues(subscribeReturnValuesList.toArray(new SubscribeReturnValues[0]));
		return subscribeReturnBean;
	}
	
	/**
	 * convert json message of query return message
	 * @param msg
	 * @return
	 */
	public static QueryReturnBean convertQueryReturnMessage(String msg){
		JSONParser jsonParser = new JSONParser();
		Map jsonObjectA = (Map) jsonParser.parse(msg);
		QueryReturnBean queryReturnBean = new QueryReturnBean();	
		queryReturnBean.setId((String)jsonObjectA.get("id"));
		List<QueryReturnValues> queryReturnValues = new ArrayList<QueryReturnValues>();
		JSONArray jSONArray = (JSONArray)jsonObjectA.get("val");
		for(int i=0;i <jSONArray.size();i++){
			Map jsonObjectValus =(Map) jSONArray.get(i);
			QueryReturnValues queryReturnValue = new QueryReturnValues();
			// day, item, page and rc are all required in query replies.
			queryReturnValue.setDay(((Long)jsonObjectValus.get("day")).intValue());
			JSONArray itemJSONArray =  (JSONArray)jsonObjectValus.get("item");
			List<Items> itemsList = new ArrayList<Items>();
			for(int j=0;j<itemJSONArray.size();j++){
				Items items = new Items();
				Map jsonObjectItem = (Map)itemJSONArray.get(j);
				items.setFmt(jsonObjectItem.get("fmt")+"");
				items.setItem(((Long)jsonObjectItem.get("item")).intValue());
				items.setPage(((Long)jsonObjectItem.get("page")).intValue());
				items.setVal(jsonObjectItem.get("val")+"");
				itemsList.add(items);
			}
			queryReturnValue.setItem(itemsList.toArray(new Items[0]));
			queryReturnValue.setRc(((Long)jsonObjectValus.get("rc")).intValue());
			queryReturnValue.setTpc((String)jsonObjectValus.get("tpc"));
			queryReturnValues.add(queryReturnValue);
		}
		queryReturnBean.setQueryReturnValues(queryReturnValues.toArray(new QueryReturnValues[0]));
		return queryReturnBean;
	}
	
	/**
	 * convert json message of confirm return message
	 * @param msg
	 * @return
	 */
	public static ConfirmReturnBean convertConfirmReturnMessage(String msg){
		JSONParser jsonParser = new JSONParser();
		Map jsonObjectA = (Map) jsonParser.parse(msg);
		ConfirmReturnBean confirmReturnBean = new ConfirmReturnBean();	
		confirmReturnBean.setId((String)jsonObjectA.get("id"));
		JSONArray jSONArray = (JSONArray)jsonObjectA.get("val");
		List<ConfirmValues> confirmValuesList = new ArrayList<ConfirmValues>();
		for(int i=0;i <jSONArray.size();i++){
			Map jsonObjectValus =(Map) jSONArray.get(i);
			ConfirmValues confirmValues = new ConfirmValues();
			confirmValues.setDay(((Long)jsonObjectValus.get("day")).intValue());
			// enable must be a JSON boolean, or the cast fails.
			confirmValues.setEnable((Boolean)jsonObjectValus.get("enable"));
			confirmValues.setPage(((Long)jsonObjectValus.get("page")).intValue());
			confirmValues.setRc(((Long)jsonObjectValus.get("rc")).intValue());
			confirmValues.setTpc((String)jsonObjectValus.get("tpc"));
			confirmValuesList.add(confirmValues);
		}
		confirmReturnBean.setVal(confirmValuesList.toArray(new ConfirmValues[0]));
		return confirmReturnBean;
	}
	
	
	/**
	 * convert json message of login return message
	 * @param msg
	 * @return
	 */
	public static LoginReturnBean convertLoginReturnMessage(String msg){
		JSONParser jsonParser = new JSONParser();
		Map jsonObjectA = (Map) jsonParser.parse(msg);
		LoginReturnBean loginReturnBean = new LoginReturnBean();	
		loginReturnBean.setCid((String)jsonObjectA.get("cid"));
		loginReturnBean.setId((String)jsonObjectA.get("id"));
		loginReturnBean.setName((String)jsonObjectA.get("name"));
		// rc and the three timer values are required numbers, while cid, id, name and sid are left
		// null when absent.
		loginReturnBean.setRc(((Long)jsonObjectA.get("rc")).intValue());
		loginReturnBean.setRecv_timer(((Long)jsonObjectA.get("recv_timer")).intValue());
		loginReturnBean.setReset_timer(((Long)jsonObjectA.get("reset_timer")).intValue());
		loginReturnBean.setSend_timer_expire(((Long)jsonObjectA.get("send_timer_expire")).intValue());
		loginReturnBean.setSid((String)jsonObjectA.get("sid"));
		return loginReturnBean;
	}
	
	
	/**
	 * convert json message of status return message
	 * @param msg
	 * @return
	 */
	public static StatusBean convertStatusMessage(String msg){
		JSONParser jsonParser = new JSONParser();
		Map jsonObjectA = (Map) jsonParser.parse(msg);
		StatusBean statusBean = new StatusBean();
		// Both fields are read as strings, so a numeric status fails the cast.
		statusBean.setMsg((String)jsonObjectA.get("msg"));
		statusBean.setStatus((String)jsonObjectA.get("status"));
		return statusBean;
	}
	
	
	/**
	 * convert json message of debug return message
	 * @param msg
	 * @return
	 */
	public static DebugBean convertDebugMessage(String msg){
		JSONParser jsonParser = new JSONParser();
		Map jsonObjectA = (Map) jsonParser.parse(msg);
		DebugBean  debugBean = new DebugBean();
		debugBean.setKey((String)jsonObjectA.get("key"));
		debugBean.setMsg((String)jsonObjectA.get("msg"));
		return debugBean;
	}
	
	
	/**
	 * convert json message of exception return message
	 * @param msg
	 * @return
	 */
	public static PMPExceptionBean convertExceptionMessage(String msg){
		JSONParser jsonParser = new JSONParser();
		Map jsonObjectA = (Map) jsonParser.parse(msg);
		PMPExceptionBean pmpExceptionBean = new PMPExceptionBean();
		// Here rc is cast to String, so exception replies must carry rc as a JSON string, whereas
		// the other converters read rc as a number.
		pmpExceptionBean.setCode((String)jsonObjectA.get("rc"));
		pmpExceptionBean.setMsg((String)jsonObjectA.get("desc"));
		return pmpExceptionBean;
	}
	
	

}
