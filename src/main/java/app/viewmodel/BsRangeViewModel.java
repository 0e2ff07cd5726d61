package app.viewmodel;

// The blood-sugar target range screen's model (BsRangeCallback saves the range through the settings)
public final class BsRangeViewModel extends base.ActivityLauncher {
}
