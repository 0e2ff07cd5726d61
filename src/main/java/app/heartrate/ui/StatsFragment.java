/*
 * Builds a statistics screen from a StatsViewModel. setupViews checks whether a notification
 * prompt condition holds and wires a list adapter and three card and button pairs to click
 * listeners. It also binds four reading cards to the view model's LiveData through showReading and
 * publishes four randomly chosen cards to the view model's cards list. onResume resets the view
 * model, logs a screen view, then loads the latest dual, count, raw and score readings from their
 * DAOs. It writes their visibility, text and label into the same LiveData the cards observe.
 */
package app.heartrate.ui;

import permissions.SpecialPermissionType;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;
import java.util.Iterator;

import adapters.FormatUtils;
import adapters.StatsAdapter;
import arrays.ArrayHelpers;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventStatus;
import base.ChartHolder;
import app.crashreport.CallbackAdapter;
import collections.CollectionHelpers;
import common.AppContext;
import common.Preference;
import dao.SessionDao;
import data.AppComponents;
import databinding.StatsBinding;
import measure.ConvertedValue;
import model.CardItem;
import model.CardType;
import permissions.SpecialAccessChecks;
import permissions.SpecialPermissionContract;
import prefs.PreferenceUtils;
import random.RandomSource;
import ranges.IndexRange;
import records.CountReading;
import records.DualReading;
import records.RawReading;
import records.ScoreReading;
import app.cache.model.SessionSnapshot;
import app.db.util.CommonUtils;
import units.UnitConverter;
import util.ViewModelUtils;
import viewmodel.CountReadingFallback;
import viewmodel.DualReadingFallback;
import viewmodel.RawReadingFallback;
import viewmodel.ScoreReadingFallback;
import viewmodel.StatsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import runtime.CollectionUtils;

public final class StatsFragment extends ChartHolder<StatsBinding, StatsViewModel> {

    public static final int index = 0;

    /**
     * The launcher is registered in a field initializer so it exists before the fragment reaches
     * the created state, which registerForActivityResult requires. Its results go to a
     * CallbackAdapter with code 13.
     */
    public final ActivityResultLauncher<Object> resultLauncher = registerForActivityResult(
            new SpecialPermissionContract(), new CallbackAdapter(this, 13));

    public StatsFragment() {
        super(StatsViewModel.class, R.layout.d2);
    }

    @Override
    public final void setupViews() {
        int showPrompt;
        if (viewModel != null) {
            // The preference read under this decoded key defaults to 0 and supplies the value the
            // session count is compared against.
            String key = CommonUtils.decodeConstant("");
            Preference shownCount = PreferenceUtils.preferenceOf(AppContext.instance, key, 0);
            SessionSnapshot session = ((SessionDao) AppComponents.Companion.getInstance().sessions.dao)
                    .latestSession();
            int promptNeeded;
            // All five conditions must hold: a latest session exists, notifications are off, the
            // device runs API level 33 or later, the session is paused, and its count is above the
            // stored value. Example: stored 2 and count 3 gives 3 > 2, so promptNeeded is 1, while
            // count 2 would give 0.
            if (session != null && !SpecialAccessChecks.areNotificationsEnabled() && Build.VERSION.SDK_INT >= 33
                    && session.paused && session.count > ((Number) shownCount.get()).intValue()) {
                promptNeeded = 1;
            } else {
                promptNeeded = 0;
            }
            if (promptNeeded == 1) {
                showPrompt = 1;
            } else {
                showPrompt = 0;
            }
        } else {
            showPrompt = 0;
        }
        // The view model is reset and the flag is checked only when no prompt is due. With a
        // prompt due, the method goes straight on to the list setup.
        if (showPrompt == 0) {
            StatsViewModel viewModel_8 = this.viewModel;
            if (viewModel_8 != null) {
                viewModel_8.reset();
            }
            StatsViewModel viewModel_2 = this.viewModel;
            LiveData liveData;
            boolean flagged;
            // flagLive counts as set only when its current value equals Boolean.TRUE. A null or
            // false value, or a missing view model, gives false.
            if (viewModel_2 != null && (liveData = viewModel_2.flagLive) != null) {
                flagged = CollectionUtils.safeEquals(liveData.getValue(), Boolean.TRUE);
            } else {
                flagged = false;
            }
            if (flagged) {
                EventLogger logger = EventLogger.instance;
                String card = CommonUtils.decodeConstant("");
                EventAction action = EventAction.CLICK;
                logger.logEvent(card, ChannelId.DEFAULT, action, EventStatus.SHOWN);
            }
        }
        StatsAdapter adapter = new StatsAdapter(this.viewModel);
        if (binding != null) {
            RecyclerView rv = binding.recyclerView;
            if (rv != null) {
                rv.getContext();
                // Orientation 1 with no reversal gives a vertical list that runs top to bottom.
                rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), 1, false));
                rv.setAdapter(adapter);
            }
        }
        if (binding != null) {
            View firstCard = binding.firstCard;
            if (firstCard != null) {
                // Cards and buttons are paired by the same index argument: 0 for the first pair, 1
                // for the second and 2 for the third.
                firstCard.setOnClickListener(new StatsCardClickListener(this, 0));
            }
        }
        if (binding != null) {
            View firstButton = binding.firstButton;
            if (firstButton != null) {
                firstButton.setOnClickListener(new StatsButtonClickListener(this, 0));
            }
        }
        if (binding != null) {
            View secondCard = binding.secondCard;
            if (secondCard != null) {
                secondCard.setOnClickListener(new StatsCardClickListener(this, 1));
            }
        }
        if (binding != null) {
            View secondButton = binding.secondButton;
            if (secondButton != null) {
                secondButton.setOnClickListener(new StatsButtonClickListener(this, 1));
            }
        }
        if (binding != null) {
            View thirdCard = binding.thirdCard;
            if (thirdCard != null) {
                thirdCard.setOnClickListener(new StatsCardClickListener(this, 2));
            }
        }
        if (binding != null) {
            View thirdButton = binding.thirdButton;
            if (thirdButton != null) {
                thirdButton.setOnClickListener(new StatsButtonClickListener(this, 2));
            }
        }
        StatsViewModel statsViewModel = this.viewModel;
        if (binding != null && statsViewModel != null) {
            // Four cards are bound. The count, dual and raw cards use the binding's card views,
            // and the score card is looked up by id in the root. Observers are registered once
            // here and then pick up the values onResume writes.
            showReading(statsViewModel.countVisible, statsViewModel.countText, statsViewModel.countCategory, binding.firstCard);
            showReading(statsViewModel.dualVisible, statsViewModel.dualText, statsViewModel.dualLevel, binding.secondCard);
            showReading(statsViewModel.rawVisible, statsViewModel.rawText, statsViewModel.rawStatus, binding.thirdCard);
            showReading(statsViewModel.scoreVisible, statsViewModel.scoreText, statsViewModel.scoreGrade, binding.getRoot().findViewById(R.id.stats_score));
        }
        if (statsViewModel != null) {
            try {
                // Twelve resource arrays give a title list, a detail list, an image array and an
                // icon array for each of the three card types. The TypedArrays are recycled only
                // after the cards are published.
                String[] primaryTitles = AppContext.getContext().getResources().getStringArray(R.array.br);
                String[] primaryDetails = AppContext.getContext().getResources().getStringArray(R.array.bq);
                TypedArray primaryImages = AppContext.getContext().getResources().obtainTypedArray(R.array.bp);
                TypedArray primaryIcons = AppContext.getContext().getResources().obtainTypedArray(R.array.b1);
                String[] secondaryTitles = AppContext.getContext().getResources().getStringArray(R.array.a8);
                String[] secondaryDetails = AppContext.getContext().getResources().getStringArray(R.array.a7);
                TypedArray secondaryImages = AppContext.getContext().getResources().obtainTypedArray(R.array.a6);
                TypedArray secondaryIcons = AppContext.getContext().getResources().obtainTypedArray(R.array.h);
                String[] tertiaryTitles = AppContext.getContext().getResources().getStringArray(R.array.az);
                String[] tertiaryDetails = AppContext.getContext().getResources().getStringArray(R.array.ay);
                TypedArray tertiaryImages = AppContext.getContext().getResources().obtainTypedArray(R.array.ax);
                TypedArray tertiaryIcons = AppContext.getContext().getResources().obtainTypedArray(R.array.a9);
                ArrayList<Integer> picked = new ArrayList<>();
                ArrayList<CardItem> items = new ArrayList<>();
                // Pick four distinct random indices, then build a card of a random type for each.
                while (true) {
                    // Indices are drawn from primaryTitles' range and duplicates are thrown away,
                    // so primaryTitles needs at least four entries or this loop never ends.
                    IndexRange range = ArrayHelpers.indices(primaryTitles);
                    int pickedIndex = CollectionHelpers.randomIn(RandomSource.DEFAULT, range);
                    if (!picked.contains(pickedIndex)) {
                        picked.add(Integer.valueOf(pickedIndex));
                        // On the fourth distinct index the cards are built and the method returns.
                        // That is the only way out of the loop apart from an exception.
                        if (picked.size() == 4) {
                            Iterator iterator = picked.iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                Object o = iterator.next();
                                int nextPosition = position + 1;
                                // position only counts iterations, and the negative test fires
                                // only if that counter overflows int.
                                if (position < 0) {
                                    CollectionHelpers.failIndexOverflow();
                                    throw null;
                                }
                                int cardIndex = ((Number) o).intValue();
                                IndexRange typeRange = ArrayHelpers.indices(CardType.values());
                                // Each index gets its own random type id over the range of
                                // CardType.values() indices, which is then compared with each
                                // type's id field.
                                int typeId = CollectionHelpers.randomIn(RandomSource.DEFAULT, typeRange);
                                CardType primary = CardType.PRIMARY;
                                // The same cardIndex is used in the secondary and tertiary arrays,
                                // so they must be at least as long as primaryTitles. An
                                // out-of-range index throws and is caught below, leaving cards
                                // unchanged. A typeId that matches no id adds no card, so fewer
                                // than four items can be published.
                                if (typeId == primary.id) {
                                    String title = primaryTitles[cardIndex];
                                    // getResourceId returns 0 when the entry at that index is not
                                    // a resource reference.
                                    int imageRes = primaryImages.getResourceId(cardIndex, 0);
                                    int iconRes = primaryIcons.getResourceId(cardIndex, 0);
                                    int progress = statsViewModel.progressOf(cardIndex);
                                    String detail = primaryDetails[cardIndex];
                                    items.add(new CardItem(cardIndex, title, imageRes, iconRes, progress, detail, null,
                                            primary, 320));
                                } else {
                                    CardType secondary = CardType.SECONDARY;
                                    if (typeId == secondary.id) {
                                        String title = secondaryTitles[cardIndex];
                                        int imageRes = secondaryImages.getResourceId(cardIndex, 0);
                                        int iconRes = secondaryIcons.getResourceId(cardIndex, 0);
                                        int progress = statsViewModel.progressOf(cardIndex);
                                        String detail = secondaryDetails[cardIndex];
                                        items.add(new CardItem(cardIndex, title, imageRes, iconRes, progress, detail,
                                                null, secondary, 320));
                                    } else {
                                        CardType tertiary = CardType.TERTIARY;
                                        if (typeId == tertiary.id) {
                                            String title = tertiaryTitles[cardIndex];
                                            int imageRes = tertiaryImages.getResourceId(cardIndex, 0);
                                            int iconRes = tertiaryIcons.getResourceId(cardIndex, 0);
                                            int progress = statsViewModel.progressOf(cardIndex);
                                            String detail = tertiaryDetails[cardIndex];
                                            items.add(new CardItem(cardIndex, title, imageRes, iconRes, progress,
                                                    detail, null, tertiary, 320));
                                        }
                                    }
                                }
                                position = nextPosition;
                            }
                            // The items are published to the cards LiveData first, and then the
                            // TypedArrays are recycled, as the platform requires once they are no
                            // longer read.
                            statsViewModel.cards.setValue(items);
                            primaryImages.recycle();
                            primaryIcons.recycle();
                            secondaryImages.recycle();
                            secondaryIcons.recycle();
                            tertiaryImages.recycle();
                            tertiaryIcons.recycle();
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // A latest reading (onResume) in its card: shown while there is one, with its value and its label
    public final void showReading(LiveData<Boolean> visible, LiveData<String> text, LiveData<String> label, final ViewGroup card) {
        // Any value other than Boolean.TRUE, null included, hides the card with GONE, so it takes
        // no layout space.
        visible.observe(this, shown -> card.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE));
        // The card must hold TextViews at child positions 0 and 1. The value goes into the first
        // and the label into the second.
        text.observe(this, value -> ((TextView) card.getChildAt(0)).setText(value));
        label.observe(this, value -> ((TextView) card.getChildAt(1)).setText(value));
    }

    @Override
    public final void onResume() {
        // reset runs on every resume before the new readings are written, so each visit starts
        // from the view model's reset state.
        super.onResume();
        StatsViewModel viewModel_8 = this.viewModel;
        if (viewModel_8 != null) {
            viewModel_8.reset();
        }
        EventLogger logger = EventLogger.instance;
        String screenName = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction action = EventAction.CLICK;
        String noStatus = null;
        // The screen view is logged with the default channel, the click action and a decoded
        // screen name. The status argument is null.
        logger.logScreenView(channelId, action, screenName, null);
        StatsViewModel statsViewModel = this.viewModel;
        if (statsViewModel != null) {
            // Each of the four DAOs returns its latest record or null. Each reading is handled on
            // its own, so one missing reading does not change how the others are shown.
            DualReading dualReading = AppComponents.Companion.getInstance().dualReadings.dao.latest();
            CountReading countReading = AppComponents.Companion.getInstance().countReadings.dao.latest();
            RawReading rawReading = AppComponents.Companion.getInstance().rawReadings.dao.latest();
            ScoreReading scoreReading = AppComponents.Companion.getInstance().scoreReadings.dao.latest();
            if (dualReading != null) {
                statsViewModel.dualVisible.setValue(Boolean.TRUE);
                androidx.lifecycle.MutableLiveData<String> dualText = statsViewModel.dualText;
                StringBuilder builder = new StringBuilder();
                // The dual text is the first value written through FormatUtils.appendValue, then
                // the second value appended directly, then the nr string resource. The level label
                // comes from ViewModelUtils.levelOf.
                FormatUtils.appendValue(builder, dualReading.firstValue, "");
                StringBuilder withSecond = builder.append(dualReading.secondValue);
                dualText.setValue(withSecond.append(AppContext.getString(R.string.nr)).toString());
                statsViewModel.dualLevel.setValue(ViewModelUtils.levelOf(dualReading.level).label);
            } else {
                // Without a dual reading, the visibility flag is not set here and only a
                // DualReadingFallback is built from the view model. The same pattern holds for the
                // other three readings.
                new DualReadingFallback(statsViewModel);
            }
            if (countReading != null) {
                statsViewModel.countVisible.setValue(Boolean.TRUE);
                androidx.lifecycle.MutableLiveData countText = statsViewModel.countText;
                int value = countReading.value;
                // Example: a value of 72 gives "72" followed by the nl string. The category's
                // title becomes the label.
                countText.setValue(value + AppContext.getString(R.string.nl));
                statsViewModel.countCategory.setValue(countReading.category().title());
            } else {
                new CountReadingFallback(statsViewModel);
            }
            if (rawReading != null) {
                statsViewModel.rawVisible.setValue(Boolean.TRUE);
                UnitConverter converter = UnitConverter.instance;
                // Conversion uses the shared converter with the flag set to false. A null result
                // leaves the raw status null and the unit label unset.
                ConvertedValue converted = UnitConverter.convert(converter, rawReading, false);
                androidx.lifecycle.MutableLiveData<String> rawText = statsViewModel.rawText;
                StringBuilder builder = new StringBuilder()
                        .append(converted != null ? converted.displayValue() : null);
                String unit;
                if (converted != null) {
                    unit = UnitConverter.unitLabel();
                } else {
                    unit = null;
                }
                rawText.setValue(builder.append(unit).toString());
                statsViewModel.rawStatus.setValue(converted != null ? converted.status : noStatus);
            } else {
                new RawReadingFallback(statsViewModel);
            }
            if (scoreReading != null) {
                statsViewModel.scoreVisible.setValue(Boolean.TRUE);
                // The score text is the plain number from score(), and the label is the grade's
                // description.
                statsViewModel.scoreText.setValue(String.valueOf(scoreReading.score()));
                statsViewModel.scoreGrade.setValue(scoreReading.grade().description());
            } else {
                new ScoreReadingFallback(statsViewModel);
            }
        }
    }

}
