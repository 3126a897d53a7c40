/*
 * Feeds an AdapterView one card row per GradientItem, each showing that item's image resource in a
 * card sized from the screen. Row views are inflated once and reused through a CardFrameViewHolder
 * kept in the view's tag. The item list is the caller's own reference, so changes to it show only
 * after the host notifies the adapter.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

import data.GradientItem;
import dalnotro.shayarionphoto.R;

public class CardFrameAdapter extends BaseAdapter {
    /**
     * Static, so all instances share it and each construction overwrites it; getView inflates
     * through LayoutInflater.from instead.
     */
    private static LayoutInflater inflater = null;
    private Activity activity;
    ArrayList<GradientItem> frames = new ArrayList<>();
    int screenHeight;
    int screenWidth;

    static class CardFrameViewHolder {
        CardView card;
        ImageView image;

        CardFrameViewHolder() {
        }
    }

    public CardFrameAdapter(Activity activity, ArrayList<GradientItem> frames) {
        this.activity = activity;
        this.frames = frames;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.frames.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the GradientItem at it.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        CardFrameViewHolder holder = null;
        this.screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = this.activity.getResources().getDisplayMetrics().heightPixels;
        if (convertView == null) {
            vi = LayoutInflater.from(this.activity).inflate(R.layout.item_frame_selection1, parent, false);
            holder = new CardFrameViewHolder();
            holder.image = vi.findViewById(R.id.iv_frame);
            holder.card = vi.findViewById(R.id.ll_img);
            // The size is set only when a row is first inflated, and recycled rows keep it; a
            // 1080x1920 screen gives 1080/2.2 = 490 by 1920/3 = 640 pixels.
            holder.card.setLayoutParams(new LinearLayout.LayoutParams((int) (this.screenWidth / 2.2d), this.screenHeight / 3));
            vi.setTag(holder);
        } else {
            holder = (CardFrameViewHolder) vi.getTag();
        }
        holder.image.setImageResource(this.frames.get(position).getImageRes());
        // Requests a garbage collection on every row bind.
        System.gc();
        return vi;
    }
}
