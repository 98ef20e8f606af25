/*
 * Turns pager scroll callbacks into a pair of adjacent pages plus a fraction and passes them to
 * onPageOffset. It calls deselectPage for pages the previous pair covered that the new pair no
 * longer reaches. Subclasses supply the page count, and startPage/endPage keep the last pair.
 */
package app.ui.pager

abstract class ScrollPageTracker  {

    private var startPage: Int = -1
    private var endPage: Int = -1

    abstract fun deselectPage(position: Int)

    abstract fun onPageOffset(position: Int, nextPosition: Int, percent: Float)

    abstract fun getPageCount(): Int

    public fun onPageScrolled(position: Int, positionOffset: Float) {

        var newPosition = position + positionOffset

        val lastPage = getPageCount() - 1
        if (newPosition == lastPage.toFloat()) {
            // Landing exactly on the last page would push realEnd past the end. For example, with
            // 4 pages, 3.0 becomes 2.9999, which gives the pair (2, 3) with a fraction near 1.
            newPosition = lastPage - 0.0001f
        }

        val realStart: Int = newPosition.toInt()

        val realEnd = realStart + 1

        if (realEnd > lastPage || realStart == -1) {
            return
        }

        onPageOffset(realStart, realEnd, newPosition.toFloat() % 1)

        if (startPage != -1) {
            if (realStart > startPage) {
                (startPage until realStart).forEach {
                    deselectPage(it)
                }
            }

            if (realEnd < endPage) {

                deselectPage(endPage) // deselect last item

                (realEnd + 1 until endPage).forEach {
                    deselectPage(it)
                }
            }
        }

        startPage = realStart
        endPage = realEnd
    }

}
