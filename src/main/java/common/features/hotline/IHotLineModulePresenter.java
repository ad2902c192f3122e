/*
 * Requests the hotline model can issue; HotlineContactusModel implements them and reports back
 * through IHotLinePresenter.
 */
package common.features.hotline;

public interface IHotLineModulePresenter {
    public void sendHotLineRequest();
    public void sendHotLineLoginRequest();
    public void sendSubmitRequest(String name, String Email, String category, String message);
    public void sendSubmitLoginRequest(String name,String Email);
}
