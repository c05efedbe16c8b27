// Stand-in for Firebase's shrunk logger: its tag.
package c3

class Logger(@JvmField val tag: String?)
