// Stand-in for the shrunk kotlinx Channel factory with default mask: handed on to kotlinx-coroutines' Channel.
package a7

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object j_2 {
    /** Mask bit 2 set: overflow takes its default (SUSPEND); bit 4 (no undelivered-element handler) is always the default here. */
    @JvmStatic fun a(capacity: Int, overflow: BufferOverflow?, mask: Int): Channel<Any?> =
        Channel(capacity, if (mask and 2 != 0) BufferOverflow.SUSPEND else overflow!!)
}
