/*
 * Calls static methods by reflection, choosing the method by name and by the runtime types of the
 * arguments. invokeStatic turns the arguments into a type array and a value array. findMethod
 * searches the class, then each superclass, for a declared method whose parameters accept those
 * types. The match is made accessible and invoked with a null receiver. TypedValue lets a caller
 * state an argument's type explicitly.
 */
package com.ralnevan.insight.nativeload;

import app.db.util.CommonUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ReflectUtils {
    /**
     * Maps each wrapper class and each primitive class to the primitive, so a wrapper and its
     * primitive look up the same value; paramsMatch uses this to accept an Integer argument for an
     * int parameter.
     */
    private static final Map<Class<?>, Class<?>> PRIMITIVE_WRAPPERS = new HashMap<>();

    static {
        PRIMITIVE_WRAPPERS.put(Boolean.class, boolean.class);
        PRIMITIVE_WRAPPERS.put(Byte.class, byte.class);
        PRIMITIVE_WRAPPERS.put(Character.class, char.class);
        PRIMITIVE_WRAPPERS.put(Short.class, short.class);
        PRIMITIVE_WRAPPERS.put(Integer.class, int.class);
        PRIMITIVE_WRAPPERS.put(Float.class, float.class);
        PRIMITIVE_WRAPPERS.put(Long.class, long.class);
        PRIMITIVE_WRAPPERS.put(Double.class, double.class);

        PRIMITIVE_WRAPPERS.put(boolean.class, boolean.class);
        PRIMITIVE_WRAPPERS.put(byte.class, byte.class);
        PRIMITIVE_WRAPPERS.put(char.class, char.class);
        PRIMITIVE_WRAPPERS.put(short.class, short.class);
        PRIMITIVE_WRAPPERS.put(int.class, int.class);
        PRIMITIVE_WRAPPERS.put(float.class, float.class);
        PRIMITIVE_WRAPPERS.put(long.class, long.class);
        PRIMITIVE_WRAPPERS.put(double.class, double.class);
    }

    /**
     * Any Exception ends in a null return: a missing class, no matching method, or an exception
     * thrown by the target and wrapped in InvocationTargetException.
     */
    public static <T> T invokeStaticByName(String className, String methodName, Object... args) {
        try {
            Class<?> cls = Class.forName(className);
            return invokeStatic(cls, methodName, args);
        } catch (Exception e) {
            CommonUtils.decodeConstant("");
            CommonUtils.decodeConstant("");
            CommonUtils.decodeConstant("");
            return null;
        }
    }

    public static <T> T invokeStatic(Class<?> reflectClazz, String methodName, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        @SuppressWarnings("unchecked")
                T ret = (T) findMethod(reflectClazz, methodName, toClasses(args)).invoke(null, toValues(args));
        return ret;
    }

    private static Method findMethod(Class<?> origin, String methodName, Class<?>... paramsTypes) throws NoSuchMethodException {
        // Only methods declared on the current class, private ones included, are checked before
        // moving to the superclass; the search ends with NoSuchMethodException after Object. Among
        // several matching overloads, the first in getDeclaredMethods order wins, and that order
        // is not specified.
        Method method = matchMethod(origin.getDeclaredMethods(), methodName, paramsTypes);
        if (method == null) {
            Class<?> superClass = origin.getSuperclass();
            if (superClass == null) {
                throw new NoSuchMethodException();
            }
            return findMethod(superClass, methodName, paramsTypes);
        } else {
            // Needed so private or package-private methods can be invoked.
            method.setAccessible(true);
            return method;
        }
    }

    private static Method matchMethod(Method[] methods, String methodName, Class<?>[] paramsTypes) {
        if (methodName == null) {
            throw new NullPointerException(CommonUtils.decodeConstant(""));
        }
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(methodName)) {
                if (paramsMatch(methods[i].getParameterTypes(), paramsTypes)) {
                    return methods[i];
                }
            }
        }
        return null;
    }

    /**
     * A null target array means no arguments, so it matches an empty parameter list. Example: for
     * an int parameter and an Integer argument, int.isAssignableFrom(Integer) is false, but both
     * map to int, so the pair matches; a long parameter with an Integer argument maps to long and
     * int and fails.
     */
    private static boolean paramsMatch(Class<?>[] source, Class<?>[] target) {
        if (source == null) {
            return target == null || target.length == 0;
        }
        if (target == null) {
            return source.length == 0;
        }
        if (source.length != target.length) {
            return false;
        }
        for (int i = 0; i < source.length; i++) {
            Class<?> c1tem = source[i];
            Class<?> c2tem = target[i];
            if (c1tem.isAssignableFrom(c2tem)) {
                continue;
            }
            if (!PRIMITIVE_WRAPPERS.containsKey(c1tem) || !PRIMITIVE_WRAPPERS.get(c1tem).equals(PRIMITIVE_WRAPPERS.get(c2tem))) {
                return false;
            }
        }
        return true;
    }

    private static Class<?>[] toClasses(Object... objects) {
        // No arguments give a null array, which paramsMatch treats as zero parameters.
        Class<?>[] paramsTypes = null;
        if (objects != null && objects.length > 0) {
            paramsTypes = new Class<?>[objects.length];
            for (int i = 0; i < objects.length; i++) {
                Object obj = objects[i];
                // A TypedValue contributes its declared type, e.g. type String.class with a null
                // value still matches a String parameter.
                if (obj != null && (obj instanceof TypedValue)) {
                    paramsTypes[i] = ((TypedValue) obj).type;
                } else if (obj == null) {
                    paramsTypes[i] = null;
                } else {
                    paramsTypes[i] = obj.getClass();
                }
            }
        }
        return paramsTypes;
    }

    private static Object[] toValues(Object... objects) {
        // No arguments give a null array, which Method.invoke accepts as an empty argument list.
        Object[] values = null;
        if (objects != null && objects.length > 0) {
            values = new Object[objects.length];
            for (int i = 0; i < objects.length; i++) {
                Object obj = objects[i];
                if (obj != null && (obj instanceof TypedValue)) {
                    values[i] = ((TypedValue) obj).value;
                } else {
                    values[i] = obj;
                }
            }
        }
        return values;
    }

    /**
     * Pairs a value with the type used for method matching; toValues passes only the value to the
     * call.
     */
    public static class TypedValue<T> {
        public Class<? extends T> type;
        public T value;
    }
}
