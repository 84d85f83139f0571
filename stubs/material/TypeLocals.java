// Material3 stand-in (renderer): LocalTypography under a descriptive name.
package material;

public final class TypeLocals {
    public static final runtime.ProvidableLocal local = new runtime.ProvidableLocal(q0.h2_2::new);
}
