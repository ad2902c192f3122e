/*
 * Sends one headlines request built from a search string, a news URL and a fragment tag.
 */
package common.features.news.newtabcommonfragment;

interface INewsTabCommonModelPresenter
{
    void sendHeadlinesRequest(String searchString, String newsURL, String mFragment);
}
