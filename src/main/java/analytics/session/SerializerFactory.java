/*
 * Maps a format version number to the BodyWriter that handles that version.
 */
package analytics.session;

public interface SerializerFactory<T> {

  BodyWriter<T> serializerFor(int version);
}
