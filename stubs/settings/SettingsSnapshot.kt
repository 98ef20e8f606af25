// Stand-in for the ad SDK's settings snapshot type (no public equivalent), provided by
// app.core.SettingsProvider.
package settings

class SettingsSnapshot
