// Kotlin stdlib stand-in: G2.c_2, the marker interface kotlin.Function.
package G2;

public interface c_2 extends kotlin.Function {
}
