/*
 * Shows saved images, given as file paths, in a RecyclerView grid with four actions per cell.
 * Tapping the image opens a full-screen preview dialog; delete asks for confirmation, then removes
 * the file and its entry; share sends the file through a chooser; set-as asks, then installs the
 * image as wallpaper. The path list is the caller's own reference, so deletions here shrink it for
 * the host too. Each listener captures the bind-time position, and since a delete calls
 * notifyDataSetChanged, rows rebind and their listeners get fresh positions.
 */
package app.gallery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import dalnotro.shayarionphoto.R;
import dalnotro.shayarionphoto.Splash_Exit.activities.S_MyCreationActivity;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationViewHolder> {
    /**
     * Used for dialogs, Glide and startActivity, so it needs to be an Activity context.
     */
    Context context;
    ArrayList<String> imagePaths;
    ArrayList<String> paths = new ArrayList<>();
    SparseBooleanArray selectedItems;

    public CreationAdapter(Context context, ArrayList<String> imagesPath) {
        this.context = context;
        this.imagePaths = imagesPath;
        // paths is still empty when read here, so selectedItems starts with zero capacity.
        this.selectedItems = new SparseBooleanArray(this.paths.size());
    }

    @Override
    public int getItemCount() {
        return this.imagePaths.size();
    }

    @Override
    public void onBindViewHolder(CreationViewHolder holder, int position) {
        // The cell is half the screen width wide and width/2.3 high, recomputed on each bind; a
        // 1080-pixel-wide screen gives 540 by 469.
        holder.container.setLayoutParams(new RelativeLayout.LayoutParams(this.context.getResources().getDisplayMetrics().widthPixels / 2, (int) (this.context.getResources().getDisplayMetrics().widthPixels / 2.3d)));
        // Glide loads the path string, shows the launcher icon until the image arrives, and
        // center-crops it to fill the cell.
        Glide.with(this.context).load(this.imagePaths.get(position)).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop()).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A translucent-theme dialog, made full screen and without a title, shows the same
                // path in iv_creationzoom without the centerCrop option.
                Dialog dialog = new Dialog(CreationAdapter.this.context, android.R.style.Theme_Translucent);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#DF000000")));
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                // The feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.cancel();
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.fullscreenimage);
                Glide.with(CreationAdapter.this.context).load(CreationAdapter.this.imagePaths.get(position)).into((ImageView) dialog.findViewById(R.id.iv_creationzoom));
                dialog.show();
            }
        });
        // The delete and wallpaper listeners copy the position now, but they read imagePaths only
        // when their confirm dialog is answered.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(position));
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, CreationAdapter.this.context.getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + CreationAdapter.this.context.getPackageName());
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(CreationAdapter.this.imagePaths.get(position))));
                CreationAdapter.this.context.startActivity(Intent.createChooser(intent, "Share Image using"));
            }
        });
        holder.setAsButton.setOnClickListener(new WallpaperClickListener(position));
    }

    @Override
    public CreationViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The second argument is RecyclerView's view type; it is ignored because every cell uses
        // the gridphoto layout.
        return new CreationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gridphoto, viewGroup, false));
    }

    /**
     * Holds the cell's container, the image and the three action icons, looked up once per
     * inflated cell.
     */
    public class CreationViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        ImageView deleteButton;
        ImageView image;
        ImageView setAsButton;
        ImageView shareButton;

        public CreationViewHolder(View v) {
            super(v);
            this.container = v.findViewById(R.id.fl_creation_main);
            this.image = v.findViewById(R.id.iv_creationimage);
            this.deleteButton = v.findViewById(R.id.ic_delete);
            this.shareButton = v.findViewById(R.id.ic_share);
            this.setAsButton = v.findViewById(R.id.ic_set_as);
        }
    }

    /**
     * First step of deletion: it shows a YES/NO dialog, and only YES touches the file or the list.
     */
    class DeleteClickListener implements View.OnClickListener {
        final int position;

        DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            AlertDialog.Builder alert = new AlertDialog.Builder(CreationAdapter.this.context);
            alert.setMessage("Are you sure you want delete this?");
            alert.setPositiveButton("YES", new DeleteConfirmListener());
            alert.setNegativeButton("NO", new DeleteCancelListener());
            alert.show();
        }

        class DeleteConfirmListener implements DialogInterface.OnClickListener {
            DeleteConfirmListener() {
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // File removal is skipped when the file is missing, and its result is not checked;
                // the list entry is removed either way. For example, paths [a, b, c] at position 1
                // leave [a, c], and the rebind gives c's cell position 1.
                File file = new File(CreationAdapter.this.imagePaths.get(DeleteClickListener.this.position));
                if (file.exists()) {
                    file.delete();
                }
                CreationAdapter.this.imagePaths.remove(DeleteClickListener.this.position);
                CreationAdapter.this.notifyDataSetChanged();
                // When the last image is gone, the host shows its empty-state layout; the context
                // must be an S_MyCreationActivity.
                if (CreationAdapter.this.imagePaths.size() == 0) {
                    ((S_MyCreationActivity) CreationAdapter.this.context).noImageLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        class DeleteCancelListener implements DialogInterface.OnClickListener {
            DeleteCancelListener() {
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }
    }

    /**
     * Asks before replacing the system wallpaper with the image at the captured position.
     */
    class WallpaperClickListener implements View.OnClickListener {
        final int position;

        WallpaperClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CreationAdapter.this.context);
            builder.setMessage("Set image as wallpaper?");
            builder.setPositiveButton("YES", new WallpaperConfirmListener());
            builder.setNegativeButton("NO", new WallpaperCancelListener());
            builder.show();
        }

        class WallpaperConfirmListener implements DialogInterface.OnClickListener {
            WallpaperConfirmListener() {
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(CreationAdapter.this.context);
                int ht = CreationAdapter.this.context.getResources().getDisplayMetrics().heightPixels;
                int wt = CreationAdapter.this.context.getResources().getDisplayMetrics().widthPixels;
                try {
                    // Decodes the whole file at full resolution in ARGB_8888, 4 bytes per pixel,
                    // and hands the bitmap to setBitmap.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    myWallpaperManager.setBitmap(BitmapFactory.decodeFile(CreationAdapter.this.imagePaths.get(WallpaperClickListener.this.position), options));
                    // Called after setBitmap, it asks for half the screen size, for example 540 by
                    // 960 on a 1080x1920 screen.
                    myWallpaperManager.suggestDesiredDimensions(wt / 2, ht / 2);
                    Toast.makeText(CreationAdapter.this.context, "Wallpaper Set", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(CreationAdapter.this.context, "Could not set the wallpaper", Toast.LENGTH_LONG).show();
                }
            }
        }

        class WallpaperCancelListener implements DialogInterface.OnClickListener {
            WallpaperCancelListener() {
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }
    }
}
