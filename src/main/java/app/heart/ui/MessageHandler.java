/*
 * Handler callback whose type, chosen at construction, binds it to one target object. Type 0
 * resets the video dialog of a heart info details activity, and type 1 shows a ready launch ad or
 * else moves the launch screen on. Types 2 and 3 clear chart highlights when the message's what
 * matches a fragment code, and type 4 resets a fragment's video dialog. Type 5 copies the current
 * unit code into a view model, and any other type stops an alarm's sound and vibration. Every
 * branch returns true, so the Handler treats each message as handled.
 */
package app.heart.ui;

import app.ad.AdController;
import app.ad.AppOpenAdController;
import ads.InterstitialAdController;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.BarChartBinding;
import binding.BmiBinding;

import com.github.mikephil.charting.charts.Chart;

import com.taldaren.heartratepro.manage.view.act.HeartInfoDetailsActivity;
import com.taldaren.heartratepro.manage.view.act.HeartStartActivity;

import app.ui.VideoDialogFragment;

import app.heartrate.ui.ChartFragment3;
import app.heartrate.ui.BaseBindingFragment;
import app.heartrate.ui.BmiFragment;

import chart.AlarmController;

import bp.Units;

import core.UnitType;

import app.viewmodel.BpRecordViewModel;
import app.viewmodel.LaunchViewModel;

public final class MessageHandler implements Handler.Callback {
    public final int type;
    /**
     * Held as Object and cast inside handleMessage, so it must be of the class that its type
     * branch casts to.
     */
    public final Object target;

    public MessageHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        UnitType result = null;
        switch (this.type) {
            case 0: {
                HeartInfoDetailsActivity activity = (HeartInfoDetailsActivity) this.target;
                Fragment fragment = activity.videoFragment;
                // Only a video dialog that is present and attached is reset.
                if (fragment != null && fragment.isAdded()) {
                    VideoDialogFragment videoFragment = activity.videoFragment;
                    if (videoFragment != null) {
                        videoFragment.resetVideo();
                    }
                }

                return true;
            }
            case 1: {
                HeartStartActivity activity = (HeartStartActivity) this.target;
                AdController adController = activity.adController;
                if (adController != null) {
                    // An ad that is not ready is treated as if there were no ad.
                    if (!adController.isReady()) {
                        adController = null;
                    }

                    if (adController != null) {
                        // Interstitial and app open ads are shown on the activity stored in the
                        // controller, and handling ends there without navigating.
                        if (adController instanceof InterstitialAdController) {
                            ((InterstitialAdController) adController).show(adController.activity);
                            result = UnitType.INSTANCE;
                        } else if (adController instanceof AppOpenAdController) {
                            AppOpenAdController appOpenAd = (AppOpenAdController) adController;
                            FragmentActivity adActivity = adController.activity;
                            appOpenAd.pendingShow = true;
                            appOpenAd.show(adActivity);
                            result = UnitType.INSTANCE;
                        } else {
                            // A ready controller of any other type skips the ad and navigates at
                            // once; with no view model the result stays null and the fallback
                            // below runs, where the same null check does nothing.
                            LaunchViewModel launchViewModel = activity.viewModel;
                            if (launchViewModel != null) {
                                launchViewModel.navigateToNext();
                                result = UnitType.INSTANCE;
                            }
                        }

                        if (result != null) {
                            return true;
                        }
                    }
                }

                // No ad could be shown: continue straight away
                LaunchViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    viewModel.navigateToNext();
                }

                return true;
            }
            case 2: {
                BmiFragment fragment = (BmiFragment) this.target;
                // Messages with any other what are ignored; highlightValue(null, false) clears the
                // highlight without calling the chart's selection listener.
                if (message.what == fragment.retryCode) {
                    BmiBinding binding = fragment.binding;
                    if (binding != null) {
                        Chart chart = binding.chart;
                        if (chart != null) {
                            chart.highlightValue(null, false);
                        }
                    }
                }

                return true;
            }
            case 3: {
                ChartFragment3 fragment = (ChartFragment3) this.target;
                int what = message.what;
                // requestCode clears the left chart and retryCode the main chart; if the two codes
                // were equal, only the left chart would be cleared because the first test wins.
                if (what == fragment.requestCode) {
                    BarChartBinding binding = fragment.binding;
                    if (binding != null) {
                        Chart leftChart = binding.leftChart;
                        if (leftChart != null) {
                            leftChart.highlightValue(null, false);
                        }
                    }
                } else if (what == fragment.retryCode) {
                    BarChartBinding binding = fragment.binding;
                    if (binding != null) {
                        Chart chart = binding.chart;
                        if (chart != null) {
                            chart.highlightValue(null, false);
                        }
                    }
                }

                return true;
            }
            case 4: {
                BaseBindingFragment fragment = (BaseBindingFragment) this.target;
                // Same attached-dialog check as type 0, but only when the message code equals the
                // fragment's requestCode.
                if (message.what == fragment.requestCode) {
                    Fragment child = fragment.fragment;
                    if (child != null && child.isAdded()) {
                        VideoDialogFragment videoFragment = fragment.fragment;
                        if (videoFragment != null) {
                            videoFragment.resetVideo();
                        }
                    }
                }

                return true;
            }
            case 5:
                ((BpRecordViewModel) this.target).unitType.setValue(Units.current.code);
                return true;
            default: {
                AlarmController alarm = (AlarmController) this.target;
                MediaPlayer player = alarm.player;
                // The player is stopped before it is released, and the field is then nulled so a
                // later message finds no player and does not release it again.
                if (player != null) {
                    player.stop();
                    player.release();
                    alarm.player = null;
                }

                // Vibration is stopped even when no player was set.
                AlarmController.stopVibration();
                return true;
            }
        }
    }
}
