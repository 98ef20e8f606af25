// Stand-in for the Play Billing library's product query parameters (minified f2.h_2).
package f2;

import java.util.ArrayList;

public class h_2 {
    /** Product type, "inapp". */
    public String a;
    /** Product ids asked for. */
    public ArrayList<String> b;
}
