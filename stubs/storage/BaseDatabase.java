// Room's RoomDatabase under a readable name, the base of the app's database.
package storage;

import database.SupportDatabase;

public abstract class BaseDatabase extends SupportDatabase {
}
