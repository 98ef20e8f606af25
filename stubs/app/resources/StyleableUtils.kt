// Stand-in for the ad SDK module type handed to app.core.SettingsProvider (no public equivalent).
package app.resources

class StyleableUtils
