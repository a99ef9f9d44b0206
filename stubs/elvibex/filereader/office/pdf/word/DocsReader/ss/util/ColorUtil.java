// Stand-in for the office engine's colour helper: a spreadsheet tint (-1 darkens to black, 1 lightens to white).
package elvibex.filereader.office.pdf.word.DocsReader.ss.util;

import android.graphics.Color;

public class ColorUtil {
    public int getColorWithTint(int color, double tint) {
        return Color.argb(Color.alpha(color), tint(Color.red(color), tint), tint(Color.green(color), tint), tint(Color.blue(color), tint));
    }

    private static int tint(int channel, double tint) {
        double value = tint < 0 ? channel * (1 + tint) : channel + (255 - channel) * tint;
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
