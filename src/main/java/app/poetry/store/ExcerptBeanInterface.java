package app.poetry.store;

/**
 * Read accessors that the static insert methods cast to when copying fields.
 */
public interface ExcerptBeanInterface {

    String realmGet$id();

    String realmGet$poetryName();

    String realmGet$authorName();

    String realmGet$content();

}
