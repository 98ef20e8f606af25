/*
 * Wraps an IOException in an unchecked exception, keeping the first error fixed and a separate
 * ioError that starts equal to it and can be replaced.
 */
package routing

import java.io.IOException

internal class IoWrapperException(val firstError: IOException) : RuntimeException(firstError) {

    var ioError: IOException = firstError
}
