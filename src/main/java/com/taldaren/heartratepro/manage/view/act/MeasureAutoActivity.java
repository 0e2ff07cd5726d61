/*
 * Measures the pulse with the back camera. startCamera binds an ImageAnalysis use case with the
 * torch on, and each frame's three planes are reduced to mean values that CameraViewModel.onFrame
 * turns into hint, progress, bpm and, in the end, a ReadingRecord. The observers show these values
 * and stop the camera when the loading flag turns true. A result calls showResult, which opens
 * MeasureDetailsActivity with the record. It then either shows a video dialog first or goes
 * straight to showAdOrFinish, which shows an unconsumed interstitial or finishes.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import ads.InterstitialAdController;
import app.binding.CameraBinding;
import app.cache.model.ReadingRecord;
import app.crashreport.CallbackAdapter;
import app.events.TaskRunner;
import app.db.util.CommonUtils;
import app.heart.ui.MeasureLoadAdCoroutine;
import app.ui.VideoDialogFragment;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;
import viewmodel.CameraViewModel;
import viewmodel.PulseEstimator;

import java.nio.ByteBuffer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Measures the heart rate with the camera: the fingertip on the lens with the torch on. The interstitial loads while measuring;
// when the reading is ready it opens in its details, and the screen closes (after the interstitial, when one is loaded).
public final class MeasureAutoActivity extends BaseActivity<CameraBinding, CameraViewModel> {
    public InterstitialAdController interstitialAd;
    public VideoDialogFragment videoFragment;
    // The camera permission result goes to CallbackAdapter case 6, which starts the camera once granted
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new CallbackAdapter(this, 6));

    public MeasureAutoActivity() {
        super(CameraViewModel.class, R.layout.ao, 4);
    }

    @Override
    public final void setupViews() {
        final CameraViewModel vm = this.viewModel;
        final CameraBinding binding = this.binding;
        if (vm == null || binding == null) {
            return;
        }
        vm.hintText.observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer hint) {
                // A hint of 0 means no hint, so the text is hidden and cleared. Any other value is
                // used as a string resource id.
                binding.hintText.setVisibility(hint == 0 ? View.GONE : View.VISIBLE);
                binding.hintText.setText(hint == 0 ? "" : getString(hint));
            }
        });
        vm.progress.observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer percent) {
                // For example, 42 shows as "42%".
                binding.subtitleText.setText(percent + "%");
            }
        });
        vm.bpm.observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer rate) {
                // A null rate clears the title; otherwise the rate is followed by a space and the
                // R.string.nl text.
                binding.titleText.setText(rate == null ? "" : rate + " " + getString(R.string.nl));
            }
        });
        // The interstitial is on screen (MeasureAdCallback): the camera and its torch stop
        vm.loading.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean showing) {
                // Only true stops the camera; false leaves it bound.
                if (showing) {
                    ProcessCameraProvider.getInstance(MeasureAutoActivity.this).unbindAll();
                }
            }
        });
        binding.waveView.post(new TaskRunner(binding.waveView, 13));
        vm.result.observe(this, new Observer<ReadingRecord>() {
            @Override
            public final void onChanged(ReadingRecord record) {
                if (record != null) {
                    showResult(record);
                }
            }
        });
        // The ad load starts before the permission check, so it runs even while the camera
        // permission is being asked.
        loadAd();
        // With the permission already granted, the camera starts at once; otherwise the request's
        // result decides.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA);
        }
    }

    // Binds the camera with the torch on; every frame's plane means go to the measurement
    public final void startCamera() {
        final CameraViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        // Only the newest frame is kept, so a slow analyzer drops frames instead of queueing them.
        // Each frame is timestamped when it is analysed.
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        // The analyzer runs on the main executor, so onFrame and the LiveData updates it causes
        // happen on the UI thread.
        analysis.setAnalyzer(ContextCompat.getMainExecutor(this), new ImageAnalysis.Analyzer() {
            @Override
            public final void analyze(ImageProxy image) {
                ImageProxy.PlaneProxy[] planes = image.getPlanes();
                int width = image.getWidth();
                int height = image.getHeight();
                // Plane 0 is full-size luma, and planes 1 and 2 are chroma at half width and
                // height, as in YUV_420_888. For example, a 640x480 frame gives 320x240 for each
                // chroma mean.
                vm.onFrame(SystemClock.uptimeMillis(), meanOf(planes[0], width, height), meanOf(planes[1], width / 2, height / 2),
                        meanOf(planes[2], width / 2, height / 2));
                // Closing the image lets the analysis deliver the next frame; left open, the
                // stream would stall.
                image.close();
            }
        });
        Camera camera = ProcessCameraProvider.getInstance(this).bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, analysis);
        camera.getCameraControl().enableTorch(true);
    }

    private static double meanOf(ImageProxy.PlaneProxy plane, int width, int height) {
        ByteBuffer buffer = plane.getBuffer();
        // The whole remaining buffer is copied, row padding included. rowStride and pixelStride
        // tell PulseEstimator where each pixel sits; for example, a pixelStride of 2 means every
        // other byte.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return PulseEstimator.meanOf(bytes, width, height, plane.getRowStride(), plane.getPixelStride());
    }

    // Loads the interstitial shown after measuring (MeasureLoadAdCoroutine; MeasureAdCallback keeps it and finishes on its dismissal)
    public final void loadAd() {
        CameraViewModel vm = this.viewModel;
        if (vm != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasureLoadAdCoroutine(this, null));
        }
    }

    // Opens the reading in its details; the interstitial, when loaded, shows over the closing screen (its dismissal closes the
    // screen). While it is still loading (MeasureAdCallback.onStart), the loading animation shows until it is loaded.
    public final void showResult(ReadingRecord record) {
        Intent intent = new Intent(this, MeasureDetailsActivity.class);
        // The record is read back in MeasureDetailsActivity with getSerializableExtra, under the
        // same decoded key.
        intent.putExtra(CommonUtils.decodeConstant(""), record);
        startActivity(intent);
        // The dialog is shown only when no interstitial is held and the view model reports
        // adShowing. In every other case the screen goes straight to showAdOrFinish.
        if (interstitialAd == null && viewModel != null && viewModel.adShowing) {
            videoFragment = VideoDialogFragment.Factory.newInstance(0, CommonUtils.decodeConstant(""), new VideoDialogFragment.VideoCallback() {
                @Override
                public final void onDismissed() {
                    showAdOrFinish();
                }

                @Override
                public final void onReady() {
                }
            });
            // Shown with no tag; its dismissal leads to showAdOrFinish.
            videoFragment.show(getSupportFragmentManager(), null);
        } else {
            showAdOrFinish();
        }
    }

    public final void showAdOrFinish() {
        InterstitialAdController ad = this.interstitialAd;
        // A consumed interstitial is not shown again, so the screen then just finishes.
        if (ad != null && !ad.consumed) {
            ad.show(this);
        } else {
            finish();
        }
    }
}
