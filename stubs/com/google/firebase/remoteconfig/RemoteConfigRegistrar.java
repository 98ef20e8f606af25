// Stand-in for Firebase Remote Config's component registrar (not served here), whose factory
// app.config.ConfigComponentRegistrar calls. Remote Config is not rebuilt: no component is made.
package com.google.firebase.remoteconfig;

import m7.c_2;

public final class RemoteConfigRegistrar {
    public static Object a(c_2 container) {
        return null;
    }
}
