/*
 * Steps the splash model runs to start up and open a server session.
 */
package common.features.splash;

public interface ISplashModlePresenter {

    void killIfInstanceIsTaskRoot();

    void initializeConnectionSetUp();

    void sendBaseSessionRequest();

    void haveDelayForSplash();
}
