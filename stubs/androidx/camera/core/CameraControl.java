// Stand-in for CameraX's androidx.camera.core.CameraControl (not served): the torch switch, remembered only.
package androidx.camera.core;

public final class CameraControl {
    public boolean torchOn;

    public void enableTorch(boolean on) {
        this.torchOn = on;
    }
}
