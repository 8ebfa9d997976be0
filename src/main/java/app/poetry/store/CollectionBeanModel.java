package app.poetry.store;

/**
 * Accessors for the persisted fields of a collection bean.
 */
public interface CollectionBeanModel {
    /**
     * CollectionBean implements this interface too, so inserts read fields through it.
     */
    String realmGet$authorName();

    String realmGet$content();

    String realmGet$id();

    String realmGet$poetryName();
}
