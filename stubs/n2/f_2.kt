// Stand-in for the shrunk provided type n2.f_2.
package n2

class f_2
