package b2b.android.lib.pojo.onefa;

import b2b.android.lib.pojo.Response;

/**
 * Response of the logout call (code and message only).
 */
public class LogoutResult extends Response {

}
