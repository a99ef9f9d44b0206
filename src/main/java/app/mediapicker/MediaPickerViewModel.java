/*
 * Holds four h0_2 holders for the picker screen: folder items, selected items, loaded media and
 * albums.
 */
package app.mediapicker;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.h0_2;

public final class MediaPickerViewModel extends f1_2 {

    public final h0_2 folderItems = new h0_2();

    public final h0_2 selectedItems = new h0_2();

    public final h0_2 mediaItems = new h0_2();

    public final h0_2 albums = new h0_2();
}
