package wheel;

// Told the index a HeartRateProWheelView was turned to
public interface WheelChangedListener {
    void onWheelChanged(int index);
}
