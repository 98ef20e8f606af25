/*
 * Combines a file downloader with several small callback implementations. downloadFile streams an
 * authenticated GET response into a destination file, reports percentage progress, and closes the
 * streams and connection before rethrowing any failure. scheduleLoad registers a named callback
 * runner on a pending result, using the background executor. The interface methods do little:
 * cookies are never stored or supplied, release disposes its argument, and getConfig reads the
 * current feature-flag value. The companion also holds shared instances and an attribute id array.
 */
package app.download

import android.content.Context
import app.auth.TokenProvider
import app.common.NamedCallback
import app.core.AppExecutors
import app.core.FileCache
import app.core.PendingResult
import app.core.ReleaseCallback
import app.core.ResultCallbackRunner
import app.core.WorkerPool
import app.flags.FeatureFlags
import app.support.ConfigSource
import com.cydetro.ml.skin.tools.injector.free.R
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class AssetDownloader : CookieJar, ReleaseCallback, Continuation<Any?, Any>, ConfigSource {

  /**
   * Always returns -1 and ignores the task.
   */
  override fun then(job: Task<Any?>): Any {
    return -1
  }

  override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
  }

  override fun loadForRequest(url: HttpUrl): List<Cookie> {
    return emptyList()
  }

  /**
   * Casts to Disposable, so any other value throws ClassCastException.
   */
  override fun release(value: Any?) {
    (value as Disposable).dispose()
  }

  override fun getConfig(): Any {
    return FeatureFlags.instance.supplier.get().value()
  }

  companion object {
    val attributes = intArrayOf(
      android.R.attr.orientation,
        android.R.attr.clipToPadding,
        android.R.attr.descendantFocusability,
        R.attr.fastScrollEnabled,
        R.attr.fastScrollHorizontalThumbDrawable,
        R.attr.fastScrollHorizontalTrackDrawable,
        R.attr.fastScrollVerticalThumbDrawable,
        R.attr.fastScrollVerticalTrackDrawable,
        R.attr.layoutManager,
        R.attr.reverseLayout,
        R.attr.spanCount,
        R.attr.stackFromEnd
    )

    val noopListener: ReleaseCallback = AssetDownloader()
    val fileCache = FileCache()
    val threadPool = WorkerPool(1)
    val defaultInstance = AssetDownloader()
    val fallbackInstance = AssetDownloader()

    @JvmStatic
    fun downloadFile(context: Context, url: URL?, dest: File?, listener: ((Int, Long) -> Unit)?) {
      var input: InputStream? = null
      var output: OutputStream? = null
      var connection: HttpURLConnection? = null
      var failure: Exception? = null
      try {

        // Missing parent directories are created so FileOutputStream can open dest; a null dest or
        // url throws NullPointerException, which is caught below as a failure.
        if (!dest!!.exists()) {
          val parent = dest.parentFile
          if (parent != null && !parent.exists()) {
            parent.mkdirs()
          }
        }
        connection = url!!.openConnection() as HttpURLConnection
        val apiToken = TokenProvider(context)
        connection.setRequestProperty("Accept", "application/vnd.github.v3.raw")
        connection.setRequestProperty("Authorization", "token " + apiToken.getToken())
        connection.requestMethod = "GET"
        connection.connect()
        // contentLength is -1 when the server sends no length, which turns off the progress
        // reports below.
        val fileLength = connection.contentLength
        input = connection.inputStream
        output = FileOutputStream(dest.absoluteFile)
        val data = ByteArray(1048)
        var total: Long = 0
        var count: Int
        while (input.read(data).also { count = it } != -1) {
          total += count.toLong()
          if (fileLength > 0) { // only if total length is known
            // Example: 524 of 1048 bytes gives 524 * 100 / 1048 = 50; total is a Long, so the
            // multiplication does not overflow for large files.
            listener?.invoke((total * 100 / fileLength).toInt(), fileLength.toLong())
          }
          output.write(data, 0, count)
        }
      } catch (e: Exception) {
        e.printStackTrace()
        failure = e
      } catch (e: Throwable) {
        // Throwables that are not Exceptions close the streams and connection here and propagate
        // at once.
        try {
          output?.close()
          input?.close()
        } catch (closeError: IOException) {
          closeError.printStackTrace()
        }
        connection?.disconnect()
        throw e
      }
      // Reached after a normal finish or a caught exception, which is rethrown once all is closed.
      try {
        output?.close()
        input?.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
      connection?.disconnect()
      failure?.let { throw it }
    }

    @JvmStatic
    fun scheduleLoad(pending: PendingResult, callbackName: String) {
      // The runner pairs the pending result with this callback and is registered to run on the
      // background executor.
      val callback = NamedCallback(callbackName, 2)
      val threadPoolExecutor = AppExecutors.background
      pending.addListener(ResultCallbackRunner(pending, callback), threadPoolExecutor)
    }
  }

}
