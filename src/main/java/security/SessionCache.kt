package security

/** The container's name for the session timer. */
typealias SessionCache = SessionTimer
