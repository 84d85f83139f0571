package app.payment

import androidx.lifecycle.MutableLiveData
import app.alignment.AlignmentCalculator
import app.billing2.BillingRepository
import app.coroutines.CameraController
import app.editor.complete

object PurchaseCompletionRetryJob {
    suspend fun run(repository: BillingRepository, scope: CameraController, errorMessageState: MutableLiveData<String?>, isProcessingState: MutableLiveData<Boolean>) {
        // Same as PurchaseCompletionJob: completion runs only on a non-null awaited state, with
        // scope passed as the controller.
        val purchaseState = AlignmentCalculator.await(repository.observeStatus())
        if (purchaseState != null) complete(scope, errorMessageState, isProcessingState, repository)
    }
}
