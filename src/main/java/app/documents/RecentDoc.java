package app.documents;

/**
 * A row of RecentDocs: the document's primaryID and when it was last opened.
 */
public final class RecentDoc {
   public int primaryID;
   public Long lastSeenTime;

   public RecentDoc(int primaryID, Long lastSeenTime) {
      this.primaryID = primaryID;
      this.lastSeenTime = lastSeenTime;
   }
}
