// Stand-ins for Flutter's accessibility string attributes: StringAttribute one over a range of text, LocaleStringAttribute a locale one, StringAttributeType their types.
package io.flutter.view

enum class StringAttributeType { SPELLOUT, LOCALE, OTHER }

/** A string attribute from [start] to [end] of type [type]. */
open class StringAttribute(@JvmField val start: Int, @JvmField val end: Int, @JvmField val type: StringAttributeType)

/** A locale attribute: [locale] its language tag. */
class LocaleStringAttribute(start: Int, end: Int, @JvmField val locale: String) :
    StringAttribute(start, end, StringAttributeType.LOCALE)
