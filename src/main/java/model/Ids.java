package model;

// Default ids of the tracker screens.
public final class Ids {
    private Ids() {
    }

    public static final class Limit {
        // The heart-rate category selected when none was chosen yet.
        public static final int DEFAULT = 0;

        private Limit() {
        }
    }
}
