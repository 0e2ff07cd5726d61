/*
 * A mutable grid cell: index and label are fixed at construction, while the volume and the
 * selected flag may change later.
 */
package cups;

// One cell of the cup grid
public final class CupOption {
    public final int index;
    public int volume;
    public final String label;
    public boolean selected;

    public CupOption(int index, int volume, String label, boolean selected) {
        this.index = index;
        this.volume = volume;
        this.label = label;
        this.selected = selected;
    }
}
