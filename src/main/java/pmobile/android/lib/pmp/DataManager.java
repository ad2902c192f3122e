/*
 * Keeps one PMPConnection logged in and subscribed on behalf of several callbacks, each identified
 * by an int key. Callers register topics through subscribe, which records them per key and posts a
 * connectivity checker on a Handler. The checker reposts itself, logs in on its first run and
 * rebuilds the connection whenever the disconnected flag is set. Login rotates through the urls,
 * each with an attempt budget that is refilled after a successful login; that login then resubmits
 * the union of every key's topics. Network calls run on new threads, and results come back through
 * the EventListener callbacks to the abstract receive methods.
 */
package pmobile.android.lib.pmp;

import android.os.Handler;
import android.util.SparseArray;

import com.renvivo.pmp.api.EventListener;
import com.renvivo.pmp.api.SubscribeOrQueryBean;
import com.renvivo.pmp.api.SubscribeQueryRequest;
import com.renvivo.pmp.bean.ConfirmReturnBean;
import com.renvivo.pmp.bean.DebugBean;
import com.renvivo.pmp.bean.Items;
import com.renvivo.pmp.bean.LoginReturnBean;
import com.renvivo.pmp.bean.PMPExceptionBean;
import com.renvivo.pmp.bean.QueryReturnBean;
import com.renvivo.pmp.bean.StatusBean;
import com.renvivo.pmp.bean.SubscribeReturnBean;
import com.renvivo.pmp.common.PMPException;
import com.renvivo.pmp.core.PMPConnection;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pmobile.android.lib.pmp.pojo.Topic;

public abstract class DataManager implements EventListener {

    private PMPConnection pmpConnection;
    private int connectionTimeOut = 5000;
    /**
     * With the defaults the checker runs every 5500 ms, half a second past the connection timeout
     * handed to each new connection.
     */
    private int connectionCheckInterval = connectionTimeOut + 500;
    private int pullseconds = 1;
    /**
     * The batch that subscribeTopics submits: the latest list passed to subscribeTopic, or the
     * deduplicated union of all keys' topics after a successful login.
     */
    private List<Topic> topics;
    private String loginID;
    private String sessionID;
    private Handler loginHandler;
    private String[] urls;
    /**
     * isInit stays true until the first login attempt; isDisconnected is set by the status and
     * exception callbacks and cleared only in loginCallback.
     */
    private boolean isInit;
    private boolean isDisconnected;
    protected SparseArray<ISubscribeCallback> subscribeCallbackSparseArray;
    protected SparseArray<List<Topic>> callBackTopicSparseArray;
    /**
     * retried holds the attempts left for each url, index is the position of the last url tried,
     * and retry is the budget every url is refilled to.
     */
    private int[] retried;
    private int index;
    private int retry;

    private Runnable connectivityChecker = new Runnable() {
        @Override
        public void run() {
            // Rescheduling comes first, so the loop keeps running every interval until
            // removeCallbacks cancels it.
            loginHandler.postDelayed(this, connectionCheckInterval);

            if (isInit) {
                login();
            } else {
                // Later runs act only once the connection has been flagged lost: the old
                // connection is stopped and logged out, failures ignored, and a new login moves on
                // to the next url.
                if (isDisconnected) {
                    if (null != pmpConnection) {
                        try {
                            pmpConnection.stopAllService();
                            pmpConnection.logout();
                        } catch (Exception e) {
                            //ignored
                        }
                        pmpConnection = null;
                    }
                    login();
                }

            }
        }
    };

    /**
     * The no-argument Handler binds to the calling thread's Looper, so construction must happen on
     * a thread that has one, and the checker runs there. index is stored one lower because getUrl
     * increments before reading: a start index of 0 becomes -1 and the first login uses urls[0].
     */
    protected DataManager(String loginID, String sessionID, String[] urls, int index, int retry) {
        this.loginID = loginID;
        this.sessionID = sessionID;
        loginHandler = new Handler();
        this.urls = urls;
        isInit = true;
        isDisconnected = true;
        subscribeCallbackSparseArray = new SparseArray<>();
        callBackTopicSparseArray = new SparseArray<>();
        retried = new int[urls.length];
        this.index = index -1;
        Arrays.fill(retried, retry);
        this.retry = retry;
    }

    /**
     * Replaces topics with only this batch rather than merging it; the full union is rebuilt on
     * the next successful login.
     */
    private void subscribeTopic(List<Topic> topics) {
        this.topics = topics;
        subscribe();
    }

    void subscribe(List<Topic> topics, ISubscribeCallback callback) {

        // A key seen for the first time gets its callback registered and an empty topic list;
        // later calls with the same key keep the first callback.
        int key = callback.getKey();
        if (subscribeCallbackSparseArray.indexOfKey(key) < 0) {
            subscribeCallbackSparseArray.put(key, callback);
            callBackTopicSparseArray.put(key, new ArrayList<Topic>());
        }

        List<Topic> list = callBackTopicSparseArray.get(key);
        for (Topic item : topics) {
            // Duplicates are skipped using Topic's equals, so the key's list holds each topic
            // once.
            if (!list.contains(item)) {
                list.add(item);
            }
        }

        subscribeTopic(topics);
    }

    private void subscribe() {
        // Topics are submitted now only when already connected; otherwise the login path submits
        // them through loginCallback.
        if (isConnected())
            subscribeTopics();
        // Removing pending runs first prevents two checker loops. Before the first login the
        // checker runs at once; afterwards it waits a full interval.
        loginHandler.removeCallbacks(connectivityChecker);
        if (isInit) {
            loginHandler.post(connectivityChecker);
        } else {
            loginHandler.postDelayed(connectivityChecker, connectionCheckInterval);
        }
    }

    private boolean isConnected() {
        // The short-circuit keeps getStatus from being called while flagged disconnected; status 0
        // counts as connected here as in loginCallback.
        return (!isDisconnected && pmpConnection.getStatus() == 0);
    }

    private void login() {

        // Cleared before anything else, so every later checker run takes the reconnect branch.
        isInit = false;

        try {
            String url = getUrl();
            // An empty url means no url has attempts left (or there are none), so the checker
            // stops and every callback receives STATUS_LOGIN_FAIL.
            if (url.isEmpty()) {
                loginHandler.removeCallbacks(connectivityChecker);
                updateStatus(PMobilePMP.STATUS_LOGIN_FAIL);
            } else {
                pmpConnection = new PMPConnection(url, Proxy.NO_PROXY, this, pullseconds);
                pmpConnection.setConnectionTimeout(connectionTimeOut);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The outcome arrives through loginCallback; an exception here leaves
                            // isDisconnected set, so the next check tries again.
                            pmpConnection.login(loginID, sessionID);
                        } catch (Exception e) {
                            //ignored
                        }
                    }
                }).start();
            }
        } catch (PMPException e) {
            //ignored
        }
    }

    private void subscribeTopics() {

        // Nothing has been subscribed yet, or a key unknown to subscribe(int) produced null.
        if (null == topics) {
            return;
        }

        List<SubscribeOrQueryBean> subscribeList = new ArrayList<>();
        List<SubscribeOrQueryBean> queryList = new ArrayList<>();
        for (int i = 0; i < topics.size(); i++) {
            SubscribeOrQueryBean subscribeOrQueryBean = new SubscribeOrQueryBean();
            subscribeOrQueryBean.setTopicName(topics.get(i).getTopic());
            subscribeOrQueryBean.setFileds(topics.get(i).getFields());
            // Subscribe type 1 goes into a request of type 1; any other value becomes a query
            // request of type 3 that also carries day and page.
            if (topics.get(i).getSubscribeType() == 1) {
                subscribeList.add(subscribeOrQueryBean);
            } else {
                subscribeOrQueryBean.setDayNumber(topics.get(i).getDay());
                subscribeOrQueryBean.setPageNumber(topics.get(i).getPage());
                queryList.add(subscribeOrQueryBean);
            }
        }

        if (!subscribeList.isEmpty()) {
            final SubscribeQueryRequest requestBean = new SubscribeQueryRequest();
            requestBean.setRequestType(1);
            requestBean.setSubscribeOrQueryBean(subscribeList.toArray(new SubscribeOrQueryBean[0]));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        pmpConnection.submitSubscribeQueryRequest(requestBean);
                    } catch (Exception e) {
                        //ignored
                    }
                }
            }).start();
        }

        if (!queryList.isEmpty()) {
            final SubscribeQueryRequest requestBean = new SubscribeQueryRequest();
            requestBean.setRequestType(3);
            requestBean.setSubscribeOrQueryBean(queryList.toArray(new SubscribeOrQueryBean[0]));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        pmpConnection.submitSubscribeQueryRequest(requestBean);
                    } catch (Exception e) {
                        //ignored
                    }
                }
            }).start();
        }
    }


    /**
     * Advances index cyclically and spends one attempt of that url. With two urls, retry 2 and
     * index -1, successive calls give urls[0], urls[1], urls[0], urls[1], then "" once urls[0]
     * drops to -1.
     */
    private String getUrl() {
        if (retried.length == 0) {
            return "";
        }

        ++index;

        // Wraps past the end and also resets any negative index left from a start index below 0.
        if (index >= urls.length || index < 0) {
            index = 0;
        }

        retried[index]--;
        if (retried[index] >= 0) {
            return urls[index];
        } else {
            return "";
        }
    }

    /**
     * Resubmits the topics stored for this key, for example after unSubscribe with keepTopics
     * true.
     */
    void subscribe(int key) {
        subscribeTopic(callBackTopicSparseArray.get(key));
    }

    void unSubscribe(int key, boolean keepTopics){

        unSubscribe(key, callBackTopicSparseArray.get(key), keepTopics);

    }

    void unSubscribeTopics(int key, List<Topic> topics) {
        unSubscribe(key, topics, false);
    }

    /**
     * Builds a type 2 request carrying each topic's name and fields and sends it on a new thread,
     * which reads pmpConnection only when it runs.
     */
    private void unSubscribe(int key, List<Topic> topics, boolean keepTopics) {

        if (null == topics) {
            return;
        }

        int size = topics.size();
        final SubscribeQueryRequest requestBean = new SubscribeQueryRequest();
        SubscribeOrQueryBean[] arr = new SubscribeOrQueryBean[size];

        for (int i = 0; i < size; i++) {
            SubscribeOrQueryBean unSubscribe = new SubscribeOrQueryBean();
            unSubscribe.setTopicName(topics.get(i).getTopic());
            unSubscribe.setFileds(topics.get(i).getFields());
            arr[i] = unSubscribe;
        }

        requestBean.setRequestType(2);
        requestBean.setSubscribeOrQueryBean(arr);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    pmpConnection.submitSubscribeQueryRequest(requestBean);
                } catch (Exception e) {
                    //ignored
                }
            }
        }).start();

        // When topics is the key's own list, as from unSubscribe(key, false), removeAll empties
        // it.
        if(!keepTopics){
            callBackTopicSparseArray.get(key).removeAll(topics);
        }

    }

    /**
     * Unlike the keyed variant, this leaves every per-key list untouched.
     */
    private void unSubscribe(List<Topic> topics) {

        if (null == topics) {
            return;
        }

        int size = topics.size();
        final SubscribeQueryRequest requestBean = new SubscribeQueryRequest();
        SubscribeOrQueryBean[] arr = new SubscribeOrQueryBean[size];

        for (int i = 0; i < size; i++) {
            SubscribeOrQueryBean unSubscribe = new SubscribeOrQueryBean();
            unSubscribe.setTopicName(topics.get(i).getTopic());
            unSubscribe.setFileds(topics.get(i).getFields());
            arr[i] = unSubscribe;
        }

        requestBean.setRequestType(2);
        requestBean.setSubscribeOrQueryBean(arr);
        // Captured before the thread starts, so the request still reaches this connection if the
        // field is nulled right after, as unSubscribeAndLogout(int) does.
        final PMPConnection connection = pmpConnection;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    connection.submitSubscribeQueryRequest(requestBean);
                } catch (Exception e) {
                    //ignored
                }
            }
        }).start();

    }

    void unSubscribeAndLogout() {

        // The combined list may hold the same topic more than once when several keys share it.
        List<Topic> topicList = new ArrayList<>();
        for(int i=0;i<callBackTopicSparseArray.size();i++){
            topicList.addAll(callBackTopicSparseArray.valueAt(i));
        }
        unSubscribe(topicList);
        loginHandler.removeCallbacks(connectivityChecker);
        // Resetting both flags makes the next subscribe log in afresh; registered callbacks and
        // per-key lists are kept.
        isInit = true;
        isDisconnected = true;
        if(null != topics) {
            topics.clear();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    pmpConnection.stopAllService();
                    pmpConnection.logout();
                } catch (Exception e) {
                    //ignored
                }
            }
        }).start();

    }

    boolean unSubscribeAndLogout(int key){

        List<Topic> tempTopics = callBackTopicSparseArray.get(key);

        if (null == tempTopics) {
            return false;
        }

        // Topics also held by other keys are removed, so only topics no other key needs are
        // unsubscribed; this edits the key's stored list, which is discarded just below.
        for(int i=0;i<callBackTopicSparseArray.size();i++){
            int tempKey = callBackTopicSparseArray.keyAt(i);
            if(key != tempKey){
                tempTopics.removeAll(callBackTopicSparseArray.get(tempKey));
            }
        }
        unSubscribe(tempTopics);

        callBackTopicSparseArray.remove(key);
        subscribeCallbackSparseArray.remove(key);
        // The checker stops once no callback is registered.
        if(0 == subscribeCallbackSparseArray.size()){
            loginHandler.removeCallbacks(connectivityChecker);
        }

        // The connection is closed only when the last key leaves and a batch exists; true reports
        // that logout, false covers an unknown key or remaining keys.
        if(0 == subscribeCallbackSparseArray.size() && null != topics){
            isInit = true;
            isDisconnected = true;

            if(null == topics){
                return false;
            }
            topics.removeAll(tempTopics);
            final PMPConnection connection = pmpConnection;
            // Detaching the field first means the next login builds a fresh connection while the
            // thread logs out the old one.
            pmpConnection = null;

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        connection.stopAllService();
                        connection.logout();
                    } catch (Exception e) {
                        //ignored
                    }
                }
            }).start();

            return true;
        }else{
            return false;
        }

    }

    abstract void receivedQueryCallBack(QueryReturnBean returnBean);

    abstract void receivedSubscribeCallBack(SubscribeReturnBean returnBean);

    @Override
    public void loginCallback(LoginReturnBean returnBean) throws PMPException {
        if (returnBean.getRc() == 0) {//success
            if (pmpConnection.getStatus() == 0) {
                isDisconnected = false;
                // A successful login restores every url's attempt budget.
                Arrays.fill(retried, retry);
                try {
                    // Waits one second on the calling thread before resubscribing.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    //ignored
                }
                // The union is deduplicated with Topic's equals and then submitted by subscribe,
                // which also reschedules the checker.
                List<Topic> allTopics = new ArrayList<>();
                for (int i = 0; i < callBackTopicSparseArray.size(); i++) {
                    for (Topic item : callBackTopicSparseArray.valueAt(i)) {
                        if (!allTopics.contains(item)) {
                            allTopics.add(item);
                        }
                    }
                }
                topics = allTopics;
                subscribe();
            }else{
                // Login succeeded but the status is not 0, so the next check rebuilds the
                // connection.
                isDisconnected = true;
            }
        }
    }

    @Override
    public void debugCallback(DebugBean returnBean) throws PMPException {
        //ignored
    }

    @Override
    public void subscribeCallback(SubscribeReturnBean returnBean)
            throws PMPException {
        receivedSubscribeCallBack(returnBean);
    }

    @Override
    public void subscribeQueryConfirmCallback(ConfirmReturnBean returnBean)
            throws PMPException {
        //ignored
    }

    @Override
    public void queryCallback(QueryReturnBean returnBean) throws PMPException {
        receivedQueryCallBack(returnBean);
    }

    private void updateStatus(int status) {
        // Sends the status to every registered callback.
        for (int i = 0; i < subscribeCallbackSparseArray.size(); i ++) {
            subscribeCallbackSparseArray.valueAt(i).updateStatus(status);
        }
    }

    @Override
    public void connectionStatusCallback(StatusBean returnBean) throws PMPException {
        // Only status values 2 and 4 flag the connection as lost; the next check then rebuilds it.
        if ("2".equals(returnBean.getStatus()) || "4".equals(returnBean.getStatus())) {
            isDisconnected = true;
        }
    }

    @Override
    public void exceptionCallback(PMPExceptionBean returnBean) {
        // Every reported exception flags the connection as lost.
        isDisconnected = true;
    }

    /**
     * Converts each item's value with toString and keeps positions. A null or empty array gives
     * null, and items whose values are 5 and null give {"5", null}.
     */
    public static String[] getJsonString(Items[] items) {
        if (null == items || items.length <= 0) {
            return null;
        } else {
            String[] arr = new String[items.length];
            for (int i = 0; i < arr.length; i++) {
                if (items[i] == null || items[i].getVal() == null) {
                    arr[i] = null;
                } else {
                    arr[i] = items[i].getVal().toString();
                }
            }
            return arr;
        }
    }
}
