/*
 * Models a payment-server call's result as either a Success holding its body or some BillingError.
 */
package app.payment2

/** Outcome of one call to the payment server: [Success] with the body, or a [BillingError]. */
sealed interface Resolution<out T>

class Success<out T>(val body: T) : Resolution<T>

/** The failures: [HttpError], [InvalidResponse], [NetworkError]. */
interface BillingError : Resolution<Nothing>
