// Compose foundation stand-in (renderer): TapGestureDetectorKt under its minified name; a = NoPressGesture.
package Y;

public final class p1_2 {
    public static final P_2 a = new P_2();
}
