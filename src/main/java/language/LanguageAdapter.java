package language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import elvibex.filereader.office.pdf.word.R;

import java.util.ArrayList;

import models.ContinueClickListener;

/**
 * Language rows; the row whose code is selectedCode is checked, and a tap checks the tapped row.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public ArrayList<ContinueClickListener> items = new ArrayList<>();
    public String selectedCode;
    public final CompressionLevel listener;

    public LanguageAdapter(String selectedCode, CompressionLevel listener) {
        this.selectedCode = selectedCode;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ContinueClickListener language = items.get(position);
        boolean selected = language.code.equals(selectedCode);
        holder.name.setText(language.name);
        holder.radio.setChecked(selected);
        holder.itemView.setBackgroundResource(selected ? R.color.selected_row : android.R.color.transparent);
        holder.itemView.setOnClickListener(v -> {
            selectedCode = language.code;
            listener.onLanguageSelected(language);
            notifyDataSetChanged();
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final RadioButton radio;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.idLanguageName);
            radio = view.findViewById(R.id.idLanguageRadio);
        }
    }
}
