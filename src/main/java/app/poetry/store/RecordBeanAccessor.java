/*
 * Declares read access to the four stored string fields of RecordBean.
 */
package app.poetry.store;

public interface RecordBeanAccessor {
    String realmGet$id();
    String realmGet$poetryName();
    String realmGet$authorName();
    String realmGet$content();
}
