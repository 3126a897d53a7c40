/*
 * Shows one image row per GradientItem and marks one selected index with a different border. Rows
 * are inflated once and reused through a BorderFrameViewHolder kept in the view's tag, and the
 * list is the caller's own reference.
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

import java.util.ArrayList;

import data.GradientItem;
import dalnotro.shayarionphoto.R;

public class GradientAdapter extends BaseAdapter {
    /**
     * Static, and overwritten on each construction; getView inflates through LayoutInflater.from
     * instead.
     */
    private static LayoutInflater inflater = null;
    private Activity activity;
    ArrayList<GradientItem> frames = new ArrayList<>();
    int screenWidth;
    /**
     * Defaults to 0, so the first row is marked until the host changes it.
     */
    private int selectedPosition;

    static class BorderFrameViewHolder {
        ImageView image;
        public LinearLayout container;

        BorderFrameViewHolder() {
        }
    }

    public GradientAdapter(Activity activity, ArrayList<GradientItem> frames) {
        this.activity = activity;
        this.frames = frames;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the index and echoes it back without refreshing; the host must call
     * notifyDataSetChanged to move the highlight.
     */
    public int setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return this.frames.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the GradientItem.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        BorderFrameViewHolder holder = null;
        this.screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
        if (convertView == null) {
            vi = LayoutInflater.from(this.activity).inflate(R.layout.item_frame_selection, parent, false);
            holder = new BorderFrameViewHolder();
            holder.image = vi.findViewById(R.id.iv_frame);
            holder.container = vi.findViewById(R.id.ll_img);
            vi.setTag(holder);
        } else {
            holder = (BorderFrameViewHolder) vi.getTag();
        }
        holder.image.setImageResource(this.frames.get(position).getImageRes());
        // The selected row gets border_1 and every other row gets border_2; setting both cases
        // keeps recycled rows from carrying an old highlight.
        if (this.selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.border_1);
        } else {
            holder.container.setBackgroundResource(R.drawable.border_2);
        }
        // Requests a garbage collection on every row bind.
        System.gc();
        return vi;
    }
}
