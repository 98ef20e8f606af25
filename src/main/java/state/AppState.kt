package state

/** App-wide state: set once the splash has started the app. */
object AppState {
    @JvmField
    var enabled = false
}
