/*
 * Empty class with no fields, methods or constructors of its own.
 */
package requests.contract;

public class ContractRequestImpl {
}
