// Stand-in for the shrunk holder y2.i_2: keeps one value in b.
package y2

class i_2(@JvmField val b: Any?)
