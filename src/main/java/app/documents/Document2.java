/*
 * Plain holder of one MyDocuments row. The twelve-argument constructor leaves primaryID at 0 for a
 * row not yet inserted, and the thirteen-argument one chains to it and then sets primaryID, for a
 * row that already has an id. The boxed Long and Boolean fields stand for the nullable columns
 * (createdDate, rawSize, isPassowrdProtected, isCorrupted), while the primitive fields match the
 * NOT NULL columns isNew, pageNo and pageCount.
 */
package app.documents;

/**
 * A row of MyDocuments as written by DocumentInserter and DocumentUpdater. A primaryID of 0 lets
 * SQLite choose the id on insert.
 */
public class Document2 {
   public int primaryID;
   public String docPath;
   public boolean isNew;
   public int pageNo;
   public String imgUri;
   public String name;
   public Long createdDate;
   public Long rawSize;
   public int pageCount;
   public String fileType;
   public String fileUri;
   public Boolean isPasswordProtected;
   public Boolean isCorrupted;

   public Document2(String docPath, boolean isNew, int pageNo, String imgUri, String name, Long createdDate, Long rawSize, int pageCount, String fileType, String fileUri, Boolean isPasswordProtected, Boolean isCorrupted) {
      this.docPath = docPath;
      this.isNew = isNew;
      this.pageNo = pageNo;
      this.imgUri = imgUri;
      this.name = name;
      this.createdDate = createdDate;
      this.rawSize = rawSize;
      this.pageCount = pageCount;
      this.fileType = fileType;
      this.fileUri = fileUri;
      this.isPasswordProtected = isPasswordProtected;
      this.isCorrupted = isCorrupted;
   }

   public Document2(int primaryID, String docPath, boolean isNew, int pageNo, String imgUri, String name, Long createdDate, Long rawSize, int pageCount, String fileType, String fileUri, Boolean isPasswordProtected, Boolean isCorrupted) {
      // Chaining to the other constructor first means both constructors fill every other field the
      // same way, and only primaryID differs.
      this(docPath, isNew, pageNo, imgUri, name, createdDate, rawSize, pageCount, fileType, fileUri, isPasswordProtected, isCorrupted);
      this.primaryID = primaryID;
   }

   public final String getImgUri() {
      return imgUri;
   }
}
