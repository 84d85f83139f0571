/*
 * Exports the current document. It loads the pages and their extra data on Dispatchers.IO and
 * stops early with a status text if there are no pages. Otherwise it suspends on the exporter with
 * a watermark flag taken from the lifetime unlock. A Success fills pageCount, exportedPath and
 * status and shows a snackbar. A Failure or an unexpected exception only writes status. Whatever
 * the exit, the finally block clears exporting, so callers set it to true before calling.
 */
package app.check

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.camera.helpers.CameraUiUtils
import app.container.AppContainer
import app.settings.CorrectionData
import app.model.DocumentDetail
import app.model.ExportFormat
import app.model.ExportRequest
import app.model.Failure
import app.model.Success
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Экспорт текущего документа: загружает страницы и данные к ним, передаёт их экспортёру
 * (без Pro — с водяным знаком) и пишет итог в индикатор статуса и снекбар.
 */

class ExportPagesAction(
    private val container: AppContainer,
    private val document: DocumentDetail,
    private val exportType: ExportFormat,
    private val snackbar: SnackbarHostState,
    private val status: MutableState<String>,
    private val limit: MutableState<CorrectionData?>,
    private val pageCount: MutableState<Int>,
    private val exportedPath: MutableState<String>,
    private val exporting: MutableState<Boolean>,
) {
    suspend fun invoke() {
        try {
            val pages =
                withContext(Dispatchers.IO) {
                    // Both loads finish before the emptiness check, so the extras are read even
                    // when there turn out to be no pages.
                    PathLoader(document, container, null)
                        .invoke(null, null) as List<*>
                }
            val extras =
                withContext(Dispatchers.IO) {
                    ColorBitmapLoader(document, container, null)
                        .invoke(null, null) as List<*>
                }
            if (pages.isEmpty()) {
                status.value = CameraUiUtils.translateIfEnglish("Нет страниц для экспорта")
                // This early return still passes through the finally block, so exporting is
                // cleared here as well.
                return
            }
            // Без Pro экспорт помечается водяным знаком.
            val watermark = limit.value?.lifetimeUnlocked != true

            // The coroutine's continuation is passed through M2.Bridge.cont to exporter.export.
            // The call either returns a value at once or suspends until that continuation is
            // resumed, and the outcome becomes result.
            val result =
                container.exporter
                    .let { exporter -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { exporter.export(ExportRequest(pages, document.document.title, exportType, extras, watermark), M2.Bridge.cont(it) as K2.d_2<*>) } }
            when (result) {
                is Success -> {
                    // Публикуем итог и показываем снекбар об успехе.
                    pageCount.value = result.pageCount
                    exportedPath.value = result.location
                    // The byte count is formatted by the formatByteSize extension, which is
                    // brought into scope from SpanUtils.
                    val size = with(app.text2.SpanUtils) { result.byteSize.formatByteSize() }
                    val note =
                        if (watermark) CameraUiUtils.translateIfEnglish(" (с водяным знаком)") else ""
                    // For example, with fileName "a.pdf" and watermark on, the text is the
                    // translated "Сохранено: a.pdf, ", then the size text, then the translated
                    // watermark note.
                    val statusString = CameraUiUtils.translateIfEnglish("Сохранено: ${result.fileName}, ") + size + note
                    status.value = statusString
                    // showSnackbar suspends until the snackbar is dismissed, so exporting stays
                    // true until then, because the finally block runs only after this returns.
                    snackbar.showSnackbar(statusString)
                }

                is Failure -> {
                    // Показываем причину отказа.
                    status.value =
                        CameraUiUtils.translateIfEnglish("Экспорт невозможен: ${result.reason}")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Неожиданный сбой → сообщение с причиной.
            val message = e.message ?: e::class.simpleName ?: CameraUiUtils.translateIfEnglish("неизвестно")
            status.value = CameraUiUtils.translateIfEnglish("Ошибка экспорта: ") + message
        } finally {
            // Снимаем индикатор экспорта.
            exporting.value = false
        }
    }
}
