/*
 * Runs a paged introduction on a ViewPager2 backed by OnboardingPagesAdapter, with a dot indicator
 * sized to the adapter's page count. Each page change writes the position and the button title
 * into MainNavViewModel. Button clicks go to DialogClickListener, and an interstitial is requested
 * with HeartLeadCallback while the pages show.
 */
package com.taldaren.heartratepro.manage.view.act;

import androidx.viewpager2.widget.ViewPager2;

import ads.InterstitialAdController;
import app.adapters.OnboardingPagesAdapter;
import app.binding.GeniusPointPagerBinding;
import app.core.AppContext;
import app.db.util.CommonUtils;
import app.heart.ui.DialogClickListener;
import app.heart.ui.HeartLeadCallback;
import app.viewmodel.MainNavViewModel;
import base.BaseActivity;
import chart.AdManager;
import com.taldaren.heartratepro.manage.R;

// The guide: four pages with page dots; the button goes to the next page, on the last one to the main screen
public final class HeartLeadActivity extends BaseActivity<GeniusPointPagerBinding, MainNavViewModel> {
    public static final int INIT_MARKER = 0;
    public final OnboardingPagesAdapter adapter = new OnboardingPagesAdapter();
    public InterstitialAdController interstitialAd;

    public HeartLeadActivity() {
        super(MainNavViewModel.class, R.layout.ag, 4);
    }

    @Override
    public final void setupViews() {
        GeniusPointPagerBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // The dot count is taken from the same adapter the pager uses, so the dots and the pages
        // always match.
        binding.pointView.totalPoints = adapter.getItemCount();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                MainNavViewModel vm = viewModel;
                if (vm != null) {
                    vm.countData.setValue(position);
                    // For example, with four pages, positions 0 to 2 get lead_next and only
                    // position 3 gets lead_start.
                    vm.titleData.setValue(AppContext.getString(
                            position == adapter.getItemCount() - 1 ? R.string.lead_start : R.string.lead_next));
                }
            }
        });
        binding.positiveButton.setOnClickListener(new DialogClickListener(0, binding, this));
        // The ad load starts as soon as the pages are set up, so it runs while the user reads
        // them.
        AdManager.loadAd(AdManager.Companion.getInstance(), this, CommonUtils.decodeConstant(""), new HeartLeadCallback(this));
    }
}
