/*
 * getPath tries the cheap answers first and copies only as a last resort. A file scheme returns
 * its own path, and a document Uri is split by its authority. Any other content Uri asks its
 * provider for the _data column. Every branch that finds nothing falls through to copyToCache.
 * dataColumn and copyToCache both catch exceptions and answer null, so a failed lookup or copy
 * never throws to the caller.
 */
package com.example.imageuploadinserver.UploadToServer

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File

/**
 * Turns an image's Uri into a file path the uploaders can read: the path of a file Uri, the file
 * behind a media or documents Uri when the provider names one, otherwise a copy of the content in
 * the app's cache. Null when the content can't be read.
 */
class URIPathHelper {

    fun getPath(context: Context, uri: Uri): String? {
        // Compared ignoring case, so "File" or "FILE" also take this branch.
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // A document id looks like "type:rest", e.g. "image:42" gives parts ["image", "42"];
            // an id with no colon gives one part and skips the two-part branches below.
            val parts = docId.split(":")
            when (uri.authority) {
                "com.android.externalstorage.documents" -> if (parts.size == 2 && "primary".equals(parts[0], ignoreCase = true)) {
                    @Suppress("DEPRECATION")
                    return File(android.os.Environment.getExternalStorageDirectory(), parts[1]).path
                }
                "com.android.providers.downloads.documents" -> docId.toLongOrNull()?.let {
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it)
                    dataColumn(context, contentUri, null, null)?.let { path -> return path }
                }
                "com.android.providers.media.documents" -> if (parts.size == 2) {
                    // Only image, video and audio ids map to a MediaStore table; any other type
                    // leaves contentUri null and reaches the copy.
                    val contentUri = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    if (contentUri != null) {
                        dataColumn(context, contentUri, "_id=?", arrayOf(parts[1]))?.let { return it }
                    }
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Reached only for content Uris that aren't documents; a provider without a _data
            // value answers null here and the copy follows.
            dataColumn(context, uri, null, null)?.let { return it }
        }
        // Every branch above that found no path lands here, including document Uris from
        // authorities not listed.
        return copyToCache(context, uri)
    }

    /** The "_data" column (the file's path) of the row the Uri names, when the provider has one. */
    private fun dataColumn(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? {
        return try {
            // Only the _data column is requested; use closes the cursor even when reading it
            // throws.
            context.contentResolver.query(uri, arrayOf("_data"), selection, args, null)?.use { c ->
                val column = c.getColumnIndex("_data")
                // A missing column (index -1) or an empty cursor gives null rather than an
                // exception.
                if (column >= 0 && c.moveToFirst()) c.getString(column) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** Copies the content to a cache file, keeping the name's extension, and returns its path. */
    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            // Takes the text after the last slash of the last path segment, e.g. "image:42"; a Uri
            // without path segments is named "upload".
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: "upload"
            val type = context.contentResolver.getType(uri)
            // An extension is added only when the name has none: PNG content gets .png and every
            // other type, an unknown one included, gets .jpg.
            val ext = if (name.contains('.')) "" else when (type) {
                "image/png" -> ".png"
                else -> ".jpg"
            }
            // Characters other than letters, digits, dot, underscore and dash become "_":
            // "image:42" with PNG content gives upload_image_42.png in the cache folder, and a
            // later copy with the same name overwrites it.
            val file = File(context.cacheDir, "upload_" + name.replace(Regex("[^A-Za-z0-9._-]"), "_") + ext)
            // A provider that gives no stream ends here with null before any file is written.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { i -> file.outputStream().use { o -> i.copyTo(o) } }
            file.path
        } catch (e: Exception) {
            null
        }
    }
}
