package loading

/** Loading helper held by the splash screen. */
class Loader
