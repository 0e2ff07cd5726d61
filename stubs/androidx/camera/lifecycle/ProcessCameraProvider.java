// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (not served). The device has no camera here:
// frames come from the settable `frameSource` (none by default, so nothing is delivered). While the lifecycle owner is
// started, each bound ImageAnalysis gets one frame every FRAME_MILLIS on the main looper.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class ProcessCameraProvider {
    public static final long FRAME_MILLIS = 33L;

    // Gives the frame for a time (millis since binding), or null for none
    public interface FrameSource {
        ImageProxy frameAt(long elapsedMillis);
    }

    public static FrameSource frameSource;

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ImageAnalysis> bound = new ArrayList<>();

    /**
     * Returns the provider itself here, where CameraX returns a ListenableFuture that completes
     * with it.
     */
    public static ProcessCameraProvider getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * The selector is ignored here, so no lens is checked or chosen.
     */
    public Camera bindToLifecycle(final LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        final long start = SystemClock.uptimeMillis();
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                final ImageAnalysis analysis = (ImageAnalysis) useCase;
                bound.add(analysis);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!bound.contains(analysis) || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            bound.remove(analysis);
                            return;
                        }
                        FrameSource source = frameSource;
                        if (source != null && analysis.analyzer != null
                                && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            final ImageProxy frame = source.frameAt(SystemClock.uptimeMillis() - start);
                            if (frame != null) {
                                final ImageAnalysis.Analyzer analyzer = analysis.analyzer;
                                analysis.executor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        analyzer.analyze(frame);
                                    }
                                });
                            }
                        }
                        handler.postDelayed(this, FRAME_MILLIS);
                    }
                });
            }
        }
        return new Camera();
    }

    public void unbindAll() {
        bound.clear();
    }
}
