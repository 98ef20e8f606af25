package androidx.lifecycle

/** The game version chosen on the version screen: an index into R.array.game_packages. */
class i0_2 {
    companion object {
        @JvmField
        var f: Int = 0

        @JvmField
        val e = i0_2()
    }
}
