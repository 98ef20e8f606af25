// Stand-in for a Start.io SDK internal score interface (minified name; not public), implemented
// by com.startapp.a.c_2.
package com.startapp.a;

public interface b_2 {
    double a();
}
