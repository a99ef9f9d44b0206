/*
 * Immutable value holding a title, a subtitle and a count, all fixed by the constructor.
 */
package app.documents.viewmodel;

public final class TextLabel {
   public final String subtitle;
   public final String title;
   public final int count;

   public TextLabel(String title, String subtitle, int count) {

      super();
      this.title = title;
      this.subtitle = subtitle;
      this.count = count;
   }
}
