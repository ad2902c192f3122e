/*
 * Plain class, not an interface, that declares no members.
 */
package requests.utfund;

public class IUTFundManagerReq
        {
}
