/*
 * Rewrites the PDF at outputPath in place through c3_2 and i3_2, passing inputText's UTF-8 bytes
 * as both arguments of b. UI steps run on the main dispatcher. On any Throwable the streams are
 * closed, the old bytes go back if writing had not finished, and fileCallback gets false and two
 * nulls.
 */
package app.filelist

import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import app.filelist.PdfUtilsKt.scanMedia
import app.host.HostActivity
import app.pdf.SelectorLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nc.c3_2
import nc.i3_2
import java.io.File
import java.io.FileOutputStream

suspend fun encryptPdf(
    outputPath: String,
    inputText: String,
    activity: androidx.appcompat.app.AppCompatActivity,
    normalLayout: ConstraintLayout,
    mergeLayout: ConstraintLayout,
    fileCallback: zd.q,
) {
    // Declared outside try so the catch block can close whatever was opened before the failure.
    var reader: c3_2? = null
    var stream: FileOutputStream? = null
    var original: ByteArray? = null
    try {
        reader = c3_2(outputPath)
        val documentFile = File(outputPath)
        // The bytes are read before the file is deleted, since they are the only copy left to
        // restore if writing fails.
        original = documentFile.readBytes()
        if (documentFile.exists()) {
            documentFile.delete()
        }
        withContext(Dispatchers.Main) { ShowFirstLayoutJob(normalLayout, mergeLayout, null).invokeSuspend(Unit) }
        stream = FileOutputStream(outputPath)
        val encryptor = i3_2(reader, stream)
        encryptor.b(inputText.toByteArray(Charsets.UTF_8), inputText.toByteArray(Charsets.UTF_8))
        encryptor.a()
        // Once a() has returned, the copy is dropped, so a failure in the toast, scan or callback
        // steps no longer overwrites the new file.
        original = null
        reader.c()
        withContext(Dispatchers.Main) { PasswordSetToastJob(activity as HostActivity, null).invokeSuspend(Unit) }
        if (outputPath != null) scanMedia(activity as HostActivity, outputPath, SelectorLambda.INSTANCE_6)
        withContext(Dispatchers.Main) { FileResultJob(fileCallback, outputPath, documentFile, null).invokeSuspend(Unit) }
    } catch (exception: Throwable) {
        Log.e("TAG", "${"encryptPdf exception: "}${exception.message}")
        stream?.close()
        reader?.c()
        // A write that did not finish puts the document back as it was, and the caller is told.
        original?.let { File(outputPath).writeBytes(it) }
        withContext(Dispatchers.Main) { fileCallback.invoke(false, null, null) }
    }
}
