// Stand-in for the shrunk completion callback type: the cause to Unit.
package c

typealias r_2 = (Throwable?) -> Unit
