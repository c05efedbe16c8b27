// Stand-in for the shrunk provided type u4.b_2.
package u4

class b_2
