/*
 * Singleton front end that maps an exchange and real-time flag to a registered URL group and
 * shares one DataManager per URL group. addPriceUrls must run before subscribe, because subscribe
 * ignores exchanges with no registered group. Two exchanges registered with an identical URL array
 * get the same urlsKey and so share a connection. pause, resume and unSubscribe reach every
 * manager through the callback's key.
 */
package pmobile.android.lib.pmp;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pmobile.android.lib.pmp.pojo.Topic;

public class PMobilePMP {

    public static final int STATUS_LOGIN_FAIL = -1;
    public static final int STATUS_LOGIN_SUCCESS = 1;
    private static final int TYPE_PRICE = 1;
    private static final int TYPE_CHART = 2;
    private static PMobilePMP _singleton;
    private String fields = "1,2,3,4,5,6,7,8,9,10,11,13,14,15,16,17,18,999";
    /**
     * URL arrays keyed by the hash of Arrays.toString(urls).
     */
    private SparseArray<String[]> urlGroups;
    /**
     * Preferred starting position within each URL group, using the same key as urlGroups.
     */
    private SparseArray<Integer> urlGroupUrlIndex;
    /**
     * Maps getKey(exchange, realTime, type) to a urlsKey.
     */
    private SparseArray<Integer> urlGroupMapping;
    /**
     * One manager per urlsKey, created on the first subscribe.
     */
    private SparseArray<DataManager> dataManagerMap;
    private String name = "";
    private String code = "";
    private int retry = 3;

    private PMobilePMP() {
        dataManagerMap = new SparseArray<>();
        urlGroupMapping = new SparseArray<>();
        urlGroups = new SparseArray<>();
        urlGroupUrlIndex = new SparseArray<>();
    }

    public static PMobilePMP getInstance() {
        if (_singleton == null) {
            _singleton = new PMobilePMP();
        }

        return _singleton;
    }

    public void setCredential(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public void addPriceUrls(String exchange, boolean realTime, String url, String[] urls) {

        int key = this.getKey(exchange, realTime, 1);//PRICE

        // The first registration for an exchange and flag wins; later calls with different URLs
        // are ignored.
        if (urlGroupMapping.indexOfKey(key) > -1)
            return;

        int urlsKey = this.getUrlsKey(urls);

        // The URL array and preferred index are stored only when the group is new, so for a shared
        // group the first caller's preferred URL decides. Example: urls {"a", "b"} with url "b"
        // gives index 1.
        if (urlGroups.indexOfKey(urlsKey) < 0) {
            // position of the preferred url within the (unsorted) group
            int index = Arrays.asList(urls).indexOf(url);
            urlGroups.put(urlsKey, urls);
            urlGroupUrlIndex.put(urlsKey, index);
        }

        urlGroupMapping.put(key, urlsKey);

    }

    public void addChartUrls(String exchange, String url, String[] urls) {

    }

    public void subscribe(String exchange, boolean realTime, String[] assets, ISubscribeCallback subscribeCallback) {
        int urlKey = getUrlKey(exchange, realTime, TYPE_PRICE);
        if (urlGroupUrlIndex.indexOfKey(urlKey) < 0)
            return;
        DataManager dataManager;
        // Created lazily with the credentials current at that moment; setCredential called later
        // does not reach an existing manager.
        if (dataManagerMap.indexOfKey(urlKey) < 0) {
            dataManager = new PriceDataManager(this.name, this.code, urlGroups.get(urlKey), urlGroupUrlIndex.get(urlKey), retry);
            dataManagerMap.put(urlKey, dataManager);
        } else {
            dataManager = dataManagerMap.get(urlKey);
        }

        List<Topic> list = new ArrayList<>();
        for (String asset : assets) {
            list.add(new Topic(asset, this.fields, 0, 0, 1));
        }
        dataManager.subscribe(list, subscribeCallback);
    }

    /**
     * fields is indexed in step with assets, so it needs at least as many entries as assets or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public void subscribe(String exchange, boolean realTime, String[] assets, String[] fields, ISubscribeCallback subscribeCallback) {
        int urlKey = getUrlKey(exchange, realTime, 1);
        if (urlGroupUrlIndex.indexOfKey(urlKey) < 0)
            return;
        DataManager dataManager;
        if (dataManagerMap.indexOfKey(urlKey) < 0) {
            dataManager = new PriceDataManager(this.name, this.code, urlGroups.get(urlKey), urlGroupUrlIndex.get(urlKey), retry);
            dataManagerMap.put(urlKey, dataManager);
        } else {
            dataManager = dataManagerMap.get(urlKey);
        }

        List<Topic> list = new ArrayList<>();
        for (int i = 0; i < assets.length; i++) {
            String topic = assets[i];
            String fields_ = fields[i];
            list.add(new Topic(topic, fields_, 0, 0, 1));
        }
        dataManager.subscribe(list, subscribeCallback);

    }

    /**
     * Unsubscribes with keepTopics = true on every manager, so resume can resend the same lists.
     */
    public void pause(ISubscribeCallback subscribeCallback) {
        for (int i = 0; i < dataManagerMap.size(); i++) {
            dataManagerMap.valueAt(i).unSubscribe(subscribeCallback.getKey(), true);
        }
    }

    public void resume(ISubscribeCallback subscribeCallback) {
        for (int i = 0; i < dataManagerMap.size(); i++) {
            dataManagerMap.valueAt(i).subscribe(subscribeCallback.getKey());
        }
    }

    public void unSubscribe(ISubscribeCallback subscribeCallback) {
        // Keys are collected first and removed after the loop, because removing from the
        // SparseArray during the index loop would shift the positions still to be visited.
        List<Integer> removeKey = new ArrayList<>();
        for (int i = 0; i < dataManagerMap.size(); i++) {
            if(dataManagerMap.valueAt(i).unSubscribeAndLogout(subscribeCallback.getKey())){
                removeKey.add(dataManagerMap.keyAt(i));
            }
        }
        for(int i : removeKey){
            dataManagerMap.remove(i);
        }
    }

    private void unSubscribeAndLogout() {
        for (int i = 0; i < dataManagerMap.size(); i++) {
            dataManagerMap.valueAt(i).unSubscribeAndLogout();
        }
        dataManagerMap.clear();
    }

    /**
     * Does nothing when getInstance was never called.
     */
    public static void unSubscribe(){
        if(_singleton != null) {
            _singleton.unSubscribeAndLogout();
        }
    }

    private int getUrlKey(String exchange, boolean realTime, int type) {
        int key = this.getKey(exchange, realTime, type);
        if (urlGroupMapping.indexOfKey(key) > -1)
            return urlGroupMapping.get(key);

        return -1;
    }

    private int getUrlsKey(String[] urls) {

        return Arrays.toString(urls).hashCode();
    }

    private int getKey(String exchange, boolean realTime, int type) {
        // Concatenates before hashing: exchange "E", realTime true and type 1 give
        // "Etrue1".hashCode(); different inputs with the same hash would share one mapping.
        return (exchange + realTime + type).hashCode();
    }

    @Override
    public String toString() {
        return "PMobilePMP{" +
                "fields='" + fields + '\'' +
                ", urlGroups=" + urlGroups +
                ", urlGroupUrlIndex=" + urlGroupUrlIndex +
                ", urlGroupMapping=" + urlGroupMapping +
                ", dataManagerMap=" + dataManagerMap +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", retry=" + retry +
                '}';
    }
}
