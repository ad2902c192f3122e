/*
 * Interface with no methods; ENETSFirebaseCallbackLogManager keeps a field of this type.
 */
package com.quamera.enets.logger;

public interface FirebaseLogInterface {
}
