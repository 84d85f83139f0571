// Kotlin stdlib stand-in: G2.i_2, kotlin.Result.Failure, the failure that V0.c_2.x makes and G2.Result.a reads.
package G2;

public final class i_2 {
    public final Throwable exception;

    public i_2(Throwable exception) {
        this.exception = exception;
    }
}
