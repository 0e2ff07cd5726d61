package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton positiveButton;
    @NonNull
    public final AppCompatImageView thumbnail;

    public ButtonImageBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView) {
        super(view, 0, obj);
        this.positiveButton = appCompatButton;
        this.thumbnail = appCompatImageView;
    }

}
