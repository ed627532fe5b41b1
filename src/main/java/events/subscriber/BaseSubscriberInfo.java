/*
 * Resolves a subscriber class's event methods by reflection for EventBus. Subclasses supply method
 * names and event types; this class looks up each Method with getDeclaredMethod and wraps it in a
 * SubscriberMethod with its thread mode, priority and sticky flag. A super info is created only on
 * request, from its class.
 */
package events.subscriber;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class BaseSubscriberInfo implements SubscriberInfo {
    private final Class subscriberClass;
    private final Class<? extends SubscriberInfo> superSubscriberClass;
    private final boolean checkSuperclass;

    public BaseSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> superSubscriberClass,
        boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberClass = superSubscriberClass;
        this.checkSuperclass = checkSuperclass;
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return checkSuperclass;
    }

    /**
     * Builds a new instance by reflection on every call, so the class needs an accessible
     * no-argument constructor. Instantiation or access failures are rethrown as an unchecked
     * RuntimeException.
     */
    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        if (superSubscriberClass == null) {
            return null;
        }
        try {
            return superSubscriberClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses priority 0 and non-sticky delivery.
     */
    public SubscriberMethod findSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return findSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    /**
     * Uses POSTING delivery, priority 0 and non-sticky.
     */
    public SubscriberMethod findSubscriberMethod(String methodName, Class<?> eventType) {
        return findSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    /**
     * getDeclaredMethod searches only methods declared on subscriberClass itself, not inherited
     * ones. The single parameter type must match eventType exactly. A failed lookup becomes an
     * EventBusException naming the class.
     */
    public SubscriberMethod findSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode,
        int priority, boolean sticky) {
        try {
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass
                + ". Maybe a missing ProGuard rule?", e);
        }
    }
}
