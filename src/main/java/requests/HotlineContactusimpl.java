/*
 * Declares a public class with no fields, constructors or methods.
 */
package requests;

public class HotlineContactusimpl {
}
