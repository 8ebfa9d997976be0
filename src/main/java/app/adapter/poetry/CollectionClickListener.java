package app.adapter.poetry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.bean.CollectionBean;

/**
 * Opens the detail screen for a saved poem. It passes the poem's id as a string in a Bundle and
 * expects a result back.
 */
public class CollectionClickListener implements View.OnClickListener {
    public final CollectionAdapter adapter;
    public final CollectionBean collection;

    public CollectionClickListener(CollectionAdapter adapter, CollectionBean collection) {
        this.adapter = adapter;
        this.collection = collection;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        // String.valueOf turns the id into the string that the "id" extra carries.
        bundle.putString("id", String.valueOf(this.collection.getId()));
        // The screen is started for a result with request code 233 through a cast to Activity. So
        // the context must be an Activity, and the result comes back to its onActivityResult.
        intent.putExtras(bundle);
        ((Activity) this.adapter.context).startActivityForResult(intent, 233);
    }
}
