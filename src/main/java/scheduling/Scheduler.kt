/*
 * A plain holder: the sending screen writes pendingInput and projectId and the receiving screen
 * reads them, with no locking and no copying.
 */
package scheduling

/**
 * Hands a scan from the camera or import screen to the bounds screen: the pending scan input, and the
 * document to append to (null: a new document).
 */
class Scheduler(val capacity: Int, val fair: Boolean) {
    @JvmField
    var pendingInput: Any? = null

    @JvmField
    var projectId: Long? = null
}
