/*
 * Binds an ad card: an outer LinearLayout, a CardView, an icon, title and body texts, a
 * FrameLayout for media, an action button and a content LinearLayout. It also carries a static int
 * constant.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.R;

public abstract class CardAdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adRoot;

    @NonNull
    public final CardView adCard;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final AppCompatTextView adTitle;

    @NonNull
    public final AppCompatTextView adBody;

    /**
     * A FrameLayout, so any media content must be added to it as a child view.
     */
    @NonNull
    public final FrameLayout adMedia;

    @NonNull
    public final AppCompatButton adAction;

    @NonNull
    public final LinearLayout adContent;

    /**
     * Copies R.layout.hh into a public static final int, so other code can read it from this
     * class.
     */
    public static final int BINDING_ID = R.layout.hh;

    public CardAdBinding(Object _bindingComponent, View _root, LinearLayout adRoot, CardView adCard, ImageView adIcon, AppCompatTextView adTitle, AppCompatTextView adBody, FrameLayout adMedia, AppCompatButton adAction, LinearLayout adContent) {
        // No observable fields are tracked, and the eight views are stored as given.
        super(_bindingComponent, _root, 0);
        this.adRoot = adRoot;
        this.adCard = adCard;
        this.adIcon = adIcon;
        this.adTitle = adTitle;
        this.adBody = adBody;
        this.adMedia = adMedia;
        this.adAction = adAction;
        this.adContent = adContent;
    }
}
