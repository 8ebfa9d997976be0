/*
 * Shows a list of IntroduceBean items in a RecyclerView, one row per bean, with its picture
 * resource in an image view and its content in a text view. The holder looks up both views once
 * when a row is inflated, and binding copies the bean at that position into them.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.bean.IntroduceBean;

import app.common.text.util.TextBuilder;

import java.util.List;

public class IntroduceAdapter extends RecyclerView.Adapter {

    public List<IntroduceBean> introduces;

    public IntroduceAdapter(List<IntroduceBean> data) {
        this.introduces = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so a null list passed to the constructor shows nothing
        // instead of failing.
        return introduces == null ? 0 : introduces.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IntroduceHolder(TextBuilder.inflate(parent, R.layout.item_introduce_rec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IntroduceHolder introduceHolder = (IntroduceHolder) holder;
        if (introduces != null && introduces.size() > 0) {
            // getPic is passed to setImageResource, so it must be a drawable resource id.
            introduceHolder.image.setImageResource(introduces.get(position).getPic());
            introduceHolder.text.setText(introduces.get(position).getContent());
        }
    }

    public class IntroduceHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView text;

        public IntroduceHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_introduce);
            text = itemView.findViewById(R.id.tv_introduce);

        }
    }

}
