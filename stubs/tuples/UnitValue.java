// Kotlin stdlib stand-in: tuples.UnitValue, kotlin.Unit under a descriptive name; INSTANCE is the real Unit.INSTANCE.
package tuples;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
