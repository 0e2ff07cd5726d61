/*
 * Screen that shows entries in four RecyclerViews fed by the view model's daily, weekly, monthly
 * and yearly LiveData and opens edit dialogs for them. Actions are numbered: 0 confirms the
 * selected flag, 1 opens a dialog for a new entry, and 2 opens the edit dialog for the selected
 * entry. Before running an action, the code checks needsRefresh for that index. When it holds, a
 * permission dialog stores the index in pendingAction, and dispatchPendingAction resumes it after
 * the dialog is dismissed or the permission is granted. Saving is finished by the two callback
 * classes, which write to the repository and close the dialog.
 */
package com.taldaren.heartratepro.manage.view.act;

import app.db.util.CommonUtils;
import app.viewmodel.TrackerViewModel;

import runtime.UnitType;

import clicks.ClickRouter;

import functions.Function1Type;

import Launchers.BaseBindingActivity;
import Launchers.MessageRecord;
import Launchers.ObserverAdapter;

import app.crashreport.CallbackAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.eHcEo_2;
import com.facebook.login.aSeORMj_2;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.Source;

import java.util.Collection;
import java.util.List;

import app.ui.SessionDialog;
import app.ui.AlarmEditFragment;
import databinding.HeartClockBinding;
import adapters.RecordAdapter;
import app.cache.model.AlarmEntry;
import permissions.SpecialPermissionContract;
import permissions.SpecialAccessChecks;
import permissions.SpecialPermissionType;
import lambdas.LambdaBase;

public final class HeartClockActivity extends BaseBindingActivity<HeartClockBinding, TrackerViewModel> {
    public static final int NO_INDEX = 0;
    /**
     * Registered during construction because AndroidX requires result launchers to be registered
     * before the activity reaches STARTED. The permission dialog's confirm button launches it to
     * request the exact-alarm special permission.
     */
    public final ActivityResultLauncher resultLauncher = (ActivityResultLauncher) registerForActivityResult(
            new SpecialPermissionContract(), new CallbackAdapter(this, 4));

    /**
     * The viewModel and binding fields read throughout this class are inherited from the base
     * class set up here.
     */
    public HeartClockActivity() {
        super(TrackerViewModel.class, com.taldaren.heartratepro.manage.R.layout.a3, 4);
    }

    @Override
    public final void setupViews() {
        TrackerViewModel vm = (TrackerViewModel) viewModel;
        if (vm != null) {
            // Mode defaults to 0 when the extra is missing and is stored before anything else
            // reads it. A value of 1 logs a detail-source event, 0 logs a list-source event, and
            // any other value is kept without logging.
            int mode = getIntent().getIntExtra(TrackerViewModel.EXTRA_MODE, 0);
            vm.mode = mode;
            if (mode == 1) {
                EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, Source.FROM_DETAIL);
            } else if (mode == 0) {
                EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, Source.FROM_LIST);
            }
        }

        HeartClockBinding b1 = (HeartClockBinding) binding;
        if (b1 != null) {
            // The four list blocks are identical apart from the view and LiveData they use. Each
            // adapter gets its own LiveData observer that calls setEntries, and a tap hands that
            // adapter's item at the tapped index to handleItemClick.
            RecyclerView rv = b1.dailyList;
            if (rv != null) {
                rv.getContext();
                rv.setLayoutManager(new LinearLayoutManager(HeartClockActivity.this));
                final RecordAdapter dailyAdapter = new RecordAdapter((TrackerViewModel) viewModel);
                dailyAdapter.listener = new MessageRecord() {
                    @Override
                    public final void onItemClick(int index, Object data) {
                        HeartClockActivity.handleItemClick(HeartClockActivity.this, dailyAdapter.getItem(index));
                    }
                };
                rv.setAdapter(dailyAdapter);
                ((TrackerViewModel) viewModel).dailyLiveData.observe(this, dailyAdapter::setEntries);
            }
        }

        HeartClockBinding b2 = (HeartClockBinding) binding;
        if (b2 != null) {
            RecyclerView rv = b2.weeklyList;
            if (rv != null) {
                rv.getContext();
                rv.setLayoutManager(new LinearLayoutManager(HeartClockActivity.this));
                final RecordAdapter weeklyAdapter = new RecordAdapter((TrackerViewModel) viewModel);
                weeklyAdapter.listener = new MessageRecord() {
                    @Override
                    public final void onItemClick(int index, Object data) {
                        HeartClockActivity.handleItemClick(HeartClockActivity.this, weeklyAdapter.getItem(index));
                    }
                };
                rv.setAdapter(weeklyAdapter);
                ((TrackerViewModel) viewModel).weeklyLiveData.observe(this, weeklyAdapter::setEntries);
            }
        }

        HeartClockBinding b3 = (HeartClockBinding) binding;
        if (b3 != null) {
            RecyclerView rv = b3.monthlyList;
            if (rv != null) {
                rv.getContext();
                rv.setLayoutManager(new LinearLayoutManager(HeartClockActivity.this));
                final RecordAdapter monthlyAdapter = new RecordAdapter((TrackerViewModel) viewModel);
                monthlyAdapter.listener = new MessageRecord() {
                    @Override
                    public final void onItemClick(int index, Object data) {
                        HeartClockActivity.handleItemClick(HeartClockActivity.this, monthlyAdapter.getItem(index));
                    }
                };
                rv.setAdapter(monthlyAdapter);
                ((TrackerViewModel) viewModel).monthlyLiveData.observe(this, monthlyAdapter::setEntries);
            }
        }

        HeartClockBinding b4 = (HeartClockBinding) binding;
        if (b4 != null) {
            RecyclerView rv = b4.yearlyList;
            if (rv != null) {
                rv.getContext();
                rv.setLayoutManager(new LinearLayoutManager(HeartClockActivity.this));
                final RecordAdapter yearlyAdapter = new RecordAdapter((TrackerViewModel) viewModel);
                yearlyAdapter.listener = new MessageRecord() {
                    @Override
                    public final void onItemClick(int index, Object data) {
                        HeartClockActivity.handleItemClick(HeartClockActivity.this, yearlyAdapter.getItem(index));
                    }
                };
                rv.setAdapter(yearlyAdapter);
                ((TrackerViewModel) viewModel).yearlyLiveData.observe(this, yearlyAdapter::setEntries);
            }
        }

        HeartClockBinding b5 = (HeartClockBinding) binding;
        if (b5 != null) {
            View addBtn = b5.addButton;
            if (addBtn != null) {
                addBtn.setOnClickListener(new ClickRouter(this, 0));
            }
        }
        HeartClockBinding b6 = (HeartClockBinding) binding;
        if (b6 != null) {
            View saveBtn = b6.saveButton;
            if (saveBtn != null) {
                saveBtn.setOnClickListener(new eHcEo_2(this, 10));
            }
        }
        // Registered enabled, so every back press is consumed here. The event is logged first, and
        // then the activity finishes itself instead of falling through to default handling.
        backDispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                EventLogger.logAction(ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
                HeartClockActivity.this.finish();
            }
        });
        HeartClockBinding b7 = (HeartClockBinding) binding;
        if (b7 != null) {
            View deleteBtn = b7.deleteButton;
            if (deleteBtn != null) {
                deleteBtn.setOnClickListener(new ClickRouter(this, 1));
            }
        }

        TrackerViewModel vm8 = (TrackerViewModel) viewModel;
        if (vm8 != null) {
            LiveData liveData = vm8.summaryLiveData;
            if (liveData != null) {
                // Toggles between the empty view and the list content
                final class EmptyStateFunction extends LambdaBase implements Function1Type {
                    @Override
                    public final Object invoke(Object input) {
                        Collection items = (List) input;
                        // A null list counts as empty, so the empty view shows until a non-empty
                        // list arrives. The empty view and the content view are always set
                        // opposite to each other.
                        boolean isEmpty = (items == null || items.isEmpty()) ? true : false;
                        if (isEmpty) {
                            HeartClockBinding b = (HeartClockBinding) binding;
                            if (b != null) {
                                b.emptyView.setVisibility(View.VISIBLE);
                                b.contentView.setVisibility(View.GONE);
                            }
                        } else {
                            HeartClockBinding b2 = (HeartClockBinding) binding;
                            if (b2 != null) {
                                b2.emptyView.setVisibility(View.GONE);
                                b2.contentView.setVisibility(View.VISIBLE);
                            }
                        }
                        return UnitType.INSTANCE;
                    }

                    public EmptyStateFunction() {
                        super(1);
                    }
                }
                liveData.observe(this, new aSeORMj_2(new EmptyStateFunction(), 5));
            }
        }
        TrackerViewModel vm9 = (TrackerViewModel) viewModel;
        if (vm9 != null) {
            LiveData liveData = vm9.emptyState;
            if (liveData != null) {
                final class RefreshFunction5 extends LambdaBase implements Function1Type {
                    @Override
                    public final Object invoke(Object input) {
                        // Only a true value acts; false does nothing. Action 0 follows the same
                        // check-then-ask pattern as handleItemClick. When needsRefresh(0) holds,
                        // the permission dialog is shown with 0 stored as pending; otherwise
                        // confirmSelectedFlag runs at once.
                        if (((Boolean) input).booleanValue()) {
                            TrackerViewModel current = (TrackerViewModel) viewModel;
                            if (current != null && current.needsRefresh(0)) {
                                HeartClockActivity.this.showPermissionDialog(0);
                            } else {
                                TrackerViewModel vm = HeartClockActivity.this.viewModel;
                                if (vm != null) {
                                    vm.confirmSelectedFlag();
                                }
                            }
                        }
                        return UnitType.INSTANCE;
                    }

                    public RefreshFunction5() {
                        super(1);
                    }
                }
                liveData.observe(this, new ObserverAdapter(new RefreshFunction5(), 8));
            }
        }
    }

    /**
     * Opens the edit dialog for a new entry built from fixed constructor arguments. Its
     * SaveTypeCallback carries the source, so the event logged on save is attributed to the detail
     * or list screen.
     */
    public final void showConfirmDialog() {
        EventLogger.logAction(ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
        AlarmEntry entry = new AlarmEntry(6, 25, true, 0, 89);

        String tag;
        Source source;
        TrackerViewModel tvm = (TrackerViewModel) viewModel;
        // Mode 1 selects the detail tag and source. Any other mode, or a missing view model, falls
        // back to the list ones.
        if (tvm != null && tvm.mode == 1) {
            tag = CommonUtils.decodeConstant("");
        } else {
            tag = CommonUtils.decodeConstant("");
        }
        TrackerViewModel tvm2 = (TrackerViewModel) viewModel;
        if (tvm2 != null && tvm2.mode == 1) {
            source = Source.FROM_DETAIL;
        } else {
            source = Source.FROM_LIST;
        }

        AlarmEditFragment fragment = AlarmEditFragment.Factory.newInstance(tag, entry);
        fragment.callback = new HeartClockActivity$SaveTypeCallback(source, fragment);
        // The isAdded check avoids showing the same fragment twice. Any exception from show, such
        // as the one thrown after the fragment manager has saved state, is only printed, so the
        // screen keeps running without the dialog.
        try {
            if (!fragment.isAdded()) {
                fragment.show(getSupportFragmentManager(), (String) null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks about the exact-alarm permission before action i runs. The index is saved in the view
     * model first because the dialog callbacks read it back later through dispatchPendingAction.
     * The index is also passed to the dialog in its arguments bundle.
     */
    public final void showPermissionDialog(final int i) {
        final TrackerViewModel vm1 = (TrackerViewModel) viewModel;
        if (vm1 != null) {
            vm1.pendingAction = i;
        }
        SessionDialog.DismissListener listener = new SessionDialog.DismissListener() {
            @Override
            public final void onConfirm() {
                // Confirming only launches the permission request; the pending action is not run
                // from here.
                HeartClockActivity.this.resultLauncher.launch(SpecialPermissionType.EXACT_ALARM);
            }

            @Override
            public final void onDismiss() {
                // Dismissing resumes the pending action anyway, so the flow continues without the
                // permission being granted.
                HeartClockActivity.this.dispatchPendingAction();
            }
        };
        SessionDialog dlg = new SessionDialog();
        Bundle args = new Bundle();
        args.putInt(CommonUtils.decodeConstant(""), i);
        dlg.setArguments(args);
        dlg.listener = listener;
        this.permissionDialog = dlg;
        try {
            if (!dlg.isAdded()) {
                dlg.show(getSupportFragmentManager(), (String) null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPermissionGranted() {
        dispatchPendingAction();
    }

    // Resumes the action that was waiting on the permission dialog
    public final void dispatchPendingAction() {
        // A missing view model yields -1, which matches no branch. For example, a tap stores 2 in
        // handleItemClick; when the dialog is dismissed, this reads 2 and calls showSaveDialog. A
        // stored 1 calls showConfirmDialog, and 0 calls confirmSelectedFlag.
        int action;
        TrackerViewModel vm = (TrackerViewModel) viewModel;
        if (vm != null) {
            action = vm.pendingAction;
        } else {
            action = -1;
        }
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    showSaveDialog();
                }
            } else {
                showConfirmDialog();
            }
        } else {
            TrackerViewModel vm1 = (TrackerViewModel) viewModel;
            if (vm1 != null) {
                vm1.confirmSelectedFlag();
            }
        }
    }

    /**
     * Edits the entry currently held in selectedItem; if that value is null, nothing is shown. The
     * tag depends on mode in the same way as in showConfirmDialog.
     */
    public final void showSaveDialog() {
        TrackerViewModel vm = (TrackerViewModel) viewModel;
        if (vm != null) {
            LiveData selected = vm.selectedItem;
            if (selected != null) {
                AlarmEntry entry = (AlarmEntry) selected.getValue();
                if (entry != null) {
                    String tag;
                    TrackerViewModel vm1 = (TrackerViewModel) viewModel;
                    if (vm1 != null && vm1.mode == 1) {
                        tag = CommonUtils.decodeConstant("");
                    } else {
                        tag = CommonUtils.decodeConstant("");
                    }
                    AlarmEditFragment fragment = AlarmEditFragment.Factory.newInstance(tag, entry);
                    // The callback keeps the opened entry, so the duplicate check receives both
                    // the edited result and the original.
                    fragment.callback = new HeartClockActivity$SaveCallback(entry, fragment);
                    try {
                        if (!fragment.isAdded()) {
                            fragment.show(getSupportFragmentManager(), (String) null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        TrackerViewModel tvm = (TrackerViewModel) viewModel;
        if (tvm != null) {
            tvm.loadingState.setValue(!SpecialAccessChecks.canScheduleExactAlarms2());
        }
    }

    // Selects the tapped entry, then asks for the permission first if it is still needed
    public static final void handleItemClick(HeartClockActivity activity, AlarmEntry item) {
        TrackerViewModel vm1 = (TrackerViewModel) activity.viewModel;
        if (vm1 != null) {
            MutableLiveData<AlarmEntry> selected = vm1.selectedItem;
            if (selected != null) {
                selected.setValue(item);
            }
        }
        TrackerViewModel vm2 = (TrackerViewModel) activity.viewModel;
        // The entry is selected before the check so either path sees it. If needsRefresh(2) is
        // true, the permission dialog stores 2 and dispatchPendingAction later opens the save
        // dialog; otherwise the save dialog opens at once.
        if (vm2 != null && vm2.needsRefresh(2)) {
            activity.showPermissionDialog(2);
        } else {
            activity.showSaveDialog();
        }
    }
}
