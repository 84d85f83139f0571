// Compose UI text stand-in: TextDecoration (mask).
package textstyle;

public final class DecorationValue {
    public int mask;
}
