/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * makes an implementation of an @ActionCreator interface whose methods build the Action named by their
 * @ActionCreator.Action, carrying the call's arguments as its values.
 */
package com.yheriatovych.reductor;

import com.yheriatovych.reductor.annotations.ActionCreator;
import java.lang.reflect.Proxy;

public final class Actions {
    private Actions() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T from(final Class<T> creator) {
        return (T) Proxy.newProxyInstance(creator.getClassLoader(), new Class<?>[]{creator}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return creator.getName() + " actions";
                }
            }
            ActionCreator.Action annotation = method.getAnnotation(ActionCreator.Action.class);
            if (annotation == null) {
                throw new IllegalStateException(method + " is not annotated with @ActionCreator.Action");
            }
            return new Action(annotation.value(), args == null ? new Object[0] : args);
        });
    }
}
