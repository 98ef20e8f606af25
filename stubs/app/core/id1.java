// Stand-in for an obfuscated Google Mobile Ads internal interface (no public equivalent) that
// app.core.MiscUtils implements: a crypto engine factory.
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface id1 {
    Object c(String algorithm, Provider provider) throws GeneralSecurityException;
}
