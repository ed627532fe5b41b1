/*
 * Looks up the SubscriberInfo for a given subscriber class.
 */
package events.subscriber;

public interface SubscriberInfoResolver {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
