/*
 * Abstract Dialog base. Its one-argument constructor applies a fixed style and immediately calls
 * the subclass's initView; it also offers a delayed dismiss with a callback. The other two
 * constructors do not call initView, so subclasses built through them must set up their views
 * themselves.
 */
package widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.lwj.widget.loadingdialog.R;

public abstract class BaseDialog2 extends Dialog {
    public BaseDialog2(@NonNull Context context) {
        super(context, R.style.a);

        // Runs before any subclass field initializers, so a subclass field with an explicit
        // initializer would overwrite whatever initView assigned to it.
        initView();
    }
    /**
     * Does nothing if the dialog is not showing. Otherwise it checks again after millis and
     * dismisses and notifies the listener only if the dialog is still showing then, so a manual
     * dismiss in between suppresses the callback.
     */
    public void dismissAfter(long millis, final DismissListener listener){
        if(!isShowing()) return;
        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so call this from a Looper thread such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if(isShowing()) {
                    dismiss();
                    if(listener != null) listener.onDismiss(BaseDialog2.this);
                }
            }
        }, millis);
    }
    public BaseDialog2(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog2(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public abstract void initView();
    public interface DismissListener{
        void onDismiss(BaseDialog2 dialog);
    }
}
