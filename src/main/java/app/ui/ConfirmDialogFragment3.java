/*
 * A confirmation dialog fragment that is built by Companion.newInstance, which stores a
 * ConfirmModel in the argument bundle and attaches the listener directly. onCreate reads the model
 * back, and bindView fills the message and both buttons from it. When the model's type equals
 * RecordType.WITH_AD.id, bindView also logs events, requests a native ad through a
 * BannerAdListener and shows the ad container. onResume then shows any stored ad that is still
 * valid in that container.
 */
package app.ui;

import android.view.View;
import app.db.util.CommonUtils;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;

import app.ad.AdController;
import chart.AdManager;
import app.base.BindingFragment;
import app.binding.DialogConfirmBinding;
import app.data.ConfirmModel;
import app.data.RecordType;
import app.heart.ui.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;

public final class ConfirmDialogFragment3 extends BindingFragment<DialogConfirmBinding> {

    public static final String ARG_DATA = CommonUtils.decodeConstant("");
    public static final Companion Companion = new Companion();
    public static final Companion COMPANION = Companion;
    /**
     * Assigned only by newInstance and never put in the arguments, so a fragment created any other
     * way leaves it null.
     */
    public ConfirmListener listener;
    public ConfirmModel model;

    /**
     * When this is non-null and valid, onResume shows it as a card in the ad container.
     */
    public AdController ad;
    /**
     * True from onPause until the next onResume.
     */
    public boolean paused;

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }



    public static final class Companion {
        /**
         * The model goes into the Bundle, so it survives recreation. The listener is kept only in
         * a field.
         */
        public static ConfirmDialogFragment3 newInstance(ConfirmModel model, ConfirmListener listener) {
            ConfirmDialogFragment3 dialog = new ConfirmDialogFragment3();
            Bundle args = new Bundle();
            args.putSerializable(CommonUtils.decodeConstant(""), model);
            dialog.setArguments(args);
            dialog.listener = listener;
            return dialog;
        }
    }

    public ConfirmDialogFragment3() {
        super(R.layout.dialog_confirm);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the model stays null, and bindView then binds nothing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable(ARG_DATA);
            // This throws when the bundle has no value under ARG_DATA, so a missing model fails
            // here instead of at the cast.
            Intrinsics.checkNotNull(serializable, CommonUtils.decodeConstant(""));
            this.model = (ConfirmModel) serializable;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        AdController ad = this.ad;
        if (ad != null) {
            // An ad that is no longer valid is dropped, so only valid ads reach showCardAd.
            if (!ad.isValid()) {
                ad = null;
             }
            if (ad != null) {
                LinearLayout linearLayout = ((DialogConfirmBinding) getBinding()).adLayout.container;
                AdManager.Companion.getInstance();
                AdManager.showCardAd(ad, linearLayout);
             }
         }
    }

    @Override
    public final void bindView() {
        ConfirmModel model = this.model;
        if (model != null) {

            // typeB starts at 1 and becomes 0 for any type other than WITH_AD. A WITH_AD model
            // therefore makes the ad container VISIBLE, and any other type makes it GONE.
            int typeB = 1;
            if (model.type == RecordType.WITH_AD.id) {
                // An exception while logging or requesting the native ad is printed and swallowed,
                // so the message and buttons below are still bound.
                try {
                    EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventSource.CONFIRM_DIALOG);
                    AdManager.showNativeAd(AdManager.Companion.getInstance(), requireActivity(), CommonUtils.decodeConstant(""), new BannerAdListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (model.type == RecordType.WITH_AD.id) {
                EventLogger.log(ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
            }
            if (model.type == RecordType.WITH_AD.id) {
            } else {
                typeB = 0;
            }
            ((DialogConfirmBinding) getBinding()).adLayout.container.setVisibility(typeB != 0 ? View.VISIBLE : View.GONE);
            ((DialogConfirmBinding) getBinding()).messageView.setText(model.message);
            AppCompatButton appCompatButton = ((DialogConfirmBinding) getBinding()).firstButton;
            appCompatButton.setText(model.firstButtonText);
            appCompatButton.setBackgroundResource(model.firstButtonBackground);
            // The first button gets a DialogClickListener with mode 3 and the second a
            // ConfirmClickListener with mode 1. Both receive the model and this fragment.
            appCompatButton.setOnClickListener(new DialogClickListener(3, model, this));

            AppCompatButton appCompatButtonB = ((DialogConfirmBinding) getBinding()).secondButton;
            appCompatButtonB.setText(model.secondButtonText);
            appCompatButtonB.setBackgroundResource(model.secondButtonBackground);
            appCompatButtonB.setOnClickListener(new ConfirmClickListener(1, model, this));

        }
    }
}
