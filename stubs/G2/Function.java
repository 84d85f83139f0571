// Kotlin stdlib stand-in: G2.Function, the marker interface kotlin.Function under a descriptive name.
package G2;

public interface Function extends kotlin.Function {
}
