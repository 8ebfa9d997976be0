package app.poetry.store;

/**
 * Read accessors that the static insert methods cast to when copying fields.
 */
public interface HistorySearchBeanInterface {

    String realmGet$poetry();

    String realmGet$id();

    int realmGet$type();

}
