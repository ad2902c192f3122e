/*
 * Public class that declares no fields or methods.
 */
package requests.utdetails;

public class UTGeneralInfoImpl {}
