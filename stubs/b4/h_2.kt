// Stand-in for FirebaseApp (shrunk b4.h_2): e gives the app of a name, made once per name.
package b4

class h_2 private constructor(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        private val apps = HashMap<String, h_2>()

        @JvmStatic
        @Synchronized
        fun e(name: String): h_2 = apps.getOrPut(name) { h_2(name) }
    }
}
