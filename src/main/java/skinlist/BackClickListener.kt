package skinlist

/** The skin list's name for the header's back arrow. */
typealias BackClickListener = category.BackClickListener
