// Stand-in for an obfuscated Google Mobile Ads internal interface (no public equivalent) that
// app.core.MiscUtils and app.codec.Codecs implement: a consumer.
package app.core;

public interface z10 {
    void a(Object obj);
}
