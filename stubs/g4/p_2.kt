// Stand-in for the shrunk provided type g4.p_2.
package g4

class p_2
