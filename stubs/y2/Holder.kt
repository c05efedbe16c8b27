// Stand-in for the shrunk holder y2.Holder: keeps one value.
package y2

class Holder(@JvmField val value: Any?)
