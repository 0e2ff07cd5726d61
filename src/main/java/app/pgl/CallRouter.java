/*
 * Keeps a table of handlers keyed by call id and routes calls to them. The call overloads forward
 * straight to NativeCallDispatcher.a and fill unused arguments with zero or null. dispatch looks
 * up the registered CallHandler and runs it.
 */
package app.pgl;

import util.CommonUtils;

import android.util.SparseArray;

public final class CallRouter {
    /**
     * SparseArray is not synchronized, and registration and lookup use it with no lock.
     */
    private static final SparseArray<CallHandler> handlers = new SparseArray<>();

    public static Object call(int callId) {
        return NativeCallDispatcher.a(callId, 0, 0L, null, null);
    }

    public static Object call(int callId, long param) {
        return NativeCallDispatcher.a(callId, 0, param, null, null);
    }

    public static Object call(int callId, String param) {
        return NativeCallDispatcher.a(callId, 0, 0L, param, null);
    }

    public static Object call(int callId, int subId, long longParam, String strParam, Object objParam) {
        return NativeCallDispatcher.a(callId, subId, longParam, strParam, objParam);
    }

    public static void register(int callId, CallHandler handler) {
        // A second registration for the same id throws, with a message formatted from the existing
        // handler.
        CallHandler existing = handlers.get(callId);
        if (existing != null) {
            throw new RuntimeException(String.format((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]), existing.toString()));
        }
        handlers.put(callId, handler);
    }

    public static Object dispatch(int callId, int subId, long longParam, String strParam, Object objParam) {
        CallHandler handler = handlers.get(callId);
        if (handler != null) {
            try {
                return handler.handle(callId, subId, longParam, strParam, objParam);
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
        }
        // An id with no handler always throws rather than returning null.
        throw new RuntimeException(String.format((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]), callId));
    }

    public abstract static class CallHandler {
        /**
         * By default the call id is dropped and the four-argument form runs. Subclasses that serve
         * several ids, such as StatsReporter, override this form instead.
         */
        public Object handle(int callId, int subId, long longParam, String strParam, Object objParam) throws Throwable {
            return handle(subId, longParam, strParam, objParam);
        }

        /**
         * A handler that overrides neither form returns null.
         */
        public Object handle(int subId, long longParam, String strParam, Object objParam) throws Throwable {
            return null;
        }
    }
}
