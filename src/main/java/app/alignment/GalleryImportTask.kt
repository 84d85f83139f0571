/*
 * Imports pairs of gallery images as pages of one scanned document, working through the pairs in
 * order. For each pair, run checks the MIME types, loads grayscale frames, rejects screenshots and
 * frames of different sizes, aligns the second frame onto the first and passes the result to
 * processScan. Each success hands its document id to the next pair, so later pages join the same
 * document. Per-pair failures are collected and reported once the loop ends, and the progress and
 * loading state holders are cleared in finally.
 */
package app.alignment

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.container.AppContainer
import app.geometry.DefaultQuads
import app.image.UriImageLoader
import app.model.ScanConfig
import app.scan.process.ScanInput
import app.scan.process.ScanDeps
import app.scan.process.ScanOrigin
import app.scan.process.processScan
import app.session.newSessionTag
import app.text.t
import app.flow.setFlag
import app.gallery.looksLikeScreenshot
import app.model.ColorFrame
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.qualador.app.domain.pipeline.alignment.AlignmentReliability
import ru.qualador.app.domain.pipeline.alignment.DenseAligner
import ru.qualador.app.domain.pipeline.alignment.FrameAligner
import ru.qualador.app.domain.pipeline.detect.BrightnessQuadDetector
import t0.V_2
import java.util.Locale

/**
 * totalPairs is used only for the progress text and the summary counts, and it is not derived from
 * pairs.size.
 */
class GalleryImportTask(
    private val appContainer: AppContainer,
    private val pairs: List<List<Uri>>,
    private val context: Context,
    private val totalPairs: Int,
    private val listener: (documentId: Long, processedCount: Int) -> Unit,
    private val importingState: V_2<String?>,
    private val messageState: V_2<String?>,
    private val loadingState: V_2<Boolean>
) {

    /**
     * Must run in a coroutine. Settings and the loader cast come before the try, so a failure
     * there skips the finally block below.
     */
    suspend fun run() {
        val settings = withContext(Dispatchers.IO) { appContainer.settings.settings.first() }
        val imageLoader = appContainer.imageLoaderLazy.value as UriImageLoader
        // lastDocumentId stays null until a pair succeeds and then threads the document id into
        // every later ScanInput; lastCount keeps -1 only when the listener is never called.
        var lastDocumentId: Long? = null
        var lastCount = -1
        val errors = ArrayList<String>()
        try {
            pairs.toList().forEachIndexed { index, pair ->
                updateProgress(index + 1, totalPairs)
                try {
                    val mimeTypes = withContext(Dispatchers.IO) {
                        pair.map { context.contentResolver.getType(it) }
                    }
                    // A null MIME type passes; only a known type other than JPEG rejects the pair,
                    // and the thrown IllegalArgumentException becomes that pair's error.
                    require(mimeTypes.none { it != null && it !in listOf("image/jpeg", "image/jpg") }) {
                        "не JPEG (скриншот/PNG)".t()
                    }
                    val frames = withContext(Dispatchers.IO) {
                        // Only pair[0] and pair[1] are loaded here; a pair with fewer than two
                        // URIs throws and is recorded as that pair's error.
                        imageLoader.loadGrayFrame(pair[0]) to imageLoader.loadGrayFrame(pair[1])
                    }
                    val baseFrame = requireNotNull(frames.first) { "не прочитан кадр 1".t() }
                    val overlayFrame = requireNotNull(frames.second) { "не прочитан кадр 2".t() }
                    require(!looksLikeScreenshot(baseFrame) && !looksLikeScreenshot(overlayFrame)) {
                        "похоже на скриншот".t()
                    }
                    // Equal sizes matter below, where the second colour frame is aligned using
                    // baseFrame's width and height.
                    require(baseFrame.width == overlayFrame.width && baseFrame.height == overlayFrame.height) {
                        "разные размеры кадров".t()
                    }
                    // When this result is null, both colour frames in the ScanInput stay null.
                    val colors = withContext(Dispatchers.IO) { LoadColorPairTask(settings, imageLoader, pair, null).o(Unit) as G2.g_2? }
                    val similarity = withContext(Dispatchers.Default) {
                        // The similarity is estimated on the raw frames and reused for both
                        // grayscale and colour alignment.
                        FrameAligner.estimate(baseFrame, overlayFrame)
                    }
                    val aligned = withContext(Dispatchers.Default) {
                        FrameAligner.align(baseFrame, overlayFrame, similarity)
                    }
                    val gain = FrameAligner.estimateGain(aligned.first, aligned.second)
                    val field = withContext(Dispatchers.Default) {
                        DenseAligner.estimate(aligned.first, aligned.second)
                    }
                    val warpedFrame = withContext(Dispatchers.Default) {
                        // If DenseAligner finds no field, the globally aligned frame is used
                        // unwarped.
                        field?.let { DenseAligner.warp(aligned.second, it) } ?: aligned.second
                    }
                    val correctedFrame = withContext(Dispatchers.Default) {
                        // The brightness-corrected frame only feeds the reliability estimate;
                        // ScanInput receives the uncorrected warpedFrame.
                        FrameAligner.scaleBrightness(warpedFrame, gain, 239)
                    }
                    val reliability = withContext(Dispatchers.Default) {
                        AlignmentReliability.estimate(aligned.first, correctedFrame)
                    }
                    // Without a detected outline the whole frame is used.
                    val quad = withContext(Dispatchers.Default) { BrightnessQuadDetector().detect(aligned.first) }
                        ?: DefaultQuads.forFrame(0f, aligned.first.width, aligned.first.height)
                    val origin = ScanOrigin("gallery-batch")
                    // The colour frames get the same transforms as the grayscale ones (similarity,
                    // plus the dense field for the second frame), so they stay registered with
                    // warpedFrame.
                    val baseColor = (colors?.K as ColorFrame?)?.let { FrameAligner.alignFirstColor(it, similarity) }
                    val alignedColor = (colors?.L as ColorFrame?)?.let { color ->
                        val shifted = FrameAligner.alignSecondColor(color, baseFrame.width, baseFrame.height, similarity)
                        field?.let { DenseAligner.warpColor(shifted, it) } ?: shifted
                    }
                    // gain is passed as fusionThreshold and the unreliable region as glareMask.
                    val input = ScanInput(
                        origin,
                        aligned.first,
                        warpedFrame,
                        baseColor,
                        alignedColor,
                        thirdFrame = null,
                        colorThird = null,
                        config = ScanConfig(settings.defaultMode, true, settings.glareThreshold, 0),
                        sessionTag = newSessionTag(),
                        fusionThreshold = gain,
                        glareMask = reliability.unreliable,
                        documentId = lastDocumentId
                    )
                    val outcome = withContext(Dispatchers.IO) {
                        ScanDeps(appContainer).processScan(quad, input)
                    }
                    // These two values become the state read by the next pair and by the final
                    // report.
                    lastDocumentId = outcome.documentId
                    lastCount = outcome.pageIndex
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    // The message falls back to the class name, and each entry is prefixed with
                    // the one-based pair number.
                    val message = t.message ?: t::class.simpleName ?: "ошибка".t()
                    errors.add("пара ${index + 1}: ".t() + message)
                }
            }
            val documentId = lastDocumentId
            // A null document means no pair succeeded, so the user sees every collected error
            // instead of a result.
            if (documentId == null) {
                messageState.value = "Не удалось обработать ни одну пару:\n".t() + errors.joinToString("\n")
            } else {
                // Partial success still calls the listener; for example, with totalPairs 5 and two
                // errors the toast reads 3 of 5.
                if (errors.isNotEmpty()) {
                    Log.w("GalleryImport", "batch errors: ${errors.joinToString("; ")}")
                    Toast.makeText(
                        context,
                        String.format(
                            Locale.US,
                            "Пакет: обработано %d из %d; ошибки: %s".t(),
                            totalPairs - errors.size,
                            totalPairs,
                            errors.joinToString("; ")
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                }
                listener(documentId, lastCount)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Only failures after the loop, such as in the toast or the listener, reach this
            // handler.
            val msg = t.message ?: t::class.simpleName ?: "неизвестно".t()
            messageState.value = "Ошибка пакетного импорта: ".t() + msg
        } finally {
            // This runs after success, error or cancellation, so the loading flag and the progress
            // text never stay set.
            setFlag(loadingState, false)
            importingState.value = null
        }
    }

    private fun updateProgress(current: Int, total: Int) {
        // Called once per pair, before that pair's work starts.
        importingState.value = "Пары: $current/$total".t()
    }
}
