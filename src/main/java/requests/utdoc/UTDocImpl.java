/*
 * Public class that declares no fields or methods.
 */
package requests.utdoc;

public class UTDocImpl {}
