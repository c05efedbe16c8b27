// Stand-in for FirebaseApp: getInstance gives the app of a name, made once per name.
package com.google.firebase

class FirebaseApp private constructor(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        private val apps = HashMap<String, FirebaseApp>()

        @JvmStatic
        @Synchronized
        fun getInstance(name: String): FirebaseApp = apps.getOrPut(name) { FirebaseApp(name) }
    }
}
