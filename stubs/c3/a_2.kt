// Stand-in for Firebase's shrunk logger c3.a_2: b its tag.
package c3

class a_2(@JvmField val b: String?)
