// Compose UI text stand-in: ResolvedTextDirection.
package textstyle;

public enum ResolvedDirection {
    Ltr, Rtl
}
