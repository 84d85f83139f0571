// Kotlin stdlib stand-in: app.lang.Unit, kotlin.Unit under a descriptive name; INSTANCE is the real Unit.INSTANCE.
package app.lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
