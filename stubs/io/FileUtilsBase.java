// Stands for kotlin.io's file-extension facade base (FilesKt__FileReadWriteKt) under another name.
package io;

public abstract class FileUtilsBase {
}
