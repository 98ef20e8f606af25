/*
 * Frames an object's bytes with a header made of a signature string and a version int, and hands
 * the body to the writer the factory returns for that version.
 */
package analytics.session;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a signature and a version in front of a serialized object of type {@link T}, and checks
 * the signature when reading it back.
 */
public final class VersionedSerializer<T> implements BodyWriter<T> {

  public final String signature;
  public final int version;
  public final SerializerFactory<T> factory;

  public VersionedSerializer(String signature, int version, SerializerFactory<T> factory) {
    this.signature = signature;
    this.version = version;
    this.factory = factory;
  }

  @Override
  public final void write(OutputStream os, T obj) throws IOException {
    if (os == null || factory == null) return;

    DataOutputStream stream =
        new DataOutputStream(os) {
          @Override
          public final void close() {} // Keep the underlying stream open.
        };

    stream.writeUTF(signature);
    stream.writeInt(version);
    // Writing always uses this instance's version, but read uses whatever version the stream
    // holds, so data written under another version is read with that version's writer.
    factory.serializerFor(version).write(stream, obj);

    stream.flush();
  }

  @Override
  public final T read(InputStream is) throws IOException {
    if (is == null || factory == null) return null;

    DataInputStream dis =
        new DataInputStream(is) {
          @Override
          public final void close() {}
        };

    String readSignature = dis.readUTF();
    // A mismatched signature fails here, before the version or the body is read.
    if (!signature.equals(readSignature)) {
      throw new IOException("Signature: " + readSignature + " is invalid");
    }

    int version = dis.readInt();

    return factory.serializerFor(version).read(dis);
  }
}
