package Launchers;

import base.ItemClickListener;

// The row-click listener under this name (HeartClockActivity's reminder rows); see base.ItemClickListener.
public interface MessageRecord extends ItemClickListener {
}
