// Stand-in for the shrunk enum-ordinal helper of Flutter's string attribute types.
package t0

import io.flutter.view.StringAttributeType

object i_2 {
    @JvmStatic fun b(type: StringAttributeType) = type.ordinal
}
