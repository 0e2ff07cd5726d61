package app.manager;

import chart.ReminderState;

// The reminder state a saved record updates, under the name BsRecordViewModel's insert uses: chart.ReminderState
// (as MeasureDetailsInsertDataContinuation calls it: holder, then recordTrigger()).
public final class DataChangeNotifier {
    public static final Companion Companion = new Companion();

    private DataChangeNotifier() {
    }

    public static void notifyChanged() {
        ReminderState.recordTrigger();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Object getInstance() {
            return ReminderState.ReminderStateHolder.getInstance();
        }
    }
}
