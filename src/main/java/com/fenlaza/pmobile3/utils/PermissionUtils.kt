package com.fenlaza.pmobile3.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * The permission that reads the user's pictures: READ_MEDIA_IMAGES from Android 13, the storage
 * permission before.
 */
object PermissionUtils {
    val readImagesPermission: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    /** Whether pictures may be read: granted image permission (and write storage before Android 10). */
    fun isPermissionReadWriteExternal(context: Context): Boolean {
        val canRead = ContextCompat.checkSelfPermission(context, readImagesPermission) == PackageManager.PERMISSION_GRANTED
        val canWrite = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        return canRead && canWrite
    }
}
