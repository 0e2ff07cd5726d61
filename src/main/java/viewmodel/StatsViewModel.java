/*
 * Holds the stats tab's LiveData: the tip cards and four reading panels, each with a visibility
 * flag and two text values. Every panel starts hidden. reset hides all four again, and each of the
 * four fallback classes hides one panel when its reading is missing. progressOf returns 0 for any
 * index.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import model.CardItem;

/** The stats tab: four random tip cards and the latest blood-pressure, heart-rate, blood-sugar and BMI readings. */
public final class StatsViewModel extends ViewModel {
    /**
     * It starts false, and nothing in this class sets it.
     */
    public final MutableLiveData<Boolean> flagLive = new MutableLiveData<>(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData<ArrayList<CardItem>> cards = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Each *Visible flag starts FALSE, so a panel shows only once something sets it true.
     * DualReadingFallback sets this one back to FALSE.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> dualVisible = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData<String> dualText = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> dualLevel = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> countVisible = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData<String> countText = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> countCategory = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> rawVisible = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData<String> rawText = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> rawStatus = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> scoreVisible = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData<String> scoreText = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> scoreGrade = new androidx.lifecycle.MutableLiveData<>();

    // Before the latest readings are read again, every reading panel is hidden.
    public final void reset() {
        // The flags are set with setValue, which must run on the main thread. The panels' text
        // values keep their old contents while hidden.
        this.dualVisible.setValue(Boolean.FALSE);
        this.countVisible.setValue(Boolean.FALSE);
        this.rawVisible.setValue(Boolean.FALSE);
        this.scoreVisible.setValue(Boolean.FALSE);
    }

    // How far the user got with the tip at this index (no tip is tracked yet).
    public final int progressOf(int index) {
        // Returns 0 even for an index past the cards list.
        return 0;
    }
}
