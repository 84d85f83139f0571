// Kotlin stdlib stand-in: G2.Result, kotlin.Result; a is exceptionOrNull of a result boxed by V0.c_2.x.
package G2;

public final class Result {
    private Result() {
    }

    public static Throwable a(Object result) {
        return result instanceof i_2 ? ((i_2) result).exception : null;
    }
}
