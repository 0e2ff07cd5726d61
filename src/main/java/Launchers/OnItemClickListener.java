package Launchers;

import base.ItemClickListener;

// The row-click listener under this name; see base.ItemClickListener.
public interface OnItemClickListener extends ItemClickListener {
}
