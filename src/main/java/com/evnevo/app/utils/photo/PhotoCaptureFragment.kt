/*
 * Launches the system camera, the gallery picker and a crop activity from a headless fragment, and
 * reports each outcome to a one-shot callback as a CropResult. Each start method first checks its
 * permission list. It then stores its callback in a field, plus the output Uri for capture and
 * crop, and launches an activity under its own request code. onActivityResult maps the result code
 * to Success, Cancelled or Failed, invokes the matching callback, and then clears that operation's
 * fields. onDestroy reports Cancelled to any callback still waiting.
 */
package com.evnevo.app.utils.photo

import android.Manifest.permission
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.JvmStatic
import kotlin.random.Random

class PhotoCaptureFragment : BasePhotoFragment() {
    /**
     * Holds at most one pending capture, so a second capturePhoto before the result replaces the
     * first callback. It is cleared after REQUEST_CAPTURE is handled or on destroy.
     */
    private var captureCallback: ((CropResult) -> Unit)? = null
    /**
     * The camera writes to this Uri through EXTRA_OUTPUT, and Success carries it, because the
     * capture's result Intent is never read.
     */
    private var captureUri: Uri? = null
    private var cropCallback: ((CropResult) -> Unit)? = null
    /**
     * Destination of the cropped image. It is created before the crop activity starts and is
     * returned on RESULT_OK.
     */
    private var cropUri: Uri? = null
    private var pickCallback: ((CropResult) -> Unit)? = null

    override fun onCreate(arguments: Bundle?) {
        super.onCreate(arguments)
        // A retained instance is not destroyed on configuration changes, so the pending callbacks
        // and Uris stay in place while the launched activity is in front.
        retainInstance = true
    }

    override fun onDestroy() {
        // Each waiting callback is answered with Cancelled before it is cleared, so a caller
        // suspended on it is resumed even though no activity result will arrive.
        captureCallback?.invoke(CropResult.Cancelled)
        captureCallback = null
        pickCallback?.invoke(CropResult.Cancelled)
        pickCallback = null
        cropCallback?.invoke(CropResult.Cancelled)
        cropCallback = null
        super.onDestroy()
    }

    /**
     * Writes nothing: pending callbacks and Uris exist only as fields of this retained instance.
     */
    override fun saveState(outState: Bundle) {
    }

    override fun restoreState(savedInstance: Bundle?) {
    }

    fun capturePhoto(callback: (CropResult) -> Unit) {
        // When any listed permission is missing, this fails at once without launching anything. It
        // never requests permissions itself.
        if (!arePermissionListGranted(cameraPermissions)) {
            callback(CropResult.Failed)
            return
        }
        captureCallback = callback
        // With no usable cache file this clears the callback and reports Failed at once.
        val photoFile = createUniqueFile("capture_photo") ?: run {
            captureCallback = null
            callback(CropResult.Failed)
            return
        }
        val fileUri: Uri
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(requireContext(), "com.example.photoapp.fileProvider", photoFile)
        } else {
            fileUri = Uri.fromFile(photoFile)
        }
        captureUri = fileUri
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera app needs write access to the FileProvider Uri to store the photo there.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        // The result comes back to onActivityResult under REQUEST_CAPTURE (1537).
        startActivityForResult(takePictureIntent, REQUEST_CAPTURE)
    }

    fun pickImage(callback: (CropResult) -> Unit) {
        if (!arePermissionListGranted(pickPermissions)) {
            callback.invoke(CropResult.Failed)
            return
        }

        this.pickCallback = callback
        val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPhoto.type = "image/*"
        // The chosen image Uri arrives as data.data under REQUEST_PICK (1538).
        startActivityForResult(pickPhoto, REQUEST_PICK)
    }

    /**
     * grantUriPermission is nullable, and only an explicit true adds the grant flags, so null and
     * false behave the same.
     */
    fun cropImage(imageUri: Uri, grantUriPermission: Boolean? = false, callback: (CropResult) -> Unit) {
        if (!arePermissionListGranted(cropPermissions)) {
            callback(CropResult.Failed)
            return
        }

        val cropIntent = Intent("com.android.camera.action.CROP")
        this.cropCallback = callback
        val context = requireContext()
        val uri: Uri = if (imageUri.scheme.equals("file")) {
            FileProvider.getUriForFile(context, "com.example.photoapp.fileProvider", imageUri.toFile())
        } else {
            imageUri
        }
        // This can be null for a Uri the resolver does not know. The null is then stored as the
        // MediaStore MIME type and set as the intent type as is.
        val mimeType = context.contentResolver.getType(uri)
        // Random.nextInt(9999) gives 0 to 9998, so a name looks like crop_photo_<millis>_42.jpg.
        // Two crops in the same millisecond collide only if both draws match.
        val cropFileName = "crop_photo_${System.currentTimeMillis()}_${Random.nextInt(9999)}.jpg"
        val cropPhotoUri: Uri // create photo file
        // From Q the output goes through MediaStore into DCIM. Earlier versions write to the
        // external cache. If either step yields null, this clears cropCallback and reports Failed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, cropFileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)

            cropPhotoUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: run {
                cropCallback = null
                callback(CropResult.Failed)
                return
            }
        } else {
            val photoFile = createCacheFile(cropFileName) ?: run {
                cropCallback = null
                callback(CropResult.Failed)
                return
            }
            cropPhotoUri = Uri.fromFile(photoFile)
        }

        // Stored only once the destination exists, because onActivityResult returns this Uri as
        // the crop's Success.
        cropUri = cropPhotoUri
        if (grantUriPermission == true) {
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        cropIntent.setDataAndType(uri, mimeType)
        cropIntent.putExtra("noFaceDetection", true)
        cropIntent.putExtra("crop", "true")
        cropIntent.putExtra("scale", true)
        cropIntent.putExtra("scaleUpIfNeeded", true)
        // The crop app writes to cropPhotoUri, and return-data false asks it not to put the bitmap
        // in the result Intent. This is why onActivityResult reports cropUri and ignores data.
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropPhotoUri)
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.name)
        cropIntent.putExtra("return-data", false)
        // The result comes back under REQUEST_CROP (1539).
        startActivityForResult(cropIntent, REQUEST_CROP)
    }

    /**
     * Saves the bitmap through MediaStore.Images.Media.insertImage with the title
     * "SamplePhotoTemp" and parses the returned path string into a Uri. A null path throws
     * FileNotFoundException, which resolveGooglePhotoUri catches and turns into null.
     */
    private fun insertBitmap(context: Context, bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "SamplePhotoTemp", null)
            ?: throw FileNotFoundException("Image could not be saved")
        return Uri.parse(path)
    }

    /**
     * Copies a Google Photos image into MediaStore and returns the new Uri. Returns null when the
     * Uri has no authority or the image cannot be opened, decoded or saved.
     */
    private fun resolveGooglePhotoUri(context: Context, photoUri: Uri): Uri? {
        if (photoUri.authority == null) {
            return null
        }

        var inputStream: InputStream? = null
        return try {
            inputStream = context.contentResolver.openInputStream(photoUri)
            // Returning from inside the try still runs finally, so the stream is closed on this
            // path too. Exceptions other than FileNotFoundException propagate after the stream is
            // closed.
            val bmp = BitmapFactory.decodeStream(inputStream) ?: return null
            insertBitmap(context, bmp)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each branch invokes its callback before clearing its fields. That order lets getCallback
     * chain a crop from inside the capture or pick callback: cropImage then sets cropCallback and
     * cropUri, which this branch leaves alone, and the crop result arrives later under
     * REQUEST_CROP.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CAPTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A null captureUri turns RESULT_OK into Failed. Any result code other than OK
                    // or CANCELED also gives Failed.
                    captureCallback?.invoke(if (captureUri != null) CropResult.Success(captureUri!!) else CropResult.Failed)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    captureCallback?.invoke(CropResult.Cancelled)
                } else {
                    captureCallback?.invoke(CropResult.Failed)
                }

                captureCallback = null
                captureUri = null
            }
            REQUEST_PICK -> {
                if (resultCode == Activity.RESULT_OK) {
                    var uri = data?.data
                    // For a null uri, toString() yields "null", which fails the check, so uri!!
                    // runs only on a non-null value. A pick from the Google Photos provider is
                    // first copied into MediaStore, and if that copy returns null the pick reports
                    // Failed.
                    if (uri.toString().contains("com.google.android.apps.photos.contentprovider", true)) {
                        uri = resolveGooglePhotoUri(requireContext(), uri!!)
                    }
                    pickCallback?.invoke(if (uri != null) CropResult.Success(uri) else CropResult.Failed)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    pickCallback?.invoke(CropResult.Cancelled)
                } else {
                    pickCallback?.invoke(CropResult.Failed)
                }

                pickCallback = null
            }
            REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    cropCallback?.invoke(if (cropUri != null) CropResult.Success(cropUri!!) else CropResult.Failed)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    cropCallback?.invoke(CropResult.Cancelled)
                } else {
                    cropCallback?.invoke(CropResult.Failed)
                }
                cropCallback = null
                cropUri = null
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Builds a path such as capture_photo_<millis>_<0..9998>.jpg in the external cache. It returns
     * null in the same cases as createCacheFile.
     */
    fun createUniqueFile(prefix: String, extension: String = "jpg") = createCacheFile("${prefix}_${System.currentTimeMillis()}_${Random.nextInt(9999)}.$extension")

    /**
     * Returns a File for the path without creating anything on disk. It returns null when there is
     * no external cache dir or that dir is not on emulated storage, and requireContext throws if
     * the fragment is not attached.
     */
    fun createCacheFile(fileName: String): File? {
        val context = requireContext()
        val baseDir = context.externalCacheDir
        return if (baseDir != null && Environment.isExternalStorageEmulated(baseDir)) {
            File(baseDir.absolutePath, fileName)
        } else {
            null
        }
    }

    /**
     * Looks up the package through the PackageManager, treating a null name as an empty string.
     * NameNotFoundException maps to false.
     */
    private fun isPackageInstalled(packageName: String?): Boolean {
        val pm = requireActivity().packageManager
        return try {
            pm.getPackageInfo(packageName ?: "", PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * all() is true for an empty list, so an empty permission list counts as granted.
     */
    private fun arePermissionsGranted(context: Context, vararg permissions: String) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    private fun arePermissionListGranted(permissions: List<String>) = arePermissionsGranted(requireContext(), *permissions.toTypedArray())

    companion object {
        // findOrAddPhotoFragment uses this tag to reuse one shared instance.
        const val FRAGMENT_TAG = "photoFragment"
        @JvmStatic
        fun newInstance(): PhotoCaptureFragment {
            val fragment = PhotoCaptureFragment()
            return fragment
        }

        // Three consecutive codes, 1537 to 1539, route results in onActivityResult, and any other
        // code goes to super.
        private const val REQUEST_CAPTURE = 1537
        private const val REQUEST_PICK = REQUEST_CAPTURE + 1
        private const val REQUEST_CROP = REQUEST_PICK + 1

        // Each list is chosen once, when the companion is initialized. From API 33,
        // READ_MEDIA_IMAGES replaces the external storage read/write pair.
        val cameraPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(permission.CAMERA, permission.READ_MEDIA_IMAGES)
        } else {
            listOf(permission.CAMERA, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
        }

        val pickPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(permission.READ_MEDIA_IMAGES)
        } else {
            listOf(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
        }

        val cropPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(permission.READ_MEDIA_IMAGES)
        } else {
            listOf(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
