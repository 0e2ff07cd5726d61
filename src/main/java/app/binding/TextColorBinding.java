package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.items.ProgressItem;

// The grid cells' one-title row: ClickableItemBinding over a ProgressItem.
public abstract class TextColorBinding extends ClickableItemBinding<ProgressItem> {
    public TextColorBinding(Object _bindingComponent, View _root, AppCompatTextView title) {
        super(_bindingComponent, _root, title);
    }
}
