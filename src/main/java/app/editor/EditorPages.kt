/*
 * Builds the editor screen in two layers. EditorScreen makes the coroutine scope and a
 * fifteen-entry state array once, collects the document from the store into s[0], and passes
 * everything to app.check.EditorScreen. That result becomes the scaffold's content, below a top
 * bar with the title and a delete button. While s[2] holds a brushed page path, BrushScreen
 * replaces the scaffold. EditorContent draws one page and its tools from plain values and
 * callbacks, and both functions end by storing an object holding all their arguments as the
 * restart group's block.
 */
@file:JvmName("EditorScreenKt")
@file:JvmMultifileClass

package app.editor

import android.graphics.BitmapFactory
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.camera.helpers.CameraUiUtils
import app.camera.helpers.SupportKit
import app.check.CardContentRenderer
import app.check.LaunchAction
import app.check.PageEditorContent
import app.check.PathSelectAction
import app.check.ProcessStepAction
import app.container.AppContainer
import app.model.DocumentDetail
import app.model.PageSummary
import app.theme.ThemeColors
import functions.ActionBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import material.ButtonKit
import material.Scaffolds
import runtime.Effects
import state.ScanStateProvider

/**
 * The editor route `editor/<id>?page=N`: the document's pages with their tools, and the dialogs
 * (delete document, delete page, add page, export). The states live here; the content lambda
 * (app.check.EditorScreen) lays them out.
 */
fun EditorScreen(documentId: Long, page: Int?, onBack: () -> Any?, onPaywall: () -> Any?, onCamera: () -> Any?, onImport: () -> Any?, c: t0.n_2, changed: Int) {
    c.startRestartGroup(-1350118862)
    val container = c.k(ScanStateProvider.stateLocal) as AppContainer
    val context = c.k(AndroidCompositionLocals_androidKt.b) as android.content.Context
    c.S(1849434622)
    var scope = c.H()
    // A new scope is made only while the slot holds t0.k_2.a; later passes reuse it, so work
    // launched from the dialogs shares one scope.
    if (scope === t0.k_2.a) {
        scope = Effects.rememberScope(c)
        c.c0(scope)
    }
    c.p(false)
    c.S(-1224400529)
    var remembered = c.H()
    if (remembered === t0.k_2.a) {
        // document, before/after, brushed page path, title, export running, message, exported path,
        // share mime, rotation running, the four dialogs, the page, the dragged chip and its offset,
        // the snackbar
        remembered = arrayOf(Effects.mutableValueOf(null), Effects.mutableValueOf(false), Effects.mutableValueOf(null), Effects.mutableValueOf(""),
            Effects.mutableValueOf(false), Effects.mutableValueOf(null), Effects.mutableValueOf(null), Effects.mutableValueOf(null), Effects.mutableValueOf(false),
            Effects.mutableValueOf(false), Effects.mutableValueOf(false), Effects.mutableValueOf(false), Effects.mutableValueOf(false),
            Effects.mutableValueOf(page ?: 0), q0.F1_2())
        c.c0(remembered)
    }
    c.p(false)
    // The code itself pins down these indices: 0 the document, 2 the brushed path, 3 the title, 12
    // the delete-document flag, 13 the page (initially page or 0) and 14 the q0.F1_2.
    val s = remembered as Array<*>
    @Suppress("UNCHECKED_CAST")
    val document = s[0] as t0.V_2<Any?>
    @Suppress("UNCHECKED_CAST")
    val title = s[3] as t0.V_2<Any?>
    // Every emission replaces document, but title changes only for non-null details, so a deleted
    // document keeps its last title.
    val load: suspend CoroutineScope.() -> Unit = {
        container.documentStore.observeDocument(documentId).collect { detail ->
            document.value = detail
            if (detail != null) title.value = (detail as DocumentDetail).document.title
        }
    }
    Effects.launchedEffect(load, documentId, c)
    val settings = SupportKit.collectState(container.settings.settings, null, c) as t0.V_2<*>
    // Arguments are not in index order (s[9] before s[7], s[10] before s[8]), so check
    // app.check.EditorScreen's parameters before reordering the array.
    val content = app.check.EditorScreen(s[13] as t0.a0_2, scope as f3.v_2, container, documentId, context, document, s[1] as t0.V_2<*>, s[2] as t0.V_2<*>,
        title, s[4] as t0.V_2<*>, s[5] as t0.V_2<*>, s[6] as t0.V_2<*>, settings, s[9] as t0.V_2<*>, s[7] as t0.V_2<*>, s[10] as t0.V_2<*>, s[8] as t0.V_2<*>,
        s[11] as t0.V_2<*>, s[12] as t0.V_2<*>, onBack, onCamera, onImport, s[14] as q0.F1_2)
    @Suppress("UNCHECKED_CAST")
    val deleteDocument = s[12] as t0.V_2<Any?>
    // The title is drawn as a TextButton that calls onBack; the delete button stays disabled until
    // a document has loaded.
    val topBar = B0.m_2.d(-1500343166, U2.e_2 { bar, _ ->
        CameraUiUtils.TextButton(title.value as String, ActionBlock { onBack() }, B0.m_2.d(1204215341, U2.f_2 { _, actions, _ ->
            CameraUiUtils.OutlinedActionButton(CameraUiUtils.translateIfEnglish("Удалить документ"), ActionBlock { deleteDocument.value = true }, null,
                document.value != null, null, actions as t0.n_2, 0, 20)
        }, bar as t0.n_2), bar, 0, 0)
    }, c)
    @Suppress("UNCHECKED_CAST")
    val brushed = s[2] as t0.V_2<Any?>
    // A non-null path replaces the whole scaffold with BrushScreen; its cancel sets the path back
    // to null, which returns here.
    if (brushed.value != null) {
        c.S(-1051436394)
        BrushScreen(brushed.value as String, scope as f3.v_2, PathSelectAction(scope, document, s[13] as t0.a0_2, brushed, container, s[14] as q0.F1_2),
            { brushed.value = null }, c)
    } else {
        c.S(-1051436395)
        Scaffolds.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, B0.m_2.d(-1004870291, content, c), c, 0, 0)
    }
    c.p(false)
    c.endRestartGroup()?.block = LaunchAction(documentId, page, U2.a_2 { onBack() }, U2.a_2 { onPaywall() }, U2.a_2 { onCamera() }, U2.a_2 { onImport() }, changed)
}

/**
 * The editor's body: the current page (before or after processing), its navigation and tools
 * (PageEditorContent), the before/after switch, export and the status line, and "add page".
 */
fun EditorContent(modifier: F0.p_2, document: DocumentDetail, page: Int, onPageChange: (Any?) -> Any?, onMove: (Any?, Any?) -> Any?, before: Boolean,
    onBeforeChange: (Any?) -> Any?, onBrush: (Any?) -> Any?, title: String?, exporting: Boolean, message: String?, exportedPath: String?, free: Boolean,
    onExport: () -> Any?, onShare: () -> Any?, onAddPage: () -> Any?, onRotate90: () -> Any?, onRotate180: () -> Any?, onDeletePage: () -> Any?, c: t0.n_2, changed: Int) {
    c.startRestartGroup(1921304556)
    val pages = document.pages
    // Clamping keeps index valid: page 7 with 3 pages shows index 2. With no pages, index is 0 and
    // current is null, which disables the page buttons below.
    val index = page.coerceIn(0, maxOf(0, pages.size - 1))
    val current = pages.getOrNull(index) as PageSummary?
    c.S(-1746271574)
    var drag = c.H()
    if (drag === t0.k_2.a) {
        // A state starting at null and an offset starting at 0f, created once here and handed to
        // PageEditorContent.
        drag = arrayOf(Effects.mutableValueOf(null), Effects.mutableValueOf(0f))
        c.c0(drag)
    }
    c.p(false)
    val (anchor, offset) = drag as Array<*>
    // before shows the original file, otherwise the processed one; the path is null when there is
    // no page.
    val path = if (before) current?.originalPath else current?.processedPath
    c.S(-1633490746)
    var image = c.H()
    // The bitmap is cached with its path and decoded again only when the path changes, as when
    // toggling before/after or changing page. A missing or undecodable file gives a null badge.
    if (image === t0.k_2.a || (image as Array<*>)[0] != path) {
        image = arrayOf(path, path?.let { BitmapFactory.decodeFile(it) }?.let { graphics.FrameImage(it) })
        c.c0(image)
    }
    c.p(false)
    val badge = (image as Array<*>)[1] as M0.e_2?
    column(c, modifier.c(androidx.compose.foundation.layout.a_2.i(F0.m_2.a, 16f))) {
        // The card is told whether it shows the processed image (!before).
        ButtonKit.card(F0.m_2.a, null, null, null, B0.m_2.d(-1120563040, CardContentRenderer(current, badge, !before), c), c, 0)
        gap(c)
        PageEditorContent(index, pages, U2.a_2 { onRotate90() }, U2.a_2 { onRotate180() }, U2.a_2 { onDeletePage() },
            U2.c_2 { onPageChange(it) }, U2.e_2 { from, to -> onMove(from, to) }, anchor as t0.V_2<*>, offset as t0.V_2<*>).g(c, 0)
        gap(c)
        // The toggle's label names the other view: while before is true it reads После.
        CameraUiUtils.OutlinedActionButton(CameraUiUtils.translateIfEnglish(if (before) "После" else "До"), ActionBlock { onBeforeChange(!before) }, null,
            current != null, null, c, 0, 20)
        gap(c)
        CameraUiUtils.OutlinedActionButton(CameraUiUtils.translateIfEnglish("Кисть"), ActionBlock { onBrush(current) }, null, current != null, null, c, 0, 20)
        gap(c)
        // Export needs at least one page and no export running.
        CameraUiUtils.OutlinedActionButton(CameraUiUtils.translateIfEnglish("Экспорт"), ActionBlock { onExport() }, null, !exporting && pages.isNotEmpty(), null, c, 0, 20)
        // Share appears only once an export has produced a path.
        if (exportedPath != null) {
            gap(c)
            CameraUiUtils.OutlinedActionButton(CameraUiUtils.translateIfEnglish("Поделиться"), ActionBlock { onShare() }, null, true, null, c, 0, 20)
        }
        gap(c)
        CameraUiUtils.OutlinedActionButton(CameraUiUtils.translateIfEnglish("Добавить страницу"), ActionBlock { onAddPage() }, null, true, null, c, 0, 20)
        if (message != null) {
            gap(c)
            q0.a2.b(message, null, ThemeColors.TextSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 384, 0, 65530)
        }
    }
    c.endRestartGroup()?.block = ProcessStepAction(modifier, document, page, U2.c_2 { onPageChange(it) }, U2.e_2 { a, b -> onMove(a, b) }, before,
        U2.c_2 { onBeforeChange(it) }, U2.c_2 { onBrush(it) }, title, exporting, message, exportedPath, free, U2.a_2 { onExport() }, U2.a_2 { onShare() },
        U2.a_2 { onAddPage() }, U2.a_2 { onRotate90() }, U2.a_2 { onRotate180() }, U2.a_2 { onDeletePage() }, changed)
}

/**
 * A fixed 8f spacer between the column's children.
 */
private fun gap(c: t0.n_2) = b0.c_2.b(androidx.compose.foundation.layout.c_2.c(F0.m_2.a, 8f), c)

/** A scrolling column node holding what content emits. */
private inline fun column(c: t0.n_2, modifier: F0.p_2, content: () -> Unit) {
    val policy = b0.u_2.a(b0.k_2.c, F0.c_2.W, c, 0)
    val key = c.P
    val locals = c.m()
    val materialized = F0.a_2.c(X2.a_2.S(modifier, X2.a_2.N(c), true), c)
    c.V()
    if (c.O) c.l(d1.i_2.b) else c.f0()
    t0.b_2.u(d1.i_2.e, policy, c)
    t0.b_2.u(d1.i_2.d, locals, c)
    if (c.O || c.H() != key) A.L0_2.q(key, c, key, d1.i_2.f)
    t0.b_2.u(d1.i_2.c, materialized, c)
    content()
    c.p(true)
}
