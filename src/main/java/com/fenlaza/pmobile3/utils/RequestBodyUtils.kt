/*
 * Turns a content URI, a file path or an in-memory bitmap into OkHttp multipart parts, and a
 * string into a plain-text body, ready for an upload. The URI methods first resolve a file path
 * through PathUtils. The byte-array route goes through decodeFile, which reads the EXIF rotation
 * and shrinks the image toward the window width, then re-encodes it as JPEG and adds the decoded
 * size to the file name. The list method runs that single-URI route once per URI. No state is kept
 * between calls, and each method builds its own streams and bodies.
 */
package com.fenlaza.pmobile3.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.fenlaza.pmobile3.extensions.getWindowWidth
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class RequestBodyUtils {
    fun changeUriToMultiPart(
        context: Context,
        uri: Uri,
        name: String
    ): MultipartBody.Part {
        // A null path becomes File(""), and the bytes are then read through the content resolver
        // so the part does not depend on a file that cannot be read.
        val path = PathUtils.getPathFromUri(context, uri)
        val file = File(path ?: "")
        // getType gives the MIME type the provider reports, or null. toMediaTypeOrNull also
        // returns null for a value it cannot parse, and a null media type sends the part without a
        // Content-Type header.
        val mediaType = context.contentResolver.getType(uri)?.toMediaTypeOrNull()
        // create RequestBody instance from file
        val requestFile = if (path != null) file.asRequestBody(mediaType)
        else context.contentResolver.openInputStream(uri)?.use { it.readBytes() }?.toRequestBody(mediaType)
            ?: file.asRequestBody(mediaType)

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(name, file.name, requestFile)
    }

    fun changeBitMapToMultiPart(
        context: Context,
        bitmap: Bitmap,
        name: String
    ): MultipartBody.Part {
        // Each part keeps its own copy of the bytes under the same file name, so a later call does
        // not change an earlier part that has not been sent yet.
        val baos = ByteArrayOutputStream()
        // The bytes are always sent as image/jpeg at full quality, whatever format the bitmap was
        // first loaded from.
        bitmap.compress(Bitmap.CompressFormat.JPEG /* FileType */, 100 /* Ratio */, baos)
        val bitMapData: ByteArray = baos.toByteArray()

        // create RequestBody instance from the bytes
        val requestFile = bitMapData.toRequestBody("image/jpeg".toMediaTypeOrNull())

        // MultipartBody.Part is used to send also the file name
        return MultipartBody.Part.createFormData(name, "image.jpeg", requestFile)
    }

    /**
     * Decodes the file behind the URI at a smaller, EXIF-rotated size and re-encodes it as JPEG at
     * quality 75. The part is named after the path with the decoded size added. Any exception,
     * including the one forced by isHandleException, is printed and returns null instead of a
     * part.
     */
    fun changeUriToMultiPartUseByteArray(
        context: Context,
        uriFile: Uri,
        name: String,
        isHandleException: Boolean = false
    ): MultipartBody.Part? {
        return try {
            val fileName = PathUtils.getPathFromUri(context, uriFile) ?: ""
            var bitmap = decodeFile(fileName, context)

            if (bitmap == null)
                bitmap = BitmapFactory.decodeFile(fileName)
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream)
            val byteArray = stream.toByteArray()
            // recycle frees the pixel memory once the JPEG bytes have been copied into byteArray.
            bitmap.recycle()
            val requestFile =
                byteArray.toRequestBody("image/jpeg".toMediaTypeOrNull(), 0, byteArray.size)

            // This is thrown after the body is built, so only the catch path and its null result
            // run.
            if (isHandleException)
                throw Exception("Mock Exception!")
            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part.createFormData(
                name,
                convertFileName(
                    path = fileName,
                    w = bitmap.width,
                    h = bitmap.height
                ),
                requestFile
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Puts the size before the last dot. For example, "/pics/photo.jpg" at 1080x720 becomes
     * "/pics/photo[size=1080x720].jpg". A path with no dot, or whose only dot is at index 0, comes
     * back unchanged.
     */
    private fun convertFileName(
        path: String,
        w: Int,
        h: Int
    ): String {
        var fileName: String
        val index = path.lastIndexOf(".")
        if (index > 0) {
            fileName =
                path.substring(0, index) + "[size=" + w + "x" + h + "]" + path.substring(
                    index,
                    path.length
                )
        } else {
            fileName = path
        }
        return fileName
    }

    /**
     * Decodes in two passes: first the bounds alone, then the pixels at a sample size chosen from
     * targetSub or from the window width. The result is then rotated by the EXIF degree.
     */
    fun decodeFile(
        fileName: String,
        context: Context,
        targetSub: Int? = null,
        isHandleException: Boolean = false
    ): Bitmap {
        val degree = getRotateDegreeFromExif(fileName, targetSub, isHandleException)
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(fileName, options)
        val widthPhoto = options.outWidth
        val heightPhoto = options.outHeight
        val maxWidth = context.getWindowWidth()
        // tar is the photo height scaled to the window width. For example, a 4000x3000 photo on a
        // 1080-wide window gives 3000 * 0.27 = 810; then 4000/1080 = 3 and 3000/810 = 3, so
        // inSampleSize is 3. BitmapFactory rounds that down to 2.
        val tar = (heightPhoto * (context.getWindowWidth().toFloat() / widthPhoto)).toInt()
        var inSampleSize = 1
        if (targetSub != null || (maxWidth > 0 && tar > 0)) {
            // These are integer divisions. Without targetSub both the window width and tar must be
            // positive, and an image smaller than the target gives 0, which
            // BitmapFactory handles like 1.
            val scalHorizontal = widthPhoto / (targetSub ?: maxWidth)
            val scalVertical = heightPhoto / (targetSub ?: tar)
            inSampleSize = scalHorizontal.coerceAtMost(scalVertical)
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = inSampleSize
        options.inPurgeable = true
        var bitmap = BitmapFactory.decodeFile(fileName, options)
        // The rotation is applied by copying into a new bitmap through the matrix, and filter=true
        // smooths the result when the rotation is not a multiple of 90.
        bitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
        return bitmap
    }

    /**
     * Only the three plain rotation tags give a non-zero angle, and mirrored orientations give 0.
     * Any IOException is printed and also gives 0.
     */
    private fun getRotateDegreeFromExif(
        filePath: String,
        targetSub: Int? = null,
        isHandleException: Boolean = false
    ): Int {
        var rotateDegree = 0
        try {
            if (isHandleException)
                // FileNotFoundException is an IOException, so the outer catch takes this and 0 is
                // returned.
                throw FileNotFoundException("$filePath (No such file or directory)")
            var exif: ExifInterface? = null
            try {
                exif = ExifInterface(filePath)
            } catch (ignore: FileNotFoundException) {
                // unreadable file: continue without rotating
            }
            val orientation = exif?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            ) ?: targetSub
            rotateDegree = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rotateDegree
    }

    /**
     * Null URIs are skipped. A URI that fails still adds a null entry, so the array has one slot
     * per non-null URI. Each inner call gets isHandleException=false, and only the flag here
     * forces the null result.
     */
    fun changeUrisToListMultiPartUseByteArray(
        context: Context,
        uriFiles: List<Uri?>,
        name: String,
        isHandleException: Boolean = false
    ): Array<MultipartBody.Part?>? {
        return try {
            val multipartImages = mutableListOf<MultipartBody.Part?>()
            uriFiles.forEach {
                it?.let {
                    multipartImages.add(
                        changeUriToMultiPartUseByteArray(
                            context,
                            it,
                            name,
                            false
                        )
                    )
                }
            }
            if (isHandleException)
                throw Exception("Mock Exception!")
            multipartImages.toTypedArray()
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    @Throws(IOException::class)
    fun changeUriToBitmap(
        context: Context,
        uri: Uri
    ): Bitmap {
        // Below API 28 the older MediaStore loader is used, because ImageDecoder only exists from
        // API 28. Either loader may throw IOException to the caller.
        val bitmap = if (Build.VERSION.SDK_INT < 28) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        }
        return bitmap
    }

    /**
     * Wraps a plain form value as a text/plain body, for use beside file parts in the same
     * multipart request.
     */
    fun convertToTextPlain(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }
}
