package app.common;

// The reminder kind of the heart-rate result screen (HeartResultViewModel): id = FunctionIds.RateCategory.HEART_RATE's code.
public final class RateCategory {
    public static final RateCategory INSTANCE = new RateCategory();
    public final int id = FunctionIds.RateCategory.HEART_RATE.code;

    private RateCategory() {
    }
}
