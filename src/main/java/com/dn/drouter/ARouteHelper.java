/*
 * Keeps a static registry from string keys to object-method pairs so methods can be called by key,
 * next to thin wrappers that open ARouter paths and call provider methods reflectively. bind adds
 * a target's @DNMethodRoute methods, unBind drops every pair holding that target, and
 * Builder.invoke calls whatever is listed when it runs; all three share routes and lock on it.
 * Both reflective call paths pass through call.
 */
package com.dn.drouter;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.annotation.DNMethodRoute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Method router over ARouter. bind registers the @DNMethodRoute methods of an object under their
 * keys; build(key).invoke(args) calls them. routeSkip opens a page by path and routeAccessService
 * calls a method of the provider at a path.
 */
public final class ARouteHelper {

    private static final String TAG = "ARouteHelper";

    /**
     * key -> {object, method} in the order they were bound.
     */
    private static final Map<String, List<Object[]>> routes = new HashMap<>();

    public static void bind(Object target) {
        if (target == null) {
            return;
        }
        synchronized (routes) {
            // Walks from the runtime class up through its superclasses, stopping before Object,
            // and uses getDeclaredMethods, so private and inherited annotated methods are found
            // too; setAccessible lets the private ones be invoked later.
            for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
                for (Method method : cls.getDeclaredMethods()) {
                    DNMethodRoute route = method.getAnnotation(DNMethodRoute.class);
                    if (route == null) {
                        continue;
                    }
                    method.setAccessible(true);
                    List<Object[]> bound = routes.get(route.value());
                    if (bound == null) {
                        bound = new ArrayList<>();
                        routes.put(route.value(), bound);
                    }
                    // Binding the same object twice adds nothing: a pair is skipped when the same
                    // instance, compared by identity, with an equal Method is already listed under
                    // the key.
                    boolean known = false;
                    for (Object[] pair : bound) {
                        known |= pair[0] == target && pair[1].equals(method);
                    }
                    if (!known) {
                        bound.add(new Object[]{target, method});
                    }
                }
            }
        }
    }

    public static void unBind(Object target) {
        if (target == null) {
            return;
        }
        synchronized (routes) {
            for (List<Object[]> bound : routes.values()) {
                // Counts down so removing index i does not shift entries still to be checked;
                // lists emptied here stay in the map, and invoke treats them like an absent key.
                for (int i = bound.size() - 1; i >= 0; i--) {
                    if (bound.get(i)[0] == target) {
                        bound.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Binds the provider registered at path.
     */
    public static void bindRouteProvider(String path) {
        // Whatever navigation() returns for path is scanned like any other target; a null result
        // is ignored by bind.
        bind(ARouter.getInstance().build(path).navigation());
    }

    public static Builder build(String key) {
        return new Builder(key);
    }

    /**
     * The method bound under "className.methodName".
     */
    public static Object invoke(String className, String methodName) {
        // Example: invoke("com.dn.sdk.AdLoadManager", "refreshAdConfig") builds the key
        // com.dn.sdk.AdLoadManager.refreshAdConfig, the key AdLoadManager binds in init.
        return build(className + "." + methodName).invoke();
    }

    public static void routeSkip(String path) {
        routeSkip(path, null);
    }

    public static void routeSkip(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void routeAccessService(String path, String methodName, Object... args) {
        routeAccessServiceForResult(path, methodName, args);
    }

    /**
     * Calls the public method of that name taking args on the provider at path; null when the path
     * or the method is not found.
     */
    public static Object routeAccessServiceForResult(String path, String methodName, Object... args) {
        Object provider = ARouter.getInstance().build(path).navigation();
        if (provider == null) {
            return null;
        }
        // getMethods returns public methods, inherited ones included, in no set order, so when two
        // overloads both accept args the first one met is called.
        for (Method method : provider.getClass().getMethods()) {
            if (method.getName().equals(methodName) && accepts(method.getParameterTypes(), args)) {
                return call(provider, method, args);
            }
        }
        Log.w(TAG, "No method " + methodName + " on " + path);
        return null;
    }

    public static final class Builder {

        public final String key;

        public Builder(String key) {
            this.key = key;
        }

        /**
         * Calls every method bound under the key and returns the value of the last one; null when
         * nothing is bound.
         */
        public Object invoke(Object... args) {
            List<Object[]> bound;
            // The list is copied under the lock and the calls run outside it, so a bound method
            // may itself bind or unBind without disturbing this iteration.
            synchronized (routes) {
                List<Object[]> list = routes.get(key);
                bound = list == null ? new ArrayList<>() : new ArrayList<>(list);
            }
            if (bound.isEmpty()) {
                Log.w(TAG, "Nothing bound for " + key);
                return null;
            }
            Object result = null;
            // Pairs run in bind order and each result overwrites the last; an exception from one
            // stops the rest.
            for (Object[] pair : bound) {
                result = call(pair[0], (Method) pair[1], args);
            }
            return result;
        }
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = box(types[i]);
            // A null argument fits any reference parameter but no primitive one. Example:
            // parameters (int, long) with args (5, 7): Integer 5 is an instance of the boxed int,
            // and Integer 7 is not a Long but passes widens, so the method is accepted.
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i]) && !widens(args[i], type)) {
                return false;
            }
        }
        return true;
    }

    private static boolean widens(Object arg, Class<?> type) {
        // Lets any Number other than Double or Float match a Long, Float or Double parameter, so
        // an Integer may feed a long; a Float never matches a Double here.
        return arg instanceof Number && !(arg instanceof Double || arg instanceof Float)
                && (type == Long.class || type == Float.class || type == Double.class);
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static Object call(Object target, Method method, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Cannot call " + method + " with " + args.length + " arguments", e);
        }
    }
}
