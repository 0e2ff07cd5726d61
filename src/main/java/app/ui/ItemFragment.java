/*
 * Displays one BarEntry passed in the fragment arguments under ARG_ITEM. onCreate pulls the entry
 * out of the bundle, and bindView then shows its type's icon and title and its value, and attaches
 * a click listener to the whole item layout. Companion is empty, so the arguments must be built by
 * the caller.
 */
package app.ui;

import app.db.util.CommonUtils;
import android.os.Bundle;

import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;

import app.base.BindingFragment;
import app.binding.FragmentItemBinding;
import app.entry.EntryType;
import app.cache.model.BarEntry;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFragment extends BindingFragment<FragmentItemBinding> {
    public static final String ARG_ITEM = CommonUtils.decodeConstant("");
    public static final Companion Companion = new Companion();
    public BarEntry item;

    public static final class Companion {
    }

    public ItemFragment() {
        super(R.layout.fragment_item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable(ARG_ITEM);
            // A bundle without an ARG_ITEM value throws here instead of leaving item null.
            Intrinsics.checkNotNull(serializable, CommonUtils.decodeConstant(""));
            this.item = (BarEntry) serializable;
        }
    }

    @Override
    public final void bindView() {
        BarEntry entry = this.item;
        // When the fragment had no arguments, item is null and the views keep their layout
        // defaults.
        if (entry != null) {
            // The icon and title come from the entry's type and the value text from the entry
            // itself, formatted with String.valueOf.
            EntryType type = entry.getType();
            ((FragmentItemBinding) getBinding()).iconView.setImageResource(type.getIconRes());
            ((FragmentItemBinding) getBinding()).titleView.setText(type.getTitle());
            ((FragmentItemBinding) getBinding()).valueView.setText(String.valueOf(entry.getValue()));
            ((FragmentItemBinding) getBinding()).itemLayout.setOnClickListener(new com.facebook.internal.eHcEo_2(this, 16));
        }
    }
}
