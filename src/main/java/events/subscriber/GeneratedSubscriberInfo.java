/*
 * Builds SubscriberMethod objects from a fixed array of method descriptions. It has no super
 * subscriber info; superclass handling relies only on the checkSuperclass flag.
 */
package events.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

public class GeneratedSubscriberInfo extends BaseSubscriberInfo {

    private final SubscriberMethodInfo[] subscriberMethodInfos;

    public GeneratedSubscriberInfo(Class subscriberClass, boolean checkSuperclass, SubscriberMethodInfo[] subscriberMethodInfos) {
        // Passing null as the super class makes getSuperSubscriberInfo return null.
        super(subscriberClass, null, checkSuperclass);
        this.subscriberMethodInfos = subscriberMethodInfos;
    }

    /**
     * Resolves every description again on each call and returns a new array of the same length, so
     * an empty description array gives an empty result. The first name that cannot be found throws
     * and no partial array is returned.
     */
    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        int length = subscriberMethodInfos.length;
        SubscriberMethod[] methods = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo info = subscriberMethodInfos[i];
            methods[i] = findSubscriberMethod(info.methodName, info.eventType, info.threadMode,
                    info.priority, info.sticky);
        }
        return methods;
    }
}
