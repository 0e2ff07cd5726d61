package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

import com.taldaren.heartratepro.manage.libs.aide.view.GeniusWaveView;

// App lambda R8 parked in an SDK package (ads.md C): the wave animation's update listener (TaskRunner case 13, kind 2) moves the wave's offset.
public final class KdKdW_2 implements ValueAnimator.AnimatorUpdateListener {
    public final GeniusWaveView waveView;
    public final int kind;

    public KdKdW_2(GeniusWaveView waveView, int kind) {
        this.waveView = waveView;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.waveView.setOffset((Integer) animation.getAnimatedValue());
    }
}
