// Stand-in for the Google UMP ConsentDebugSettings (package renamed in the app).
package consent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder fields are set directly in this stub, unlike UMP's setDebugGeography and
 * addTestDeviceHashedId methods.
 */
public final class DebugSettings {
    public final int geography;
    public final List<String> testDeviceIds;

    DebugSettings(Builder builder) {
        this.geography = builder.geography;
        this.testDeviceIds = builder.testDeviceIds;
    }

    public static final class Builder {
        public int geography;
        public final List<String> testDeviceIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public DebugSettings build() {
            return new DebugSettings(this);
        }
    }
}
