// Stand-in for the Play-services flag supplier (minified, no public equivalent) that
// app.log.LogFormatter, app.util.ConditionFalseMarker, ConstraintResolver and DnsResolver read;
// each flag answers its default, off.
package config

object ConfigFlags {
    @JvmField
    val SUPPLIER = Supplier()

    class Supplier {
        fun get() = Values()
    }

    class Values {
        fun primarySetting() = false
        fun secondarySetting() = false
        fun tertiarySetting() = false
        fun limitSetting() = 0L
    }
}
