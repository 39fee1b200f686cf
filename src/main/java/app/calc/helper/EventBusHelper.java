/*
 * Wraps greenrobot's default EventBus so that any object can be passed to register and unregister,
 * and only classes found in the generated subscriber index are actually registered. EventBus
 * rejects registering a class that has no @Subscribe methods, and the index check avoids that.
 * initEventBus has to run before the first register so that the default bus is the one built with
 * this index.
 */
package app.calc.helper;

import androidx.collection.ArrayMap;

import app.eventbus.index.SubscriberInfoRegistry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public final class EventBusHelper {
    private static final SubscriberInfoIndex subscriberIndex = new SubscriberInfoRegistry();

    private EventBusHelper() {}

    /**
     * Results are keyed by the runtime class name, so each class is searched only once.
     */
    private static final ArrayMap<String, Boolean> registrableCache = new ArrayMap<>();

    private static boolean hasSubscriberMethods(Object subscriber) {

        Class<?> clz = subscriber.getClass();
        Boolean hasSubscriber = registrableCache.get(clz.getName());
        if (hasSubscriber != null) {
            return hasSubscriber;
        }
        // Walks up the superclasses until the index has an entry, stopping at names starting with
        // "java" or "android", or past Object.
        while (clz != null) {
            if (subscriberIndex.getSubscriberInfo(clz) != null) {
                hasSubscriber = true;
                break;
            }
            String name = clz.getName();

            // stop the search at java / android framework classes
            if (name.startsWith("java") || name.startsWith("android")) {
                break;
            }
            clz = clz.getSuperclass();
        }

        if (hasSubscriber == null) {
            hasSubscriber = false;
        }
        // Negative results are cached too, under the subscriber's own class name, since clz may
        // have moved up the hierarchy by now.
        registrableCache.put(subscriber.getClass().getName(), hasSubscriber);
        return hasSubscriber;
    }


    public static void initEventBus() {
        // installDefaultEventBus fails if the default bus already exists, so this must run once,
        // before any getDefault call.
        EventBus.builder().ignoreGeneratedIndex(false).addIndex(subscriberIndex).installDefaultEventBus();
    }

    public static void register(Object subscriber) {
        if (hasSubscriberMethods(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * unregister.
     */
    public static void unregister(Object subscriber) {
        // Skips objects that are not currently registered, so calling unregister twice is
        // harmless.
        if (hasSubscriberMethods(subscriber) && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusHelper eventBusHelper) {

    }
}
