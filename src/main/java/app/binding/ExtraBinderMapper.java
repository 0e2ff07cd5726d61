/*
 * Resolves five layout resource ids to their concrete binding implementations. A static table
 * turns each layout id into a small case number, and getDataBinder switches on that number to
 * construct the matching BindingImpl over the given root view. Layouts missing from the table
 * yield null, as does every multi-root request.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.DialogConfirmBindingImpl;
import binding.FragmentItemBindingImpl;
import binding.FragmentWheelPickerBindingImpl;
import binding.WaterHistoryBindingImpl;
import binding.WaterRecordBindingImpl;
import com.taldaren.heartratepro.manage.R;

// Maps the bound layouts that com.taldaren.heartratepro.manage.DataBinderMapperImpl has no slot for
// (the merged androidx.databinding.DataBinderMapperImpl asks it after the app's mapper).
public final class ExtraBinderMapper extends DataBinderMapper {

    /**
     * The capacity of 5 matches the five entries below. Keys are layout resource ids; values are
     * the case numbers used in getDataBinder.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

    static {
        LAYOUT_IDS.put(R.layout.aq, 1);
        LAYOUT_IDS.put(R.layout.ar, 2);
        LAYOUT_IDS.put(R.layout.fragment_item, 3);
        LAYOUT_IDS.put(R.layout.fragment_wheel_picker, 4);
        LAYOUT_IDS.put(R.layout.dialog_confirm, 5);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and no case is numbered 0. An unknown
        // layoutId therefore falls through to default and returns null.
        switch (LAYOUT_IDS.get(layoutId)) {
            case 1:
                return new WaterHistoryBindingImpl(component, view);
            case 2:
                return new WaterRecordBindingImpl(component, view);
            case 3:
                return new FragmentItemBindingImpl(component, view);
            case 4:
                return new FragmentWheelPickerBindingImpl(component, view);
            case 5:
                return new DialogConfirmBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
}
