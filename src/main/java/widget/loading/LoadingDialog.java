/*
 * Loading dialog with a single text view: initView inflates the layout during construction,
 * showWithText sets the text and shows the dialog, and updateText changes the text only while the
 * dialog is visible.
 */
package widget.loading;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lwj.widget.loadingdialog.R;

public class LoadingDialog extends BaseDialog2 {
    private TextView textView;
    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismissAfter(long millis, DismissListener listener){
        super.dismissAfter(millis, listener);
    }
    @Override
    public void initView() {
        setContentView(R.layout.a);
        textView = findViewById(R.id.b);
    }

    public void showWithText(String v){
        textView.setText(v);
        show();
    }
    /**
     * Text passed while the dialog is hidden is dropped; the next showWithText supplies fresh
     * text.
     */
    public void updateText(String v){
        if(isShowing()){
            textView.setText(v);
        }
    }
}
