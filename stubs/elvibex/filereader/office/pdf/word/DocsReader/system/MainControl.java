// Stand-in for the office engine's control (a renderer, not available): text of txt, doc, docx, xls, xlsx, ppt and pptx files (read by Apache POI) laid out as plain pages, drawn into a Bitmap, searched.
package elvibex.filereader.office.pdf.word.DocsReader.system;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

public class MainControl implements IFind {
    private static final int PAGE_WIDTH = 595, PAGE_HEIGHT = 842, MARGIN = 40, LINE = 18, CHARS = 80;
    private final List<List<String>> pages = new ArrayList<>();
    private final View view;
    private int current;
    private String needle;
    private int hitPage = -1, hitLine = -1;

    public MainControl(Context context, String path) throws IOException {
        layout(readText(new File(path)));
        view = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                float scale = getWidth() > 0 ? (float) getWidth() / PAGE_WIDTH : 1f;
                canvas.scale(scale, scale);
                drawPage(canvas, current);
            }
        };
    }

    /**
     * Only text reaches the pages: a .txt file is read as UTF-8 and any other file goes through
     * POI's text extractor, so formatting and pictures are never drawn.
     */
    private static String readText(File file) throws IOException {
        if (file.getName().toLowerCase(Locale.ROOT).endsWith(".txt")) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        try (POITextExtractor extractor = ExtractorFactory.createExtractor(file)) {
            return extractor.getText();
        }
    }

    private void layout(String text) {
        // With an 842-point page, 40-point margins and 18-point lines, (842 - 80) / 18 gives 42
        // lines per page.
        int perPage = (PAGE_HEIGHT - 2 * MARGIN) / LINE;
        List<String> page = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            do {
                int cut = Math.min(CHARS, paragraph.length());
                if (cut < paragraph.length() && paragraph.lastIndexOf(' ', cut) > 0) cut = paragraph.lastIndexOf(' ', cut);
                page.add(paragraph.substring(0, cut));
                paragraph = paragraph.substring(cut).trim();
                if (page.size() == perPage) {
                    pages.add(page);
                    page = new ArrayList<>();
                }
            } while (!paragraph.isEmpty());
        }
        if (!page.isEmpty() || pages.isEmpty()) pages.add(page);
    }

    private void drawPage(Canvas canvas, int index) {
        canvas.drawColor(Color.WHITE);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.BLACK);
        text.setTextSize(14);
        Paint mark = new Paint();
        mark.setColor(Color.argb(110, 255, 200, 0));
        List<String> lines = pages.get(index);
        for (int i = 0; i < lines.size(); i++) {
            float y = MARGIN + (i + 1) * LINE;
            if (index == hitPage && i == hitLine) canvas.drawRect(MARGIN - 4, y - LINE + 4, PAGE_WIDTH - MARGIN, y + 4, mark);
            canvas.drawText(lines.get(i), MARGIN, y, text);
        }
    }

    public View getView() {
        return view;
    }

    public int getPageNo() {
        return pages.size();
    }

    public int getCurrentViewIndex() {
        return current;
    }

    public void showPage(int index) {
        current = Math.max(0, Math.min(index, pages.size() - 1));
        view.postInvalidate();
    }

    public Bitmap getPageBitmap(int pageNumber) {
        Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH, PAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        drawPage(new Canvas(bitmap), pageNumber - 1);
        return bitmap;
    }

    public IFind getFind() {
        return this;
    }

    @Override
    public boolean find(String text) {
        needle = text.toLowerCase(Locale.ROOT);
        hitPage = hitLine = -1;
        return step(1);
    }

    @Override
    public boolean findForward() {
        return step(1);
    }

    @Override
    public boolean findBackward() {
        return step(-1);
    }

    private boolean step(int dir) {
        if (needle == null || needle.isEmpty()) return false;
        int total = 0;
        for (List<String> p : pages) total += p.size();
        int page = hitPage < 0 ? (dir > 0 ? 0 : pages.size() - 1) : hitPage;
        int line = hitLine < 0 ? (dir > 0 ? -1 : pages.get(page).size()) : hitLine;
        for (int n = 0; n < total; n++) {
            line += dir;
            while (line < 0 || line >= pages.get(page).size()) {
                page += dir;
                if (page < 0 || page >= pages.size()) return false;
                line = dir > 0 ? 0 : pages.get(page).size() - 1;
            }
            // Matching is done per laid-out line, so a phrase that the 80-character wrap splits
            // across two lines is not found.
            if (pages.get(page).get(line).toLowerCase(Locale.ROOT).contains(needle)) {
                hitPage = page;
                hitLine = line;
                showPage(page);
                return true;
            }
        }
        return false;
    }
}
