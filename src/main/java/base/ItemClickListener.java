package base;

// A click on a list row: its position and item. Also named app.base.OnItemClickListener and
// Launchers.OnItemClickListener (both extend this one).
public interface ItemClickListener {
    void onItemClick(int position, Object item);
}
