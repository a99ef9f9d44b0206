package app.documents;

import java.io.File;

/**
 * A document as the list queries return it: the MyDocuments columns plus favorite, the FavDocs id
 * of a favourite document or 0.
 */
public class DocumentItem {
   public int id;
   public boolean isNew;
   public Long createdDate;
   public String docPath;
   public String imgUri;
   public int pageCount;
   public int pageNo;
   public Long rawSize;
   public int favorite;
   public String fileType;
   public String fileUri;
   public Boolean isPasswordProtected;
   public Boolean isCorrupted;

   /** The file name with its extension, taken from docPath. */
   public final String getName() {
      return docPath == null ? "" : new File(docPath).getName();
   }
}
