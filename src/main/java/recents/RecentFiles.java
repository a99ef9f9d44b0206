package recents;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.documents.viewmodel.DocumentViewModel;

/**
 * Marks a file the tools wrote as a recent document, once its row is in the database.
 */
public final class RecentFiles {
    private RecentFiles() {
    }

    public static void addRecent(ComponentActivity activity, String name, String path, boolean updated) {
        DocumentViewModel model = new ViewModelProvider(activity).get(DocumentViewModel.class);
        new Thread(() -> {
            try {
                model.addRecent(model.getDocumentByPath(path).id);
            } catch (NullPointerException noRowYet) {
                // getDocumentByPath throws while no row has this path
            }
        }).start();
    }
}
