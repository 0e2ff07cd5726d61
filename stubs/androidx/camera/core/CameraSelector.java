// Stand-in for CameraX's androidx.camera.core.CameraSelector (not served): which lens; only the back camera is used.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
