// Stand-ins for the protobuf-lite runtime as the ad SDK shades it under minified names (no
// public equivalent with these names), used by app.core's AdInfoMessage, AdRequestMessage,
// ConfigMessage and LiteMessage: the message base if1 (dispatch, createBuilder,
// registerDefaultInstance), the message and unknown-field types, and the message metadata,
// builder and enum-verifier types those messages name.
package app.core

abstract class if1<M, B> {
    abstract fun dispatch(method: Int, arg0: Any?, arg1: Any?): Any?

    /** Method 5 of dispatch makes a new builder. */
    fun createBuilder(): Any? = dispatch(5, null, null)

    companion object {
        @JvmStatic
        fun registerDefaultInstance(type: Class<*>, instance: Any) {
        }
    }
}

interface ng1

interface LiteMessageOrBuilder

class af1 {
    companion object {
        @JvmField
        val d = 0
    }
}

class MessageInfo(val defaultInstance: Any?, val info: String, val objects: Array<Any?>)

class AdInfoBuilder

class MessageBuilder(val kind: Int)

class ConfigMessageBuilder(val defaultInstance: Any?)

class RequestSettings

class StateInfo

class ConfigInfo

interface RepeatedField

class DefaultList : RepeatedField {
    companion object {
        @JvmField
        val EMPTY = DefaultList()
    }
}

class AdInfoVerifier {
    companion object {
        @JvmField
        val INSTANCE = AdInfoVerifier()
    }
}

class RequestStatusVerifier {
    companion object {
        @JvmField
        val INSTANCE = RequestStatusVerifier()
    }
}

class StatusVerifier {
    companion object {
        @JvmField
        val INSTANCE = StatusVerifier()
    }
}
