// Stands for androidx.preference's Preference.SummaryProvider under another name.
package summary;

import androidx.preference.Preference;

public interface SummaryProvider extends Preference.SummaryProvider<Preference> {
}
