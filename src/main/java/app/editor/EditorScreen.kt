/*
 * Shares one file from a path through the system chooser. The path becomes a content URI from the
 * app's FileProvider, and the send intent carries that URI with a read grant. The chooser is then
 * started from whatever context the caller passes.
 */
@file:JvmName("EditorScreenKt")
@file:JvmMultifileClass

package app.editor

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands an exported file to the share sheet: an ACTION_SEND whose stream is the file's content URI
 * (the manifest's FileProvider) with a read grant.
 */
fun shareFile(context: Context, path: String, mime: String?) {
    // The authority is the package name plus ".fileprovider". getUriForFile throws
    // IllegalArgumentException when the path lies outside the provider's configured roots.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
    val send = Intent(Intent.ACTION_SEND)
        .setType(mime ?: "application/octet-stream")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // The URI also goes into clipData so that the read grant flag covers the app the user picks in
    // the chooser.
    send.clipData = ClipData.newRawUri(null, uri)
    val chooser = Intent.createChooser(send, null)
    // Starting an activity from a context that is not an Activity needs a new task, such as from
    // an application context.
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
