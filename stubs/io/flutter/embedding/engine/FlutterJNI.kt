// Stand-in for the Flutter engine's JNI bridge: a(message) is the engine's log, written under the tag "flutter".
package io.flutter.embedding.engine

import android.util.Log

object FlutterJNI {
    @JvmStatic fun a(message: String) {
        Log.i("flutter", message)
    }
}
