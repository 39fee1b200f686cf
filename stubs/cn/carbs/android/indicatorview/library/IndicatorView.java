// Stand-in for IndicatorView (cn.carbs.android.indicatorview.library): a row of tabs, one per child
// view of the layout; a click selects that tab (the chosen child is setSelected) and reports the old
// and new index to the OnIndicatorChangedListener, also when the tab was selected already (its
// owner may show another mode than the selected tab). The first tab starts selected.
package cn.carbs.android.indicatorview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorView extends LinearLayout {

    public interface OnIndicatorChangedListener {
        void onIndicatorChanged(int oldIndex, int newIndex);
    }

    private OnIndicatorChangedListener listener;
    private int index;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int tab = i;
            View child = getChildAt(i);
            child.setSelected(i == index);
            child.setOnClickListener(v -> select(tab));
        }
    }

    private void select(int newIndex) {
        int oldIndex = index;
        index = newIndex;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onIndicatorChanged(oldIndex, newIndex);
        }
    }

    public void setOnIndicatorChangedListener(OnIndicatorChangedListener listener) {
        this.listener = listener;
    }
}
