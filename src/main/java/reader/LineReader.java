/*
 * Reads US-ASCII lines ending in LF or CRLF from a stream through an 8192-byte buffer, where pos
 * and limit mark the unread bytes. readLine scans the buffer and calls fill when it runs dry, and
 * it gathers a line that crosses a refill in a byte stream. close drops the buffer, which readLine
 * then treats as closed, and both methods lock on the stream.
 */
package reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class LineReader implements Closeable {

  public final InputStream stream;
  public byte[] buf;
  public int pos;
  public int limit;
  public final Charset charset;

  public LineReader(InputStream in, Charset charset) {
    // A null charset throws NullPointerException, and any charset other than US-ASCII is refused.
    if (charset == null) {
      throw null;
    } else if (!charset.equals(StandardCharsets.US_ASCII)) {
      throw new IllegalArgumentException("Unsupported encoding");
    } else {
      stream = in;
      this.charset = charset;
      buf = new byte[8192];
    }
  }

  public final void fill() throws IOException {
    int len = stream.read(buf, 0, buf.length);
    // End of input surfaces as EOFException, not as a null line.
    if (len == -1) {
      throw new EOFException();
    } else {
      pos = 0;
      limit = len;
    }
  }

  public String readLine() throws IOException {
    synchronized (stream) {
      if (buf == null) {
        throw new IOException("LineReader is closed");
      } else {
        if (pos >= limit) {
          fill();
        }

        int i;
        for (i = pos; i != limit; i++) {
          if (buf[i] == (byte) 10) {
            // A CR right before the LF is dropped: with bytes a, b, CR, LF from pos 0, the LF is
            // at 3, the line is "ab" and pos becomes 4.
            int endOfLine = i != pos && buf[i - 1] == 13 ? i - 1 : i;
            String res = new String(buf, pos, endOfLine - pos, charset.name());
            pos = i + 1;
            return res;
          }
        }

        // the line runs past the buffer: collect it across refills
        ByteArrayOutputStream out = new ByteArrayOutputStream((limit - pos) + 80) {
          @Override
          public String toString() {
            // Here buf is the output stream's own array, so a CR that ended one buffer before an
            // LF that began the next is still stripped.
            int length = (count > 0 && buf[count - 1] == 13) ? count - 1 : count;
            try {
              return new String(buf, 0, length, charset.name());
            } catch (UnsupportedEncodingException e) {
              throw new AssertionError(e);
            }
          }
        };

        while (true) {
          out.write(buf, pos, limit - pos);
          // With limit at -1, a failed fill leaves the next call refilling instead of rereading
          // old bytes, and the partial line is lost.
          limit = -1;
          fill();

          for (i = pos; i != limit; i++) {
            if (buf[i] == (byte) 10) {
              if (i != pos) {
                out.write(buf, pos, i - pos);
              }
              pos = i + 1;
              return out.toString();
            }
          }
        }

      }
    }
  }

  @Override
  public void close() throws IOException {
    synchronized (stream) {
      if (buf != null) {
        buf = null;
        stream.close();
      }
    }
  }
}
