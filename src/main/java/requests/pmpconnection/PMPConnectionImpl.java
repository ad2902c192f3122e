/*
 * An empty public class with no fields, methods or behaviour.
 */
package requests.pmpconnection;

public class PMPConnectionImpl {
}
