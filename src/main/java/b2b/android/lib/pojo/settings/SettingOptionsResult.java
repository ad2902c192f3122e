/*
 * Wraps a list of TextValuePair options inside a Response, with one getter and one setter.
 */
package b2b.android.lib.pojo.settings;

import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.TextValuePair;

import java.util.List;

public class SettingOptionsResult extends Response
{
	private List<TextValuePair> settingOptions;
	
	public SettingOptionsResult()
	{
		super();
	}

	public List<TextValuePair> getSettingOptions() {
		return settingOptions;
	}

	public void setSettingOptions(List<TextValuePair> settingOptions) {
		this.settingOptions = settingOptions;
	}

	@Override
	public String toString() {
		// Prints only the list without inherited Response state, and a null list shows as
		// settingOptions=null.
		return "SettingOptionsResult{" +
				"settingOptions=" + settingOptions +
				'}';
	}
}
