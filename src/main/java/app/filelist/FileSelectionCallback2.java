/*
 * Callback for the file-selection screen whose mode field decides what d does. Mode 1 takes newly
 * picked PdfSourceFile objects, appends them to the activity's allFiles, and builds a password
 * prompt whose cancel and OK listeners get a fresh mode 0 callback plus shared flag and counter
 * holders. If no file in allFiles is password protected, that mode 0 callback is invoked straight
 * away with true. Every other mode passes a Boolean to updateUi, which does nothing on false. On
 * true, mode 0 switches to the merge list backed by searchAdapter, while mode 2 and any other mode
 * return to the file list backed by filesAdapter with its selection cleared.
 */
package app.filelist;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import java.util.ArrayList;

import app.listeners.DialogClickListener;

public final class FileSelectionCallback2 extends ae.h_2 implements zd.l {
    public final FileSelectionActivity activity;
    /**
     * Selects the branch in both d and updateUi; d casts its argument to ArrayList only for mode 1
     * and to Boolean for every other value.
     */
    public final int mode;

    public FileSelectionCallback2(FileSelectionActivity fileSelectionActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = fileSelectionActivity;
    }

    // Mode 1 receives newly picked files; the other modes update the screen.
    @Override
    public final Object d(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-Boolean argument fails here with ClassCastException, and a null one fails
                // with NullPointerException on unboxing.
                updateUi(((Boolean) obj).booleanValue());
                return qd.h_2.a;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                // A null list does nothing and still returns the same result value.
                if (arrayList != null) {
                    final FileSelectionActivity fileSelectionActivity = this.activity;
                    // New files are appended, not replacing the old ones, so files is the whole
                    // accumulated allFiles list, including earlier picks, and the protection check
                    // below covers all of them.
                    fileSelectionActivity.allFiles.addAll(arrayList);
                    final ArrayList files = fileSelectionActivity.allFiles;
                    // A mode 0 callback is handed to both buttons and is used below when no
                    // password is needed; invoking it with true is what switches the screen.
                    final FileSelectionCallback2 callback = new FileSelectionCallback2(fileSelectionActivity, 0);
                    // Both holders are shared by reference with the listeners built below; this
                    // method reads dialogHandled.a and increments unprotectedCount.a.
                    final ae.k_2 dialogHandled = new ae.k_2();
                    final ae.m unprotectedCount = new ae.m();
                    View inflate = LayoutInflater.from(fileSelectionActivity).inflate(elvibex.filereader.office.pdf.word.R.layout.bottom_sheet_remove_password, null);
                    u1_2.l(inflate, "from(this).inflate(R.lay…et_remove_password, null)");
                    final EditText editText = (EditText) inflate.findViewById(elvibex.filereader.office.pdf.word.R.id.setPasswordEdittext);
                    final TextView textView = (TextView) inflate.findViewById(elvibex.filereader.office.pdf.word.R.id.cancel_ID);
                    final TextView textView2 = (TextView) inflate.findViewById(elvibex.filereader.office.pdf.word.R.id.ok_ID);
                    final TextView textView3 = (TextView) inflate.findViewById(elvibex.filereader.office.pdf.word.R.id.clear_all_heading);
                    final TextView textView4 = (TextView) inflate.findViewById(elvibex.filereader.office.pdf.word.R.id.invalidPass);
                    final TextView textView5 = (TextView) inflate.findViewById(elvibex.filereader.office.pdf.word.R.id.clear_all_heading1);
                    // The two containers, idPasswordParent and idProcessingAnim, are passed to the
                    // OK listener together with the error and heading texts.
                    final ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(elvibex.filereader.office.pdf.word.R.id.idPasswordParent);
                    final ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(elvibex.filereader.office.pdf.word.R.id.idProcessingAnim);
                    d8.b_2 dialogBuilder = new d8.b_2(fileSelectionActivity, elvibex.filereader.office.pdf.word.R.style.MyAlertDialogStyle1);
                    dialogBuilder.x(inflate);
                    ((m0.e_2) dialogBuilder.c).f = false;
                    // create is built once per pick and shown at most once here, for the first
                    // protected file.
                    final m0.i_2 create = dialogBuilder.g();
                    Window window = create.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(21);
                    }
                    // Focus goes to the password field before create is shown.
                    editText.requestFocus();
                    // findViewById can return null, so the optional heading is set only when it
                    // was found.
                    if (textView3 != null) {
                        textView3.setText(elvibex.filereader.office.pdf.word.R.string.enterPass);
                    }
                    // Cancel gets DialogClickListener variant 3 with the error text, the shared
                    // flag, the mode 0 callback and create; OK gets PasswordRetryClickListener
                    // with the inputs, both containers, the activity, the full files list, the
                    // callback and both shared holders.
                    textView.setOnClickListener(new DialogClickListener(3, textView4, dialogHandled, callback, create));
                    textView2.setOnClickListener(new PasswordRetryClickListener(editText, textView4, textView5, create, constraintLayout, constraintLayout2, fileSelectionActivity, files, callback, dialogHandled, unprotectedCount));
                    // Ask for the password of the first protected file; if none is protected, go on directly.
                    for (Object item : files) {
                        PdfSourceFile pdfSourceFile = (PdfSourceFile) item;
                        // Each unprotected file ahead of the first protected one increments the
                        // count. The first protected file sets the heading to password_heading
                        // followed by its name, shows create and ends the loop, so later files are
                        // not counted here. For example, [A, B protected, C] leaves the count at 1
                        // and prompts for B.
                        if (pdfSourceFile.isPasswordProtected) {
                            if (textView5 != null) {
                                textView5.setText(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.password_heading) + pdfSourceFile.fileName);
                            }
                            create.show();
                            break;
                        } else {
                            unprotectedCount.a++;
                        }
                    }
                    // Continuing directly needs every file to be counted as unprotected and
                    // dialogHandled.a to be false. For example, [A, C] with both unprotected gives
                    // 2 == 2, and an empty list gives 0 == 0; both call mode 0 with true. A
                    // protected file keeps the count below the size, so the buttons take over.
                    if (!dialogHandled.a && unprotectedCount.a == files.size()) {
                        create.dismiss();
                        callback.d(Boolean.TRUE);
                    }
                }
                return qd.h_2.a;
            case 2:
                // Mode 2 and the default case reach updateUi the same way as mode 0; the
                // difference lies in updateUi's own switch.
                updateUi(((Boolean) obj).booleanValue());
                return qd.h_2.a;
            default:
                updateUi(((Boolean) obj).booleanValue());
                return qd.h_2.a;
        }
    }

    /**
     * On false every mode returns at once. Each view, toolbar and menu lookup below is
     * null-checked, so a missing one is skipped rather than causing a failure.
     */
    public final void updateUi(boolean z) {
        // Reused by the addImages lookup in every branch; it stays null when the toolbar or its
        // menu is absent.
        MenuItem menuItem = null;
        FileSelectionActivity fileSelectionActivity = this.activity;
        switch (this.mode) {
            case 0:
                if (z) {
                    // The accumulated allFiles list is handed to searchAdapter by reference, and
                    // then the adapter's h is called.
                    FileListAdapter fileListAdapter = fileSelectionActivity.searchAdapter;
                    if (fileListAdapter != null) {
                        ArrayList arrayList = fileSelectionActivity.allFiles;
                        u1_2.m(arrayList, "mContacts");
                        fileListAdapter.files = arrayList;
                        fileListAdapter.h();
                    }
                    // emptySupportRecycler and mergeFilesButton are shown while filesRecyclerView
                    // and continueButton are hidden, so the merge list replaces the selection
                    // list.
                    View view2 = fileSelectionActivity.emptySupportRecycler;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    View view3 = fileSelectionActivity.filesRecyclerView;
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                    View view4 = fileSelectionActivity.continueButton;
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                    View view5 = fileSelectionActivity.mergeFilesButton;
                    if (view5 != null) {
                        view5.setVisibility(0);
                    }
                    // Both flags are cleared here; the other branches set isRootList back to true
                    // and leave isSelectionMode alone.
                    fileSelectionActivity.isRootList = false;
                    fileSelectionActivity.isSelectionMode = false;
                    Toolbar toolbar = fileSelectionActivity.toolbar;
                    if (toolbar != null) {
                        // In this mode the title is always merge_pdf, whichever isFrom flag is
                        // set.
                        toolbar.setTitle(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.merge_pdf));
                    }
                    Menu menu;
                    Toolbar toolbar2 = fileSelectionActivity.toolbar;
                    // addFilesMenu becomes visible and addImages hidden, the reverse of the other
                    // branches.
                    MenuItem findItem = (toolbar2 == null || (menu = toolbar2.getMenu()) == null) ? null : menu.findItem(elvibex.filereader.office.pdf.word.R.id.addFilesMenu);
                    if (findItem != null) {
                        findItem.setVisible(true);
                    }
                    Menu menu2;
                    Toolbar toolbar3 = fileSelectionActivity.toolbar;
                    if (toolbar3 != null && (menu2 = toolbar3.getMenu()) != null) {
                        menuItem = menu2.findItem(elvibex.filereader.office.pdf.word.R.id.addImages);
                    }
                    if (menuItem != null) {
                        menuItem.setVisible(false);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (z) {
                    // The reverse of mode 0: the merge list and the empty view are hidden, and the
                    // file list and continueButton are shown.
                    View view6 = fileSelectionActivity.emptySupportRecycler;
                    if (view6 != null) {
                        view6.setVisibility(8);
                    }
                    View view7 = fileSelectionActivity.emptyView;
                    if (view7 != null) {
                        view7.setVisibility(8);
                    }
                    View view8 = fileSelectionActivity.filesRecyclerView;
                    if (view8 != null) {
                        view8.setVisibility(0);
                    }
                    View view9 = fileSelectionActivity.continueButton;
                    if (view9 != null) {
                        view9.setVisibility(0);
                    }
                    View view10 = fileSelectionActivity.mergeFilesButton;
                    if (view10 != null) {
                        view10.setVisibility(8);
                    }
                    FileListAdapter2 fileListAdapter2 = fileSelectionActivity.filesAdapter;
                    if (fileListAdapter2 != null) {
                        // The selection is cleared before the count is read, so selectedCount
                        // reflects the reset state.
                        fileListAdapter2.clearSelection();
                    }
                    FileListAdapter2 fileListAdapter22 = fileSelectionActivity.filesAdapter;
                    u1_2.j(fileListAdapter22);
                    int selectedCount = fileListAdapter22.getSelectedCount();
                    // With no selection, the title follows the first set flag in the order
                    // isFromDocx, isFromMerge, isFromSplit, isFromLock, isFromUnlock; if none is
                    // set, the title stays as it was.
                    if (selectedCount == 0) {
                        if (fileSelectionActivity.isFromDocx) {
                            Toolbar toolbar4 = fileSelectionActivity.toolbar;
                            if (toolbar4 != null) {
                                toolbar4.setTitle(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.docs_to_pdf));
                            }
                        } else if (fileSelectionActivity.isFromMerge) {
                            Toolbar toolbar5 = fileSelectionActivity.toolbar;
                            if (toolbar5 != null) {
                                toolbar5.setTitle(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.merge_pdf));
                            }
                        } else if (fileSelectionActivity.isFromSplit) {
                            Toolbar toolbar6 = fileSelectionActivity.toolbar;
                            if (toolbar6 != null) {
                                toolbar6.setTitle(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.split_pdf));
                            }
                        } else if (fileSelectionActivity.isFromLock) {
                            Toolbar toolbar7 = fileSelectionActivity.toolbar;
                            if (toolbar7 != null) {
                                toolbar7.setTitle(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.lock_pdf));
                            }
                        } else if (fileSelectionActivity.isFromUnlock) {
                            Toolbar toolbar8 = fileSelectionActivity.toolbar;
                            if (toolbar8 != null) {
                                toolbar8.setTitle(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.unlock_pdf));
                            }
                        }
                    } else {
                        // With a count the title becomes the number, a space, and the item_selcted
                        // string; for example, 3 gives "3 " followed by that string.
                        Toolbar toolbar9 = fileSelectionActivity.toolbar;
                        if (toolbar9 != null) {
                            toolbar9.setTitle(selectedCount + " " + fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.item_selcted));
                        }
                    }
                    Menu menu3;
                    Toolbar toolbar10 = fileSelectionActivity.toolbar;
                    // addFilesMenu is hidden and addImages shown so the selection list offers the
                    // image action.
                    MenuItem findItem2 = (toolbar10 == null || (menu3 = toolbar10.getMenu()) == null) ? null : menu3.findItem(elvibex.filereader.office.pdf.word.R.id.addFilesMenu);
                    if (findItem2 != null) {
                        findItem2.setVisible(false);
                    }
                    Menu menu4;
                    Toolbar toolbar11 = fileSelectionActivity.toolbar;
                    if (toolbar11 != null && (menu4 = toolbar11.getMenu()) != null) {
                        menuItem = menu4.findItem(elvibex.filereader.office.pdf.word.R.id.addImages);
                    }
                    if (menuItem != null) {
                        menuItem.setVisible(true);
                    }
                    // Marks the activity as back at the root list, the state mode 0 clears.
                    fileSelectionActivity.isRootList = true;
                    return;
                }
                return;
            // Any mode other than 0 and 2, including 1, runs this copy of the mode 2 steps line
            // for line.
            default:
                if (z) {
                    View view11 = fileSelectionActivity.emptySupportRecycler;
                    if (view11 != null) {
                        view11.setVisibility(8);
                    }
                    View view12 = fileSelectionActivity.emptyView;
                    if (view12 != null) {
                        view12.setVisibility(8);
                    }
                    View view13 = fileSelectionActivity.filesRecyclerView;
                    if (view13 != null) {
                        view13.setVisibility(0);
                    }
                    View view14 = fileSelectionActivity.continueButton;
                    if (view14 != null) {
                        view14.setVisibility(0);
                    }
                    View view15 = fileSelectionActivity.mergeFilesButton;
                    if (view15 != null) {
                        view15.setVisibility(8);
                    }
                    FileListAdapter2 fileListAdapter23 = fileSelectionActivity.filesAdapter;
                    if (fileListAdapter23 != null) {
                        // Same reset-then-count order as mode 2; changing one copy without the
                        // other makes the modes behave differently.
                        fileListAdapter23.clearSelection();
                    }
                    FileListAdapter2 fileListAdapter24 = fileSelectionActivity.filesAdapter;
                    u1_2.j(fileListAdapter24);
                    int selectedCount2 = fileListAdapter24.getSelectedCount();
                    // The same flag order decides the title when the count is zero.
                    if (selectedCount2 == 0) {
                        if (fileSelectionActivity.isFromDocx) {
                            Toolbar toolbar12 = fileSelectionActivity.toolbar;
                            if (toolbar12 != null) {
                                toolbar12.setTitle(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.docs_to_pdf));
                            }
                        } else if (fileSelectionActivity.isFromMerge) {
                            Toolbar toolbar13 = fileSelectionActivity.toolbar;
                            if (toolbar13 != null) {
                                toolbar13.setTitle(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.merge_pdf));
                            }
                        } else if (fileSelectionActivity.isFromSplit) {
                            Toolbar toolbar14 = fileSelectionActivity.toolbar;
                            if (toolbar14 != null) {
                                toolbar14.setTitle(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.split_pdf));
                            }
                        } else if (fileSelectionActivity.isFromLock) {
                            Toolbar toolbar15 = fileSelectionActivity.toolbar;
                            if (toolbar15 != null) {
                                toolbar15.setTitle(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.lock_pdf));
                            }
                        } else if (fileSelectionActivity.isFromUnlock) {
                            Toolbar toolbar16 = fileSelectionActivity.toolbar;
                            if (toolbar16 != null) {
                                toolbar16.setTitle(fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.unlock_pdf));
                            }
                        }
                    } else {
                        Toolbar toolbar17 = fileSelectionActivity.toolbar;
                        if (toolbar17 != null) {
                            toolbar17.setTitle(selectedCount2 + " " + fileSelectionActivity.getString(elvibex.filereader.office.pdf.word.R.string.item_selcted));
                        }
                    }
                    Menu menu5;
                    Toolbar toolbar18 = fileSelectionActivity.toolbar;
                    MenuItem findItem3 = (toolbar18 == null || (menu5 = toolbar18.getMenu()) == null) ? null : menu5.findItem(elvibex.filereader.office.pdf.word.R.id.addFilesMenu);
                    if (findItem3 != null) {
                        findItem3.setVisible(false);
                    }
                    Menu menu6;
                    Toolbar toolbar19 = fileSelectionActivity.toolbar;
                    if (toolbar19 != null && (menu6 = toolbar19.getMenu()) != null) {
                        menuItem = menu6.findItem(elvibex.filereader.office.pdf.word.R.id.addImages);
                    }
                    if (menuItem != null) {
                        menuItem.setVisible(true);
                    }
                    // Unlike mode 0, this branch leaves isSelectionMode unchanged.
                    fileSelectionActivity.isRootList = true;
                    return;
                }
                return;
        }
    }
}
