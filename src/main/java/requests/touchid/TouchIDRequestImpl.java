/*
 * Declares a public class with no fields or methods.
 */
package requests.touchid;

public class TouchIDRequestImpl {
}
