// Stand-in for the shrunk provider interface i2.Provider.
package i2

interface Provider {
    fun get(): Any
}
