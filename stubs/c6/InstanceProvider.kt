// Stand-in for the shrunk provider c6.InstanceProvider: get() gives the value it was made with.
package c6

class InstanceProvider(private val value: Any?) {
    fun get(): Any? = value
}
