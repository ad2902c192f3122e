/*
 * Holds a name, which starts as "DefaultName", and a FirebaseLogInterface reference, which starts
 * as null.
 */
package com.quamera.enets.logger;

public final class ENETSFirebaseCallbackLogManager {
    private String name = "DefaultName";
    private FirebaseLogInterface logInterface = null;

    private static final String TAG = "ENETSFirebaseCallbackLogManager";

}
