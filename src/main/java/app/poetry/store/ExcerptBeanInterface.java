package app.poetry.store;

/**
 * Read accessors of the stored fields, which the static insert methods read when copying them.
 */
public interface ExcerptBeanInterface {

    String realmGet$id();

    String realmGet$poetryName();

    String realmGet$authorName();

    String realmGet$content();

}
