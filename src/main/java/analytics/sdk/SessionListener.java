/*
 * Callbacks for session start, stop, active and paused changes.
 */
package analytics.sdk;

public interface SessionListener {

	void onStop();
	void onStart();
	void setActive(boolean isActive);
	void setPaused(boolean isPaused);

}
