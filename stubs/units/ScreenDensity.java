// Compose UI unit stand-in (renderer): Density (the screen's) under its descriptive name: toPx(dp).
package units;

public final class ScreenDensity implements A1.c_2 {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    public float toPx(int dp) {
        return dp * density;
    }
}
