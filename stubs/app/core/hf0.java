// Stand-in for an obfuscated Google Mobile Ads internal message (no public equivalent) that
// MiscUtils.f turns into JSON: a request (c) with its signals (b) and the response (a).
package app.core;

import java.util.Map;

public class hf0 {
    public static class Response {
        public int a;
        public Map<String, String> b;
        public String c;
        public long d;
    }

    public static class Request {
        public String b;
        public Object h;
    }

    public Response a = new Response();
    public Object b;
    public Request c = new Request();
}
