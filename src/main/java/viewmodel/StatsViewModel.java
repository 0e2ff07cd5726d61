package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import model.CardItem;

/** The stats tab: four random tip cards and the latest blood-pressure, heart-rate, blood-sugar and BMI readings. */
public final class StatsViewModel extends ViewModel {
    public final MutableLiveData<Boolean> flagLive = new MutableLiveData<>(Boolean.FALSE);
    public final androidx.lifecycle.m6c3v_2<ArrayList<CardItem>> cards = new androidx.lifecycle.m6c3v_2<>();
    public final androidx.lifecycle.m6c3v_2<Boolean> dualVisible = new androidx.lifecycle.m6c3v_2<>(Boolean.FALSE);
    public final androidx.lifecycle.m6c3v_2<String> dualText = new androidx.lifecycle.m6c3v_2<>();
    public final androidx.lifecycle.m6c3v_2<String> dualLevel = new androidx.lifecycle.m6c3v_2<>();
    public final androidx.lifecycle.m6c3v_2<Boolean> countVisible = new androidx.lifecycle.m6c3v_2<>(Boolean.FALSE);
    public final androidx.lifecycle.m6c3v_2<String> countText = new androidx.lifecycle.m6c3v_2<>();
    public final androidx.lifecycle.m6c3v_2<String> countCategory = new androidx.lifecycle.m6c3v_2<>();
    public final androidx.lifecycle.m6c3v_2<Boolean> rawVisible = new androidx.lifecycle.m6c3v_2<>(Boolean.FALSE);
    public final androidx.lifecycle.m6c3v_2<String> rawText = new androidx.lifecycle.m6c3v_2<>();
    public final androidx.lifecycle.m6c3v_2<String> rawStatus = new androidx.lifecycle.m6c3v_2<>();
    public final androidx.lifecycle.m6c3v_2<Boolean> scoreVisible = new androidx.lifecycle.m6c3v_2<>(Boolean.FALSE);
    public final androidx.lifecycle.m6c3v_2<String> scoreText = new androidx.lifecycle.m6c3v_2<>();
    public final androidx.lifecycle.m6c3v_2<String> scoreGrade = new androidx.lifecycle.m6c3v_2<>();

    // Before the latest readings are read again, every reading panel is hidden.
    public final void reset() {
        this.dualVisible.setValue(Boolean.FALSE);
        this.countVisible.setValue(Boolean.FALSE);
        this.rawVisible.setValue(Boolean.FALSE);
        this.scoreVisible.setValue(Boolean.FALSE);
    }

    // How far the user got with the tip at this index (no tip is tracked yet).
    public final int progressOf(int index) {
        return 0;
    }
}
