/*
 * Marker interface with no members; implementing it only tags a type.
 */
package analytics.session;

public interface SessionMarker {
}
