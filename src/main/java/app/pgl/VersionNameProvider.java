/*
 * Returns the app's versionName from PackageManager, or empty text when getting the context or the
 * package lookup fails.
 */
package app.pgl;

import util.CommonUtils;

import android.content.Context;

final class VersionNameProvider extends CallRouter.CallHandler {
    public VersionNameProvider() {}

        @Override
        public Object handle(int subId, long longParam, String strParam, Object objParam) throws Throwable {
            try {
                Context context = ContextHolder.getInstance().getContext();
                // The inner catch covers the package lookup and the outer one covers getting the
                // context. Both make a NativeCallDispatcher.a call whose result is discarded, then
                // return empty text.
                try {
                    // versionName may be null, and it is returned as it is.
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable e) {
                    NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]);
                    return "";
                }
            } catch (Throwable th) {
                NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]);
                return "";
            }
        }
    }
