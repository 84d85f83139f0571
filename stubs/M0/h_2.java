// Compose UI graphics stand-in (renderer): AndroidPath under its minified name: a = the android Path, c = lineTo.
package M0;

public final class h_2 {
    public final android.graphics.Path a = new android.graphics.Path();

    public void c(float x, float y) {
        a.lineTo(x, y);
    }
}
