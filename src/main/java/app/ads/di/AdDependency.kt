package app.ads.di

/** What the network adapters may be handed; they need nothing today. */
class AdDependency
