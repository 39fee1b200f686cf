/*
 * Shows the saved answer records in a list, or an empty-state text when there are none. initData
 * reads the records from UserDataCache and hands them to showRecords, which builds a new adapter
 * and switches the visibility of the list and the empty text. The right title button opens a
 * confirmation dialog in empty-record mode. When an EmptyRecordEvent with its flag set arrives on
 * the main thread, the records are read from the cache again and shown the same way.
 */
package com.ralvifen.calc.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import app.api.response.AnswerRecord;
import app.cache.prefs.UserDataCache;

import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.databinding.ActivityAnswerRecordBinding;
import com.ralvifen.calc.entity.EmptyRecordEvent;
import com.ralvifen.calc.ui.adapeter.AnswerRecordAdapter;
import com.ralvifen.calc.ui.dialog.EndChallengeAndEmptyRecordDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题记录：the saved oral-arithmetic rounds, newest first. The title bar's right button clears
 * them all through EndChallengeAndEmptyRecordDialog, which posts EmptyRecordEvent.
 */
public class AnswerRecordActivity extends MyActivity {

    private ActivityAnswerRecordBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.D;
    }

    @Override
    public void initView() {
        // The layout from getLayoutId must already be the content before this runs, since the
        // binding is taken from the content frame's first child rather than inflated here.
        binding = ActivityAnswerRecordBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitle("答题记录");
        setRightTitle("清空");
        binding.tvEmptyRecord.setText("暂无答题记录");
    }

    @Override
    public void initData() {
        showRecords(UserDataCache.getInstance(getContext()).getOralRecord());
    }

    private void showRecords(List<AnswerRecord> records) {
        // The cache holds an empty text once the records are cleared, which parses to null.
        if (records == null) {
            records = new ArrayList<>();
        }
        // A new adapter is built on every call, so a reload after clearing replaces the whole list
        // rather than changing the old one.
        binding.rvAnswerRecord.setAdapter(new AnswerRecordAdapter(getContext(), records));
        // Exactly one of the list and the empty text is visible, chosen by whether the list has
        // any records.
        binding.rvAnswerRecord.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvEmptyRecord.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRightClick(View view) {
        new EndChallengeAndEmptyRecordDialog.Builder(getContext())
                .setTitle("温馨提示")
                .setContent("确认清空全部答题记录吗？")
                .setEmptyRecordMode(true)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyRecordEvent(EmptyRecordEvent event) {
        // The event can carry false; only a set flag causes the records to be read again.
        if (event != null && event.isEmptyRecord()) {
            showRecords(UserDataCache.getInstance(getContext()).getOralRecord());
        }
    }
}
