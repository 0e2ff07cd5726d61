/*
 * Dialog fragment that lists heart information articles. The constructor loads one array of titles
 * and one of subtitles from resources. initViews gives the seven rows click listeners, alternating
 * ClickActionListener with indexes 0 to 3 and ButtonClickListener with indexes 0 to 2, and sets
 * text on rows two to seven. showDetails builds a HeartInfo for a chosen index and opens
 * HeartInfoDetailsActivity with it.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.HeartInfoDetailsActivity;

import app.base.BindingDialogFragment;
import app.binding.InfoListBinding;
import app.core.AppContext;
import app.functionids.FunctionType;
import app.analytics.EventSource;
import FunctionIds.HeartInfo;

public final class InfoListFragment extends BindingDialogFragment<InfoListBinding> {
    public static final int defaultValue;

    /**
     * titles and subtitles are read with the same index in showDetails. Any index used there must
     * therefore be in range for both arrays.
     */
    public final String[] titles;
    public final String[] subtitles;

    static {
        defaultValue = 0;
    }

    public InfoListFragment() {
        super(R.layout.cd);

        // Both arrays are loaded once for each instance, when the fragment is constructed.
        this.titles = AppContext.getStringArray(R.array.a8);
        subtitles = AppContext.getStringArray(R.array.a7);
    }

    @Override
    public final void initViews() {
        ((InfoListBinding) getBinding()).firstItem.setOnClickListener(new ClickActionListener(this, 0));
        ((InfoListBinding) getBinding()).secondItem.setOnClickListener(new ButtonClickListener(this, 0));
        ((InfoListBinding) getBinding()).thirdItem.setOnClickListener(new ClickActionListener(this, 1));
        ((InfoListBinding) getBinding()).fourthItem.setOnClickListener(new ButtonClickListener(this, 1));
        ((InfoListBinding) getBinding()).fifthItem.setOnClickListener(new ClickActionListener(this, 2));
        ((InfoListBinding) getBinding()).sixthItem.setOnClickListener(new ButtonClickListener(this, 2));
        ((InfoListBinding) getBinding()).seventhItem.setOnClickListener(new ClickActionListener(this, 3));
        // each article row shows the title of the article it opens
        ((InfoListBinding) getBinding()).secondItem.setText(titles[0]);
        ((InfoListBinding) getBinding()).thirdItem.setText(titles[1]);
        ((InfoListBinding) getBinding()).fourthItem.setText(titles[2]);
        ((InfoListBinding) getBinding()).fifthItem.setText(titles[3]);
        ((InfoListBinding) getBinding()).sixthItem.setText(titles[4]);
        ((InfoListBinding) getBinding()).seventhItem.setText(titles[5]);
    }

    /**
     * index selects both the title and the subtitle. For example, index 2 pairs titles[2] with
     * subtitles[2]. An index outside either array throws ArrayIndexOutOfBoundsException.
     */
    public final void showDetails(int index) {
        final String[] titles = this.titles;
        final String[] subtitles = this.subtitles;
        final int firstDrawable = R.drawable.kh;
        final int secondDrawable = R.drawable.ji;
        final int thirdDrawable = R.drawable.v7;

        final FunctionType type = FunctionType.DETAIL;
        final EventSource source = EventSource.HEART_INFO;
        // The three drawables, the source value, the type and 256 are the same for every article;
        // only the index, the title and the subtitle change.
        final HeartInfo info = new HeartInfo(index, titles[index], firstDrawable, secondDrawable, thirdDrawable, subtitles[index], source.value, type, 256);

        final Intent intent = HeartInfoDetailsActivity.IntentFactory.createIntent(info);
        // setComponent replaces whatever target createIntent set, so the intent always opens
        // HeartInfoDetailsActivity.
        final ComponentName component = new ComponentName(this.requireActivity(), HeartInfoDetailsActivity.class);
        intent.setComponent(component);
        this.startActivity(intent);
    }
}
