package grid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

import app.pdf.split.ActivityRef;
import app.pdf.split.PageItem;
import elvibex.filereader.office.pdf.word.R;

import java.util.ArrayList;

/**
 * Page thumbnails of the split screen, two a row. A tap toggles the page in the selection;
 * selectedFiles keeps the selected pages in the order they were picked.
 */
public final class AdapterGridBasic extends RecyclerView.Adapter<AdapterGridBasic.PageHolder> {
    public ArrayList<PageItem> items = new ArrayList<>();
    public final ArrayList<PageItem> selectedFiles = new ArrayList<>();
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    public int selectedPosition = -1;
    public SplitPDFActivity activity;
    public ActivityRef listener;

    public static final class PageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView number;
        final CheckBox check;

        PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.pageImage);
            number = view.findViewById(R.id.pageNumber);
            check = view.findViewById(R.id.pageCheck);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        PageItem item = items.get(position);
        if (item.bitmap == null) {
            item.bitmap = render(item);
        }
        holder.image.setImageBitmap(item.bitmap);
        holder.number.setText(String.valueOf(item.pageIndex + 1));
        holder.check.setChecked(selectedItems.get(position, false));
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                SplitPDFActivity.toggleItemSelection(listener.activity, holder.getBindingAdapterPosition());
            }
        });
    }

    private static Bitmap render(PageItem item) {
        PdfRenderer renderer = item.document.pdfRenderer;
        if (renderer == null) {
            return null;
        }
        synchronized (renderer) {
            try (PdfRenderer.Page page = renderer.openPage(item.pageIndex)) {
                int width = 200;
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
