package model;

// How the splash animation plays: mode 1 skips the long run.
public final class AnimationSetting {
    public int mode;
}
