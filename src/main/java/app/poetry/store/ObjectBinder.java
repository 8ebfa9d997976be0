/*
 * Single callback that receives a source T and an n_2 target.
 */
package app.poetry.store;

import h.b.v0.n_2;

public interface ObjectBinder<T> {
    void bind(final T sourceObject, final n_2 targetObject);
}
