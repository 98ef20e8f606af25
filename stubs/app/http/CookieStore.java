// Stand-in for the cookie-jar interface merged into AssetDownloader (OkHttp's CookieJar under
// other member names).
package app.http;

import java.util.List;

import okhttp3.HttpUrl;

public interface CookieStore {
    void saveCookies(HttpUrl url, List<Object> cookies);

    List<Object> loadCookies(HttpUrl url);
}
