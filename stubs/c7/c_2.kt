// Stand-in for the shrunk suspending message consumer type.
package c7

typealias c_2 = suspend (Any?) -> Unit
