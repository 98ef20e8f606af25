package skinlist

/** The skin list's name for the header's search icon. */
typealias SearchClickListener = category.SearchClickListener
