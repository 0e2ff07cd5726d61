// Stands in for the barcode library's byte matrix (ZXing ByteMatrix) that CommonUtils.countRunPenalty scans.
package barcode;

public class Matrix {
    public final int width;
    public final int height;
    public final byte[][] modules;

    public Matrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.modules = new byte[height][width];
    }
}
