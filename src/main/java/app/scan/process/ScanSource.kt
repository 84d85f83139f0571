/*
 * Names a scan's origin. ScanInput picks fusion A for any ScanStatus and B for every other source.
 */
package app.scan.process

/** Where a scan's frames come from: "camera", "gallery" (a photo pair) or "gallery-batch". */
open class ScanSource(val name: String)

/** An import's source under the batch importer's name. */
class ScanOrigin(name: String) : ScanSource(name)

/** The camera source; [PENDING] is a camera capture waiting for its bounds. */
class ScanStatus private constructor(name: String) : ScanSource(name) {
    companion object {
        /**
         * The private constructor makes PENDING the only ScanStatus instance.
         */
        @JvmField
        val PENDING = ScanStatus("camera")
    }
}
