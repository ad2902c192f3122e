/*
 * Backs the login-and-password settings screen: it loads the account's settings from the server,
 * stores them through AppPreferenceGetData, then fetches the session-timeout options and builds
 * the expandable list the fragment shows. The calls must run in order: sendInitRequest's success
 * starts sendSettingOptionRequest, whose success fills sessionarray and calls
 * setAdapterforlistview. The list has switch rows for remembering the account, touch ID (only on
 * fingerprint devices) and asking for the password on trade, plus a session-timeout row that
 * expands into its options and a change-password row. Toggles and option picks write preferences
 * and send update requests, and the results go back to the presenter. Touch ID sign-up passes
 * through a confirmation dialog, a Signature, a key pair and key-store signing before navigating
 * on.
 */
package common.features.settingloginandpassword;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.SettingsCall;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.TextValuePair;
import b2b.android.lib.pojo.settings.AccountSettingsResult;
import b2b.android.lib.pojo.settings.SettingOptionsResult;

import com.brivibex.core.R;
import com.brivibex.poems.retrieveclientsettings.RetrieveClientSettingsRequest;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.base.BaseModel;
import common.features.base.PoemsApplication;
import common.features.commonviews.CommonActivity;
import common.features.menu.MSFExpandableListAdapter;
import common.features.settingapppreference.AppPreferenceGetData;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.HashMap;

import ui.IMSFExpandableChildListener;
import ui.IMSFExpandablePopulationListener;

import utils.AppCache;
import utils.Constants;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

public class LoginandPasswordModel extends BaseModel implements ILoginandPasswordModel {

	/**
	 * Receives every UI callback; each network callback first checks isFragmentAvailable so
	 * nothing touches a detached fragment.
	 */
	ILoginandPasswordPresenter iLoginandPasswordPresenter = null;
	private Context mContext;
	private MSFExpandableListAdapter<Integer, TextValuePair> menuMSFExpandableListAdapter;
	/**
	 * Session-timeout options from the server; the same instance is the child list of the timeout
	 * row and the lookup table for turning stored timeout text into a position or server value.
	 */
	final ArrayList<TextValuePair> sessionarray = new ArrayList();
	/**
	 * Both positions are set by setAdapterforlistview and read later by moveToSettings, so they
	 * stay valid only after the adapter has been built.
	 */
	int sessionTimeOutPosition;
	int changePassPosition;

	/**
	 * Encrypted password from the ask-password dialog, sent with every update request; it stays
	 * empty until that dialog's OK is pressed with non-empty input.
	 */
	String key = "";

	/**
	 * The fragment itself acts as the presenter, so the model calls straight back into it.
	 */
	public LoginandPasswordModel(LoginandPasswordFragment iloginandpasswordpresenter, Context context) {
		this.iLoginandPasswordPresenter = iloginandpasswordpresenter;
		this.mContext = context;
	}

	@Override
	public void sendInitRequest() {
		// 1)Prepare the RetrieveClientSettingsRequest request
		RetrieveClientSettingsRequest retrieveClientSettingsRequest = new RetrieveClientSettingsRequest();
		retrieveClientSettingsRequest.setOsVersion_Query(PoemsUtils.getOSVersion(this.mContext));
		retrieveClientSettingsRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(this.mContext));

		SettingsCall settingsCall = new SettingsCall();

		// Only the returned AccountSettingsResult is used; each of its fields is copied into
		// preferences before the option list is requested.
		settingsCall.sendGetAccountSettingsRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<AccountSettingsResult>() {

			@Override
			protected void onResponse(AccountSettingsResult initRespone) throws CloneNotSupportedException {
				if (iLoginandPasswordPresenter.isFragmentAvailable()) {
					iLoginandPasswordPresenter.hideProgress();

					AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(mContext);
					// The timeout is kept as its display text; it is matched against sessionarray
					// entries later to find the checked option.
					appPreferenceGetData.setSessionTimeoutPrefer(initRespone.getSessionExpire().getText());
					if (initRespone.isPasswordConfirmation()) {
						appPreferenceGetData.setAskPasswordPrefer(Constants.SHOW_PASSWORD);
					} else {
						appPreferenceGetData.setAskPasswordPrefer(Constants.HIDE_PASSWORD);
					}
					// Landing page, language and default product are each stored as a text/value
					// pair with position 0 and no list.
					appPreferenceGetData.setLandingPageValues(initRespone.getLandingScreen().getText(), 
							initRespone.getLandingScreen().getValue(), 0, null, mContext);
					appPreferenceGetData.setLanguageValues(initRespone.getLanguage().getText(), 
							initRespone.getLanguage().getValue(), 0, null, mContext);
					appPreferenceGetData.setDefaultProductValues(initRespone.getDefaultProduct().getText(), 
							initRespone.getDefaultProduct().getValue(), 0, null, mContext);

					// Chains the second request, so the list is built only after both calls
					// succeed; an error in the first one stops the chain.
					sendSettingOptionRequest("sessionExpire");
				}
			}

			@Override
			protected void onError(int errorCode, Throwable e) {
				if (iLoginandPasswordPresenter.isFragmentAvailable()) {
					iLoginandPasswordPresenter.hideProgress();
					handleReponseError(errorCode, e, mContext);
				}

			}
		});

	}

	public void sendSettingOptionRequest(String settingType) {

		// Progress is shown here and hidden in either callback, as long as the fragment is still
		// attached.
		this.iLoginandPasswordPresenter.showProgress();

		new SettingsCall().sendGetSettingsOptionsRequest(PoemsMobileUtils.getLanguage(this.mContext), settingType, new ResponseCallback<SettingOptionsResult>() {

					@Override
					protected void onResponse(SettingOptionsResult settingsPanelResult) throws CloneNotSupportedException {
						if (iLoginandPasswordPresenter.isFragmentAvailable()) {
							iLoginandPasswordPresenter.hideProgress();
							iLoginandPasswordPresenter.onSettingOptionResponce();
							// Options are appended to sessionarray rather than replacing it, and
							// the adapter is rebuilt from that list right after.
							sessionarray.addAll(settingsPanelResult.getSettingOptions());
							setAdapterforlistview();
						}
					}

					@Override
					protected void onError(int errorCode, Throwable e) {
						if (iLoginandPasswordPresenter.isFragmentAvailable()) {
							iLoginandPasswordPresenter.hideProgress();
							handleReponseError(errorCode, e, mContext);
						}
					}
				});
	}

	/**
	 * Sends one setting to the server together with the current key; SettingType decides which
	 * presenter callbacks run once the response arrives.
	 */
	private void sendupdateClientSetting(final String SettingType, String SettingValue) {
		((CommonActivity) mContext).showProgressLoader();
		try {

			SettingsCall settingsCall = new SettingsCall();

			settingsCall.sendAccountSettingsUpdateRequest(PoemsMobileUtils.getLanguage(this.mContext), key, SettingType,  SettingValue, new ResponseCallback<Response>() {

								@Override
								protected void onResponse(Response updateClientSettingsResult) throws CloneNotSupportedException {
									if (iLoginandPasswordPresenter.isFragmentAvailable()) {
										((CommonActivity) mContext).hideProgressLoader();

										// A session-timeout change re-arms the session click
										// listener and sets the check-box flag; every other type
										// reports success through onSuccessLoginandPassResponce.
										if (SettingType.equals("sessionExpire")) {
											iLoginandPasswordPresenter.setsessionclicklisthiner();
											iLoginandPasswordPresenter.checkBoxFlag(true);
										} else {
											iLoginandPasswordPresenter.onSuccessLoginandPassResponce();
										}
									}
								}

								@Override
								protected void onError(int errorCode, Throwable e) {
									if (iLoginandPasswordPresenter.isFragmentAvailable()) {
										((CommonActivity) mContext).hideProgressLoader();
										// onPasswordError runs on every failure, including
										// session-timeout updates, which then also set the
										// check-box flag to false.
										iLoginandPasswordPresenter.onPasswordError();

										if (SettingType.equals("sessionExpire")) {
											iLoginandPasswordPresenter.setsessionclicklisthiner();
											iLoginandPasswordPresenter.checkBoxFlag(false);
										}
										handleReponseError(errorCode, e, mContext);
									}
								}
							});
		} catch (Exception e) {
			// Only exceptions thrown while building or sending the call land here; server failures
			// arrive through onError.
			e.printStackTrace();
		}
	}

	@Override
	public void notifyAdapter() {
		
	}

	@Override
	public void setAdapterforlistview() {
		// Rows are added in display order, and each one's value_int matches its position when the
		// touch ID row is present.
		ArrayList<TextValuePair> groupdata = new ArrayList<>();

		AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(mContext);
		boolean isFingerprintAvailable = false;
		try {
			// The stored preference is an int; setupGroupData treats only 1 as on.
			int rememberId = appPreferenceGetData.getRememberMyAccountPrefer();
			groupdata.add(setupGroupData("", mContext.getResources().getString(R.string.POEMS_LG_LBL_REMEMBER_ACCNO_ON_LOGIN), rememberId, true, true, false, 0));


			int touchId = 0;

			// The touch ID row and its per-account preference appear only on devices that report
			// fingerprint support.
			if (PoemsMobileUtils.isFingerPrintDevice(mContext)) {

				touchId = appPreferenceGetData.getTouchIDPrefer(PoemsUtils.getAccountNo(mContext));
				groupdata.add(setupGroupData("", mContext.getResources().getString(R.string.SETTING_ENABLE_TOUGH_ID_ON_LOGIN),
						touchId, false, true, false, 1));
				isFingerprintAvailable = true;
			}

			// Session Time out.
			groupdata.add(setupGroupData(appPreferenceGetData.getSessionTimeoutPrefer(),
							mContext.getResources().getString(R.string.SETTING_SESSION_TIMEOUT), 2 , false, false, false, 2));

		
			// Ask Password on Trade
			int askPassword = appPreferenceGetData.getAskPasswordPrefer();
			groupdata.add(setupGroupData("", mContext.getResources().getString(R.string.SETTING_ASK_PASSWORD_ON_TRADE),
							askPassword, true, true, false, 3));


			// Change Password
			groupdata.add(setupGroupData("", mContext.getResources().getString(R.string.SETTING_CHANGE_PASSWORD), 4, true,
							false, true, 4));

		} catch (Exception e) {
			// If any step throws, the rows added so far are still used to build the adapter.
			MSFLog.error(Log.getStackTraceString(e));
		}

		// Group positions shift by one when the touch ID row is shown
		final int finalTouchId = (isFingerprintAvailable) ? 1 : -1;
		final int askPasswordId = (isFingerprintAvailable) ? 3 : 2;

		sessionTimeOutPosition = (isFingerprintAvailable) ? 2 : 1;
		changePassPosition = (isFingerprintAvailable) ? 4 : 3;

		// Child lists are keyed by group position, and only the session timeout row gets the
		// session options. All other groups share the same empty list instance.
		HashMap<Integer, ArrayList> child = new HashMap<Integer, ArrayList>();
		ArrayList<TextValuePair> children = new ArrayList<TextValuePair>();
		child.put(0, children);
		child.put(1, children);
		child.put(2, children);
		child.put(3, children);
		child.put(4, children);
		// Written last so it replaces the shared empty list at the timeout position; without
		// fingerprint, key 4 still holds an empty list though no group sits there.
		child.put(sessionTimeOutPosition, sessionarray);
		



		this.menuMSFExpandableListAdapter = new MSFExpandableListAdapter(mContext, groupdata, child);
		// Child rows have one view, the option check box.
		int radioBtnIDs[] = new int[] { com.renvivo.b2b.R.id.news_check_list };

		// The id array sets the order of the Views array given to the group callbacks: 0 header, 1
		// item text, 2 icon, 3 divider, 4 switch, 5 spinner layout, 6 whole row.
		this.menuMSFExpandableListAdapter.setLayoutTextViews(com.renvivo.b2b.R.layout.apppreference_items, com.renvivo.b2b.R.layout.setting_child_item,
				new int[] {  com.renvivo.b2b.R.id.app_pre_txt_header, com.renvivo.b2b.R.id.app_pre_txt_item, com.renvivo.b2b.R.id.spinner_item_icon, com.renvivo.b2b.R.id.app_pre_divider, com.renvivo.b2b.R.id.app_pre_switch,
						com.renvivo.b2b.R.id.spinner_item_layout, com.renvivo.b2b.R.id.linear_layout_row }, radioBtnIDs);

		menuMSFExpandableListAdapter.setPopulationListener(new IMSFExpandablePopulationListener<TextValuePair>() {

			@Override
			public void populateFrom(final int groupPosition, boolean is_Expanded, View rowView,
					final ViewGroup parent, final TextValuePair objectData, View[] Views) {

				((TextView) Views[0]).setText(objectData.getList_header());
				((TextView) Views[1]).setText(objectData.getText());

				if ( groupPosition == 5) {
					((Switch) Views[4]).setChecked(true);

				}

				// The divider row takes the table background colour through
				// changeBackgroundColorForTable when shown.
				if (objectData.isList_divider()) {
					((RelativeLayout) Views[3]).setVisibility(View.VISIBLE);
					PoemsMobileUtils.changeBackgroundColorForTable(Views[3], true, mContext);

				} else {
					((RelativeLayout) Views[3]).setVisibility(View.GONE);
				}

				if (objectData.isNo_item()) {
					((Switch) Views[4]).setVisibility(View.GONE);
					((LinearLayout) Views[5]).setVisibility(View.GONE);
					((TextView) Views[2]).setVisibility(View.GONE);
				} else {
					// The icon shows one of two glyphs depending on whether the group is expanded;
					// setTypefaceForIcon below renders it in the icon font.
					if (!is_Expanded) {
						((TextView) Views[2]).setText("7");
					} else {
						((TextView) Views[2]).setText("8");
					}

				}
				((CommonActivity) mContext).setTypefaceForIcon((TextView) Views[2]);

				// The old listener is removed before setChecked so that restoring the stored state
				// on a reused row view fires no toggle logic.
				if (objectData.isSwitch_item()) {
					((LinearLayout) Views[5]).setVisibility(View.GONE);
					((Switch) Views[4]).setVisibility(View.VISIBLE);

					((Switch) Views[4]).setOnCheckedChangeListener(null);

					((Switch) Views[4]).setChecked(objectData.isSwitch_isChecked());

					((Switch) Views[4]).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

							// Turning remember-account on only opens the disclaimer, which writes
							// the preference on agree; turning it off clears the preference at
							// once.
							if (groupPosition == 0) {
								if (isChecked) {
									showDisclaimerDialog(appPreferenceGetData);
								} else {
									appPreferenceGetData.setRememberMyAccountPrefer(0);
									objectData.setSwitch_isChecked(false);
								}

							} else if (groupPosition == askPasswordId) {
								// Enabling ask-password needs no confirmation and is sent straight
								// away; disabling it asks for the password first.
								if (isChecked) {
									appPreferenceGetData.setAskPasswordPrefer(Constants.SHOW_PASSWORD);
									sendupdateClientSetting("passwordConfirmation", "true");
									objectData.setSwitch_isChecked(true);
								} else {
									showAskPasswordDialog(appPreferenceGetData);
								}

							}else if (groupPosition == finalTouchId) {
								if(!isChecked) {
									// Kept because inside the dialog listener "this" refers to the
									// dialog callback, and Cancel must put this switch listener
									// back.
									final CompoundButton.OnCheckedChangeListener listener = this;
									MSFDialog.alertDialog(mContext,0,
                                            "ITS".equalsIgnoreCase("b2b")
                                                    ? mContext.getResources().getString(R.string.POEMS_LBL_TITLE)
                                                    : mContext.getResources().getString(R.string.POEMS_LBL_TITLE_ITS),
											mContext.getString(R.string.TOUCHID_DE_REG_MSG),"Ok", "Cancel",true, new MSFDialog.DialogListener() {
												@Override
												public void alertDialogAction(MSFDialog.Action action, Object... button) {
													if (action == MSFDialog.Action.OK) {
														MSFSharedPreference msfSharedPreference = new MSFSharedPreference(mContext);

														String oldUserAcNo = msfSharedPreference.getStringValue("TOUCHID_ACC");
														// Remove the stored touch ID key and account
														msfSharedPreference.removeKey("TOUCHID_KEY");
														msfSharedPreference.removeKey("TOUCHID_ACC");

														// Example: if the stored touch ID account differs
														// from the signed-in account, the touch ID
														// preference is removed for both accounts; if it is
														// the same, only for the current one.
														if (oldUserAcNo != null && !oldUserAcNo.equalsIgnoreCase(PoemsUtils.getAccountNo(mContext))) {
															appPreferenceGetData.removeTouchIDPrefer(oldUserAcNo);
														}

														appPreferenceGetData.removeTouchIDPrefer(PoemsUtils.getAccountNo(mContext));
														objectData.setSwitch_isChecked(isChecked);
														msfSharedPreference.close();
													}else{
														// Cancel flips the switch back with the listener
														// detached, so the revert does not open the dialog
														// again.
														buttonView.setOnCheckedChangeListener(null);
														buttonView.setChecked(!isChecked);
														buttonView.setOnCheckedChangeListener(listener);
													}
												}
											});

								}else {
									// Turning touch ID on only starts registration; the switch
									// goes back to off without firing the listener, and
									// objectData is marked unchecked to match.
									touchIdLayoutClick();
									// The listener is detached while reverting so the reset does
									// not start another registration.
									buttonView.setOnCheckedChangeListener(null);
									buttonView.setChecked(!isChecked);
									buttonView.setOnCheckedChangeListener(this);
									objectData.setSwitch_isChecked(!isChecked);
								}
							}
							// Runs after every switch change on every row, whatever branch was
							// taken.
							iLoginandPasswordPresenter.checkBoxFlag(true);

						}
					});
				} else {
					((Switch) Views[4]).setVisibility(View.GONE);
					((LinearLayout) Views[5]).setVisibility(View.VISIBLE);

				}

				// Only the session-timeout and change-password rows get click handling; the tag
				// carries the group position that moveToSettings compares.
				if(groupPosition == sessionTimeOutPosition || groupPosition == changePassPosition){
					((TextView) Views[0]).setTag(groupPosition);
					((TextView) Views[0]).setOnClickListener(moveToSettings);

					((LinearLayout) Views[6]).setTag(groupPosition);
					((LinearLayout) Views[6]).setOnClickListener(moveToSettings);

					((TextView) Views[1]).setTag(groupPosition);
					((TextView) Views[1]).setOnClickListener(moveToSettings);
				}

			}

			@Override
			public void onRowCreate(int groupPosition, boolean isExpanded, View rowView, ViewGroup parent,
					TextValuePair object, View[] Views) {
				// Sets the same expand/collapse glyph as populateFrom when a row view is first
				// created.
				if (isExpanded) {
					((TextView) Views[2]).setText("8");
					((CommonActivity) mContext).setTypefaceForIcon((TextView) Views[2]);
				} else {
					((TextView) Views[2]).setText("7");
					((CommonActivity) mContext).setTypefaceForIcon((TextView) Views[2]);
				}
			}
		}, new IMSFExpandableChildListener<TextValuePair>() {

			@Override
			public void populateFrom(final int List_position, final int child_position, boolean is_Expanded,
					View rowView, final ViewGroup parent, final TextValuePair objectData, View[] Views) {

				((CheckBox) Views[0]).setText(objectData.getText());
				// The tag ties the reused check box to this child position so the listener below
				// acts only for the row it was bound to.
				Views[0].setTag(child_position);

				((CheckBox) Views[0]).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

						// Only a check acts: the chosen option's text is stored, turned back into
						// its server value through sessionarray, and sent as "sessionExpire".
						if ((int) buttonView.getTag() == child_position) {
							if (isChecked) {
								buttonView.setChecked(true);
								appPreferenceGetData.setSessionTimeoutPrefer(sessionarray.get(child_position).getText());
								sendupdateClientSetting("sessionExpire", appPreferenceGetData.getSessionTimeoutvalue(appPreferenceGetData.getSessionTimeoutPrefer(), sessionarray));
							}
							// Redraws the list so the check moves to the option now stored,
							// leaving the others unchecked.
							menuMSFExpandableListAdapter.notifyDataSetChanged();
						}

					}
				});
				try {
					// The saved timeout text is looked up as a position in sessionarray; for the
					// matching row the listener is detached first so marking it checked sends no
					// update request.
					if (appPreferenceGetData.getSessionTimeoutpos(appPreferenceGetData.getSessionTimeoutPrefer(), sessionarray) == child_position) {
						((CheckBox) Views[0]).setOnCheckedChangeListener(null);
						((CheckBox) Views[0]).setChecked(true);
					} else {
						((CheckBox) Views[0]).setChecked(false);
					}

				} catch (Exception e) {
					MSFLog.error(Log.getStackTraceString(e));
				}

			}

			@Override
			public void onRowCreate(int List_position, int child_position, boolean is_Expanded, View rowView,
										ViewGroup parent, TextValuePair objectData, View[] Views) {

			}
		});

		this.iLoginandPasswordPresenter.setUploginpasswordlistitems(this.menuMSFExpandableListAdapter);
	}

	View.OnClickListener moveToSettings = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tag was set to the group position in populateFrom, so it is compared with the
			// positions computed there.
			final int position = (int) v.getTag();
			if(position == changePassPosition) {
				iLoginandPasswordPresenter.setmovetochangepassword();
			}
			if(position == sessionTimeOutPosition) {
				iLoginandPasswordPresenter.setsessionclicklisthiner();
			}

		}
	};

	@Override
	public void callUpdatePassandLoginSetting() {
		AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(mContext);
		try {
			sendupdateClientSetting("sessionExpire",
					appPreferenceGetData.getSessionTimeoutvalue(appPreferenceGetData.getSessionTimeoutPrefer(), sessionarray));
			sendupdateClientSetting("passwordConfirmation",
					(appPreferenceGetData.getAskPasswordPrefer() == 0) ? "false" : "true");

		} catch (Exception e) {
			MSFLog.error(Log.getStackTraceString(e));
		}
	}

	public void showDisclaimerDialog(final AppPreferenceGetData appPreferenceGetData) {
		// The title always uses the ITS string, since "ITS" never equals "b2b" ignoring case.
		MSFDialog.alertDialog(mContext,0, 
				"ITS".equalsIgnoreCase("b2b") ? mContext.getResources().getString(R.string.POEMS_LBL_TITLE) : mContext.getResources().getString(R.string.POEMS_LBL_TITLE_ITS),
						mContext.getResources().getString(R.string.POEMS_LG_MSG_DISCLAIMER),
						mContext.getResources().getString(R.string.POEMS_BTN_AGREE),
						mContext.getResources().getString(R.string.POEMS_BTN_CANCEL), false, new MSFDialog.DialogListener() {
							@Override
							public void alertDialogAction(MSFDialog.Action action, Object... button) {
								// Only Agree turns the preference on and stores the account
								// number; both buttons refresh the list through
								// setadapterlisthiner so the switch shows the stored state.
								if (action == MSFDialog.Action.OK) {
									appPreferenceGetData.setRememberMyAccountPrefer(1);
									// Store the account number in shared preferences
									updateUserNo(PoemsUtils.getAccountNo(mContext));
								}
								iLoginandPasswordPresenter.setadapterlisthiner();
							}
						});
	}

	private void updateUserNo(String accountNo) {
		MSFSharedPreference msfSharedPreference = new MSFSharedPreference(mContext);
		// Saved under "ACCOUNT_NO" in MSFSharedPreference for use at the next login.
		msfSharedPreference.putString("ACCOUNT_NO", accountNo);

	}

	/**
	 * Asks for the password before disabling ask-password on trade; the typed password is
	 * encrypted into key and sent with the update.
	 */
	public void showAskPasswordDialog(final AppPreferenceGetData appPreferenceGetData) {
		LayoutInflater li = LayoutInflater.from(mContext);
		View promptsView = li.inflate(com.renvivo.b2b.R.layout.ask_password_dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setView(promptsView);
		final EditText userInput = promptsView.findViewById(com.renvivo.b2b.R.id.editTextDialogUserInput);

		builder.setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Empty input sends nothing; it shows a toast and refreshes the list so the switch
				// returns to the stored state.
				if (!userInput.getText().toString().isEmpty()) {
					key = encryptPIN(userInput.getText().toString());
					appPreferenceGetData.setAskPasswordPrefer(0);
					try {
						// The preference was just set to 0, so this always yields "false".
						String value = (appPreferenceGetData
								.getAskPasswordPrefer() == 0) ? "false"
								: "true";
						sendupdateClientSetting(
								"passwordConfirmation",
								value);
						
					} catch (Exception e) {
						MSFLog.error(Log.getStackTraceString(e));
					}

				} else {
					Toast.makeText(mContext,mContext.getString(R.string.EMPTY_PASSWORD), Toast.LENGTH_SHORT).show();
					iLoginandPasswordPresenter.setadapterlisthiner();
				}
			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {
				// Cancel also refreshes the list, restoring the switch the user turned off.
				iLoginandPasswordPresenter.setadapterlisthiner();
				dialog.cancel();
			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Encrypts the PIN with the public key and random number held in AppCache; if encryption
	 * throws, null is returned and becomes key.
	 */
	private String encryptPIN(String pin) {
		String password = null;
		SncE2EEClient sncE2EEClient = new SncE2EEClient();

		try {

			password = sncE2EEClient.encryptPIN1((String) AppCache.getInstance(mContext).get("PUBLIC_KEY"),
					(String) AppCache.getInstance(mContext).get("RANDOM_NO"), pin);

		} catch (Exception e) {
			MSFLog.error(Log.getStackTraceString(e));
		}

		return password;

	}

	/**
	 * Builds one group row; value_int is stored as the row value and also picks the mode: 2 shows
	 * sessiontimeout as text, any other value sets the switch from isChecked.
	 */
	private TextValuePair setupGroupData(String sessiontimeout, String header, int isChecked, boolean list_divider,
			boolean switch_item, boolean no_item, int value_int) {
		TextValuePair group = new TextValuePair();
		group.setList_header(header);
		if (value_int == 2) {
			group.setText(sessiontimeout);
		} else {
			// Example: an ask-password preference of 1 gives a checked switch; 0 or any other
			// number gives unchecked.
			group.setSwitch_isChecked((isChecked == 1) ? true : false);

		}
		group.setList_divider(list_divider);
		group.setSwitch_item(switch_item);
		group.setNo_item(no_item);
		group.setValue(String.valueOf(value_int));
		return group;
	}

	/**
	 * Returns a SHA256withECDSA Signature ready for key-store signing, or null when it cannot
	 * proceed.
	 */
	public java.security.Signature touchID(Context context) {
		java.security.Signature signature=null;
		// Check build version , as minimum version required is 6.0
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			FingerprintManager mFingerprintManager = (FingerprintManager) context.getApplicationContext().
					getSystemService(Context.FINGERPRINT_SERVICE);
			// Without the USE_FINGERPRINT permission no Signature is made and null is returned.
			if (androidx.core.app.ActivityCompat.checkSelfPermission(context, android.Manifest.permission.USE_FINGERPRINT)
					!= PackageManager.PERMISSION_GRANTED) {
				return null;
			}
			try {
				Boolean touchIdEnabled = false;
				// The hardware check and its dialog run only when AppCache holds "CACHE_TOUCH_ID";
				// otherwise the Signature is created without it.
				if(AppCache.getInstance(context).contains("CACHE_TOUCH_ID")) {
					touchIdEnabled = (boolean) AppCache.getInstance(context).get("CACHE_TOUCH_ID");
					if (!mFingerprintManager.isHardwareDetected()) {
						MSFDialog.alertDialogOnly(context,"ITS".equalsIgnoreCase("b2b") ? mContext.getResources().getString(R.string.POEMS_LBL_TITLE) : mContext.getResources().getString(R.string.POEMS_LBL_TITLE_ITS),
								context.getString(R.string.TOUCHID_HARDWARE_NO_SUPPORT), "Ok");
						return null;
					}
				}
				signature = java.security.Signature
						.getInstance("SHA256withECDSA");
			} catch (NoSuchAlgorithmException | NullPointerException e) {
				MSFLog.error(Log.getStackTraceString(e));
			}

		}
		
		return signature;
	}

	/**
	 * Starts touch ID registration after the user confirms; each check must pass in turn or the
	 * flow stops silently.
	 */
	@TargetApi(23)
	public void touchIdLayoutClick() {
		MSFDialog.alertDialog(mContext,0, 
				"ITS".equalsIgnoreCase("b2b") ? mContext.getResources().getString(R.string.POEMS_LBL_TITLE) : mContext.getResources().getString(R.string.POEMS_LBL_TITLE_ITS),
						mContext.getString(R.string.TOUCHID_REG_NEW_USER), "Ok", "Cancel", true, new MSFDialog.DialogListener() {
									@Override
									public void alertDialogAction(MSFDialog.Action action,
											Object... button) {
										if (action == MSFDialog.Action.OK) {
											java.security.Signature signature = touchID(mContext);
											if(signature==null) {
												return;
											}
											// The key pair is created before initSignature, which
											// loads a private key from the Android key store to
											// sign with.
											PoemsMobileUtils.createKeyPair();
											if (PoemsMobileUtils.verifyTouchID(mContext) && initSignature(signature)) {
												((PoemsApplication)((Activity) mContext).getApplication()).setFromSettings(true);
												PoemsMobileUtils.moveToTouchIdRegistration(mContext);
											}
							}
						}
				});

	}

	/**
	 * Loads the Android key store, fetches the "phillipKey" private key with no password and binds
	 * it to the Signature for signing; any exception gives false, success gives true.
	 */
	private boolean initSignature(java.security.Signature signature) {
		try {
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			PrivateKey key = (PrivateKey) keyStore.getKey("phillipKey", null);
			signature.initSign(key);
		} catch (Exception e) {
			MSFLog.error(Log.getStackTraceString(e));
			return false;
		}
		return true;
	}

}
