/*
 * Turns two gallery photos into a pending scan pair. It loads both as gray frames, rejects
 * screenshots and pairs of different size, then aligns the second frame to the first in three
 * passes: a coarse similarity, a dense field, and a brightness gain. It then estimates how
 * reliable the alignment is. The colour frames are loaded separately and get the same similarity
 * and dense field, so colour and gray output share geometry. Every failure writes to messageLive.
 * The finally block clears loadingLive on every exit, and onDone runs only after the scheduler's
 * pendingInput has been set.
 */
package app.alignment

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.camera.helpers.CameraUiUtils
import app.container.AppContainer
import app.gallery.looksLikeScreenshot
import app.gallery.meanBrightness
import app.image.UriImageLoader
import app.model.ColorFrame
import app.model.GrayFrame
import app.model.ScanConfig
import app.scan.process.ScanInput
import app.scan.process.ScanSource
import app.session.newSessionTag
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.qualador.app.domain.pipeline.alignment.DenseAligner
import ru.qualador.app.domain.pipeline.alignment.FrameAligner

/**
 * Импорт двух фото из галереи: выравниваем второй кадр относительно первого,
 * оцениваем надёжность выравнивания и передаём пару на сканирование.
 */
internal class GalleryPairImporter(
    private val container: AppContainer,
    private val uris: List<Uri>,
    private val context: Context,
    private val messageLive: MutableState<String?>,
    private val loadingLive: MutableState<Boolean>,
    private val onDone: () -> Unit
) {
    /**
     * Expects at least two uris, because the log lines index uris[0] and uris[1]. With fewer, the
     * IndexOutOfBoundsException falls into the Throwable handler and is shown as a preparation
     * error.
     */
    suspend fun run() {
        try {
            // If the container holds a loader of another type, this cast throws
            // ClassCastException, which is reported through messageLive like any other failure.
            val loader = container.imageLoaderLazy.value as UriImageLoader
            // Takes one snapshot of the settings flow, suspending until it emits. Later changes to
            // the settings do not affect this import.
            val correction = container.settings.settings.first()

            val loaded = withContext(Dispatchers.IO) {
                LoadPairFromUrisTask(loader, uris, null).o(Unit) as G2.g_2
            }
            val frame0 = loaded.K as GrayFrame?
            val frame1 = loaded.L as GrayFrame?

            if (frame0 == null || frame1 == null) {
                // An early return still runs the finally block, so the spinner stops, but onDone
                // is not called.
                messageLive.value = CameraUiUtils.translateIfEnglish("Не удалось прочитать выбранные фото")
                return
            }

            val w0 = frame0.width
            val h0 = frame0.height
            val w1 = frame1.width
            val h1 = frame1.height
            // The screenshot check runs before the size check. A screenshot paired with a photo of
            // another size therefore gets the screenshot message.
            if (looksLikeScreenshot(frame0) || looksLikeScreenshot(frame1)) {
                messageLive.value = (CameraUiUtils.translateIfEnglish(
                    "Похоже, один из файлов — скриншот или фото экрана. "
                ) + CameraUiUtils.translateIfEnglish(
                    "Выберите два исходных снимка камеры одной страницы."
                ))
                return
            }
            // Sizes are compared exactly. For example, 4000x3000 and 3000x4000 are rejected even
            // though both have the same pixel count.
            if (w0 != w1 || h0 != h1) {
                messageLive.value = (
                    CameraUiUtils.translateIfEnglish("Фото разного размера: ${w0}x${h0} и ") +
                    CameraUiUtils.translateIfEnglish("${w1}x${h1}. Выберите два снимка камеры одного разрешения ") +
                    CameraUiUtils.translateIfEnglish("(не скриншоты).")
                )
                return
            }
            Log.d("GalleryImport", "uri0=${uris[0]} type=${context.contentResolver.getType(uris[0])} " +
                "size=${w0}x${h0} mean=${meanBrightness(frame0)}")
            Log.d("GalleryImport", "uri1=${uris[1]} type=${context.contentResolver.getType(uris[1])} " +
                "size=${w1}x${h1} mean=${meanBrightness(frame1)}")

            // Полные цветные кадры отдельно — для итогового скана.
            val colorFrames = withContext(Dispatchers.IO) {
                // The result may be null. In that case both colour frames below stay null and the
                // scan receives gray frames only.
                LoadColorPairTask(correction, loader, uris, null).o(Unit) as G2.g_2?
            }

            // The same coarse similarity is reused for the colour frames below, so colour and
            // gray output share geometry.
            val similarity = withContext(Dispatchers.Default) {
                EstimateFrameTask(frame0, frame1, null).o(Unit) as FrameAligner.Similarity
            }
            val aligned = withContext(Dispatchers.Default) {
                AlignPairTask(frame0, frame1, similarity, null).o(Unit) as Pair<GrayFrame, GrayFrame>
            }
            // The gain is measured on the coarse-aligned pair, before the dense warp is applied.
            val gain = FrameAligner.estimateGain(aligned.first, aligned.second)
            val denseField = withContext(Dispatchers.Default) {
                EstimateDenseTask(G2.g_2(aligned.first, aligned.second), null).o(Unit) as DenseAligner.Field?
            }
            val warped = withContext(Dispatchers.Default) {
                WarpFrameTask(denseField, G2.g_2(aligned.first, aligned.second), null).o(Unit) as GrayFrame
            }
            val scaledGray = withContext(Dispatchers.Default) {
                // scaledGray is used only for the reliability check. The scan input receives the
                // unscaled warped frame.
                ScaleBrightnessTask(warped, gain, null).o(Unit) as GrayFrame
            }

            val checkResult = withContext(Dispatchers.Default) {
                ReliabilityEstimator(aligned, scaledGray).run()
            }

            // Передаём подготовленную пару на сканирование.
            val colorFrame0 = (colorFrames?.K as ColorFrame?)?.let { FrameAligner.alignFirstColor(it, similarity) }
            val colorFrameN = (colorFrames?.L as ColorFrame?)?.let {
                // The second colour frame is aligned into the gray first frame's width and height.
                val alignedColor = FrameAligner.alignSecondColor(it, frame0.width, frame0.height, similarity)
                // Без плотного поля (или если деформация не удалась) остаётся грубо выровненный кадр.
                denseField?.let { field -> DenseAligner.warpColor(alignedColor, field) } ?: alignedColor
            }
            // This assignment must come before onDone, so that whatever onDone starts finds the
            // prepared input.
            container.scheduler.pendingInput = ScanInput(
                source = ScanSource("gallery"),
                frame = aligned.first,
                secondFrame = warped,
                colorFirst = colorFrame0,
                colorSecond = colorFrameN,
                thirdFrame = null,
                colorThird = null,
                config = ScanConfig(correction.defaultMode, true, correction.glareThreshold, 0),
                sessionTag = newSessionTag(),
                fusionThreshold = gain,
                glareMask = checkResult.unreliable,
                documentId = container.scheduler.projectId
            )
            onDone()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates instead of appearing as an error message.
            // The finally block still runs.
            throw e
        } catch (t: Throwable) {
            // The message falls back to the exception's class name, and then to a translated
            // "unknown", when no message is present.
            messageLive.value = (CameraUiUtils.translateIfEnglish("Ошибка подготовки пары: ") +
                    (t.message ?: t::class.simpleName ?: CameraUiUtils.translateIfEnglish("неизвестно")))
        } finally {
            loadingLive.value = false
        }
    }
}
