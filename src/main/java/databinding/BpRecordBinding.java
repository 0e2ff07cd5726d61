/*
 * Holds thirteen view references on top of BannerBinding, all set once in the constructor. They
 * are an image, two layouts, an included block binding, three HeartRateProWheelView wheels, two
 * buttons and four text views named title, level, tags and tip.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BannerBinding;
import app.binding.IncludedBlockBinding;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

public abstract class BpRecordBinding extends BannerBinding {
    @NonNull
    public final AppCompatImageView VPTRpLt;

    @NonNull
    public final LinearLayout P5UDM;

    @NonNull
    public final IncludedBlockBinding CD;

    @NonNull
    public final HeartRateProWheelView hi;

    @NonNull
    public final HeartRateProWheelView SZkr02;

    @NonNull
    public final HeartRateProWheelView x5F;

    @NonNull
    public final AppCompatButton J1Xj;

    @NonNull
    public final AppCompatButton J_3;

    @NonNull
    public final LinearLayout vBm;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView level;

    @NonNull
    public final TextView tags;

    @NonNull
    public final TextView tip;

    /**
     * The root layout argument goes both to BannerBinding and into vBm, so the two names refer to
     * one view.
     */
    public BpRecordBinding(Object _bindingComponent, View _root, LinearLayout root, AppCompatImageView VPTRpLt, LinearLayout P5UDM, IncludedBlockBinding CD, HeartRateProWheelView hi, HeartRateProWheelView SZkr02, HeartRateProWheelView x5F, AppCompatButton J1Xj, AppCompatButton J_3, TextView title, TextView level, TextView tags, TextView tip) {
        super(_bindingComponent, _root, root);
        this.VPTRpLt = VPTRpLt;
        this.P5UDM = P5UDM;
        // CD is a nested binding, not a view; the included layout's views are reached through its
        // own fields.
        this.CD = CD;
        this.hi = hi;
        this.SZkr02 = SZkr02;
        this.x5F = x5F;
        this.J1Xj = J1Xj;
        this.J_3 = J_3;
        this.vBm = root;
        this.title = title;
        this.level = level;
        this.tags = tags;
        this.tip = tip;
    }
}
