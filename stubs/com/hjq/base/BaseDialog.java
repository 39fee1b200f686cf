// Stand-in for com.hjq.base.BaseDialog and its Builder of the hjq template module (not served by a registry),
// written from how this app calls it: the builder inflates its content view at once (so subclasses look views
// up in their constructors), collects window settings and listeners, and creates and shows the dialog.
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.ResourcesAction;

import java.util.ArrayList;
import java.util.List;

public class BaseDialog extends AppCompatDialog {

    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setOnDismissListener(dialog -> {
            for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
                listener.onDismiss(BaseDialog.this);
            }
        });
    }

    public void addOnDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
    }

    /** Called with the dialog and the view that was clicked. */
    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /** Called when the dialog has been shown. */
    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    /** A listener handed the dialog (the code names it i_2 with method b; app builders use it for confirm). */
    public interface i_2 {
        void b(BaseDialog dialog);
    }

    /**
     * The builder's content view. Kept in a class without type parameters so that builders extending the
     * raw Builder still get the generic findViewById.
     */
    public abstract static class ContentHolder {

        View contentView;

        public <V extends View> V findViewById(int id) {
            if (contentView == null) {
                throw new IllegalStateException("setContentView first");
            }
            return contentView.findViewById(id);
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> extends ContentHolder
            implements ActivityAction, ResourcesAction, ClickAction, HandlerAction {

        private final Context context;
        private BaseDialog dialog;

        private int animStyle = -1;
        private int gravity = Gravity.NO_GRAVITY;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean backgroundDimEnabled = true;
        private float backgroundDimAmount = 0.5f;

        private final List<OnShowListener> showListeners = new ArrayList<>();
        private final SparseArray<OnClickListener> clickListeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        @Override
        public Context getContext() {
            return context;
        }

        public B setContentView(int id) {
            return setContentView(LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    width = params.width;
                }
                if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = params.height;
                }
            }
            return (B) this;
        }

        public View getContentView() {
            return contentView;
        }

        public B setAnimStyle(int id) {
            animStyle = id;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            return (B) this;
        }

        public B setBackgroundDimAmount(float amount) {
            backgroundDimAmount = amount;
            return (B) this;
        }

        /** Whether the window behind is dimmed. */
        public B setBackgroundDimEnabled(boolean enabled) {
            backgroundDimEnabled = enabled;
            return (B) this;
        }

        /** Whether back cancels the dialog. */
        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        /** Whether a touch outside cancels the dialog. */
        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return (B) this;
        }

        /** Adds a listener told when the dialog shows. */
        public B addOnShowListener(OnShowListener listener) {
            showListeners.add(listener);
            return (B) this;
        }

        /** Sets a dialog click listener on the view with this id. */
        public B setOnClickListener(int id, OnClickListener listener) {
            clickListeners.put(id, listener);
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> listener.onClick(create(), v));
            }
            return (B) this;
        }

        /** Sets the visibility of the view with this id. */
        public B setVisibility(int id, int visibility) {
            findViewById(id).setVisibility(visibility);
            return (B) this;
        }

        /** Sets the image of the view with this id, or its background when it is no image view. */
        public B setImageDrawable(int id, Drawable drawable) {
            View view = findViewById(id);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }
            return (B) this;
        }

        @Override
        public void onClick(View view) {
        }

        public BaseDialog create() {
            if (contentView == null) {
                throw new IllegalArgumentException("setContentView first");
            }
            if (dialog == null) {
                dialog = new BaseDialog(context);
                dialog.setContentView(contentView);
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
                dialog.setOnShowListener(d -> {
                    for (OnShowListener listener : new ArrayList<>(showListeners)) {
                        listener.onShow(dialog);
                    }
                });
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = width;
                    params.height = height;
                    params.gravity = gravity;
                    if (animStyle != -1) {
                        params.windowAnimations = animStyle;
                    }
                    if (backgroundDimEnabled) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        params.dimAmount = backgroundDimAmount;
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                    window.setAttributes(params);
                }
            }
            return dialog;
        }

        public BaseDialog show() {
            Activity activity = getActivity();
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return dialog;
            }
            create().show();
            return dialog;
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /** Whether the dialog is showing. */
        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        /** The dialog, created if needed. */
        public BaseDialog getDialog() {
            return create();
        }

        @NonNull
        @Override
        public String toString() {
            return getClass().getSimpleName();
        }
    }
}
