/*
 * Shows the selected Item entries from R.layout.rv_selected_media and lets them be reordered
 * through the ItemTouchListener callbacks. onItemMove submits a swapped copy of the current list
 * to differ. onDragStateChanged calls onPositionChanged when state 0 arrives. Binding loads each
 * item's image into binding.lock and attaches two SelectedMediaClickListener instances that pass
 * the item to onItemClick or onItemLongClick.
 */
package app.gallery;

import elvibex.filereader.office.pdf.word.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.dialog.DiffCallback;

import e7.h_2;

import app.media2.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import le.k_2;

import app.ui.binding.ModelBuilder;

import touch.ItemTouchListener;

import zd.l;

public final class SelectedMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchListener {
    public l onItemClick;
    public l onItemLongClick;
    /**
     * Called only from onDragStateChanged and only for state 0. While it is null, drag state
     * changes have no effect.
     */
    public zd.a_2 onPositionChanged;
    public final f_2 differ;

    public SelectedMediaAdapter() {
        DiffCallback callback = new DiffCallback(3);
        differ = new f_2(this, callback);
    }

    @Override
    public final void onDragStateChanged(int state) {
        // Every state other than 0 is ignored.
        if (state == 0) {
            zd.a_2 positionChanged = onPositionChanged;
            if (positionChanged != null) {
                positionChanged.b();
            }
        }
    }

    @Override
    public final void onItemMove(int fromPosition, int toPosition) {
        f_2 differ = this.differ;
        try {
            List currentList = differ.getCurrentList();
            // The current list is copied into a new ArrayList, and the swapped copy is what gets
            // submitted, so the list differ currently holds is not changed in place. This is a
            // swap, not a move: moving position 0 to 2 in [A, B, C] gives [C, B, A].
            ArrayList list = rd.g_2.h0((Collection) currentList);
            Collections.swap(list, fromPosition, toPosition);
            differ.submitList(rd.g_2.g0(list), null);
        } catch (Throwable th) {
            h_2.g(th);
        }
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedMediaViewHolder viewHolder = (SelectedMediaViewHolder) holder;
        Item media = (Item) differ.getCurrentList().get(position);
        ModelBuilder binding = viewHolder.binding;
        RequestManager requestManager = Glide.with((ShapeableImageView) binding.lock);
        String path = media.path;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(path).override(250, 250)).diskCacheStrategy(DiskCacheStrategy.NONE))
                .signature(new ObjectKey(String.valueOf(path)))).into((ShapeableImageView) binding.lock);
        // Clicks on binding.extra use mode 0, which calls onItemClick. Clicks on binding.lock, the
        // view that shows the image, use mode 1, which calls onItemLongClick.
        SelectedMediaAdapter adapter = viewHolder.adapter;
        ((ImageView) binding.extra).setOnClickListener(new SelectedMediaClickListener(adapter, media, 0));
        ((ShapeableImageView) binding.lock).setOnClickListener(new SelectedMediaClickListener(adapter, media, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_selected_media, parent, false);
        // missingId tracks the id being checked, so the exception names the first child that came
        // back null. The four views found are passed to ModelBuilder with 15 as the first
        // argument.
        int missingId = R.id.selectedMediaBorder;
        ShapeableImageView selectedMediaBorder = (ShapeableImageView) k_2.l(R.id.selectedMediaBorder, view);
        if (selectedMediaBorder != null) {
            missingId = R.id.selectedMediaFL;
            FrameLayout selectedMediaFrame = (FrameLayout) k_2.l(R.id.selectedMediaFL, view);
            if (selectedMediaFrame != null) {
                missingId = R.id.selectedMediaImage;
                ShapeableImageView selectedMediaImage = (ShapeableImageView) k_2.l(R.id.selectedMediaImage, view);
                if (selectedMediaImage != null) {
                    missingId = R.id.selectedMediaRemoveBtn;
                    ImageView selectedMediaRemoveButton = (ImageView) k_2.l(R.id.selectedMediaRemoveBtn, view);
                    if (selectedMediaRemoveButton != null) {
                        ModelBuilder binding = new ModelBuilder(15, (ConstraintLayout) view, selectedMediaBorder,
                                selectedMediaFrame, selectedMediaImage, selectedMediaRemoveButton);
                        return new SelectedMediaViewHolder(this, binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
