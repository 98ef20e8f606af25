package app.resources

/** Kinds of the remove-ads screen's leave actions. */
object a_2 {
    /** Leave the screen: the close button and back do the same. */
    @JvmField
    val f0 = 0
}
