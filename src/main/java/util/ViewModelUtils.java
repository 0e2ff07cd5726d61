/*
 * Maps a stored blood-pressure code to a PressureLevel, labelled with the enum's name, and gives a
 * ViewModel's coroutine scope.
 */
package util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import pressure.PressureLevel;

/** The stats tab's blood-pressure level text, and a ViewModel's coroutine scope (viewModelScope). */
public final class ViewModelUtils {

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * A linear search over PressureLevel.values() decides the level; a code that no level's value
     * equals gives NORMAL, never null.
     */
    public static Level levelOf(int code) {
        for (PressureLevel level : PressureLevel.values()) {
            if (level.value == code) {
                return new Level(level);
            }
        }
        return new Level(PressureLevel.NORMAL);
    }

    public static final class Level {
        public final PressureLevel level;
        public final String label;

        public Level(PressureLevel level) {
            this.level = level;
            this.label = level.name();
        }
    }
}
