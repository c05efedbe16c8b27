// Stand-in for the shrunk provider interface q4.Provider.
package q4

interface Provider {
    fun get(): Any
}
