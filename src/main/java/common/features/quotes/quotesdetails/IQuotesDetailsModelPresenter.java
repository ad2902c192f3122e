/*
 * Requests the view side can make of the model: fetch counter details, and pass search-list
 * arguments.
 */
package common.features.quotes.quotesdetails;

import com.brivibex.poems.searchgetsearchlist.CounterList;

public interface IQuotesDetailsModelPresenter {
    void sendQuoteInfoDetailRequest(String counterId, String product,String symbol);
    void handleArguments(CounterList counterList);
}
