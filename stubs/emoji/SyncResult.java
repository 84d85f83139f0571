// AndroidX emoji2/core stand-in: a font request's result (type only).
package emoji;

public final class SyncResult {
}
