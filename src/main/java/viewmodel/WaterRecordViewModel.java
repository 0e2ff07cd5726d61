package viewmodel;

import android.animation.ValueAnimator;

import androidx.lifecycle.MutableLiveData;

import cups.CupOption;
import cups.CupSize;
import model.WaterRecord;
import water.WaterStore;

import java.util.List;

// The water record screen: the cup grid, the chosen capacity, and the prompts (custom volume, leave unsaved, tip)
public final class WaterRecordViewModel extends base.ActivityLauncher {
    public final MutableLiveData<Boolean> refreshCup = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pickerEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> exitPrompt = new MutableLiveData<>();
    public final MutableLiveData<Boolean> tipEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isNewRecord = new MutableLiveData<>();
    public final MutableLiveData<WaterRecord> record = new MutableLiveData<>();
    public final MutableLiveData<List<CupOption>> cupOptions = new MutableLiveData<>();
    public boolean modified;
    public ValueAnimator fillAnimator;

    // Selects the option of a volume (the custom one when no standard size has it) and sets the record's capacity
    public final void selectCup(int volume) {
        List<CupOption> options = cupOptions.getValue();
        if (options != null) {
            int custom = CupSize.CUSTOM.ordinal();
            boolean standard = false;
            for (CupOption option : options) {
                standard |= option.index != custom && option.volume == volume;
            }
            for (CupOption option : options) {
                if (option.index == custom) {
                    option.selected = !standard;
                    if (!standard) {
                        option.volume = volume;
                    }
                } else {
                    option.selected = standard && option.volume == volume;
                }
            }
            cupOptions.setValue(options);
        }
        WaterRecord current = record.getValue();
        if (current != null) {
            current.capacity = volume;
            record.setValue(current);
        }
        refreshCup.setValue(Boolean.TRUE);
    }

    // A tap on a cup: the custom cell asks for a volume, the others take theirs
    public final void onCupClicked(CupOption option) {
        if (option.index == CupSize.CUSTOM.ordinal()) {
            pickerEvent.setValue(Boolean.TRUE);
            return;
        }
        modified = true;
        selectCup(option.volume);
    }

    // Stores the record, then the tip shows
    public final void save() {
        WaterRecord current = record.getValue();
        if (current != null) {
            WaterStore.save(current);
        }
        modified = false;
        tipEvent.setValue(Boolean.TRUE);
    }
}
