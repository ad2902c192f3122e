/*
 * Three bare constants, with no fields or methods, that name proxy kinds.
 */
package b2b.android.lib.b2bapi;

enum ProxyType {

    PRE_LOGIN,

    POST_LOGIN,

    TWOFA
}
