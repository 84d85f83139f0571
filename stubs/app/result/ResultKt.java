// Kotlin stdlib stand-in: app.result.ResultKt, kotlin.ResultKt under a descriptive name.
package app.result;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
