// Stand-in for an outside per-activity callback interface, implemented by
// app.util.ConstraintResolver.
package activities

import android.app.Activity

interface ActivityCallback {
    fun onActivity(activity: Activity)
}
