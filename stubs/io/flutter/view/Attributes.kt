// Stand-ins for Flutter's accessibility string attributes: l_2 one over a range of text, j_2 a locale one, StringAttributeType their types.
package io.flutter.view

enum class StringAttributeType { SPELLOUT, LOCALE, OTHER }

/** A string attribute from [a] to [b] of type [c]. */
open class l_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: StringAttributeType)

/** A locale attribute: [d] its language tag. */
class j_2(a: Int, b: Int, @JvmField val d: String) : l_2(a, b, StringAttributeType.LOCALE)
