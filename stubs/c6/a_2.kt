// Stand-in for the shrunk provider c6.a_2: get() gives the value it was made with.
package c6

class a_2(private val value: Any?) {
    fun get(): Any? = value
}
