/*
 * Handler that passes messages to a weakly held MessageListener, so a delayed message does not
 * keep that listener reachable.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    //===== 弱引用 =====
    private final WeakReference<MessageListener> listenerRef;

    //===== 构造函数 =====
    public WeakHandler(MessageListener listener) {
        // Binds to the calling thread's looper, so that thread must have one. After the listener
        // is collected, messages are dropped.
        this.listenerRef = new WeakReference<>(listener);
    }

    public WeakHandler(Looper looper, MessageListener listener) {
        super(looper);
        this.listenerRef = new WeakReference<>(listener);
    }

    //===== Handler 方法 =====
    @Override
    public void handleMessage(Message msg) {
        final MessageListener listener = listenerRef.get();
        if (listener != null && msg != null) {
            listener.onMessage(msg);
        }
    }

    //===== 接口 =====
    public interface MessageListener {
        void onMessage(Message msg);
    }
}
