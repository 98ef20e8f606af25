/*
 * Runs one HTTP exchange for a report request on the calling thread, then turns the outcome into
 * report sender callbacks. execute opens the connection, applies timeouts, method, redirects and
 * request properties, streams the body from the wrapped ReportRequest's body writer, records the
 * status code and headers, and may parse the response body into that request. notifyListener later
 * reads the status and body stored on that ReportRequest to post sent, error or retry callbacks.
 * The cancelled flag is checked between stages, and disconnect runs in a finally once the URL has
 * been built.
 */
package analytics.session;

import android.net.TrafficStats;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.net.StageNames;
import http.HttpFlags;
import b0.f_2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class HttpRequest extends BaseTask {

    public ResponseCallback listener;

    public boolean cancelled;

    public String url;
    public int method;
    public final MultiValueMap<String, String> requestProperties = new MultiValueMap<>();
    public final MultiValueMap<String, String> responseHeaders = new MultiValueMap<>();

    public final Object lock = new Object();

    public HttpURLConnection connection;

    public int connectionTimeout = 10000; // 10 seconds
    public int readTimeout = 15000; // 15 seconds
    public boolean followRedirects = true;

    public long requestTime = -1L;

    public int responseCode = -1;

    public boolean disconnected;

    // when set, the response body is not read
    public boolean errorsIgnored;

    /**
     * Bound to this request so it can inspect the status right after getResponseCode and before
     * headers are copied.
     */
    public ResponseMonitor responseHandler = new ResponseMonitor(this);

    /**
     * Returns quietly when there is no listener or this request is cancelled; otherwise the
     * listener must be a ReportRequest.ListenerWrapper, or the cast throws ClassCastException.
     */
    public final void notifyListener() {
        final ResponseCallback l = listener;
        if (l == null) {
            return;
        }
        if (isCancelled()) {
            return;
        }
        ReportRequest.ListenerWrapper wrapper = (ReportRequest.ListenerWrapper) l;

        final ReportRequest req = wrapper.event;
        if (req.callback != null && !req.isCancelled()) {
            ReportSender.SendSuccessCallback sendCallback = (ReportSender.SendSuccessCallback) req.callback;
            String response = (String) req.responseBody;
            int code = req.responseCode;

            // Every non-200 code posts an error callback, and 400 also falls into the sent branch
            // below: 400 gives an error callback plus a sent callback and finishSending, while 500
            // gives an error callback plus a retry callback.
            if (code != 200) {
                sendCallback.sender.post(new ReportSender.SendSuccessCallback.SendErrorCallback(sendCallback, code, response));
            }

            if (code == 200 || code == 400) {
                f_2.e(Log.WARN, sendCallback.sender.tag, "Analytics report sent to " + sendCallback.url);
                ReportSender outer = sendCallback.sender;
                outer.post(new ReportSender.ReportSentCallback(outer, code, sendCallback.text, sendCallback.body));
                sendCallback.sender.finishSending();
            } else {
                f_2.e(Log.WARN, sendCallback.sender.tag, "Analytics report sent with error " + sendCallback.url);
                ReportSender outer = sendCallback.sender;
                outer.post(new ReportSender.ReportRetryCallback(outer, sendCallback.text));
            }
        }
    }

    public final boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }


    public final void execute() throws Exception {
        if (cancelled) {
            return;
        }

        if (!TextUtils.isEmpty(url)) {
            Uri tmp = Uri.parse(url);
            if (tmp.getScheme() == null) {
                url = "http://" + url;
            }
        }

        // Built before the try, so a malformed or empty url throws to the caller without
        // disconnect; failures after this point are caught below.
        final URL url = new URL(this.url);

        try {
            // connect
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(connectionTimeout);
            connection.setReadTimeout(readTimeout);

            connection.setRequestMethod(StageNames.getHttpMethodName(method));

            connection.setInstanceFollowRedirects(followRedirects);
            // Output is enabled only for methods matching flag 3, the same test that decides below
            // whether a body is written.
            connection.setDoOutput(HttpFlags.matches(3, method));
            connection.setDoInput(true);
            TrafficStats.setThreadStatsTag(1234);

            // write request properties
            for (Map.Entry<String, String> entry : requestProperties.entries()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            // setRequestProperty overwrites any Accept-Encoding added in the loop above, so for
            // methods matching neither flag 2 nor 3 it is always sent empty.
            if (!HttpFlags.matches(2, method) && !HttpFlags.matches(3, method)) {
                connection.setRequestProperty("Accept-Encoding", "");
            }

            if (cancelled) {
                return;
            }


            // write body
            OutputStream out = null;
            BufferedOutputStream bos = null;

            // A body is written only when the listener is a ListenerWrapper whose request has both
            // a body and a body writer; the streams close in finally, before the status is
            // requested.
            if (HttpFlags.matches(3, method)) {
                try {
                    out = connection.getOutputStream();
                    bos = new BufferedOutputStream(out);
                    final ReportRequest.ListenerWrapper bodyProvider0 = (ReportRequest.ListenerWrapper) listener;
                    if (bodyProvider0 != null) {
                        if (!isCancelled()) {
                            final ReportRequest req = bodyProvider0.event;
                            Object b = req.requestBody;
                            if (b != null) {
                                BodyWriter w = req.bodyWriter;
                                if (w != null) {
                                    w.write(bos, b);
                                }
                            }
                        }
                    }
                } finally {
                    IoUtils.closeQuietly(bos);
                    IoUtils.closeQuietly(out);
                }
            }

            // Sends the request if needed and waits for the status line; if this throws,
            // responseCode stays -1.
            responseCode = connection.getResponseCode();

            // call response handler
            responseHandler.checkResponse();

            // read response headers
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                // Each value of a multi-valued header becomes its own entry in responseHeaders.
                for (String value : entry.getValue()) {
                    responseHeaders.add(entry.getKey(), value);
                }
            }

            // Methods matching neither flag 2 nor 3 stop here with status and headers recorded but
            // no body read.
            if (!HttpFlags.matches(2, method) && !HttpFlags.matches(3, method)) {
                return;
            }

            if (cancelled) {
                return;
            }

            InputStream in = null;
            BufferedInputStream bis = null;

            try {
                // read response body
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    in = connection.getInputStream();
                } else {
                    in = connection.getErrorStream();
                }

                bis = new BufferedInputStream(in);
                final ReportRequest.ListenerWrapper lw = (ReportRequest.ListenerWrapper) listener;
                if (lw != null) {
                    if (!isCancelled()) {
                        ReportRequest request = lw.event;
                        int respC = responseCode;
                        // The reader runs for codes 200 through 399 unless errorsIgnored is set:
                        // 304 is parsed, while 404 leaves responseBody unchanged.
                        boolean inSuccessRange = respC >= HttpURLConnection.HTTP_OK && respC < HttpURLConnection.HTTP_BAD_REQUEST;
                        if (inSuccessRange && !errorsIgnored) { // handle response only if status code indicates success
                            BodyWriter w = request.responseReader;
                            if (w != null) {
                                request.responseBody = w.read(bis);
                            }
                        }
                    }
                }
            } finally {
                IoUtils.closeQuietly(bis);
                IoUtils.closeQuietly(in);
            }
        } catch (Exception e) {
            // Any exception from connecting, writing or reading ends here, so callers see only the
            // recorded responseCode and responseBody.
            e.getLocalizedMessage();
        } finally {
            disconnect();
        }
    }

    /**
     * The disconnected flag makes only the first call close the connection; later calls return at
     * once.
     */
    public final void disconnect() {
        if (disconnected) {
            return;
        }

        disconnected = true;

        if (connection != null) {
            connection.disconnect();
        }
    }

    public interface ResponseCallback {

    }
}
