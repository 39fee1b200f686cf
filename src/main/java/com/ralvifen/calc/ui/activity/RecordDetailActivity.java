/*
 * Shows one saved oral-arithmetic record, picked by the "position" intent extra from
 * UserDataCache's record list. initView fills the header texts from that record and hands its
 * details to RecordDetailAdapter; initData does nothing.
 */
package com.ralvifen.calc.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.response.AnswerRecord;
import app.cache.prefs.UserDataCache;

import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.ui.adapeter.RecordDetailAdapter;

import java.util.ArrayList;

public class RecordDetailActivity extends MyActivity {

    private TextView titleText;
    private TextView distanceText;
    private TextView descriptionText;
    private TextView timeText;
    private TextView remarkText;
    private RecyclerView detailList;

    @Override
    public int getLayoutId() {
        return R.layout.N;
    }

    @Override
    public void initView() {
       // Defaults to 0 when the extra is absent. An index outside the cached list makes get throw
       // IndexOutOfBoundsException.
       int postition = getIntent().getIntExtra("position", 0);
        titleText = findViewById(R.id.Bl);
        distanceText = findViewById(R.id.El);
        descriptionText = findViewById(R.id.Al);
        timeText = findViewById(R.id.Cl);
        remarkText = findViewById(R.id.sf);

        detailList = findViewById(R.id.Bd);

        // The list is read once; all the fields below come from the same element.
        ArrayList<AnswerRecord> oralRecordsList = UserDataCache.getInstance(getContext()).getOralRecord();


        titleText.setText(oralRecordsList.get(postition).getAnswerDate());
        // Correct count over total with the unit 道. Example: 8 correct of 10 shows "8/10道".
        distanceText.setText(oralRecordsList.get(postition).getCourrectTopicNumber() + "/" + oralRecordsList.get(postition).getTotalTopicNumber() + "道");
        descriptionText.setText(oralRecordsList.get(postition).getAnswerTime());
        // Mode and difficulty are joined with "、".
        timeText.setText(oralRecordsList.get(postition).getModel() + "、" + oralRecordsList.get(postition).getDifficulty());
        remarkText.setText(oralRecordsList.get(postition).getScore());

    detailList.setAdapter(new RecordDetailAdapter(getContext(),oralRecordsList.get(postition).getDetails()));


    }

    @Override
    public void initData() {

    }
}
