// Stand-in for the shrunk atomic int holder: count, a counter from 0 (kind kept as given).
package b5

import java.util.concurrent.atomic.AtomicInteger

class c_2(@JvmField val kind: Int) {
    @JvmField val count = AtomicInteger()
}
