package com.evnevo.app.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * File paths for content picked or captured as a Uri.
 */
object UriFileUtils {

    /**
     * A readable file path for [uri]: the path of a file Uri, the MediaStore data path of a
     * content Uri when that file can be read, or else a copy of the content in the cache folder.
     * Returns "" when the content cannot be read.
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && it.moveToFirst()) {
                    val path = it.getString(column)
                    if (!path.isNullOrEmpty() && File(path).canRead()) return path
                }
            }
        } catch (e: Exception) {
            // The provider has no data column; fall back to copying.
        }
        return try {
            val file = File(context.cacheDir, "upload_${System.currentTimeMillis()}.jpg")
            val input = context.contentResolver.openInputStream(uri) ?: return ""
            input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }
}
