/*
 * Wraps a list of PMPSettingsPrice entries as a Response.
 */
package b2b.android.lib.pojo.settings;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class PMPSettingsResult extends Response
{
	private List<PMPSettingsPrice> pmpSettings;
	
	public PMPSettingsResult()
	{
	}

	public List<PMPSettingsPrice> getPmpSettings() {
		return pmpSettings;
	}

	public void setPmpSettings(List<PMPSettingsPrice> pmpSettings) {
		this.pmpSettings = pmpSettings;
	}

	@Override
	public String toString() {
		// Omits super.toString(), so only the list appears.
		return "PMPSettingsResult{" +
				"pmpSettings=" + pmpSettings +
				'}';
	}
}
