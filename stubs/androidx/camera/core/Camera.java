// Stand-in for CameraX's androidx.camera.core.Camera (not served): a bound camera and its control.
package androidx.camera.core;

public final class Camera {
    public final CameraControl control = new CameraControl();

    public CameraControl getCameraControl() {
        return control;
    }
}
