// Kotlin stdlib stand-in: U2.Function0, kotlin.jvm.functions.Function0 under a descriptive name.
package U2;

public interface Function0 extends functions.ActionBlock {
}
