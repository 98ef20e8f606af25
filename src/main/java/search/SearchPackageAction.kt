package search

/** The search screen's name for the action after the download interstitial. */
typealias SearchPackageAction = skinlist.PackageDownloadAction
