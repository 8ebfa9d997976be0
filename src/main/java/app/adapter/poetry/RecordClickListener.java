package app.adapter.poetry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.bean.RecordBean;

/**
 * Opens the detail screen for a record entry. It passes the id as a string in a Bundle and waits
 * for a result.
 */
public class RecordClickListener implements View.OnClickListener {
    public final RecordAdapter adapter;
    public final RecordBean record;

    public RecordClickListener(RecordAdapter adapter, RecordBean record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        // String.valueOf gives the string form the "id" extra carries.
        bundle.putString("id", String.valueOf(this.record.getId()));
        // The screen is started for a result with request code 233 through an Activity cast. So
        // the context must be an Activity, which gets the result in onActivityResult.
        intent.putExtras(bundle);
        ((Activity) this.adapter.context).startActivityForResult(intent, 233);
    }
}
