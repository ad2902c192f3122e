/*
 * Single entry point through which the view asks the model for equity news categories.
 */
package common.features.news.equities;

interface IEquitiesModelPresenter {
    void sendStCategoryRequest();
}
