/*
 * An empty public class with no fields, methods or behaviour.
 */
package requests.portfolio;

public class PortfolioImpl {
}
