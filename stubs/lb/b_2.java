// Stand-in for the Kotlin runtime's platform-implementations holder (minified name), as
// app.random.RandomProvider asks it for the default platform random.
package lb;

import app.random.RandomProvider;
import app.random.ThreadLocalRandomProvider;

public final class b_2 {
    public static final b_2 a = new b_2();

    public RandomProvider b() {
        return new ThreadLocalRandomProvider();
    }
}
