/*
 * Provides the editor dialogs' buttons and bodies as U2.e_2 objects whose g() is called with the
 * composer and change flags. Each g() first asks skips whether the pass can be skipped, then emits
 * text buttons through textButton. Every tap hides its dialog by setting shown to false before
 * anything else. Longer work is launched in the screen's scope: deleting the document, deleting a
 * page, routing to camera or import, or exporting. Results come back through the MutableState
 * objects the screen passes in.
 */
package app.check

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import app.camera.helpers.CameraUiUtils
import app.container.AppContainer
import app.settings.CorrectionData
import app.model.DocumentDetail
import app.model.ExportFormat
import app.model.PageSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q0.P0_2
import q0.a2

/** A dialog's text button: label is the shared content lambda, onClick runs on a tap. */
private fun textButton(onClick: () -> Unit, label: Any, composer: Any?) =
    P0_2.i(onClick, null, true, null, null, null, label, composer as runtime.Composer, 0, 0)

/** Whether a dialog part may skip this pass (nothing it reads has changed). */
private fun skips(composer: Any?, changed: Any?): Boolean =
    ((changed as Number).toInt() and 3) == 2 && (composer as t0.n_2).x().also { if (it) composer.N() }

/** Confirm of "Удалить документ?": every page file and the document go, then back to the gallery. */
class DeleteDocumentConfirm(
    private val documentId: Long,
    private val onDone: () -> Any?,
    private val scope: CoroutineScope,
    private val paths: List<String>,
    private val shown: MutableState<Boolean>,
    private val host: AppContainer,
) : U2.e_2 {
    override fun g(composer: Any?, changed: Any?): Any? {
        if (!skips(composer, changed)) textButton({
            // The dialog closes at once, while the deletion runs in scope without blocking the tap
            // handler.
            shown.value = false
            scope.launch { ClearPagesAndNotifyJob({ onDone() }, host, paths, documentId) }
        }, PageDialogLambdas.deleteDocumentConfirmLabel, composer)
        return Unit
    }
}

/** Confirm of "Удалить страницу?": the current page goes and the rest are renumbered; the last one takes the document with it. */
class DeletePageConfirm(
    private val documentId: Long,
    private val onDone: () -> Any?,
    private val scope: CoroutineScope,
    private val document: MutableState<DocumentDetail?>,
    private val shown: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val pageIndex: t0.a0_2,
    private val host: AppContainer,
) : U2.e_2 {
    override fun g(composer: Any?, changed: Any?): Any? {
        if (!skips(composer, changed)) textButton({
            shown.value = false
            val pages = document.value?.pages
            // The index is clamped to the list read at tap time. With 3 pages an index of 5
            // becomes 2; with no pages it is 0, getOrNull gives null and nothing is launched.
            val index = pageIndex.g().coerceIn(0, maxOf(0, (pages?.size ?: 0) - 1))
            val page = pages?.getOrNull(index) as PageSummary?
            // The page state is the tree's state object (a MutableState too); the job moves a plain int state.
            val current = mutableIntStateOf(index)
            if (page != null) scope.launch {
                // DeletePageJob receives current and may change it; its final value is copied into
                // pageIndex only after the job returns, in the same coroutine.
                DeletePageJob({ onDone() }, index, page, host, documentId, current, message)
                @Suppress("UNCHECKED_CAST")
                (pageIndex as MutableState<Any?>).value = current.intValue
            }
        }, PageDialogLambdas.deletePageConfirmLabel, composer)
        return Unit
    }
}

/** Body of "Добавить страницу": the new page is scanned or imported into this document. */
class AddPageDialogContent(
    private val host: AppContainer,
    private val documentId: Long,
    private val onCamera: () -> Any?,
    private val onImport: () -> Any?,
    private val shown: MutableState<Boolean>,
) : U2.e_2 {
    override fun g(composer: Any?, changed: Any?): Any? {
        if (!skips(composer, changed)) {
            // The hint is translated first and trimmed afterwards, so the trailing space is
            // dropped in either language.
            a2.b(CameraUiUtils.translateIfEnglish("Новая страница добавится в конец этого документа ").trim(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                composer as runtime.Composer, 0, 0, 131070)
            textButton({ open(onCamera) }, PageDialogLambdas.cameraButton, composer)
            textButton({ open(onImport) }, PageDialogLambdas.importButton, composer)
        }
        return Unit
    }

    private fun open(route: () -> Any?) {
        shown.value = false
        // projectId is set to this document before route() runs, so the next screen finds it
        // already in place.
        host.scheduler.projectId = documentId
        route()
    }
}

/** A dialog's "Отмена": closes it (kind picks the dialog's own cancel label). */
class DialogButton(private val shown: MutableState<Boolean>, private val kind: Int) : U2.e_2 {
    override fun g(composer: Any?, changed: Any?): Any? {
        // kind only picks the label: 0, 1 and 2 map to their own cancel labels, and any other kind
        // maps to cancelButton4. All of them close the dialog alike.
        if (!skips(composer, changed)) textButton({ shown.value = false }, when (kind) {
            0 -> PageDialogLambdas.cancelButton3
            1 -> PageDialogLambdas.cancelButton2
            2 -> PageDialogLambdas.cancelButton1
            else -> PageDialogLambdas.cancelButton4
        }, composer)
        return Unit
    }
}

/** Body of "Формат экспорта": one button per format, each closing the dialog and running ExportPagesAction with it. */
class ExportDialogContent(
    private val document: MutableState<DocumentDetail?>,
    private val scope: CoroutineScope,
    private val host: AppContainer,
    private val settings: MutableState<*>,
    private val exporting: MutableState<Boolean>,
    private val shown: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val exportedPath: MutableState<String?>,
    private val snackbar: Any,
    private val mime: MutableState<String?>,
) : U2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(composer: Any?, changed: Any?): Any? {
        if (!skips(composer, changed)) for (format in ExportFormat.ENTRIES) textButton({
            // The document is read at tap time; if it is still null, the tap only closes the
            // dialog.
            val detail = document.value
            shown.value = false
            if (detail != null) {
                // Raising exporting before the launch disables EditorContent's Export button;
                // ExportPagesAction gets the same state object.
                exporting.value = true
                // PDF shares as application/pdf; every other format shares as image/jpeg.
                mime.value = if (format == ExportFormat.PDF) "application/pdf" else "image/jpeg"
                scope.launch {
                    // The casts rely on the screen passing states of these element types; each
                    // export gets a fresh int state starting at 0.
                    ExportPagesAction(host, detail, format, snackbar as SnackbarHostState, message as MutableState<String>, settings as MutableState<CorrectionData?>,
                        mutableIntStateOf(0), exportedPath as MutableState<String>, exporting).invoke()
                }
            }
        }, B0.m_2.d(-1419320960 + format.ordinal, U2.f_2 { _, c, _ ->
            a2.b(CameraUiUtils.translateIfEnglish(format.label), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c as runtime.Composer, 0, 0, 131070)
        }, composer as runtime.Composer), composer)
        return Unit
    }
}
