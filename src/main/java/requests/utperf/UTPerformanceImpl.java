/*
 * Public class that declares no fields or methods.
 */
package requests.utperf;

public class UTPerformanceImpl {}
