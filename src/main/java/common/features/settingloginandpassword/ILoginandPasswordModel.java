/*
 * Operations LoginandPasswordFragment calls on its model: initial load, adapter rebuild, settings
 * update and adapter refresh.
 */
package common.features.settingloginandpassword;

public interface ILoginandPasswordModel {

    void sendInitRequest();

    void setAdapterforlistview();

    void callUpdatePassandLoginSetting();

    void notifyAdapter();
}
