/*
 * Extends UTFundsDetailsManagerInfoRequest and adds or overrides nothing.
 */
package requests.utfund;

import com.brivibex.poems.utfundsdetailsmanagerinfo.UTFundsDetailsManagerInfoRequest;

public class UTFundManagerImpl extends UTFundsDetailsManagerInfoRequest {}
