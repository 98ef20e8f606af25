package app.config

/** The game version chosen on the version screen: an index into R.array.game_packages. */
class GameVersion {
    companion object {
        @JvmField
        var selected: Int = 0

        @JvmField
        val instance = GameVersion()
    }
}
