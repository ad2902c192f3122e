/*
 * Public class that declares no fields or methods.
 */
package requests.transactionhistory;

public class TransatictionHistoryImpl {}
