/*
 * Public class that declares no fields or methods.
 */
package requests.utrspinfo;

public class UTrspInfoImpl {}
