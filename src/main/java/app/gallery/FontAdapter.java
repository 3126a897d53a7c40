/*
 * Lists font asset paths, each row showing its label in the typeface loaded from that path, with
 * the selected row given a distinct border. Rows reuse a FontViewHolder kept in the view's tag.
 * Selection is a single index set by the host, and the adapter does not refresh itself when it
 * changes.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalnotro.shayarionphoto.R;

public class FontAdapter extends BaseAdapter {
    Context context;
    String[] fontNames;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first row is highlighted until the host sets another.
     */
    private int selectedPosition = 0;

    static class FontViewHolder {
        TextView label;
        LinearLayout container;
        Typeface typeface;
    }

    public FontAdapter(Context context, String[] fontNames) {
        this.context = context;
        this.fontNames = fontNames;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only stores the index; the host must call notifyDataSetChanged for visible rows to redraw
     * their borders.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return this.fontNames.length;
    }

    @Override
    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FontViewHolder holder;
        if (convertView == null) {
            // Inflates through the context cast to Activity, so a non-Activity context fails here
            // with a ClassCastException.
            convertView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.item_font, parent, false);
            holder = new FontViewHolder();
            holder.label = convertView.findViewById(R.id.img_grid_item);
            holder.container = convertView.findViewById(R.id.ll_adapter);
            convertView.setTag(holder);
        } else {
            holder = (FontViewHolder) convertView.getTag();
        }
        // The typeface is loaded from assets anew on every bind and is never cached across rows.
        holder.typeface = Typeface.createFromAsset(this.context.getAssets(), this.fontNames[position]);
        if (this.selectedPosition == position) {
            // setBackground needs API 16. Both branches set a border, so recycled rows never keep
            // a stale highlight, while older devices keep whatever background the row had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.container.setBackground(this.context.getResources().getDrawable(R.drawable.border_2));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.container.setBackground(this.context.getResources().getDrawable(R.drawable.border_1));
        }
        holder.label.setTypeface(holder.typeface);
        return convertView;
    }
}
