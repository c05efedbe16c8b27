// Stand-in for the shrunk provider a6.InstanceProvider: get() gives the value it was made with.
package a6

class InstanceProvider(private val value: Any?) {
    fun get(): Any? = value
}
