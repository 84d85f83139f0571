/*
 * Declares the marker types the payment code reports with. The objects are singletons compared by
 * identity, and the aliases give ConfirmResult.Unsupported and BillingState second names.
 */
package app.billing2

/** Result of creating an order: [CreateOrderReady], [AlreadyPending], [CreateOrderFailure] or [Unsupported]. */
interface CreateOrderResult

/** Purchases are off in this build. */
object Unsupported : CreateOrderResult

/** Result of checking the pending order's payment. */
interface ConfirmResult {
    /** There is no pending order to check. */
    object Unsupported : ConfirmResult
}

/**
 * NoPendingOrder and ConfirmResult.Unsupported are one and the same object.
 */
typealias NoPendingOrder = ConfirmResult.Unsupported

/** What a status answer means for the pending order. */
interface CreditResult

/** The order is neither paid nor declined yet. */
object NoCredit : CreditResult

/** A parsed server answer. */
class Parsed<out T>(val value: T)

/** The build flavour: offline (no purchases) or direct (web payments). */
enum class BillingState { NONE, EXTERNAL }

typealias BillingStatus = BillingState
