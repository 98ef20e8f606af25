package analytics.session;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the analytics SDK's screen visit: logged as the timed event "Flurry.ScreenTime". */
final class ScreenSession {
    final String screenName;
    final String previousScreen;
    final String eventName = "Flurry.ScreenTime";
    final Map<String, String> parameters = new HashMap<>();
    final long startTime = System.currentTimeMillis();
    boolean active;

    ScreenSession(String screenName, String previousScreen) {
        this.screenName = screenName;
        this.previousScreen = previousScreen;
    }
}
