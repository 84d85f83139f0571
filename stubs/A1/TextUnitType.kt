// Compose UI unit stand-in (renderer): TextUnitType (Sp, Em) under its real name.
package A1

/**
 * No Unspecified type here, unlike Compose's TextUnitType.
 */
class TextUnitType private constructor() {
    companion object {
        val Sp = TextUnitType()
        val Em = TextUnitType()
    }
}
