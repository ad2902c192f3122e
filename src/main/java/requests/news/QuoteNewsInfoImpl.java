/*
 * Empty class with no fields, methods or constructors of its own.
 */
package requests.news;

public class QuoteNewsInfoImpl {
}
