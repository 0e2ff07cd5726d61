/*
 * Wires each call id to its handler in CallRouter and picks the network and stats implementations
 * by which classes ClassPresenceChecker finds. It also offers a recursive copy of an asset folder
 * to disk. registerAll can succeed only once, because CallRouter.register throws on a repeated id.
 */
package app.pgl;

import util.CommonUtils;

import android.content.Context;

import java.io.Closeable;
import java.io.File;

public final class Bootstrap {
    public static void registerAll() {
        CallRouter.register(65537, new VersionNameProvider());
        CallRouter.register(65538, new DeviceInfoProvider());
        CallRouter.register(65539, new ExtraInfoProvider());
        CallRouter.register(65540, new AssetExistsChecker());
        CallRouter.register(65541, new AssetExtractor());
        CallRouter.register(65542, new ApkMetadataReader());
        CallRouter.register(65543, new ReflectionProbe());
        // One handler instance serves all three network ids, 196609 to 196611.
        FallbackHandler networkHandler = ClassPresenceChecker.isAltClassPresent() ? new HttpFallbackHandler() : new FallbackNetworkHandler();
        CallRouter.register(196609, networkHandler);
        CallRouter.register(196610, networkHandler);
        CallRouter.register(196611, networkHandler);
        StatsReporter reporter = ClassPresenceChecker.isClassPresent() ? new EventReporter() : new FallbackReporter();
        // The reporter is also stored as the shared instance so that StatsReporter.Timer can reach
        // it, and it then serves ids 131073 and 131074.
        StatsReporter.setInstance(reporter);
        CallRouter.register(131073, reporter);
        CallRouter.register(131074, reporter);
    }

    public static boolean copyAssetDir(Context context, String src, String dst) {
        return copyAssetTree(context, src, dst);
    }

    private static boolean copyAssetTree(Context context, String src, String dst) {
        try {
            // A path with entries is treated as a folder; a path with none falls to the else
            // branch.
            String[] children = context.getAssets().list(src);
            if (children.length > 0) {
                new File(dst).mkdirs();
                for (String child : children) {
                    // Child paths are joined with a separator string from NativeCallDispatcher.a
                    // on both sides. The children's own results are not used, so a folder with any
                    // entries returns true.
                    copyAssetTree(context, src + ((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0])) + child, dst + ((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0])) + child);
                }
            } else {
                // A path without children ends in a NullPointerException and so reports failure.
                try {
                    throw null;
                } finally {
                    StreamUtils.closeQuietly((Closeable) null);
                    StreamUtils.closeQuietly((Closeable) null);
                }
            }
            return true;
        } catch (Exception e) {
            // The result of this call is discarded; any exception, including the one raised for a
            // leaf, turns into false.
            NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]);
            return false;
        }
    }
}
