package app.poetry.store;

/**
 * Read accessors of the stored fields, which the static insert methods read when copying them.
 */
public interface HistorySearchBeanInterface {

    String realmGet$poetry();

    String realmGet$id();

    int realmGet$type();

}
