/*
 * Carries two hotline strings and a list of TextValuePair contact categories inside a Response,
 * with a getter and setter for each.
 */
package b2b.android.lib.pojo.settings;

import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.TextValuePair;

import java.util.List;

public class HotlineResult extends Response
{
	private String hotline;
	private String itlHotline;
	private List<TextValuePair> contactUsCategories;
	
	public HotlineResult()
	{
		super();
	}

	public String getHotline() {
		return hotline;
	}

	public void setHotline(String hotline) {
		this.hotline = hotline;
	}

	public String getItlHotline() {
		return itlHotline;
	}

	public void setItlHotline(String itlHotline) {
		this.itlHotline = itlHotline;
	}

	public List<TextValuePair> getContactUsCategories() {
		return contactUsCategories;
	}

	public void setContactUsCategories(List<TextValuePair> contactUsCategories) {
		this.contactUsCategories = contactUsCategories;
	}

	@Override
	public String toString() {
		// The output names hotline and contactUsCategories only, and itlHotline is not printed.
		// For example, hotline "123" with no categories set gives HotlineResult{hotline='123',
		// contactUsCategories=null}.
		return "HotlineResult{" +
				"hotline='" + hotline + '\'' +
				", contactUsCategories=" + contactUsCategories +
				'}';
	}
}
