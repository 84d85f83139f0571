// Kotlin stdlib stand-in: core.Unit, kotlin.Unit under a descriptive name; INSTANCE is the real Unit.INSTANCE.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
