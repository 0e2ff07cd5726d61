/*
 * Lists the language options in a RecyclerView and applies the one tapped. setupViews wires a
 * LanguageAdapter whose items are replaced wholesale each time the view model's languageOptions
 * emits, and it shows the empty text when the list is empty. A row tap calls onLanguageChosen,
 * which applies the locale through the view model, sets a boolean preference to true and asks
 * HeartLeadViewModel to launch the next screen. The launcher's events go to navigate.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecordListBinding;
import app.core.AppContext;
import app.core.Preference;
import app.db.util.CommonUtils;
import app.viewmodel.HeartLeadViewModel;
import app.viewmodel.LanguageSettingViewModel;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;
import language.LanguageOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Language list (current language first); a choice is applied, then the guide follows on first run, or settings again
public final class HeartLanguageActivity extends BaseActivity<RecordListBinding, LanguageSettingViewModel> {

    public HeartLanguageActivity() {
        super(LanguageSettingViewModel.class, R.layout.ai, 4);
    }

    @Override
    public final void setupViews() {
        RecordListBinding binding = this.binding;
        final LanguageSettingViewModel vm = this.viewModel;
        if (binding == null || vm == null) {
            return;
        }
        final LanguageAdapter adapter = new LanguageAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        final View emptyText = binding.emptyText;
        vm.languageOptions.observe(this, new Observer<List<LanguageOption>>() {
            @Override
            public final void onChanged(List<LanguageOption> options) {
                // The list is cleared and refilled in place. A null emission leaves it empty,
                // which shows the empty text.
                adapter.items.clear();
                if (options != null) {
                    adapter.items.addAll(options);
                }
                adapter.notifyDataSetChanged();
                emptyText.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    public final void onLanguageChosen(LanguageOption option) {
        LanguageSettingViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        // The guide's launcher: on first run (the flag comes with the start screen's navigateToNext, settings sends none)
        // it opens the guide, and the list closes either way
        HeartLeadViewModel lead = new ViewModelProvider(this).get(HeartLeadViewModel.class);
        // leadEnabled must be copied before launchLead runs below, since the launch is decided
        // from it.
        lead.leadEnabled = vm.launchedFromSettings;
        lead.launcher.observe(this, this::navigate);
        // The choice is stored in the view model before applyLocale is called with its code.
        vm.selectedLanguage = option;
        vm.applyLocale(option.code);
        // Sets the preference to true on every choice, whatever its previous value.
        Preference.create(AppContext.instance, CommonUtils.decodeConstant(""), Boolean.FALSE).setValue(Boolean.TRUE);
        // Called last, after the locale and the preference are written, so whatever the launcher
        // emits comes after both.
        lead.launchLead();
    }

    public static final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Kept so that row taps reach onLanguageChosen.
         */
        public final HeartLanguageActivity activity;
        /**
         * Owned by the adapter and filled only by the activity's languageOptions observer.
         */
        public final ArrayList<LanguageOption> items = new ArrayList<>();

        public LanguageAdapter(HeartLanguageActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform single-choice row is a CheckedTextView, which onBindViewHolder casts
            // itemView to; another layout would break that cast.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final LanguageOption option = items.get(position);
            CheckedTextView text = (CheckedTextView) holder.itemView;
            // Each name is shown in its own language. For example, a French code is rendered in
            // French, not in the current app language.
            Locale locale = new Locale(option.code.language, option.code.country);
            text.setText(locale.getDisplayName(locale));
            // The check mark comes from option.selected, not from the tap, so it changes only when
            // languageOptions emits again.
            text.setChecked(option.selected);
            // A new listener is set on every bind, so a recycled row always reports the option it
            // now shows.
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    activity.onLanguageChosen(option);
                }
            });
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }
    }
}
