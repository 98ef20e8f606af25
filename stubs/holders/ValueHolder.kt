// Stand-in for the ad SDK's value holder (no public equivalent), read by app.core.AdFormatProvider.
package holders

class ValueHolder(@JvmField val value: Any?)
