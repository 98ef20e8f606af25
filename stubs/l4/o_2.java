// Stand-in for the Google Mobile Ads SDK's request configuration (minified name; not served here).
package l4;

import java.util.List;

public class o_2 {
    public final int childDirected;
    public final int underAge;
    public final String maxRating;
    public final List<String> testDeviceIds;

    public o_2(int childDirected, int underAge, String maxRating, List<String> testDeviceIds) {
        this.childDirected = childDirected;
        this.underAge = underAge;
        this.maxRating = maxRating;
        this.testDeviceIds = testDeviceIds;
    }
}
