package app.documents.viewmodel;

/**
 * The list order; the queries bind the ordinal: 0 to 2 ascending by date, name, size, 3 to 5 the
 * same descending.
 */
public enum SortOrder {
   BY_DATE,
   BY_NAME,
   BY_SIZE,
   BY_DATE_DES,
   BY_NAME_DES,
   BY_SIZE_DES
}
