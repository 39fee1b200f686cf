/*
 * One watcher instance is attached to every added field, and each text change recounts all fields
 * and sets the target's enabled state. Configure it with the chained setters, then call start.
 */
package c.app.main.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches input fields and enables a target view (a submit button) only while the fields are
 * filled: all of them with requireAll(true), at least one otherwise.
 */
public final class FormWatcher implements TextWatcher {

    private final List<EditText> fields = new ArrayList<>();
    private boolean requireAll;
    private TextView target;

    private FormWatcher() {
    }

    public static FormWatcher with(Activity activity) {
        return new FormWatcher();
    }

    public FormWatcher requireAll(boolean requireAll) {
        this.requireAll = requireAll;
        return this;
    }

    public FormWatcher addField(EditText field) {
        fields.add(field);
        return this;
    }

    public FormWatcher setTarget(TextView target) {
        this.target = target;
        return this;
    }

    /**
     * setTarget must come before start, since start runs update at once to set the initial state.
     */
    public void start() {
        for (EditText field : fields) {
            field.addTextChangedListener(this);
        }
        update();
    }

    private void update() {
        int filled = 0;
        for (EditText field : fields) {
            if (!TextUtils.isEmpty(field.getText())) {
                filled++;
            }
        }
        // Example with three fields, two of them filled: requireAll gives disabled, otherwise
        // enabled. With no fields, requireAll enables the target and the other mode disables it.
        // Text of only spaces counts as filled, and a field added twice is counted twice.
        target.setEnabled(requireAll ? filled == fields.size() : filled > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The changed text is not inspected; all fields are counted again.
        update();
    }
}
