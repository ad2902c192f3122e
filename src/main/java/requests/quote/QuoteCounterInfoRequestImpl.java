/*
 * An empty public class with no fields, methods or behaviour.
 */
package requests.quote;

public class QuoteCounterInfoRequestImpl {
}
