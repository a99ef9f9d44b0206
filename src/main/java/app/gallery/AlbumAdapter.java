/*
 * Shows Album objects as rows inflated from R.layout.rv_album, one row for each element of
 * differ.getCurrentList(). onCreateViewHolder collects the row's four child views into an
 * AlbumBinding and throws if any of them is absent. onBindViewHolder loads the cover with Glide,
 * fills in the count and name text, and attaches a DispatchClickListener to the row layout. The
 * item count and the binding both read the list held by differ.
 */
package app.gallery;

import elvibex.filereader.office.pdf.word.R;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.imageview.ShapeableImageView;

import album.AlbumBinding;

import app.billing.callbacks.DispatchClickListener;

import app.dialog.DiffCallback;

import app.media2.Album;

import le.k_2;

import zd.p;

public final class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public p listener;
    /**
     * Built in the constructor from this adapter and a DiffCallback given argument 1. Every count
     * and position lookup goes through its current list.
     */
    public final f_2 differ;

    public AlbumAdapter() {
        DiffCallback callback = new DiffCallback(1);
        differ = new f_2(this, callback);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder viewHolder = (AlbumViewHolder) holder;
        Album media = (Album) this.differ.getCurrentList().get(position);
        AlbumBinding binding = viewHolder.binding;
        RequestManager requestManager = Glide.with((ShapeableImageView) binding.albumCover);
        RequestBuilder builder = requestManager.asDrawable();
        // The cover is loaded at 250 by 250 pixels without disk caching. The URI's string form is
        // the Glide signature, so each distinct URI gets its own cache key; a null URI gives the
        // key "null".
        Uri albumCover = media.albumCover;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) builder.load(albumCover).override(250, 250)).diskCacheStrategy(DiskCacheStrategy.NONE))
                .signature(new ObjectKey(String.valueOf(albumCover)))).into((ShapeableImageView) binding.albumCover);
        ((TextView) binding.albumCount).setText(String.valueOf(media.albumMediaCount));
        ((TextView) binding.albumName).setText(media.albumName);
        // A new listener is built on every bind from the holder's adapter, the holder and the
        // album just bound, so a reused row never keeps the listener of an earlier position.
        AlbumAdapter albumAdapter = viewHolder.adapter;
        viewHolder.c();
        ((LinearLayout) binding.layout).setOnClickListener(new DispatchClickListener(10, albumAdapter, viewHolder, media));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_album, parent, false);
        LinearLayout layout = (LinearLayout) view;
        // missingId is set before each lookup, so the first k_2.l result that is null leaves
        // missingId naming that id, and the exception carries its resource name. The root
        // LinearLayout is passed twice to AlbumBinding.
        int missingId = R.id.albumCount;
        TextView albumCount = (TextView) k_2.l(R.id.albumCount, view);
        if (albumCount != null) {
            missingId = R.id.albumCover;
            ShapeableImageView albumCover = (ShapeableImageView) k_2.l(R.id.albumCover, view);
            if (albumCover != null) {
                missingId = R.id.albumCoverBorder;
                ShapeableImageView albumCoverBorder = (ShapeableImageView) k_2.l(R.id.albumCoverBorder, view);
                if (albumCoverBorder != null) {
                    missingId = R.id.albumName;
                    TextView albumName = (TextView) k_2.l(R.id.albumName, view);
                    if (albumName != null) {
                        AlbumBinding binding = new AlbumBinding(layout, layout, albumCount, albumCover,
                                albumCoverBorder, albumName);
                        return new AlbumViewHolder(this, binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
