/*
 * Handles one capture request in a series of up to three frames whose state lives only in the
 * shared flows. It asks frameSource for a CandidateFrame and reports a retry message if none
 * arrives within the polling window. A capture with no first frame starts the series, and a size
 * or rotation mismatch resets it. Otherwise the frame becomes the second, compared with the first
 * by PairGlareStats, or the third, scored with the other two by MultiFrameGlareStats. The branches
 * set processingFlow to false and leave their outcome text in messageFlow.
 */
package app.capture

import android.content.Context
import android.util.Log
import app.analysis.CandidateFrame
import app.analysis.DetectorHolder
import app.analysis.ImageQuality
import app.camera.helpers.CameraUiUtils
import app.model.ColorFrame
import app.model.GrayFrame
import functions.Callback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import t0.V_2

class GuidanceCaptureLoop(
    private val frameSource: DetectorHolder,
    private val processingFlow: V_2<Boolean>,
    private val messageFlow: V_2<String>,
    private val firstFrameFlow: V_2<GrayFrame?>,
    private val firstColorFlow: V_2<ColorFrame?>,
    private val rotationFlow: V_2<Int>,
    private val residualFlow: V_2<ImageQuality?>,
    private val sessionIdFlow: V_2<String?>,
    private val context: Context,
    private val secondFrameFlow: V_2<GrayFrame?>,
    private val secondColorFlow: V_2<ColorFrame?>,
    private val thirdFrameFlow: V_2<GrayFrame?>,
    private val thirdColorFlow: V_2<ColorFrame?>,
) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { capture() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun capture() {
        // Clearing pending before raising ready keeps a candidate left from an earlier request
        // from being taken.
        frameSource.pending.set(null)
        frameSource.ready.set(true)
        var pending: CandidateFrame? = null
        // Up to 40 polls 25 ms apart, about one second in all. getAndSet empties the slot as it
        // reads. Once a frame is held, the remaining iterations skip both the delay and the read,
        // so that frame is not replaced.
        repeat(40) {
            if (pending == null) {
                delay(25)
                pending = frameSource.pending.getAndSet(null)
            }
        }
        val frame = pending
        // Without a frame nothing else changes: the stored frames, rotation and session stay as
        // they were.
        if (frame == null) {
            processingFlow.value = false
            messageFlow.value = CameraUiUtils.translateIfEnglish("Камера не успела подготовить кадр — повторите")
            return
        }
        val grayFrame = frame.grayFrame
        val colorFrame = frame.colorFrame
        // The rotation is stored in rotationFlow and must match on later frames.
        val rotation = frame.rotation

        val previousFrame = firstFrameFlow.value
        // A null first frame means no series is in progress. An existing session id is kept;
        // otherwise the current time in milliseconds becomes one.
        if (previousFrame == null) {
            firstFrameFlow.value = grayFrame
            firstColorFlow.value = colorFrame
            rotationFlow.value = rotation
            residualFlow.value = null
            processingFlow.value = false
            if (sessionIdFlow.value == null) {
                sessionIdFlow.value = System.currentTimeMillis().toString()
            }
            messageFlow.value = CameraUiUtils.translateIfEnglish("Кадр 1 готов. Наклоните телефон на 15–30°, чтобы блик сдвинулся.")
            return
        }

        // A size or rotation change clears every frame and residual, and sets rotationFlow to -1. The
        // next capture then takes the first-frame branch.
        if (grayFrame.width != previousFrame.width || grayFrame.height != previousFrame.height || rotation != rotationFlow.value) {
            firstFrameFlow.value = null
            firstColorFlow.value = null
            secondFrameFlow.value = null
            secondColorFlow.value = null
            thirdFrameFlow.value = null
            thirdColorFlow.value = null
            residualFlow.value = null
            rotationFlow.value = -1
            sessionIdFlow.value = null
            processingFlow.value = false
            messageFlow.value = CameraUiUtils.translateIfEnglish("Ориентация/разрешение изменились между кадрами — серия сброшена. Начните заново.")
            return
        }

        if (secondFrameFlow.value == null) {
            // withContext runs the pair statistics on Dispatchers.Default and resumes here with
            // the result; the value of o(Unit) is cast to ImageQuality.
            val residual = withContext(Dispatchers.Default) {
                PairGlareStats(previousFrame, grayFrame, null).o(Unit) as ImageQuality
            }
            processingFlow.value = false
            residualFlow.value = residual
            secondFrameFlow.value = grayFrame
            secondColorFlow.value = colorFrame
            val residualValue = residual.getResidual()
            val isAccepted = residual.isAccepted()
            Log.d("CaptureGuidance", "residual=$residualValue first=${residual.getFirst()} second=${residual.getSecond()} accepted=$isAccepted")
            // isAccepted alone chooses the message; the 2% in the rejected text is not checked
            // here.
            messageFlow.value = if (residual.isAccepted()) {
                CameraUiUtils.translateIfEnglish("Покрытие хорошее: остаток блика ${CameraUiUtils.formatPercent(residual.getResidual())}. Нажмите «Готово».")
            } else {
                CameraUiUtils.translateIfEnglish("Остались зоны блика: ${CameraUiUtils.formatPercent(residual.getResidual())} (>2%). ") +
                    CameraUiUtils.translateIfEnglish("Можно переснять второй кадр или нажать «Готово» — результат может быть хуже.")
            }
            return
        }

        // Reached only when first and second frames exist, so each further capture overwrites the
        // third. The third frame is stored before its stats run, and MultiFrameGlareStats gets
        // firstFrameFlow and secondFrameFlow themselves rather than their values.
        thirdFrameFlow.value = grayFrame
        thirdColorFlow.value = colorFrame
        val residual = withContext(Dispatchers.Default) {
            MultiFrameGlareStats(grayFrame, firstFrameFlow, secondFrameFlow, null).o(Unit) as ImageQuality
        }
        residualFlow.value = residual
        processingFlow.value = false
        Log.d("CaptureGuidance", "third residual=${residual.getResidual()} accepted=${residual.isAccepted()}")
        messageFlow.value = if (residual.isAccepted()) {
            CameraUiUtils.translateIfEnglish("Третий кадр добавлен: остаток блика ${CameraUiUtils.formatPercent(residual.getResidual())}. Нажмите «Готово».")
        } else {
            CameraUiUtils.translateIfEnglish("Третий кадр добавлен, но остались зоны блика ${CameraUiUtils.formatPercent(residual.getResidual())} ") +
                CameraUiUtils.translateIfEnglish("(>2%). Можно переснять третий кадр или нажать «Готово».")
        }
    }
}
