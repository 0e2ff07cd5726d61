/*
 * Loads a class by a name from NativeCallDispatcher.a, creates an instance with its no-argument
 * constructor and calls one declared no-argument method on it. It returns a string from
 * NativeCallDispatcher.a when that method returns true and null otherwise.
 */
package app.pgl;

import util.CommonUtils;

import java.lang.reflect.Method;

final class ReflectionProbe extends CallRouter.CallHandler {
    public ReflectionProbe() {}

        @Override
        public Object handle(int subId, long longParam, String strParam, Object objParam) throws Throwable {
            Class<?> clazz = null;
            try {
                // A class that cannot be found or loaded ends the probe with null.
                clazz = Class.forName((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]));
            } catch (Throwable th) {
                NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]);
                return null;
            }
            try {
                Method method = clazz.getDeclaredMethod((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]));
                // setAccessible allows a private method to be called.
                method.setAccessible(true);
                Object instance = clazz.newInstance();
                // newInstance never returns null, so invoke is always reached; a false result, a
                // null result or a non-Boolean result all give null, the last two through the
                // catch below.
                return (instance != null ? ((Boolean) method.invoke(instance)).booleanValue() : false) ? (String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]) : null;
            } catch (Throwable th) {
                // Any failure here, such as a missing method, a missing constructor or a method
                // that throws, yields null.
                NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]);
                return null;
            }
        }
    }
