package requests;

import com.brivibex.poems.searchgetsearchlist.SearchGetSearchListRequest;

/**
 * Adds nothing to SearchGetSearchListRequest and only gives it a name in this package.
 */
public class SearchRequestImpl extends SearchGetSearchListRequest {
}
