package app.documents;

/**
 * A row of FavDocs: the primaryID of a favourite document.
 */
public final class FavoriteDoc {
   public int favorite;

   public FavoriteDoc(int favorite) {
      this.favorite = favorite;
   }
}
