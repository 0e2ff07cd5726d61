package model;

// The splash animation setting of the remote config, one for each test group.
public final class AnimationConfig {
    public AnimationSetting primary;
    public AnimationSetting secondary;
}
