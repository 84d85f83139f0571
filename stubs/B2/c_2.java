// Kotlin stdlib stand-in: B2.c_2, kotlin.NoWhenBranchMatchedException.
package B2;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
}
