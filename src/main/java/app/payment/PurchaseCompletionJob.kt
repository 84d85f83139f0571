/*
 * Suspends until AlignmentCalculator.await returns a value from the repository's status stream.
 * Only when that value is non-null does it run complete with the controller, the error and
 * processing states, and the repository.
 */
package app.payment

import androidx.lifecycle.MutableLiveData
import app.alignment.AlignmentCalculator
import app.billing2.BillingRepository
import app.coroutines.CameraController
import app.editor.complete

object PurchaseCompletionJob {
    suspend fun run(repository: BillingRepository, scope: CameraController, errorMessageState: MutableLiveData<String?>, isProcessingState: MutableLiveData<Boolean>) {
        val purchaseState = AlignmentCalculator.await(repository.observeStatus())
        if (purchaseState != null) complete(scope, errorMessageState, isProcessingState, repository)
    }
}
