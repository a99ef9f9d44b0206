/*
 * Drives the list of images chosen for a PDF, in which the last entry is an add tile rather than a
 * picture. The list lives in differ, which is built with DiffCallback mode 0, and every count,
 * type lookup and bind reads differ.f. Drag callbacks from ItemTouchListener reorder a mutable
 * list built from differ.f and hand it to differ.b. Meanwhile, onDragStateChanged toggles
 * selectionMode, and binding reads that flag to hide the add tile during a drag. Rows of type 0
 * become MediaViewHolder, and the add entry becomes AddImageViewHolder.
 */
package app.dialog;

import elvibex.filereader.office.pdf.word.R;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c2_2;
import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.y0_2;

import app.category.DialogActionListener;
import app.config.ErrorReporter;
import app.ui.adapters.DispatchingClickListener;
import app.ui.binding.ModelBuilder;

import bytes.CompatUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import collections.CollectionUtils;

import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.material.imageview.ShapeableImageView;

import app.media.MediaItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import layouts.MediaItemBinding;

import text.Strings;

import touch.ItemTouchListener;

import ui.ViewUtils;

import app.callbacks.ActionCallback;
import app.callbacks.AdListener;

public final class PdfImagesAdapter extends y0_2 implements ItemTouchListener {
    /**
     * This is an instance constant: g returns it for media whose type is 1, and l inflates the
     * add-tile layout for it, so both methods must use the same value.
     */
    public final int VIEW_TYPE_ADD = 1;

    public final f_2 differ;

    /**
     * True between drag state 2 and state 0; k reads it to hide the add tile while items are being
     * dragged.
     */
    public boolean selectionMode;

    /**
     * Invoked, when set, once a drag returns to state 0, after selectionMode has been cleared and
     * h has been called.
     */
    public ActionCallback onIdle;

    public ActionCallback onReorder;

    public AdListener onRemove;

    public PdfImagesAdapter() {
        // Mode 0 selects the branches of DiffCallback used for image tiles, for both the item
        // check and the contents check.
        DiffCallback diffCallback = new DiffCallback(0);
        this.differ = new f_2(this, diffCallback);
    }

    /**
     * State 0 ends a drag: selectionMode is cleared, h is called and onIdle runs if set. State 2
     * sets selectionMode and passes the last position, which holds the add tile, to i. Any other
     * state changes nothing.
     */
    @Override
    public final void onDragStateChanged(int state) {
        if (state != 0) {
            if (state == 2) {
                this.selectionMode = true;
                this.i(this.e() - 1);
            }
        } else {
            this.selectionMode = false;
            this.h();
            ActionCallback callback = this.onIdle;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    /**
     * Moves the item at fromPos to toPos by swapping neighbours, so the items in between shift by
     * one place. For example, with [A, B, C, D, add], a move from 1 to 3 swaps 1-2 and then 2-3,
     * giving [A, C, D, B, add]. A move from or to the last position is ignored, and any Throwable
     * goes to ErrorReporter instead of propagating.
     */
    @Override
    public final void onItemMove(int fromPos, int toPos) {
        f_2 differ = this.differ;

        try {
            List listSnap = differ.f;
            u1_2.l(listSnap, "differ.currentList");
            List mutable = CollectionUtils.toMutableList((Collection) listSnap);
            // The last item (the add button) never takes part in a move
            if (fromPos != this.e() - 1) {
                if (toPos != this.e() - 1) {
                    if (fromPos < toPos) {
                        int i = fromPos;
                        while (i < toPos) {
                            Collections.swap(mutable, i, i + 1);
                            ++i;
                        }
                    } else {
                        // A backward move walks from fromPos down to toPos + 1, swapping each slot
                        // with the one before it. A move from 3 to 1 swaps 3-2 and then 2-1, and
                        // each intermediate order is also handed to differ.b.
                        int i = fromPos;
                        while (i >= toPos + 1) {
                            Collections.swap(mutable, i, i - 1);
                            differ.b(CollectionUtils.toList(mutable), null);
                            --i;
                        }
                    }

                    differ.b(CollectionUtils.toList(mutable), null);
                }
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * The count includes the add tile and equals the size of differ.f, so e() - 1 is the add
     * tile's position.
     */
    @Override
    public final int e() {
        return this.differ.f.size();
    }

    /**
     * Media of type 1 map to VIEW_TYPE_ADD and every other type maps to 0, which l turns into the
     * image-row layout.
     */
    @Override
    public final int g(int position) {
        MediaItem media = (MediaItem) this.differ.f.get(position);
        return media.type == 1 ? this.VIEW_TYPE_ADD : 0;
    }

    /**
     * Binds by holder class: image rows get their picture, number and remove button, while the add
     * tile gets only its visibility and click listener.
     */
    @Override
    public final void k(c2_2 holder, int position) {
        if (holder instanceof MediaViewHolder) {
            MediaItem media = (MediaItem) this.differ.f.get(position);
            MediaViewHolder viewHolder = (MediaViewHolder) holder;
            u1_2.l(media, "media");

            MediaItemBinding binding = viewHolder.binding;

            // Load image using Glide
            RequestManager requestManager = Glide.with((ShapeableImageView) binding.image);
            // Disk caching is turned off, and the URI string is used as the request signature.
            RequestBuilder request = requestManager.asDrawable();
            Uri uri = media.uri;
            ((RequestBuilder) ((RequestBuilder) request.load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .signature(new ObjectKey(uri.toString())))
                    .into((ShapeableImageView) binding.image);
            // Set position number
            TextView countText = (TextView) binding.countText;
            // The shown number is c() + 1, padded to at least two digits, so a c() of 4 shows "05"
            // and a c() of 99 shows "100".
            String formatted = String.format("%02d", Arrays.copyOf(
                    new Object[]{Integer.valueOf(viewHolder.c() + 1)}, 1));
            u1_2.l(formatted, "format(format, *args)");
            countText.setText(formatted);
            // Hide the selection checkbox and show the remove button
            CheckBox checkBox = (CheckBox) binding.checkBox;
            u1_2.l(checkBox, "binding.mediaCheckBox");
            // 8 is View.GONE and 0 is View.VISIBLE, so in this list the checkbox is always taken
            // out of the layout and the remove button is always shown.
            checkBox.setVisibility(8);
            ImageView removeBtn = (ImageView) binding.removeBtn;
            u1_2.l(removeBtn, "binding.mediaRemoveBtn");
            removeBtn.setVisibility(0);
            // Set on click listener for remove button
            ((ImageView) binding.removeBtn).setOnClickListener(
                    new DialogActionListener(5, viewHolder.adapter, media));
        } else if (holder instanceof AddImageViewHolder) {
            View itemView = holder.a_5;
            u1_2.l(itemView, "holder.itemView");
            // The add tile is hidden whenever selectionMode is true.
            ViewUtils.setVisible(itemView, !this.selectionMode);
            MediaItem media = (MediaItem) this.differ.f.get(position);
            AddImageViewHolder viewHolder = (AddImageViewHolder) holder;
            u1_2.l(media, "media");
            ShapeableImageView extra = (ShapeableImageView) viewHolder.binding.extra;
            extra.setOnClickListener(
                    new DispatchingClickListener(3, viewHolder.adapter));
        }
    }

    /**
     * Inflates the layout for the view type without attaching it, then looks up each required
     * child in turn. The first id that is not found ends in a NullPointerException naming that
     * id's resource, and a view type other than 0 or VIEW_TYPE_ADD ends in a ClassCastException.
     */
    @Override
    public final c2_2 l(RecyclerView parent, int viewType) {
        u1_2.m(parent, "parent");

        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_pdf_images, parent, false);
            // The image-row layout root must be a ConstraintLayout; it is passed as both of the
            // first two MediaItemBinding arguments.
            ConstraintLayout root = (ConstraintLayout) view;
            CardView cardView = (CardView) CompatUtils.findViewByIdRecursive(R.id.frameLayout, view);

            if (cardView != null) {
                ShapeableImageView mediaBorder
                        = (ShapeableImageView) CompatUtils.findViewByIdRecursive(R.id.mediaBorder, view);
                if (mediaBorder != null) {
                    CheckBox checkBox = (CheckBox) CompatUtils.findViewByIdRecursive(R.id.mediaCheckBox, view);
                    if (checkBox != null) {
                        TextView countText = (TextView) CompatUtils.findViewByIdRecursive(R.id.mediaCount, view);
                        if (countText != null) {
                            ShapeableImageView image = (ShapeableImageView) CompatUtils.findViewByIdRecursive(R.id.mediaImage, view);
                            if (image != null) {
                                ImageView removeBtn = (ImageView) CompatUtils.findViewByIdRecursive(R.id.mediaRemoveBtn, view);
                                if (removeBtn != null) {
                                    ShapeableImageView mediaSelectedOverly = (ShapeableImageView) CompatUtils.findViewByIdRecursive(R.id.mediaSelectedOverly, view);
                                    if (mediaSelectedOverly != null) {
                                        MediaItemBinding binding = new MediaItemBinding(root, root, cardView, mediaBorder, checkBox, countText, image, removeBtn, mediaSelectedOverly);
                                        return new MediaViewHolder(this, binding);
                                    }

                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mediaSelectedOverly)));
                                }

                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mediaRemoveBtn)));
                            }

                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mediaImage)));
                        }

                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mediaCount)));
                    }

                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mediaCheckBox)));
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mediaBorder)));
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.frameLayout)));
        } else if (viewType == this.VIEW_TYPE_ADD) {
            // The add tile needs only four children: frameLayout, mediaBorder, mediaCount and
            // mediaImage.
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_add_images, parent, false);
            CardView cardView = (CardView) CompatUtils.findViewByIdRecursive(R.id.frameLayout, view);

            if (cardView != null) {
                ShapeableImageView mediaBorder
                        = (ShapeableImageView) CompatUtils.findViewByIdRecursive(R.id.mediaBorder, view);
                if (mediaBorder != null) {
                    TextView countText = (TextView) CompatUtils.findViewByIdRecursive(R.id.mediaCount, view);
                    if (countText != null) {
                        ShapeableImageView image = (ShapeableImageView) CompatUtils.findViewByIdRecursive(R.id.mediaImage, view);
                        if (image != null) {
                            ModelBuilder binding = new ModelBuilder((ConstraintLayout) view, cardView, mediaBorder, countText, image);
                            return new AddImageViewHolder(this, binding);
                        }

                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mediaImage)));
                    }

                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mediaCount)));
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mediaBorder)));
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.frameLayout)));
        }

        throw new ClassCastException(Strings.concatInt("Unknown viewType ", viewType));
    }
}
