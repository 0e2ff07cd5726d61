/*
 * Runs a home screen whose bottom panel shows only while a special permission is not granted,
 * checked again on every resume. initViews reads a launch index from the activity intent into the
 * view model. It also attaches six click listeners, split between StudyClickListener and
 * HomeClickListener by id. Every panel update logs an analytics event. It is a show event when the
 * panel appears, otherwise an entry event. The entry source depends on the launch index the first
 * time and is DEFAULT after that, with isFirstResume marking that first time.
 */
package app.heartrate.ui;

import permissions.SpecialAccessChecks;
import permissions.SpecialPermissionContract;
import permissions.SpecialPermissionType;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.taldaren.heartratepro.manage.R;

import app.base.BaseFragment;
import app.binding.FragmentHomeBinding;
import app.db.util.CommonUtils;
import app.analytics.ChannelId;
import app.analytics.EntrySource;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.crashreport.CallbackAdapter;
import app.viewmodel.MeasureAutoViewModel;

public final class HomeFragment extends BaseFragment<FragmentHomeBinding, MeasureAutoViewModel> {

    public static final int STABLE = 0;
    public static final int INITIAL_TAB = STABLE;

    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the fragment reaches the created state. Results go to a CallbackAdapter with id 10.
     */
    public final ActivityResultLauncher<Object> resultLauncher;
    /**
     * Stays true until the first hidden-panel update logs its index-based entry. initViews sets it
     * back to true, so a recreated view logs that entry once more.
     */
    public boolean isFirstResume;

    public HomeFragment() {
        super(MeasureAutoViewModel.class, R.layout.cy);
        
        // Initialize resultLauncher with callback
        resultLauncher = registerForActivityResult(
            new SpecialPermissionContract(),
            new CallbackAdapter(this, 10)
        );
        
        // Initialize isFirstResume
        isFirstResume = true;
    }

    /**
     * Called when view binding is ready.
     * Retrieves index from activity intent and binds click listeners.
     */
    @Override
    public final void initViews() {
        isFirstResume = true;
        
        // Retrieve index from activity intent
        if (this.viewModel != null) {
            Activity activity = getActivity();
            Intent intent = null;
            if (activity != null) {
                intent = activity.getIntent();
            }
            if (intent != null) {
                String key = CommonUtils.decodeConstant("");
                // The index defaults to 0 when the extra is absent. It is left unchanged when
                // there is no activity or no intent.
                this.viewModel.index = intent.getIntExtra(key, 0);
            }
        }
        
        // Bind learn click listener
        FragmentHomeBinding bindingRef = this.binding;
        if (bindingRef != null) {
            View cLearn = bindingRef.cLearn;
            if (cLearn != null) {
                // Both listener classes take ids 0, 1 and 2, so the same id means a different
                // action depending on the class.
                cLearn.setOnClickListener(new StudyClickListener(this, 0));
            }
        }
        
        // Bind start click listener
        FragmentHomeBinding binding2 = this.binding;
        if (binding2 != null) {
            View cStart = binding2.cStart;
            if (cStart != null) {
                cStart.setOnClickListener(new HomeClickListener(this, 0));
            }
        }
        
        // Bind back click listener
        FragmentHomeBinding binding3 = this.binding;
        if (binding3 != null) {
            View cBack = binding3.cBack;
            if (cBack != null) {
                cBack.setOnClickListener(new StudyClickListener(this, 1));
            }
        }
        
        // Bind nav data click listener
        FragmentHomeBinding binding4 = this.binding;
        if (binding4 != null) {
            View cNavData = binding4.cNavData;
            if (cNavData != null) {
                cNavData.setOnClickListener(new HomeClickListener(this, 1));
            }
        }
        
        // Bind help click listener
        FragmentHomeBinding binding5 = this.binding;
        if (binding5 != null) {
            View cHelp = binding5.cHelp;
            if (cHelp != null) {
                cHelp.setOnClickListener(new StudyClickListener(this, 2));
            }
        }
        
        // Bind record click listener
        FragmentHomeBinding binding6 = this.binding;
        if (binding6 != null) {
            View cRecord = binding6.cRecord;
            if (cRecord != null) {
                cRecord.setOnClickListener(new HomeClickListener(this, 2));
            }
        }
    }

    /**
     * Sets panel visibility and logs appropriate tracking events.
     * 
     * @param show whether to show the panel
     */
    public final void setPanelVisible(boolean show) {
        if (show) {
            EventLogger logger = EventLogger.instance;
            String key = CommonUtils.decodeConstant("");
            ChannelId channelId = ChannelId.MAIN;
            EventAction action = EventAction.DEFAULT;
            logger.getClass();
            EventLogger.logShow(channelId, action, key, null);
        } else if (this.isFirstResume) {
            this.isFirstResume = false;
            EventLogger logger = EventLogger.instance;
            String key = CommonUtils.decodeConstant("");
            ChannelId channelId = ChannelId.MAIN;
            EventAction action = EventAction.DEFAULT;
            
            MeasureAutoViewModel vm = this.viewModel;
            Integer index = vm != null ? vm.index : null;
            EntrySource channelType;
            // Only index 1 maps to HOME. 0, null (no view model) and any other value give DEFAULT,
            // so index 2, for example, logs DEFAULT.
            if (index == null || index != 0) {
                if (index != null && index == 1) {
                    channelType = EntrySource.HOME;
                } else {
                    channelType = EntrySource.DEFAULT;
                }
            } else {
                channelType = EntrySource.DEFAULT;
            }
            logger.getClass();
            EventLogger.logEnter(key, channelId, action, channelType);
        } else {
            // Every hidden-panel update after the first logs DEFAULT, whatever the index.
            EventLogger logger = EventLogger.instance;
            String key = CommonUtils.decodeConstant("");
            ChannelId channelId = ChannelId.MAIN;
            EventAction action = EventAction.DEFAULT;
            EntrySource channelType = EntrySource.DEFAULT;
            logger.getClass();
            EventLogger.logEnter(key, channelId, action, channelType);
        }
        
        FragmentHomeBinding binding = this.binding;
        View bottomPanel = binding != null ? binding.bottomPanel : null;
        if (bottomPanel != null) {
            // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
            bottomPanel.setVisibility(!show ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The permission is checked on every resume, so granting it elsewhere hides the panel when
        // the user returns.
        boolean isGranted = SpecialAccessChecks.hasPermission();
        setPanelVisible(!isGranted);
    }
}
