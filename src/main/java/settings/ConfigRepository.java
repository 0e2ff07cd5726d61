package settings;

import model.AnimationConfig;

// Remotely configured settings. The remote config service is not part of this build, so no config is ever fetched.
public final class ConfigRepository {
    public static final Companion Companion = new Companion();
    private static final ConfigRepository INSTANCE = new ConfigRepository();

    public AnimationConfig animationConfig;

    public final AnimationConfig getAnimationConfig() {
        return this.animationConfig;
    }

    public static final class Companion {
        public final ConfigRepository getInstance() {
            return INSTANCE;
        }
    }
}
