// CameraX stand-in (camera device): ImageAnalysis use case; D = setAnalyzer(executor, analyzer).
package y;

import java.util.concurrent.Executor;

public final class A_2 {
    public Executor executor;
    public Analyzer analyzer;

    /**
     * Ignores config, which CameraX's ImageAnalysis is built from.
     */
    public A_2(A.Y_2 config) {
    }

    public void D(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** ImageAnalysis.Analyzer: gets each frame and must close it. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
