/*
 * Plain value holders for the alert configuration row, with no logic of their own. HeartRateState
 * keeps its id and four int columns and holds one reference to each nested part type. Every part
 * is a set of final fields that its constructor fills once. Callers build the parts, pass them to
 * the HeartRateState constructor in its declared order, and read the fields back. Every nested
 * type is Serializable, so a whole row with its parts can be serialized as one object graph.
 */
package app.cache.model;

import java.io.Serializable;

/**
 * The alert configuration row (HeartRateState) and the parts embedded in it, column by column. Each part is made from
 * (switch, count, interval, start time, end time) or (start time, end time, switch, interval); its fields are named as
 * SchedulePolicy reads them (the switch is level in LevelState, RecordState, ScopedLabel and ScopedTag, end in ScopedRef).
 */
public final class RecordModels {
    /**
     * Private so the holder class is never instantiated; only its nested types are used.
     */
    private RecordModels() {
    }

    /**
     * The constructor takes name, value, start, end in the same order as the fields. TimerState,
     * MetricState and ProbeState repeat this exact shape as distinct types, so each HeartRateState
     * slot accepts only its own type.
     */
    public static final class SlotState implements Serializable {
        public final String name;
        public final String value;
        public final int start;
        public final int end;

        public SlotState(String name, String value, int start, int end) {
            this.name = name;
            this.value = value;
            this.start = start;
            this.end = end;
        }
    }

    public static final class TimerState implements Serializable {
        public final String name;
        public final String value;
        public final int start;
        public final int end;

        public TimerState(String name, String value, int start, int end) {
            this.name = name;
            this.value = value;
            this.start = start;
            this.end = end;
        }
    }

    public static final class MetricState implements Serializable {
        public final String name;
        public final String value;
        public final int start;
        public final int end;

        public MetricState(String name, String value, int start, int end) {
            this.name = name;
            this.value = value;
            this.start = start;
            this.end = end;
        }
    }

    public static final class ProbeState implements Serializable {
        public final String name;
        public final String value;
        public final int start;
        public final int end;

        public ProbeState(String name, String value, int start, int end) {
            this.name = name;
            this.value = value;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Unlike the four parts above, the constructor takes end before start. new ScopedRef("a", "b",
     * 600, 480) stores end = 600 and start = 480, so callers must pass the end first.
     */
    public static final class ScopedRef implements Serializable {
        public final String name;
        public final String value;
        public final int start;
        public final int end;

        public ScopedRef(String name, String value, int end, int start) {
            this.name = name;
            this.value = value;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * The constructor takes start, end, level, name, value in field order; ProgramState,
     * WindowState and LapState use this same order.
     */
    public static final class AlertState implements Serializable {
        public final int start;
        public final int end;
        public final int level;
        public final String name;
        public final String value;

        public AlertState(int start, int end, int level, String name, String value) {
            this.start = start;
            this.end = end;
            this.level = level;
            this.name = name;
            this.value = value;
        }
    }

    public static final class LevelState implements Serializable {
        public final int start;
        public final int end;
        public final int level;
        public final String name;
        public final String value;

        /**
         * Level comes first and end before start: new LevelState(1, 600, 480, n, v) gives level 1,
         * end 600, start 480. RecordState, ScopedLabel and ScopedTag use this same reordered
         * signature, unlike AlertState.
         */
        public LevelState(int level, int end, int start, String name, String value) {
            this.start = start;
            this.end = end;
            this.level = level;
            this.name = name;
            this.value = value;
        }
    }

    public static final class ProgramState implements Serializable {
        public final int start;
        public final int end;
        public final int level;
        public final String name;
        public final String value;

        public ProgramState(int start, int end, int level, String name, String value) {
            this.start = start;
            this.end = end;
            this.level = level;
            this.name = name;
            this.value = value;
        }
    }

    public static final class RecordState implements Serializable {
        public final int start;
        public final int end;
        public final int level;
        public final String name;
        public final String value;

        public RecordState(int level, int end, int start, String name, String value) {
            this.start = start;
            this.end = end;
            this.level = level;
            this.name = name;
            this.value = value;
        }
    }

    public static final class ScopedLabel implements Serializable {
        public final int start;
        public final int end;
        public final int level;
        public final String name;
        public final String value;

        public ScopedLabel(int level, int end, int start, String name, String value) {
            this.start = start;
            this.end = end;
            this.level = level;
            this.name = name;
            this.value = value;
        }
    }

    public static final class ScopedTag implements Serializable {
        public final int start;
        public final int end;
        public final int level;
        public final String name;
        public final String value;

        public ScopedTag(int level, int end, int start, String name, String value) {
            this.start = start;
            this.end = end;
            this.level = level;
            this.name = name;
            this.value = value;
        }
    }

    public static final class WindowState implements Serializable {
        public final int start;
        public final int end;
        public final int level;
        public final String name;
        public final String value;

        public WindowState(int start, int end, int level, String name, String value) {
            this.start = start;
            this.end = end;
            this.level = level;
            this.name = name;
            this.value = value;
        }
    }

    public static final class LapState implements Serializable {
        public final int start;
        public final int end;
        public final int level;
        public final String name;
        public final String value;

        public LapState(int start, int end, int level, String name, String value) {
            this.start = start;
            this.end = end;
            this.level = level;
            this.name = name;
            this.value = value;
        }
    }

    /**
     * The only part with a single column; it carries no name, value or time range.
     */
    public static final class WorkoutState implements Serializable {
        public final int id;

        public WorkoutState(int id) {
            this.id = id;
        }
    }

    /** One row of the alert configuration table: its own five columns, then the embedded parts (null when unset). */
    public static final class HeartRateState implements Serializable {
        /**
         * Final, so a row's id is fixed at construction. The other columns and parts can be
         * reassigned, but a part's own fields are final, so changing one means assigning a new
         * part object.
         */
        public final long id;
        /**
         * The four int columns after id; the constructor takes them in this order (bpm, zone,
         * timestamp, quality) before the parts.
         */
        public int bpm;
        public int zone;
        public int timestamp;
        public int quality;
        /**
         * Parts may be null. Each referenced type must stay Serializable, or serializing a
         * HeartRateState that holds a non-null instance fails with NotSerializableException.
         */
        public SlotState slot;
        public TimerState timer;
        public MetricState metric;
        public ProbeState progress;
        public ScopedRef ref;
        public AlertState alert;
        /**
         * Holds a LevelState, whose constructor takes level, end, start rather than field order.
         */
        public LevelState scopedValue;
        public ProgramState program;
        public RecordState record;
        public ScopedLabel label;
        public ScopedTag tag;
        public WindowState window;
        public LapState lap;
        public WorkoutState workout;

        /**
         * Assigns every argument directly with no checks. The 19 parameters follow field order,
         * and because parts of the same shape, such as SlotState and TimerState, are distinct
         * types, passing one in the other's position fails to compile.
         */
        public HeartRateState(long id, int bpm, int zone, int timestamp, int quality, SlotState slot, TimerState timer, MetricState metric, ProbeState progress, ScopedRef ref, AlertState alert, LevelState scopedValue, ProgramState program, RecordState record, ScopedLabel label, ScopedTag tag, WindowState window, LapState lap, WorkoutState workout) {
            this.id = id;
            this.bpm = bpm;
            this.zone = zone;
            this.timestamp = timestamp;
            this.quality = quality;
            this.slot = slot;
            this.timer = timer;
            this.metric = metric;
            this.progress = progress;
            this.ref = ref;
            this.alert = alert;
            this.scopedValue = scopedValue;
            this.program = program;
            this.record = record;
            this.label = label;
            this.tag = tag;
            this.window = window;
            this.lap = lap;
            this.workout = workout;
        }
    }
}
