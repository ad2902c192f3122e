/*
 * Backs a two-level expandable list with a list of group items and a map from key to child item
 * lists, and builds each row's view. A caller supplies the data through the constructor or the
 * group and child mutators. It must also call setLayoutTextViews and, for rows to be filled,
 * setPopulationListener. When the list asks for a row, getGroupView or getChildView inflates or
 * recycles a view and wraps it in a RowHolder. It then hands the row and its item to the matching
 * listener, first to onRowCreate for a new view and then to populateFrom. The mutators never
 * notify observers, so the caller triggers redraws itself.
 */
package common.features.menu;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.IMSFExpandableChildListener;
import ui.IMSFExpandablePopulationListener;
import ui.RowHolder;

import utils.MSFLog;

/**
 * S is the key type of the child map and T the item type shared by groups and children.
 */
public class MSFExpandableListAdapter<S,T> extends BaseExpandableListAdapter {
    private IMSFExpandablePopulationListener<T>      mGrouplistener;
    private IMSFExpandableChildListener<T>      mChildListener;

    /**
     * Group items in display order; the index in this list is the group position the list view
     * passes in.
     */
    private List<T> mGroupList = new ArrayList<T>();
    /**
     * Child items per group; the adapter's own lookups box the int group position to an Integer
     * key, so children are found only when S keys are those positions.
     */
    private HashMap<S, List<T>> mChildList = new HashMap<S, List<T>>();
    private Context mContext = null;

    /**
     * View ids handed to RowHolder when a group row is inflated; the holder's resulting views are
     * what the listeners receive.
     */
    private int[] mGroupviewIds;
    private int[] mChildViewIds;

    private int mGroupLayoutID = 0;
    private int mChildLayoutID = 0;

    /**
     * Only stored and returned through the getter and setter below; nothing in this adapter reads
     * it.
     */
    int mChildSelectedPos = 0;

    private int mGroupSelectedPos = 0;

    /**
     * Keeps the caller's list and map by reference, so later changes the caller makes to them show
     * up here.
     */
    public MSFExpandableListAdapter(Context context, List<T> groupItems, HashMap<S, List<T>> children) {
        mContext = context;
        mGroupList = groupItems;
        mChildList = children;
    }

    /**
     * Must run before the list requests any view, since both layout ids start at 0 and are passed
     * straight to inflate.
     */
    public void setLayoutTextViews(int groupLayoutId, int childLayoutId, int[] mGroupviewIds, int[] mChildViewIds)
    {
        mGroupLayoutID = groupLayoutId;
        this.mGroupviewIds = mGroupviewIds;
        mChildLayoutID = childLayoutId;
        this.mChildViewIds = mChildViewIds;
    }
    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing key makes get return null and size throw; the exception is logged and the
        // group reports 0 children, so it shows without children.
        try {
            return mChildList.get(groupPosition).size();
        }catch (Exception e){
            MSFLog.error(Log.getStackTraceString(e));
        }
        return 0;
    }

    @Override
    public T getGroup(int position) {
        return mGroupList.get(position);
    }

    public List<T> getAllGroupItems() {
        return mGroupList;
    }

    @Override
    public T getChild(int groupPosition, int childPosititon) {
        // Unlike getChildrenCount there is no guard here, so a missing group key or an
        // out-of-range child index throws to the caller.
        return mChildList.get(groupPosition).get(
                childPosititon);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child reports id 0, and hasStableIds returns false to match, so the list
        // cannot rely on ids to track rows.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        RowHolder myholder = null;
        // A null convertView means no recycled row is available; a new one is inflated and its
        // RowHolder is stored as the view's default tag so later reuse can skip the lookups.
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mGroupLayoutID, parent, false);
            myholder = new RowHolder(convertView, mGroupviewIds);
            if (null != mGrouplistener)
            {
                // onRowCreate runs only for freshly inflated views, so per-view setup done there
                // carries over when the view is recycled for another position.
                mGrouplistener.onRowCreate(groupPosition, isExpanded, convertView, parent, mGroupList.get(groupPosition), myholder.getViews());
            }
            convertView.setTag(myholder);
        }
        else
            myholder = (RowHolder) convertView.getTag();

        // Stores the current group position under the layout id as a keyed tag; this is rewritten
        // on every call because a recycled view may now show a different group.
        convertView.setTag(mGroupLayoutID,groupPosition);
        if (null != mGrouplistener)
        {
            // populateFrom runs on every call, new or recycled, so all position-specific content
            // must be set here rather than in onRowCreate.
            mGrouplistener.populateFrom(groupPosition, isExpanded, convertView, parent, mGroupList.get(groupPosition), myholder.getViews());

        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        RowHolder myholder = null;
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mChildLayoutID, parent, false);
            myholder = new RowHolder(convertView, mChildViewIds);
            if (null != mChildListener)
                mChildListener.onRowCreate(groupPosition, childPosition, isLastChild, convertView, parent, mChildList.get(groupPosition).get(
                        childPosition), myholder.getViews());
            convertView.setTag(myholder);
        }
        else
            myholder = (RowHolder) convertView.getTag();

        // The keyed tag on child rows holds the group position, not the child position.
        convertView.setTag(mChildLayoutID,groupPosition);
        if (null != mChildListener)
        {
            mChildListener.populateFrom(groupPosition, childPosition, isLastChild, convertView, parent, mChildList.get(groupPosition).get(childPosition), myholder.getViews());
        }
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


/*
The following Methods are for the Group Data
 */

    public void clearGroupItems()
    {
        // None of these group mutators call notifyDataSetChanged; the caller must do so for the
        // list to redraw.
        mGroupList.clear();
    }

    public void addGroupItem(T obj)
    {
        mGroupList.add(obj);
    }
    public void add(int index,T obj)
    {
        mGroupList.add(index,obj);
    }
    public void set(int index,T obj)
    {
        mGroupList.set(index,obj);
    }
    public void addAll(List<T> objs)
    {
        mGroupList.addAll(objs);
    }
    public void set(List<T> values)
    {
        // Replaces the reference rather than copying, so the adapter shares the caller's list from
        // here on.
        mGroupList = values;
    }
    public void remove(int index)
    {
        mGroupList.remove(index);
    }
    public void remove(T obj)
    {
        mGroupList.remove(obj);
    }


    /**
     * Returns the position itself, unlike getGroupId which always returns 0.
     */
    public long getItemId(int position) {
        return position;
    }

    public List<T> getItems()
    {
        return mGroupList;
    }
    public void setPopulationListener(IMSFExpandablePopulationListener<T> populationListener,IMSFExpandableChildListener<T> childListener)
    {
        mGrouplistener = populationListener;
        mChildListener = childListener;
    }

 /*
 The following Methods are for the Child Data
  */

    public void clearChildItems()
    {
        mChildList.clear();
    }

    public void addChildItem(T obj,S groupName)
    {
        // The group key must already be in the map; these child mutators do not create a missing
        // list, so get returns null and the call throws.
        mChildList.get(groupName).add(obj);
    }
    public void addChildAt(S groupName,int index,T obj)
    {
        mChildList.get(groupName).add(index,obj);
    }
    public void setChild(S groupName,int index,T obj)
    {
        mChildList.get(groupName).set(index,obj);
    }
    public void addAllChildList(S groupName,List<T> objs)
    {
        mChildList.get(groupName).addAll(objs);
    }
    /**
     * Replaces the reference to the whole map, so later lookups use the caller's map directly.
     */
    public void setChildList(HashMap<S,List<T>> values)
    {
        mChildList = values;
    }
    public void removeChild(S groupName,int index)
    {
        mChildList.get(groupName).remove(index);
    }
    public void removeChildWithKey(S groupKey)
    {
        // Removes the key and its whole child list; getChildrenCount then reports 0 for that
        // group.
        mChildList.remove(groupKey);
    }
    public HashMap<S,List<T>> getChildItems()
    {
        return mChildList;
    }

    public long getChildItemId(int position) {
        return position;
    }


    public int getmGroupSelectedPos() {
        return mGroupSelectedPos;
    }

    public void setmGroupSelectedPos(int mGroupSelectedPos) {
        this.mGroupSelectedPos = mGroupSelectedPos;
    }

    public int getmChildSelectedPos() {
        return mChildSelectedPos;
    }

    public void setmChildSelectedPos(int mChildSelectedPos) {
        this.mChildSelectedPos = mChildSelectedPos;
    }

    public List<T> getChildListWithKey(String key) {

        // Looks up by the given String; returns null when no such key is present.
        return mChildList.get(key);

    }
}
