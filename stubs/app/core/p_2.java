// Stand-in for the Google Mobile Ads SDK's ad-loader builder interface (minified name; not served
// here): native listener, ad listener, native options, build.
package app.core;

import android.os.RemoteException;

public interface p_2 {
    void k1(ue listener) throws RemoteException;

    void Q1(zy1 listener) throws RemoteException;

    void M3(b5_2 options) throws RemoteException;

    v1_2 c() throws RemoteException;
}
