// Kotlin stdlib stand-in: V2.s_2, a kotlin.jvm.internal.Ref holder (Ref.DoubleRef) with element as the public field K.
package V2;

public final class s_2 {
    public double K;
}
