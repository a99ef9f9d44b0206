/*
 * Shows Item entries from R.layout.rv_media and marks the ones found in selectedMedia.
 * onCreateViewHolder collects seven child views into a MediaBinding, or throws with the name of
 * the first missing id. onBindViewHolder loads the image from the item's path with Glide and sets
 * the checkbox and the selected overlay from whether selectedMedia contains the item. Clicks on
 * the image go to a DispatchClickListener and clicks on the preview icon go to a
 * DialogActionListener; both are built with the adapter and the item.
 */
package app.gallery;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.imageview.ShapeableImageView;

import app.category.DialogActionListener;

import app.billing.callbacks.DispatchClickListener;

import app.dialog.DiffCallback;

import app.media2.Item;

import java.util.ArrayList;
import java.util.List;

import le.k_2;

import media.MediaBinding;

import ui.ViewUtils;

import zd.l;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public l onItemClick;
    public l onItemLongClick;
    /**
     * Membership is tested with List.contains, which relies on Item equality and scans the list on
     * each bind. Changing this list alone updates no row, because the checkbox and overlay are
     * read only in onBindViewHolder.
     */
    public List selectedMedia = new ArrayList<>();
    /**
     * Built with a DiffCallback given argument 2. Its current list is the only source for the item
     * count and for binding.
     */
    public final f_2 differ;

    public MediaAdapter() {
        DiffCallback callback = new DiffCallback(2);
        differ = new f_2(this, callback);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        Item media = (Item) differ.getCurrentList().get(position);
        MediaBinding binding = viewHolder.binding;
        // Glide is tied to the image view's Context here rather than to the view. The path is
        // loaded at 250 by 250 with no disk cache, and the path string serves as the signature.
        Context context = ((ShapeableImageView) binding.mediaImage).getContext();
        RequestManager requestManager = Glide.with(context);
        String path = media.path;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(path).override(250, 250)).diskCacheStrategy(DiskCacheStrategy.NONE))
                .signature(new ObjectKey(String.valueOf(path)))).into((ShapeableImageView) binding.mediaImage);
        CompoundButton checkBox = (CheckBox) binding.mediaCheckBox;
        MediaAdapter adapter = viewHolder.adapter;
        // The checkbox and the overlay are both set on every bind because holders are reused.
        // Skipping either one would leave the previous item's selection showing on a recycled row.
        checkBox.setChecked(adapter.selectedMedia.contains(media));
        ShapeableImageView selectedOverlay = (ShapeableImageView) binding.mediaSelectedOverly;
        ViewUtils.setVisible(selectedOverlay, adapter.selectedMedia.contains(media));
        ((ShapeableImageView) binding.mediaImage).setOnClickListener(new DispatchClickListener(11, adapter, media, viewHolder));
        ((ImageView) binding.mediaImagePreview).setOnClickListener(new DialogActionListener(11, adapter, media));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_media, parent, false);
        // missingId is updated before each check, so the exception names the first child whose
        // lookup returned null.
        int missingId = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) k_2.l(R.id.frameLayout, view);
        if (frameLayout != null) {
            missingId = R.id.mediaBorder;
            ShapeableImageView mediaBorder = (ShapeableImageView) k_2.l(R.id.mediaBorder, view);
            if (mediaBorder != null) {
                missingId = R.id.mediaCheckBox;
                CheckBox mediaCheckBox = (CheckBox) k_2.l(R.id.mediaCheckBox, view);
                if (mediaCheckBox != null) {
                    missingId = R.id.mediaCheckBoxContainer;
                    FrameLayout mediaCheckBoxContainer = (FrameLayout) k_2.l(R.id.mediaCheckBoxContainer, view);
                    if (mediaCheckBoxContainer != null) {
                        missingId = R.id.mediaImage;
                        ShapeableImageView mediaImage = (ShapeableImageView) k_2.l(R.id.mediaImage, view);
                        if (mediaImage != null) {
                            missingId = R.id.mediaImagePreview;
                            ImageView mediaImagePreview = (ImageView) k_2.l(R.id.mediaImagePreview, view);
                            if (mediaImagePreview != null) {
                                missingId = R.id.mediaSelectedOverly;
                                ShapeableImageView mediaSelectedOverly = (ShapeableImageView) k_2.l(R.id.mediaSelectedOverly, view);
                                if (mediaSelectedOverly != null) {
                                    MediaBinding binding = new MediaBinding((ConstraintLayout) view, frameLayout,
                                            mediaBorder, mediaCheckBox, mediaCheckBoxContainer, mediaImage,
                                            mediaImagePreview, mediaSelectedOverly);
                                    return new MediaViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
