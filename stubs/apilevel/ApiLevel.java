// Kotlin stdlib: the Android SDK level that kotlin.internal's platform implementations read (null off Android).
package apilevel;

public final class ApiLevel {
    /**
     * Never null here: always the boxed Build.VERSION.SDK_INT.
     */
    public static final Integer sdk = android.os.Build.VERSION.SDK_INT;
}
