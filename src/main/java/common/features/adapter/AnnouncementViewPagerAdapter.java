/*
 * Feeds a ViewPager with one page per Announcement, and each page shows that announcement's title
 * in a TextView. Callers build the adapter with a Context, then hand it data and an optional click
 * selector through setDataAndSelectorListener. Each inflated page view doubles as the pager's key
 * object. A click on a title is passed to the selector with the TextView, whose tag holds the page
 * position, so the receiver can look the item up in getAnnouncementList.
 */
package common.features.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brivibex.poems.preloginannouncement.Announcement;
import com.renvivo.b2b.R;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementViewPagerAdapter extends PagerAdapter{
	
	/**
	 * One listener instance is shared by every page; it reads mItemSelectorListener when the click
	 * happens, so a selector set after pages exist still receives clicks.
	 */
	private View.OnClickListener itemListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			if(mItemSelectorListener!=null){
				mItemSelectorListener.onItemClickListener(v);
			}
		}
	};
	
	public interface IOnItemClickSelector {
		public void onItemClickListener(View view);
	}

	private ArrayList<Announcement> mAnnouncementList = new ArrayList<Announcement>();
	private LayoutInflater mLayoutInflater;
	private Context mcontext;
	private IOnItemClickSelector mItemSelectorListener;

	
	
	/**
	 * Only stores the context and fetches the inflater; the list stays empty until
	 * setDataAndSelectorListener is called.
	 */
	public AnnouncementViewPagerAdapter(Context context){
		int size = mAnnouncementList.size();
		this.mcontext = context;
		mLayoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Appends to the existing list rather than replacing it, so calling it twice shows both
	 * batches. It does not notify the pager of the change.
	 */
	public void setDataAndSelectorListener(List<Announcement> dataList,IOnItemClickSelector mItemSelectorListener)
	{
		this.mAnnouncementList.addAll(dataList);
		this.mItemSelectorListener = mItemSelectorListener;
	}
	
	@Override
	public int getCount() {
		
		return mAnnouncementList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * Returns the inflated page itself, which is why isViewFromObject can compare by identity and
	 * destroyItem can cast the object back to a View and remove it.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View itemView = mLayoutInflater.inflate(R.layout.pager_announcement, container, false);
		TextView textView = (TextView) itemView.findViewById(R.id.textView_announcement);
		textView.setText(mAnnouncementList.get(position).getTitle());
		textView.setTag(position);
		textView.setOnClickListener(itemListener);
		container.addView(itemView);
		return itemView;
	}
	
	public List<Announcement> getAnnouncementList(){
		return  mAnnouncementList;
	}

}
