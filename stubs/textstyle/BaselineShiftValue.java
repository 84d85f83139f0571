// Compose UI text stand-in: BaselineShift (multiplier).
package textstyle;

public final class BaselineShiftValue {
    public float multiplier;
}
