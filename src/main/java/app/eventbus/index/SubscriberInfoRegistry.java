/*
 * Maps each subscriber class to a fixed list of its event-handler methods, so an EventBus using
 * this index can look handlers up instead of scanning classes. The static initializer fills one
 * shared map through register when the class loads, and getSubscriberInfo afterwards only reads
 * it. Each entry gives a method name, the event type it takes and the thread it is delivered on.
 */
package app.eventbus.index;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/** Index of subscriber classes and their subscriber methods. */
public class SubscriberInfoRegistry implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class. It is written only during class initialization and only
     * read afterwards, so lookups need no locking.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {

        // The true flag asks EventBus to also walk the superclass chain for more handlers. MAIN
        // delivers the event on the Android main thread.
        register(new SimpleSubscriberInfo(com.ralvifen.calc.ui.activity.AnswerRecordActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEmptyRecordEvent", com.ralvifen.calc.entity.EmptyRecordEvent.class, ThreadMode.MAIN),
        }));

        register(new SimpleSubscriberInfo(app.calc.helper.EventBusHelper.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventBus", app.calc.helper.EventBusHelper.class, ThreadMode.MAIN),
        }));

        register(new SimpleSubscriberInfo(com.ralvifen.calc.ui.fragment.CalculatorFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVibrationAndSoundEvent", com.ralvifen.calc.entity.VibrationAndSoundEvent.class, ThreadMode.MAIN),
        }));

        register(new SimpleSubscriberInfo(com.ralvifen.calc.ui.activity.ValuationActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVibrationAndSoundEvent", com.ralvifen.calc.entity.VibrationAndSoundEvent.class, ThreadMode.MAIN),
        }));

        // BACKGROUND keeps the handler off the main thread. It runs on the posting thread if that
        // is already a background thread, and otherwise on EventBus's shared background thread.
        register(new SimpleSubscriberInfo(com.ralvifen.calc.ui.adapeter.OralArithmeticAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onKeyBoardEvent", com.ralvifen.calc.entity.KeyboardEvent.class, ThreadMode.BACKGROUND),
        }));

        // Handlers in one class are told apart by the event type they accept. A posted
        // KeyboardEvent reaches this fragment's onKeyBoardEvent on the main thread, while the
        // adapter's handler of the same name runs in the background.
        register(new SimpleSubscriberInfo(com.ralvifen.calc.ui.fragment.OralArithmeticFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTopicSetEvent", com.ralvifen.calc.entity.TopicSetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVibrationAndSoundEvent", com.ralvifen.calc.entity.VibrationAndSoundEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChallengeEvent", com.ralvifen.calc.entity.ChallengeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onKeyBoardEvent", com.ralvifen.calc.entity.KeyboardEvent.class, ThreadMode.MAIN),
        }));

        register(new SimpleSubscriberInfo(com.ralvifen.calc.ui.activity.HomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPlayEvent", com.ralvifen.calc.entity.PlayEvent.class, ThreadMode.BACKGROUND),
        }));

        register(new SimpleSubscriberInfo(com.ralvifen.calc.ui.fragment.CalculateScienceFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSeparatorEvent", com.ralvifen.calc.entity.SeparatorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onProgressEvent", com.ralvifen.calc.entity.ProgressEvent.class, ThreadMode.MAIN),
        }));

        register(new SimpleSubscriberInfo(com.ralvifen.calc.ui.fragment.CalculateNormFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSeparatorEvent", com.ralvifen.calc.entity.SeparatorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onProgressEvent", com.ralvifen.calc.entity.ProgressEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * One entry per class. A second call for the same class would replace the first, so the last
     * registration wins.
     */
    private static void register(SubscriberInfo info) {
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Lookup uses the exact class object. A subclass of a listed class, or any unlisted class,
        // gets null, which tells the caller this index has nothing for it.
        SubscriberInfo info = subscriberInfoMap.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
