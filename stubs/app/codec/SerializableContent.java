// Stands for the object a CMS recipient selector is matched against.
package app.codec;

public interface SerializableContent {
}
