/*
 * Asks the model for news headlines; callers pass an empty query whenever the search field is
 * empty.
 */
package common.features.news.mynewstab;

interface IMyNewsModelPresenter {
    void sendMyNewsRequest(String query);
}
