// Stand-in for the Flutter engine's JNI bridge: logMessage(message) is the engine's log, written under the tag "flutter".
package io.flutter.embedding.engine

import android.util.Log

object FlutterJNI {
    @JvmStatic fun logMessage(message: String) {
        Log.i("flutter", message)
    }
}
