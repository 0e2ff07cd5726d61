// Stand-in for CameraX's androidx.camera.core.ImageProxy (not served): one frame in YUV_420_888, its luma plane and its two
// chroma planes (U, V) at half width and height.
package androidx.camera.core;

import java.nio.ByteBuffer;

public final class ImageProxy {
    public final int width;
    public final int height;
    public final long timestampMillis;
    public final PlaneProxy[] planes;

    public ImageProxy(int width, int height, long timestampMillis, byte[] luma, byte[] blueChroma, byte[] redChroma) {
        this.width = width;
        this.height = height;
        this.timestampMillis = timestampMillis;
        this.planes = new PlaneProxy[]{new PlaneProxy(luma, width), new PlaneProxy(blueChroma, width / 2), new PlaneProxy(redChroma, width / 2)};
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public PlaneProxy[] getPlanes() {
        return planes;
    }

    /**
     * Does nothing here; in CameraX, closing returns the frame to the camera.
     */
    public void close() {
    }

    public static final class PlaneProxy {
        public final byte[] data;
        public final int rowStride;

        public PlaneProxy(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data);
        }

        public int getRowStride() {
            return rowStride;
        }

        /**
         * Always 1 here; real chroma planes may report 2.
         */
        public int getPixelStride() {
            return 1;
        }
    }
}
