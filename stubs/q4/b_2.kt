// Stand-in for the shrunk provider interface q4.b_2.
package q4

interface b_2 {
    fun get(): Any
}
