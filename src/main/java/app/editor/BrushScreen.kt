/*
 * Lays out the brush editor over one page image and keeps its six states in an array built only on
 * the first pass, so the bitmap is decoded once per screen. BitmapPointerHandler gets the bitmap,
 * the measured size and both stroke lists. PathDrawer paints the strokes with the same scale and
 * offsets as the image fit. Undo, redo and clear are ResetAction objects over the two lists, and
 * Apply hands the bitmap, strokes, path and status states to DeferredAction.
 */
@file:JvmName("EditorScreenKt")
@file:JvmMultifileClass

package app.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import app.camera.helpers.CameraUiUtils
import app.capture.StateSetter
import app.check.BitmapPointerHandler
import app.check.DeferredAction
import app.check.PathDrawer
import app.check.ResetAction
import app.check.UndoRedoButtonLambdas
import app.theme.ThemeColors
import functions.ActionBlock
import runtime.Effects

/**
 * The glare brush over the page image at path: strokes drawn with a finger, undo, redo, clear,
 * cancel, and apply (the brushed image is written beside the page and handed to onSaved).
 */
fun BrushScreen(path: String, scope: f3.v_2, onSaved: U2.c_2, onCancel: () -> Any?, c: t0.n_2) {
    c.S(-1431217640)
    var remembered = c.H()
    if (remembered === t0.k_2.a) {
        // the page bitmap, the measured size, the strokes, the undone strokes, saving, the error
        remembered = arrayOf(Effects.mutableValueOf(BitmapFactory.decodeFile(path)), Effects.mutableValueOf(A1.l_2(0L)), Effects.mutableValueOf(emptyList<Any>()),
            Effects.mutableValueOf(emptyList<Any>()), Effects.mutableValueOf(false), Effects.mutableValueOf(null))
        c.c0(remembered)
    }
    c.p(false)
    // Kotlin's List destructuring stops at five components, so the sixth state is read by index
    // below.
    val (bitmapState, size, strokes, redo, saving) = (remembered as Array<*>).map { it as t0.MutableState }
    val error = remembered[5] as t0.MutableState
    // decodeFile gives null for a missing or unreadable file, and this cast then throws.
    val bitmap = bitmapState.value as Bitmap
    val drawn = (strokes.value as List<*>).isNotEmpty()
    val undone = (redo.value as List<*>).isNotEmpty()
    // The same fit as BitmapPointerHandler's, so the strokes are drawn where the finger went.
    val width = (y.c_2.l(size) shr 32).toFloat()
    val height = (y.c_2.l(size) and 0xffffffffL).toFloat()
    // This is a fit-inside scale. A 2000×1000 bitmap in a 1000×800 box gives min(0.5, 0.8) = 0.5,
    // so the image is 500 high and PathDrawer gets a y offset of (800 − 500) / 2 = 150.
    val scale = minOf(width / bitmap.width, height / bitmap.height)
    layout(c, b0.u_2.a(b0.k_2.c, F0.c_2.W, c, 0), androidx.compose.foundation.layout.a_2.i(F0.m_2.a, 16f)) {
        layout(c, b0.p_2.d(F0.c_2.O, false), androidx.compose.foundation.layout.a_2.d(c_2.a, bitmap.width.toFloat() / bitmap.height)) {
            val input = SuspendPointerInputElement(bitmap, size.value, null, BitmapPointerHandler(bitmap, size, redo, strokes), 4)
            V0.c_2.c(graphics.FrameImage(bitmap), CameraUiUtils.translateIfEnglish("После обработки"),
                OnRemeasuredModifierKt.onSizeChanged(c_2.b, StateSetter(size, 3)).c(input), b1.i_2.b, c, 0)
            y.c_2.a(0, c_2.b, PathDrawer(scale, (width - bitmap.width * scale) / 2f, (height - bitmap.height * scale) / 2f, strokes), c)
        }
        layout(c, b0.T_2.a(b0.k_2.a, F0.c_2.U, c, 0), c_2.a) {
            // Undo needs strokes, redo needs undone strokes and clear needs either; undo and redo
            // pass the two lists in opposite order.
            q0.P0_2.i(ResetAction(strokes, redo, 2), null, drawn, null, null, null, UndoRedoButtonLambdas.undoButton, c, 0, 0)
            q0.P0_2.i(ResetAction(redo, strokes, 3), null, undone, null, null, null, UndoRedoButtonLambdas.redoButton, c, 0, 0)
            q0.P0_2.i(ResetAction(strokes, redo, 4), null, drawn || undone, null, null, null, UndoRedoButtonLambdas.clearButton, c, 0, 0)
            q0.P0_2.i(ActionBlock { onCancel() }, null, true, null, null, null, UndoRedoButtonLambdas.cancelButton, c, 0, 0)
        }
        // Apply is enabled only when strokes are drawn and no save is running.
        CameraUiUtils.OutlinedActionButton(CameraUiUtils.translateIfEnglish("Применить"), DeferredAction(bitmapState, scope, saving, error, strokes, onSaved, path),
            null, drawn && saving.value != true, null, c, 0, 20)
        (error.value as String?)?.let { q0.a2.b(it, null, ThemeColors.TextSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 384, 0, 65530) }
    }
}
