/*
 * Declares an empty public class that holds no state and defines no behaviour.
 */
package requests.onlineforms;

public class OnlineFormsReqImpl{

}
