// Stand-in for the shrunk Preconditions z2.u: g throws NullPointerException for null.
package z2

object u {
    @JvmStatic
    fun g(value: Any?): Any = value ?: throw NullPointerException("null reference")
}
