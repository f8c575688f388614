/*
 * Streams an HTTP GET into a file on the IO dispatcher while reporting to a DownloadCallback on
 * the main thread. Every failure along the way ends in onError instead of onSuccess, whether it is
 * a malformed URL, a non-2xx status or a broken stream, because each one arrives as an
 * IOException.
 */
package app.download.callback

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads [url] into [file] in this scope. The callback hears onPrepare first, then the bytes
 * written so far, then the file's path on success or the failure, all on the main thread.
 */
fun CoroutineScope.download(url: String, file: File, callback: DownloadCallback): Job =
    launch(Dispatchers.Main) {
        callback.onPrepare()
        try {
            withContext(Dispatchers.IO) {
                val request = try {
                    Request.Builder().url(url).build()
                } catch (e: IllegalArgumentException) {
                    // A malformed URL is rethrown as IOException so the single catch below reports
                    // it through onError.
                    throw IOException(e)
                }
                OkHttpClient().newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IOException("HTTP " + response.code)
                    }
                    file.parentFile?.mkdirs()
                    response.body!!.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var total = 0L
                            while (true) {
                                val count = input.read(buffer)
                                if (count < 0) break
                                output.write(buffer, 0, count)
                                total += count
                                // A fresh val is captured for the main-thread hop, so each report
                                // carries the running total after that chunk; reads of 8192 and
                                // then 3000 bytes report 8192, then 11192.
                                val progress = total
                                withContext(Dispatchers.Main) { callback.onProgress(progress) }
                            }
                        }
                    }
                }
            }
            // Reached only after both streams and the response have closed.
            callback.onSuccess(file.absolutePath)
        } catch (e: IOException) {
            callback.onError(e)
        }
    }
