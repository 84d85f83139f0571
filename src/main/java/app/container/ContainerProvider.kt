/*
 * One factory class stands behind the container's lazy services: each instance is bound to a kind,
 * and invoke() builds that kind's service, cast to T unchecked.
 */
package app.container

import app.billing.PaymentApi
import app.data.dao.DocumentPageStore
import app.data.dao.SettingsRepository
import app.image.PageFileStore
import app.image.UriImageLoader
import app.payment2.BillingRepository
import app.payment2.PaymentProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ru.qualador.app.data.local.AppDatabase
import ru.qualador.app.domain.pipeline.detect.BrightnessQuadDetector
import security.SecurityRepository

/** The factory of each container lazy, by kind; kinds with no reader give null. */
@Suppress("UNCHECKED_CAST")
internal class ContainerProvider<T>(private val container: AppContainer, private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        0 -> SecurityRepository(container.appContext)
        1 -> BrightnessQuadDetector()
        3 -> UriImageLoader(container.appContext)
        5 -> PaymentProcessor(PaymentApi(0), BillingRepository(container.appContext), container)
        // runBlocking holds the calling thread until ContainerInitContinuation finishes on the IO
        // dispatcher, and returns its result.
        7 -> runBlocking(Dispatchers.IO) { ContainerInitContinuation(container).invoke(this) }
        // Reading databaseLazy.value opens the database first if needed, so both DAOs come from
        // one AppDatabase.
        8 -> (container.databaseLazy.value as AppDatabase).let { DocumentPageStore(it.documentDao(), it.pageDao()) }
        9 -> SettingsRepository(container.appContext)
        10 -> PageFileStore(container.appContext)
        else -> null
    } as T
}
