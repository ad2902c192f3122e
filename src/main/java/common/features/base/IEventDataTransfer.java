package common.features.base;

/**
 * Interface for Data transfer between Presenter, View and others components
 */

public interface IEventDataTransfer {

    /**
     * The tag tells the receiver which kind of data it got.
     */
    public void onDataReceived(String tag , Object data);

}
