// Stand-in for an R8-outlined helper (minified name; not part of the served androidx.activity)
// that app.config.EdgeInsets starts its text with: a builder holding the given start.
package androidx.activity;

public final class e_2 {
    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
