/*
 * Public class that declares no fields or methods.
 */
package requests.twofa;

public class TwoFaRequestImpl {}
