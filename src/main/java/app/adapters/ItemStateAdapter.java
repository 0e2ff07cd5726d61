package app.adapters;

// The tag list adapter of the tag dialog under the name it uses; all of it is in ColorLabelAdapter.
public final class ItemStateAdapter extends ColorLabelAdapter {
}
