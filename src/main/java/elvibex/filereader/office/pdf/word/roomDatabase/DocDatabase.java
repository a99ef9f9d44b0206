/*
 * Abstract database type that exposes the DocumentDao and two schema migrations built from
 * DocMigration indices 0 and 1.
 */
package elvibex.filereader.office.pdf.word.roomDatabase;

import app.documents.DocMigration;
import app.documents.DocumentDao;

import storage.BaseDatabase;

public abstract class DocDatabase extends BaseDatabase {
    public abstract DocumentDao getDocumentDao();


    public static final DocMigration MIGRATION_0 = new DocMigration(0);

    public static final DocMigration MIGRATION_1 = new DocMigration(1);
}
