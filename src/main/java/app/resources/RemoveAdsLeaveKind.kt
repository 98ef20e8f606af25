package app.resources

/** Kinds of the remove-ads screen's leave actions. */
object RemoveAdsLeaveKind {
    /** Leave the screen: the close button and back do the same. */
    @JvmField
    val LEAVE = 0
}
