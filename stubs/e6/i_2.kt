// Stand-in for the shrunk Kotlin collections helper: E0(list) is a copy of the list.
package e6

object i_2 {
    @JvmStatic fun E0(list: Iterable<*>): List<Any?> = list.toList()
}
