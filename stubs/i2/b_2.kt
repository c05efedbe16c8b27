// Stand-in for the shrunk provider interface i2.b_2.
package i2

interface b_2 {
    fun get(): Any
}
