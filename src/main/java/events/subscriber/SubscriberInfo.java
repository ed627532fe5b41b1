/*
 * Describes one subscriber class: its type, its resolved event methods, an optional super info and
 * whether superclasses should also be scanned.
 */
package events.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    SubscriberMethod[] getSubscriberMethods();

    SubscriberInfo getSuperSubscriberInfo();

    boolean shouldCheckSuperclass();
}
