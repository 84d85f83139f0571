// Material3 stand-in (renderer): TypographyKt under its minified name; a = LocalTypography with the default typography.
package q0;

public final class i2_2 {
    public static final t0.Q0_2 a = new t0.Q0_2(h2_2::new);
}
