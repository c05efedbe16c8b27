// Stand-in for the shrunk provider a6.d: get() gives the value it was made with.
package a6

class d(private val value: Any?) {
    fun get(): Any? = value
}
