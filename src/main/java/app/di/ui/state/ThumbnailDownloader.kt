/*
 * Fetches a certificate PDF, renders its first page to a JPEG kept in the thumbnail cache, and
 * posts the decoded bitmap to the given LiveData. A cached JPEG skips the network and render
 * steps, and the PDF is deleted after every render attempt, so only thumbnails persist. Results go
 * out with postValue because the function runs on a background dispatcher.
 */
package app.di.ui.state

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MediatorLiveData
import app.image.tools.ImageLoader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.HttpURLConnection

suspend fun downloadThumbnail(bitmapResult: MediatorLiveData<Bitmap?>,viewModel: FeedViewModel, url: String){
    val file: File?
    val repository = viewModel.repository
    // The name keeps the leading slash: a URL ending in /certs/cert.pdf gives /cert.pdf, which
    // File(dir, name) places directly under dir. replace swaps every pdf, so /cert.pdf becomes
    // /cert.jpg.
    val fileName: String = url.subSequence(url.lastIndexOf("/"),url.length).toString()
    val cacheManager = repository.cacheManager

    file = File(cacheManager.certificateThumbnailDir, fileName.replace("pdf","jpg"))
    val pdfFile = File(cacheManager.certificatePdfDir, fileName)
    // A name such as /.. resolves outside the cache directories; then null is posted and nothing
    // is downloaded or written.
    if (!isInsideDir(cacheManager.certificateThumbnailDir, file) ||
        !isInsideDir(cacheManager.certificatePdfDir, pdfFile)) {
        bitmapResult.postValue(null)
        return
    }
    if (!file.exists()) {
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            with(connection) {
                requestMethod = "GET"
                connect()   // default is GET
                // Any other status writes no PDF, so the render below fails and is caught.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = getInputStream()
                    inputStream?.let {
                        pdfFile.createNewFile()
                        val pdfOutput = FileOutputStream(pdfFile)
                        pdfOutput.use { _ ->
                            val buffer = ByteArray(4096)
                            var read = it.read(buffer)
                            while (read > 0) {
                                pdfOutput.write(buffer, 0, read)
                                read = it.read(buffer)
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        finally {
            connection?.disconnect()
            inputStream?.close()
        }
        try {
            val bitmap = ImageLoader.renderPdfFirstPage(pdfFile)
            val mOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, mOutputStream)
            val fOutput: FileOutputStream
            fOutput = FileOutputStream(file!!)
            fOutput.use {
                fOutput.write(mOutputStream.toByteArray())
                fOutput.flush()
            }
            mOutputStream.close()
        } catch (e: IOException) {
            // An I/O failure deletes the thumbnail, so a partial JPEG is neither decoded now nor
            // treated as cached later.
            file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }finally {
            pdfFile.delete()
        }
    }
    // Decoding from the file covers both the cached and the freshly written case; a missing file
    // gives null.
    val bitmap: Bitmap? = if (file != null && file.exists())
        BitmapFactory.decodeFile(file.path)
    else
        null

    bitmapResult.postValue(bitmap)
}

/**
 * Appending the separator means neither the directory itself nor a sibling such as certsX passes;
 * a failed canonicalization counts as outside.
 */
private fun isInsideDir(dir: File, target: File): Boolean {
    return try {
        val basePath = dir.canonicalPath
        val targetPath = target.canonicalPath
        targetPath.startsWith(basePath + File.separator)
    } catch (e: IOException) {
        false
    }
}
