/*
 * Copies the asset path in strParam to the directory named by objParam through
 * Bootstrap.copyAssetDir. On success it returns a string from NativeCallDispatcher.a; otherwise it
 * returns null.
 */
package app.pgl;

import util.CommonUtils;

final class AssetExistsChecker extends CallRouter.CallHandler {
    public AssetExistsChecker() {}

        @Override
        public Object handle(int subId, long longParam, String strParam, Object objParam) throws Throwable {
            boolean copied;
            // A null objParam throws here and is caught, so it yields null just like a failed
            // copy.
            try {
                copied = Bootstrap.copyAssetDir(ContextHolder.getInstance().getContext(), strParam, objParam.toString());
            } catch (Throwable th) {
                NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]);
                copied = false;
            }
            return copied ? (String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]) : null;
        }
    }
