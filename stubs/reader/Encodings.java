// Stand-in for the disk cache's charset constant (package-private in the served Glide
// disklrucache) that reader.LineReader accepts: US-ASCII.
package reader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

final class Encodings {
    static final Charset SUPPORTED = StandardCharsets.US_ASCII;
}
