// Compose UI unit stand-in (renderer): TextUnit (value and unit) under its real name.
package A1

/**
 * A plain class, so two TextUnits with the same value and type are unequal, unlike Compose's
 * TextUnit, which is compared by value.
 */
class TextUnit(val value: Float, val type: TextUnitType)
