// AndroidX activity: EdgeToEdge's default light scrim colour.
package b;

public final class n_2 {
    public static final int a = android.graphics.Color.argb(0xe6, 0xff, 0xff, 0xff);
}
