/*
 * Shows each string of the list as the text of a card row, inflating item_shayari once per row
 * view and reusing it through a ShayariViewHolder kept in the view's tag.
 */
package app.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

import dalnotro.shayarionphoto.R;

public class ShayariAdapter extends BaseAdapter {
    Activity activity;
    /**
     * Kept by reference, so the host must notify the adapter after changing it.
     */
    ArrayList<String> shayaris;

    private static class ShayariViewHolder {
        CardView card;
        TextView text;

        private ShayariViewHolder() {
        }
    }

    public ShayariAdapter(Activity activity, ArrayList<String> shayaris) {
        this.activity = activity;
        this.shayaris = shayaris;
    }

    @Override
    public int getCount() {
        return this.shayaris.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed index, not the string.
        return Integer.valueOf(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ShayariViewHolder holder = null;
        if (convertView == null) {
            vi = LayoutInflater.from(this.activity).inflate(R.layout.item_shayari, parent, false);
            holder = new ShayariViewHolder();
            holder.card = vi.findViewById(R.id.card_view);
            holder.text = vi.findViewById(R.id.txt_shayari);
            vi.setTag(holder);
        } else {
            // A recycled row reuses the holder from its tag, so findViewById runs only at
            // inflation.
            holder = (ShayariViewHolder) vi.getTag();
        }
        holder.text.setText(this.shayaris.get(position));
        // Requests a garbage collection on every row bind.
        System.gc();
        return vi;
    }
}
