// Stand-in for the animation-style constants of the hjq template module (com.hjq.base.action.AnimAction),
// which no registry serves. They point at framework animation styles, so no app resource is needed.
package com.hjq.base.action;

public interface AnimAction {

    /** Toast-like fade */
    int ANIM_TOAST = android.R.style.Animation_Toast;

    /** Default dialog animation (grow and fade) */
    int ANIM_SCALE = android.R.style.Animation_Dialog;

    /** Slide in from the bottom */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
}
