/*
 * Keeps the most recent emitted values in a ring buffer whose size is a power of two, so a
 * position maps to a slot by masking. emit enqueues under the object lock and drops the oldest
 * value once count exceeds capacity. It then resumes the continuations in PENDING_RESUMES outside
 * the lock. Positions are Longs, and minCursor marks the oldest slot.
 */
package app.flow

import app.common.PENDING_RESUMES
import app.flow.base.FlowBase
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.resume

internal class SharedFlowImpl<T>(
    private val capacity: Int,
    private val extraCapacity: Int,
    bufferOverflow: BufferOverflow
) : FlowBase(), Emitter<T> {

  private var buffer: Array<Any?>? = null // allocated when needed, allocated size always power of two
  private var minIndex = 0L
  private var head = 0L
  private var count = 0     // number of elements in the queue
  private var pending = 0

  override fun emit(value: T): Boolean {
    val resumes = PENDING_RESUMES
    synchronized(this) {
      if (capacity != 0) {
        enqueue(value)
        // With capacity 2, a third emit makes count 3, so the oldest slot is cleared and count
        // returns to 2.
        if (++count > capacity) dropOldest()
        head = minCursor + count
      }
    }
    for (cont in resumes) {
      cont?.resume(Unit)
    }
    return true
  }

  /**
   * Drop oldest element from the buffer.
   */
  private fun dropOldest() {
    buffer!![(minCursor.toInt() and (buffer!!.size - 1))] = null
    count--
    val newMinCursor = minCursor + 1
    if (minIndex < newMinCursor) minIndex = newMinCursor
    if (head < newMinCursor) head = newMinCursor
  }

  /** Enqueue an element to the buffer */
  private fun enqueue(item: Any?) {
    val currentSize = count + pending
    var buffer = buffer
    if (buffer == null) {
      buffer = grow(null, 0, 2)
    } else if (currentSize >= buffer.size) {
      buffer = grow(buffer, currentSize, buffer.size * 2)
    }
    buffer[(minCursor + currentSize).toInt() and (buffer.size - 1)] = item
  }

  private val minCursor: Long get() = minOf(head, minIndex)

  /**
   * Allocates a buffer of [newSize] and copies the queued elements into it.
   */
  private fun grow(oldBuffer: Array<Any?>?, currentSize: Int, newSize: Int): Array<Any?> {
    check(newSize > 0) { "Buffer size overflow" }
    val buffer = arrayOfNulls<Any?>(newSize).also { this.buffer = it }
    oldBuffer ?: return buffer
    val head = minCursor
    for (i in 0 until currentSize) {
      val idx = (head + i).toInt()
      // Each element keeps its position and is only re-masked: position 5 moves from slot 1 of a
      // size-4 buffer to slot 5 of a size-8 one.
      buffer[idx and (newSize - 1)] = oldBuffer[idx and (oldBuffer.size - 1)]
    }
    return buffer
  }
}
