/*
 * Writes byte arrays to a stream unchanged and reads a whole stream back into one byte array.
 */
package analytics.session;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ByteArrayCodec implements BodyWriter<byte[]> {
   @Override
   public final void write(OutputStream stream, byte[] value) throws IOException {
      // A null stream or null value writes nothing and raises no error.
      if(stream != null && value != null) {
         stream.write(value, 0, value.length);
      }

   }

   @Override
   public final byte[] read(InputStream stream) throws IOException {
      Object result;
      // A null stream reads as null rather than an empty array; otherwise all bytes IoUtils.copy
      // moves are returned.
      if(stream == null) {
         result = null;
      } else {
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         IoUtils.copy(stream, output);
         result = output.toByteArray();
      }

      return (byte[]) result;
   }
}
